/*
 * Binds a live casino tile from a view binding. init sets the three tag views as badges and the
 * race id from the session template. bindGame builds a TableSummary from the session's status
 * metadata, or from an empty JsonObject when there is no model, and prefers its non-blank video
 * thumbnail over the session image. It then hands the badge model, stake, name and an
 * image-changed flag to bind and loads the chosen image.
 */
package com.elmedor.casinog.views.viewholders

import android.view.Gravity
import android.widget.ImageView
import com.appsflyer.R
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.CellGameCasinoHeaderLiveCasinoBinding
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.GameType
import com.elmedor.auth.TableSummary

class LiveCasinoTileViewHolder3(b: CellGameCasinoHeaderLiveCasinoBinding, widgetModel: JsonObject, cellIndex: Int, sessionTemplate: String?)
    : LiveCasinoTileViewHolder(b.root, widgetModel, cellIndex, CasinoGameTileDesign.LIVE_CASINO) {

    init {
        badgeViews = arrayOf(b.tag1, b.tag2, b.tag3)
        setRaceId(sessionTemplate)
    }

    override fun bindGame(tileIndex: Int, model: GameType?, tileCount: Int) {
        super.bindGame(tileIndex, model, tileCount)
        var imageUrl = ""
        val maxStake: Long?;
        val gameName : String?;
        var badgeJson : JsonElement? = null;
        if (model != null) {
            val session = model.session
            imageUrl = getImageUrl(session, 1)
            // The session image is loaded at once; the load at the end runs again with the final
            // URL, which may be the video thumbnail.
            loadImage(null, imageUrl, gravity = Gravity.END)
            gameName = model.shortName
            maxStake = model.maxStake
            badgeJson = session.statusMeta
        } else {
            maxStake = null;
            gameName = null;
        }
        // With a null model this is an empty JsonObject, so the badge model is still built and
        // bind still runs.
        val badgeModel = TableSummary(badgeJson ?: JsonObject())
        // Use video thumbnail if present
        val videoThumb = badgeModel.videoThumbnail
        if (videoThumb != null && !videoThumb.isBlank()) {
            imageUrl = badgeModel.videoThumbnail
        }

        // The last argument compares the icon view's current tag with the chosen URL, before the
        // final load.
        bind("", badgeModel, maxStake, gameName, iconView?.tag != imageUrl)

        loadImage(null, imageUrl, gravity = Gravity.END)
    }
}
