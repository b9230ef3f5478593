package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.ImageView
import com.appsflyer.R
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.LiveCasinoCellBinding
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.GameType
import com.elmedor.auth.TableSummary

class LiveCasinoViewHolder(val binding: com.elmedor.casinog.databinding.LiveCasinoCellBinding,
                           jo: JsonObject, width: Int, visibility: String?)
    : LiveCasinoTileViewHolder(binding.root, jo, width, CasinoGameTileDesign.LIVE_CASINO) {
    /**
     * badgeViews is filled before initTagViews runs, so the visibility string is applied to these three
     * tag views.
     */
    init {
        with(binding) {
            val views = arrayOf(tag1, tag2, tag3)
            badgeViews = views
        }
        initTagViews(visibility)
    }

    override fun bindGame(position: Int, game: GameType?, total: Int) {
        super.bindGame(position, game, total)

        // With a null game only the base binding runs and the tile keeps whatever state it already
        // had.
        if (game != null) {
            val tile = game.session
            val type = game.ttRName
            val multi = tile.hasMultipleTables()
            var imageUrl: String? = getImageUrl(tile, 1)
            val hasTable = tile.hasAvailableTable()
            val name = tile.name ?: ""

            val limit = game.maxStake
            val meta = TableSummary(tile.statusMeta ?: JsonObject())

            // A video thumbnail, when present, replaces the tile image
            val videoThumbnailUrl = meta.videoThumbnail
            // A null or blank thumbnail keeps the URL from imageUrlFor.
            if (!videoThumbnailUrl.isNullOrBlank()) {
                imageUrl = meta.videoThumbnail
            }

            val imageOnTag = itemView.findViewById<ImageView>(R.id.icon)

            // True when the icon's tag differs from the URL about to load, which tells bind
            // whether the image is changing.
            val imageNew = imageOnTag?.tag != imageUrl

            bind(name, meta, limit, type, imageNew)

            // Once the image is shown the title is hidden and cleared; otherwise the tile name is
            // shown instead. requestLayout follows because the title's visibility changes the
            // cell's size. 
            loadImage(null, imageUrl, { visible: Boolean ->
                with(binding)
                {
                    if (visible) {
                        casinoGameTitle.visibility = View.GONE
                        casinoGameTitle.text = ""
                    } else {
                        casinoGameTitle.visibility = View.VISIBLE
                        casinoGameTitle.text = tile.name ?: ""
                    }

                    root.requestLayout()
                }
            })

        }
    }
}
