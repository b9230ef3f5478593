/*
 * Draws one tile of a sprite-sheet bitmap, scaled into the view's padded content area. When no
 * usable sprite is set, it falls back to normal ImageView behavior. setSprite computes the tile
 * size and source rectangle, onMeasure sizes the view to the tile's aspect ratio, onSizeChanged
 * records the destination rectangle, and onDraw copies the source tile into it. validate gates
 * both drawing and measuring, so a cleared or recycled bitmap sends the view back to the
 * superclass paths.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SpriteImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    private var sourceRect: Rect? = null
    private var bitmap: Bitmap? = null
    private var tileWidth = 0
    private var tileHeight = 0
    /**
     * Destination rectangle inside the padding, set only by onSizeChanged. Until it is set, onDraw
     * draws nothing even with a valid sprite.
     */
    private var bounds: Rect? = null
    private var dimmed: Boolean = false

    /**
     * Does nothing if neither bitmap nor sourceRect is set. Besides dropping the sprite, it sets
     * the view's left and right edges to 0, which gives it zero width until the next layout.
     */
    fun clearBitmap() {
        if (bitmap != null || sourceRect != null) {
            bitmap = null
            sourceRect = null
            setLeft(0)
            setRight(0)
            tileWidth = 0
            tileHeight = 0
        }
    }

    private fun getImageRect(horTileIndex: Int, verTileIndex: Int): Rect {
        val x = horTileIndex * tileWidth
        val y = verTileIndex * tileHeight
        return Rect(x, y, x + tileWidth, y + tileHeight)
    }

    fun setSprite(bitmap: Bitmap, horTilesCount: Int, verTilesCount: Int,
                  horTileIndex: Int, verTileIndex: Int, isDimmed: Boolean = false) {
        dimmed = isDimmed
        // Rejected input leaves the previous sprite unchanged, though dimmed is still updated.
        // Tile size uses integer division: a 300×200 bitmap with 3×2 tiles gives 100×100 tiles,
        // and indices (2, 1) select Rect(200, 100, 300, 200). Leftover pixels are never drawn when
        // the size does not divide evenly.
        if (!bitmap.isRecycled &&
            horTilesCount > 0 && verTilesCount > 0 && horTileIndex < horTilesCount && verTileIndex < verTilesCount
        ) {
            this.bitmap = bitmap
            val w = this.bitmap!!.width
            val h = this.bitmap!!.height
            tileWidth = w / horTilesCount
            tileHeight = h / verTilesCount
            sourceRect = getImageRect(horTileIndex, verTileIndex)
            this.invalidate()
        }
    }

    private fun validate(): Boolean {
        return bitmap != null && !bitmap!!.isRecycled && tileWidth > 0 && tileHeight > 0
    }

    /**
     * JvmName keeps this private method's JVM signature apart from the static
     * View.resolveSize(int, int). EXACTLY uses the spec size, AT_MOST caps the desired size at it,
     * and UNSPECIFIED returns the desired size.
     */
    @JvmName("resolveSpriteSize")
    private fun resolveSize(desiredSize: Int, measureSpec: Int): Int {
        var result = desiredSize
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = desiredSize.coerceAtMost(specSize)
        }
        return result
    }

    override fun onDraw(canvas: Canvas) {
        val draw = bounds
        val bm = bitmap
        if (validate()) {
            if (draw != null && bm != null) {
                val savedCount = canvas.saveCount
                canvas.save()

                // When cropToPadding is set, drawing is clipped to the padded area, offset by the
                // current scroll.
                if (this.cropToPadding) {
                    val scrollX = this.scrollX
                    val scrollY = this.scrollY
                    canvas.clipRect(
                        scrollX + this.paddingLeft, scrollY + this.paddingTop, scrollX + this.right - this.left - this.paddingRight,
                        scrollY + this.bottom - this.top - this.paddingBottom)
                }
                canvas.drawBitmap(bm, sourceRect, draw, if (dimmed) dimPaint else plainPaint)
                // Restoring to the count saved before save() undoes the clip even if more saves
                // were made.
                canvas.restoreToCount(savedCount)
            }
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (validate()) {
            // A zero spec size counts as unknown. With both unknown, the tile size plus padding is
            // used; with one unknown, it is derived from the other through the tile's aspect
            // ratio.
            val ratio = tileWidth.toFloat() / tileHeight.toFloat()
            var desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
            var desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
            if (desiredWidth == 0 && desiredHeight == 0) {
                desiredWidth = tileWidth + paddingLeft + paddingRight
                desiredHeight = tileHeight + paddingTop + paddingBottom
            } else if (desiredWidth == 0) {
                desiredWidth = (desiredHeight * ratio).toInt()
            } else if (desiredHeight == 0) {
                desiredHeight = (desiredWidth / ratio).toInt()
            }
            var width = resolveSize(desiredWidth, widthMeasureSpec)
            var height = resolveSize(desiredHeight, heightMeasureSpec)
            // After resolving, one dimension is shrunk to match the tile ratio, even when its spec
            // was EXACTLY. For a 100×50 tile (ratio 2) with width EXACTLY 300 and height AT_MOST
            // 400, resolving gives 300×400. Its ratio of 0.75 is below 2, so height becomes 150
            // and the view measures 300×150.
            val desiredRatio = width.toFloat() / height
            if (desiredRatio > ratio) {
                if (height > 0) {
                    width = (ratio * height).toInt()
                }
            } else if (desiredRatio < ratio) {
                if (ratio > 0f) {
                    height = (width / ratio).toInt()
                }
            }
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds = Rect(this.paddingLeft, this.paddingTop, w - this.paddingRight,
            h - this.paddingBottom)
    }

    companion object {
        /**
         * DARKEN keeps the darker of each pixel and the filter color per channel, so a dimmed tile
         * never comes out lighter than the original.
         */
        private val dimColorFilter = PorterDuffColorFilter((0XFF656565).toInt(), PorterDuff.Mode.DARKEN)
        private val dimPaint = Paint(0XFF656565.toInt()).apply {
            colorFilter = dimColorFilter
        }
        private val plainPaint = Paint()
    }

}
