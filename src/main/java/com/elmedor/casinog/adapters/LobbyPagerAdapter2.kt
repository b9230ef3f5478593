/*
 * Supplies one ViewPager2 page per lobby item, choosing the fragment from the item's page id and
 * category id. Item ids come from each item's hash code, and containsItem must agree with
 * getItemId so the pager can tell which saved fragments still belong to the list. findFragment
 * uses those same ids to fetch an already-created page from the fragment manager by tag.
 */
package com.elmedor.casinog.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmedor.casinog.fragments.CategoryInfoWebFragment
import com.elmedor.casinog.fragments.PokerCategoryTabFragment
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.mpsrv.Translation

class LobbyPagerAdapter2(private val fragmentManager: FragmentManager, private val lifecycle: Lifecycle, private val lobbyItems: List<LobbyItem>, private val sourceName: String?, private val defaultCategory: String) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun containsItem(itemId: Long): Boolean {
        // Item ids must stay distinct across items for their fragments to be kept apart.
        return lobbyItems.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val detail = lobbyItems[position].detail
        val pageId = detail?.pageId
        val catId = detail?.catId

        // Branches are tried in order, so the known page ids win over catId; the home games clubs
        // page passes catId even when it is null.
        return when {
            pageId == "sn.home-games-clubs" -> {
                PokerCategoryTabFragment.create(catId, pageId, sourceName, TournamentDisplayModel.tournamentId().toString())
            }

            // Both info pages open a fixed web page with a translated Info title and their own
            // page name.
            pageId == "PAGE_ID_EPT_PRAGUE_INFO" -> {
                CategoryInfoWebFragment.create(
                    "https://www.live-tour.example/ept/prague/?ooac=1",
                    Translation.translate("TXTCLI_Info"),
                    "sn.all-games-poker-mtteptprague-info"
                )
            }
            pageId == "PAGE_ID_EPT_SOCHI_INFO" -> {
                CategoryInfoWebFragment.create(
                    "https://www.live-tour.example/ept/sochi/?ooac=1",
                    Translation.translate("TXTCLI_Info"),
                    "sn.all-games-poker-mtteptsochi-info"
                )
            }
            catId != null -> {
                PokerCategoryTabFragment.create(catId, pageId, sourceName, TournamentDisplayModel.tournamentId().toString())
            }
            else -> {
                // With neither a matching page id nor a catId, the constructor's defaultCategory
                // is used.
                PokerCategoryTabFragment.create(defaultCategory, pageId, sourceName, TournamentDisplayModel.tournamentId().toString())
            }
        }
    }

    fun getTitle(position: Int): String = lobbyItems[position].title ?: ""

    // FragmentStateAdapter tags its fragments as "f" + item id
    fun findFragment(position: Int): Fragment? {
        // This gives null for positions past the end and for pages the pager has not created yet.
        val fragment = if (lobbyItems.size > position) fragmentManager.findFragmentByTag("f" + getItemId(position)) else null
        return fragment
    }

    override fun getItemCount(): Int {
        return lobbyItems.size
    }

    override fun getItemId(position: Int): Long {
        return lobbyItems[position].hashCode().toLong()
    }

    companion object LobbyPagerCompanion
}
