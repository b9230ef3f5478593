/*
 * Serves one avatar panel page per category with a non-blank title, building each panel's argument
 * bundle on demand from the category list. The titles list is fixed at construction and drives the
 * page count, the page titles and the lookup. getItem matches a title back to its category and
 * hands the panel either that category's subcategories or the matched categories themselves. Each
 * panel's see-all click is forwarded to the listener set through setListener.
 */
package com.elmedor.casinog.adapters

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elmedor.casinog.fragments.AvatarPanelFragment
import com.elmedor.casinog.fragments.AvatarPanelFragment.Listener
import com.elmedor.casinog.models.AvatarCategory
import java.util.UUID

class AvatarPagerAdapter : FragmentStatePagerAdapter {

    private lateinit var listener: Listener
    private var fragmentManager: FragmentManager? = null
    private lateinit var categories: ArrayList<AvatarCategory>
    private lateinit var categoryTitles: ArrayList<String>

    constructor(fragmentManager: FragmentManager, categories: ArrayList<AvatarCategory>) : this(fragmentManager) {
        this.categories = categories
        // Blank-titled categories get no page, while duplicate titles each keep their own page.
        categoryTitles = categories.filter{ it.title.isNotBlank() }.map{ it.title } as ArrayList<String>
        this.fragmentManager = fragmentManager
    }

    constructor(fragmentManager: FragmentManager) : super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    override fun getItem(position: Int): AvatarPanelFragment {
        // Every category with that title matches. For example, a category A with subcategories a1
        // and a2 gives panel A the list [a1, a2], while a category B with no subcategories gives
        // [B].
        val category = categories.filterTo(ArrayList()) { it.title == categoryTitles[position] }
        val avatarsData = if (category.isNotEmpty() && category[0].subcategories.isNotEmpty()) category[0].subcategories else category

        val arg = Bundle()
        arg.putParcelableArrayList("avatars_data", avatarsData)
        arg.putString("category", categoryTitles[position])

        val avatarPanelFragment = AvatarPanelFragment.create(arg)
        // setListener must have run before a panel reports see-all, because the lateinit listener
        // is read here; avatar selections are dropped.
        avatarPanelFragment.setListener(object : Listener {
            override fun onSeeAllClicked() {
                listener.onSeeAllClicked()
            }

            override fun onAvatarSelected(avatarUuid: UUID) {}
        })

        return avatarPanelFragment
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getCount(): Int {
        return categoryTitles.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of
        // keeping the old ones.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return categoryTitles[position]
    }
}
