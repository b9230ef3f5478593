package com.elmedor.casinog.adapters

import androidx.fragment.app.Fragment
import com.google.gson.JsonElement
import com.elmedor.casinog.models.LobbySection

// Attaches the wizard query to the action of every item.
class LobbySectionAdapter2(
    sections: List<LobbySection>,
    fragment: Fragment,
    element: JsonElement
): LobbySectionAdapter(
    sections,
    fragment
) {

    /**
     * Mutates the actions of the passed models in place. Items arriving later through setSections
     * are not tagged.
     */
    init {
        sections.forEach {
            it.items?.forEach { gameTileModel ->
                gameTileModel.action?.add("wizardQuery", element)
            }
        }
    }

    override fun setSections(sections: List<LobbySection>) {
        val shownSections = filterVisibleSections(sections)
        if (lastSections == null) {
            lastSections = sections
        } else {
            // A list that shows the same as the last one is skipped with no refresh. The first call
            // always refreshes.
            if (lastSections == shownSections) {
                return
            }
        }
        this.visibleSections = shownSections
        this.lastSections = filterVisibleSections(sections)
        notifyDataSetChanged()
    }
}
