/*
 * Binds a live casino tile from either a GameTile or a database cursor row, preferring the
 * GameTile. Both paths collect a name, image URI, seat count, table name and status metadata. A
 * video thumbnail in that metadata replaces the image when present. The companion's functions
 * compare cursor rows for list diffing.
 */
package com.elmedor.casinog.views.viewholders

import android.database.Cursor
import android.view.View
import android.widget.ImageView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.LiveCasinoCellBinding
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.utils.CursorUtils
import com.elmedor.auth.GameTile
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.TableSummary

class LiveCasinoTileViewHolder4(view: View, config: JsonObject, name: Int, title: String?)
    : CasinoGameTileViewHolder(view, config, name, CasinoGameTileDesign.LIVE_CASINO) {

    companion object {

        /**
         * Contents are the same only when both cursors sit at the same position and every listed
         * column matches; a change in any other column is not detected.
         */
        fun areContentsSame(oldItem: Cursor, newItem: Cursor): Boolean =
            oldItem.position == newItem.position &&
                    CursorUtils.allColumnsEqual(oldItem, newItem,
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
                    )


        /**
         * Rows are the same item when their _id columns match, whatever the cursor positions.
         */
        fun areItemsSame(oldItem: Cursor, newItem: Cursor): Boolean =
            oldItem.getLong(CursorUtils.getColumnIndex(oldItem, "_id")) ==
                    newItem.getLong(CursorUtils.getColumnIndex(newItem, "_id"))
    }

    private val binding = LiveCasinoCellBinding.bind(view)

    init {
        // Three badge slots are handed to the parent class, along with the title given at
        // construction.
        badgeViews = arrayOf(binding.tag1, binding.tag2, binding.tag3)
        this.title = title
    }

    override fun bind(index: Int, cursor: Cursor?, selected: Boolean, animate: Boolean, tile: GameTile?) {
        // The parent binds first; with neither a tile nor a cursor, nothing more is done.
        super.bind(index, cursor, selected, animate, tile)
        val tableId: Long?
        var ttName: String?
        var imageUri: String?
        var name: String?
        val statusMeta: JsonElement?
        var maxSeats: Long?
        if (tile != null) {
            // A tile gives no table id and reads the table name and maxStake from its first table
            // only; an empty table list leaves both null.
            val table = tile.tables.firstOrNull()
            tableId = null
            ttName = table?.ttRName
            imageUri = getTileImageUrl(tile)
            name = tile.name ?: ""
            maxSeats = tile.tables.firstOrNull()?.maxStake
            statusMeta = tile.statusMeta
        } else if (cursor != null) {
            // A cursor row gives the table id, default_uuid as the table name and max_seats;
            // status_meta is parsed from JSON text.
            tableId = cursor.getLong(CursorUtils.getColumnIndex(cursor, "_id"))
            ttName = cursor.getString(CursorUtils.getColumnIndex(cursor, "default_uuid"))
            cursor.getString(CursorUtils.getColumnIndex(cursor, "is_album"))?.toBoolean()
            imageUri = getImageUrl(cursor)
            cursor.getString(CursorUtils.getColumnIndex(cursor, "is_bet_based"))?.toBoolean()
            name = cursor.getString(CursorUtils.getColumnIndex(cursor, "name"))
            maxSeats = cursor.getLong(CursorUtils.getColumnIndex(cursor, "max_seats"))
            statusMeta = JsonUtils.parseObject(cursor.getString(CursorUtils.getColumnIndex(cursor, "status_meta")))
        } else {
            return
        }

        // Missing metadata becomes an empty object, so a TableSummary is always built.
        val tableSummary = TableSummary(statusMeta ?: JsonObject())
        tableSummary.videoThumbnail?.takeIf{ it.isNotBlank() }?.let{ imageUri = it }

        // A val copy of the final URI, used for the comparison and the load below.
        val imageUri1 = imageUri

        // The icon's tag is compared with the new URI; the last argument tells bind whether the
        // image changed.
        val previousUri = iconView.tag
        bind(name ?: "", tableSummary, maxSeats, ttName, previousUri != imageUri1)

        // After a successful load the title shows the name; layout is requested either way. Center
        // crop comes from icon.picassoCenterCrop and defaults to true.
        loadImage(tableId, imageUri1, { result : Boolean ->
            if( result ) {
                binding.casinoGameTitle.visibility = View.VISIBLE
                binding.casinoGameTitle.text = name
            }
            itemView.requestLayout()

        }, 0, JsonUtils.getBoolean(config, "icon.picassoCenterCrop", true), design == CasinoGameTileDesign.LIVE_CASINO)
    }
}
