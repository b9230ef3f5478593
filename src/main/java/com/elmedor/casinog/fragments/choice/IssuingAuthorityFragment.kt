/*
 * Lists the Italian document issuing authorities from IssuingAuthorityResolver and hides the
 * search field. Picking one stores it as the selected authority in the resolver and dismisses the
 * screen with a symmetric animation. Callers open it through show, which passes their callback to
 * navigate.
 */
package com.elmedor.casinog.fragments.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.adapters.choice.SelectedItemAdapter
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.depositflow.IssuingAuthorityResolver
import com.elmedor.mf.depositflow.ItalianDocumentType
import com.elmedor.mpbba.api.Navigator

class IssuingAuthorityFragment : ChoiceFragment() {
    private val onSelected: (ItalianDocumentType) -> Unit = {
        IssuingAuthorityResolver.INSTANCE.setSelectedAuthority(it)
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    /**
     * onItemSelected is passed by name, so any adapter parameters between the selected item and
     * the callback keep their defaults.
     */
    override fun createListAdapter() = SelectedItemAdapter(
        IssuingAuthorityResolver.INSTANCE.getAuthorities(),
        IssuingAuthorityResolver.INSTANCE.getSelectedAuthority(),
        onItemSelected = onSelected
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        tilSearch?.visibility = View.GONE
        return view
    }

    /**
     * No preferred list adapter is supplied for this screen.
     */
    override fun createPreferredAdapter(): SelectedItemAdapter<ItalianDocumentType>? = null

    override fun getTrackingName() = "sn.r2d.issuing_authority"

    companion object {
        fun show(callback: () -> Unit) {
            navigate(IssuingAuthorityFragment(), callback)
        }
    }
}
