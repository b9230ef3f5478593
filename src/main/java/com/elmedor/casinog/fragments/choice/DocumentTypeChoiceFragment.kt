/*
 * Lets the user pick an identity document type from every IdDocumentType value. The search field
 * is hidden and there is no preferred list. The pick goes to IssuingAuthorityResolver, which
 * refreshes its selection, and then the screen is dismissed.
 */
package com.elmedor.casinog.fragments.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.adapters.choice.SelectedItemAdapter
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.depositflow.IdDocumentType
import com.elmedor.mf.depositflow.IssuingAuthorityResolver
import com.elmedor.mpbba.api.Navigator

class DocumentTypeChoiceFragment : ChoiceFragment() {
    /**
     * setDocumentType runs before refreshSelection so the refresh sees the new type.
     */
    private val selectionCallback = { type: IdDocumentType ->
        IssuingAuthorityResolver.INSTANCE.setDocumentType(type)
        IssuingAuthorityResolver.INSTANCE.refreshSelection()
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
        Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = super.onCreateView(inflater, container, savedInstanceState).also {
        // Hides the whole input layout after super has wired it, so no typed text reaches the
        // filter.
        tilSearch?.visibility = View.GONE
    }

    /**
     * Null leaves preferredList without an adapter, but the base class still toggles its
     * visibility.
     */
    override fun createPreferredAdapter(): SelectedItemAdapter<IdDocumentType>? = null

    override fun createListAdapter(): SelectedItemAdapter<IdDocumentType> {
        // The list follows the enum's declaration order, and the current type is highlighted. The
        // callback is passed by the parameter name onItemSelected.
        return SelectedItemAdapter(IdDocumentType.values().toList(), IssuingAuthorityResolver.INSTANCE.getDocumentType(), onItemSelected = selectionCallback)
    }

    override fun getTrackingName() = "sn.r2d.document_type"

    companion object DocumentTypeChoiceCompanion {
        fun show(function: () -> Unit) {
            navigate(DocumentTypeChoiceFragment(), function)
        }
    }
}
