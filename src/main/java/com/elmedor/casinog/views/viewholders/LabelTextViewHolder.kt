/*
 * Binds a vertical casino game cell. The three tag views are registered as badges when the holder
 * is built. For each bound game, the preview image is loaded, and the text title is shown only as
 * a fallback when the image does not load.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.CellGameCasinoVerticalBinding
import com.elmedor.auth.GameType

class LabelTextViewHolder(
    val binding: CellGameCasinoVerticalBinding,
    data: JsonObject, position: Int, filterValue: String?
) : JackpotItemViewHolder(
    binding.root, data, position
) {

    init {
        badgeViews = arrayOf(
            binding.tag1, binding.tag2, binding.tag3
        )
        initTagViews(filterValue)
    }

    // ----------------------------------------------------------------------------------------------------
    //                                          Override - Games
    // ----------------------------------------------------------------------------------------------------
    override fun bindGame(offset: Int, game: GameType?, position: Int) {
        super.bindGame(offset, game, position)

        // With a null game, only the base binding runs: no image is requested and the title is
        // left as it was.
        game?.also { mfInfo ->
            val gameData = mfInfo.session
            // Callbacks
            // Hide the title view when the image is loaded, otherwise show it and re-layout the root view
            val onLoadCallback: (Boolean) -> Unit = { loaded ->
                binding.casinoGameTitle.also {
                    if (loaded) {
                        it.visibility = View.GONE
                        // The title is cleared as well as hidden, so a recycled cell keeps no
                        // stale name.
                        it.text = ""
                    } else {
                        it.visibility = View.VISIBLE
                        it.text = gameData.name ?: ""
                    }
                    // Switching between GONE and VISIBLE changes the cell's measured size, so the
                    // root is laid out again.
                    binding.root.requestLayout()
                }
            }
            /** Load preview image */
            loadImage(null, getImageUrl(gameData, 1), onLoadCallback)
        }
    }
}
