/*
 * A Picasso transformation that crops the centered square of a bitmap and draws it as a circle
 * into a new bitmap.
 */
package com.elmedor.casinog.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

class CircleImageTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // For a 300x200 source, size is 200, x is 50 and y is 0, so the shader shifts the image 50
        // pixels left to center the square.
        val size = Math.min(source.width, source.height)

        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val shaderMatrix = Matrix().apply {
            setTranslate(-x.toFloat(), -y.toFloat())
        }
        shader.setLocalMatrix(shaderMatrix)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.shader = shader
        }

        val bitmap = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)

        Canvas(bitmap).apply {
            drawOval(RectF(0f, 0f, size.toFloat(), size.toFloat()), paint)
        }

        // Picasso requires the source to be recycled when a transformation returns a new bitmap.
        source.recycle()

        return bitmap
    }

    /**
     * Picasso uses this key to cache transformed results, so every instance shares one cache entry
     * per image.
     */
    override fun key() = "circleImageTransformation"

    companion object {
    }
}
