/*
 * Binds a vertical casino game tile from either a GameTile object or a database cursor row, then
 * passes the chosen image source to loadImage together with a callback that shows or hides the
 * title label. When a GameTile is given, the cursor is ignored. Otherwise the row's _id, square
 * image URL and name are read from the cursor. The companion object compares two cursors by _id to
 * decide whether they are the same item, and by position plus a fixed set of columns to decide
 * whether their contents match.
 */
package com.elmedor.casinog.views.viewholders

import com.elmedor.casinog.utils.CursorUtils
import android.database.Cursor
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.CellGameCasinoVerticalBinding
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.auth.GameTile

class CasinoGameTileViewHolder2(view: View, data: JsonObject, listType: Int, title: String?) : CasinoGameTileViewHolder(view, data, listType,CasinoGameTileDesign.DEFAULT) {

    private val binding = CellGameCasinoVerticalBinding.bind(view)

    init {
        // The tag order is first, second, third.
        badgeViews = arrayOf<TextView>(binding.tag1, binding.tag2, binding.tag3)
        // badgeViews and title are not declared here, so both are superclass properties set right
        // after the superclass constructor has run.
        this.title = title
    }

    override fun bind(wrapIndex: Int, cursor: Cursor?, featured: Boolean, isMore: Boolean, lobbyGame: GameTile?) {
        // The superclass bind runs first, so its own tile setup is in place before the image and
        // label are handled.
        super.bind(wrapIndex, cursor, featured, isMore, lobbyGame)

        val binding = binding

        val albumId: Long?
        val imageUrl: String?
        val name: String?

        if (lobbyGame != null) {

            // A GameTile row has no album id, so only the URL from getTileImageUrl identifies the
            // image. A null GameTile name becomes an empty label.
            albumId = null
            imageUrl = getTileImageUrl(lobbyGame)
            name = lobbyGame.name ?: ""
        } else {

            // With neither a GameTile nor a cursor, bind returns after the superclass bind and
            // leaves the image and label untouched.
            val albumCursor = cursor ?: return

            albumId = albumCursor.getLong(CursorUtils.getColumnIndex(albumCursor, "_id"))
            val isAlbumValue = albumCursor.getString(CursorUtils.getColumnIndex(albumCursor, "is_album"))
            val isAlbum = isAlbumValue != null && java.lang.Boolean.parseBoolean(isAlbumValue)

            imageUrl = albumCursor.getString(CursorUtils.getColumnIndex(albumCursor, "image_url_square"))
            val isBetBasedValue = albumCursor.getString(CursorUtils.getColumnIndex(albumCursor, "is_bet_based"))
            val isBetBased = isBetBasedValue != null && java.lang.Boolean.parseBoolean(isBetBasedValue)

            // The cursor name can be null. The toggle then shows an empty label rather than hiding
            // it.
            name = albumCursor.getString(CursorUtils.getColumnIndex(albumCursor, "name"))
        }

        // The toggle captures this row's binding and name, so whichever Boolean loadImage passes
        // to invoke decides the label state for this bind.
        loadImage(albumId, imageUrl, CasinoGameTileLabelToggle(binding, name, this)::invoke)
    }

    /**
     * Show/Hide the CasinoGameTile label
     */
    class CasinoGameTileLabelToggle(
            private val binding: CellGameCasinoVerticalBinding,
            private val text: String?,
            private val holder: CasinoGameTileViewHolder2
    ) : kotlin.jvm.functions.Function1<Boolean, Unit> {

        /**
         * true hides the title and clears its text, and false shows the bound name. requestLayout
         * is needed because switching between GONE and VISIBLE changes the tile's height.
         */
        override fun invoke(hideLabel: Boolean) {
            if (hideLabel) {
                binding.casinoGameTitle.visibility = View.GONE
                binding.casinoGameTitle.text = ""
            } else {
                binding.casinoGameTitle.visibility = View.VISIBLE
                binding.casinoGameTitle.text = text
            }
            holder.itemView.requestLayout()
        }
    }

    companion object CasinoGameTileComparator {

        /**
         * Both cursors must already sit on the rows being compared. Identity depends only on the
         * numeric _id column.
         */
        fun areItemsTheSame(oldCursor: Cursor, newCursor: Cursor): Boolean {
            val oldAlbumId =
                oldCursor.getLong(CursorUtils.getColumnIndex(oldCursor, "_id"))
            val newAlbumId =
                newCursor.getLong(CursorUtils.getColumnIndex(newCursor, "_id"))
            return oldAlbumId == newAlbumId
        }

        /**
         * Both the cursor position and every listed column must match. For example, the same game
         * at position 3 in both cursors with only jackpot_value changed returns false. Columns not
         * in the list are never compared.
         */
        fun areContentsTheSame(old: Cursor, new: Cursor): Boolean {
            return (old.position == new.position && CursorUtils.allColumnsEqual(
                old,
                new,
                "name",
                "is_jackpot_game",
                "is_album",
                "jackpot_currency",
                "jackpot_value",
                "image_url_square",
                "is_bet_based",
                "description",
                "lines",
                "currency",
                "min_bet",
                "max_bet"
            ))
        }

    }
}
