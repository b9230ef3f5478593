/*
 * Shows the bound JSON's "title" string in an optional title view and always reports its data as
 * empty.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.appsflyer.R
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils

open class LabelHolder(
    containerView: View,
    analyticsId: String?,
    fragment: Fragment
) : R2DBaseViewHolder(containerView, analyticsId, fragment) {
    /**
     * Looked up with the imported R class's title id; when null, bindData sets no text.
     */
    val titleView = containerView.findViewById(R.id.title) as TextView?

    override fun isDataEmpty(): Boolean {
        return true
    }

    override fun bindData(json: JsonObject, position: Int) {
        super.bindData(json, position)

        val title = JsonUtils.getString(json, "title")
        titleView?.text = title
    }

    companion object
}
