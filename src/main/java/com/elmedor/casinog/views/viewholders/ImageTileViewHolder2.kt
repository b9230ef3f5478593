/*
 * Binds a tile with an optional title, a background image from data.uri scaled to the screen
 * width, and an optional tap action. The action is run through ActionHandler against the current
 * fragment.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.BackgroundTitleBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.NavigatorFacade
import com.elmedor.core.action.ActionHandler

class ImageTileViewHolder2(view: View, category: String) : CasinoBaseViewHolder(view, category) {

    private val binding = BackgroundTitleBinding.bind(view)

    override fun bindData(json: JsonObject, position: Int) {
        binding.apply{
            // Both views start hidden, so a reused holder shows nothing left over from its
            // previous item.
            backgroundView.visibility = View.GONE
            titleView.visibility = View.GONE

            val label = JsonUtils.asString(json["lbl"])
            if (!label.isNullOrBlank()) {
                titleView.visibility = View.VISIBLE
                titleView.text = label
            }

            val maxWidth = DisplayUtils.getScreenSize(itemView.context).x
            val dataJson = JsonUtils.asObject(json["data"])
            val imageUri = JsonUtils.asStringOr(dataJson["uri"], "")
            // No image is loaded without a URI or a measured screen width.
            if(imageUri.isNotBlank() && maxWidth > 0) {
                backgroundView.visibility = View.VISIBLE
                MfLogger.logDebug(this@ImageTileViewHolder2, ModuleTag.GENERAL) { "Mf - imageUri: $imageUri" }
                // Height 0 lets Picasso keep the image's aspect ratio at the given width; failures
                // go to a callback that is given the URI.
                PicassoImageUtils.buildPicassoRequest(imageUri)
                    .resize(maxWidth, 0)
                    .into(backgroundView, PicassoImageUtils.createErrorCallback(imageUri))
            }

            val action = JsonUtils.getObject(json, "action")
            if( action.size() > 0 ) {
                contentLayout.setOnClickListener{  openAction(action, it) }
            } else {
                contentLayout.setOnClickListener(null)
            }
        }
    }

    private fun openAction(json: JsonObject, view: View) {
        ActionHandler.getInstance().executeAction(NavigatorFacade.getCurrentFragment(), json)
    }
}
