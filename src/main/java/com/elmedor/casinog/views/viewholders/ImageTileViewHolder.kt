package com.elmedor.casinog.views.viewholders

import android.database.Cursor
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.R
import com.elmedor.casinog.utils.CursorUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.auth.GameTile

abstract class ImageTileViewHolder(
        view: View
) : RecyclerView.ViewHolder(view) {

    var title: String? = null
    var selected: Boolean = false

    /**
     * Looked up once when the holder is built, so every layout used with it must contain this id.
     */
    val iconView: ImageView = itemView.findViewById<ImageView>(R.id.icon)!!

    /**
     * Called when the item is bound to the adapter.
     */
    abstract fun bind(
            position: Int,
            item: Cursor?,
            arrayIndexed: Boolean,
            forceTransforms: Boolean,
            gameTile: GameTile?
    )

    /**
     * Called when the item has been selected or deselected
     */
    open fun onSelectionChanged(selected: Boolean) {

    }

    open fun onAttached() {

    }

    open fun onDetached() {

    }

    /**
     * Call this when the item is recycled so the ViewHolder can clear any state that should
     * not be carried over.
     */
    open fun onRecycled() {
        // no-op
    }

    /**
     * Picks the placeholder drawable from chipId before loading. The image is center-cropped
     * around gravity; any callback gets whether the load succeeded.
     */
    @JvmOverloads
    protected fun loadImage(
        chipId: Long?,
        url: String?,
        callback: ((Boolean) -> Unit)? = null,
        gravity: Int = Gravity.CENTER,
        invalidateCache: Boolean = false,
        fallbackToNetwork: Boolean = true,
    ) {
        val loadingDrawable = PicassoImageUtils.pickLoaderIcon(chipId)
        PicassoImageUtils.loadImageWithCallback(iconView, url, loadingDrawable, callback, gravity, invalidateCache, fallbackToNetwork)
    }

    companion object {

        @JvmStatic
        fun areItemsTheSame(old: Cursor, new: Cursor): Boolean {
            return sameItem(old, new)
        }

        /**
         * Two rows count as the same item only when their "_id" columns are equal. Other column
         * changes do not make them differ.
         */
        private fun sameItem(old: Cursor, new: Cursor): Boolean {
            val oldId = old.getLong(CursorUtils.getColumnIndex(old, "_id"))
            val newId = new.getLong(CursorUtils.getColumnIndex(new, "_id"))

            return oldId == newId
        }

    }
}
