/*
 * bindData reads the element's JSON each time a row is bound and leaves every part in a defined
 * state: an empty icon hides the image, and a new click listener replaces the previous binding's,
 * so a reused row keeps no earlier action.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.core.action.ActionHandler
import uspa.elmedor.casino.R

/**
 * One element of a launcher widget: an icon and a title; a tap runs the element's "action".
 * The icon is a drawable key or an image URL.
 */
class LauncherElementViewHolder(view: View, key: String?, fragment: Fragment) :
    FragmentHolder(view, key, fragment) {
    private val iconView: ImageView? = view.findViewById(R.id.icon)
    private val titleView: TextView? = view.findViewById(R.id.title)

    override fun bindData(data: JsonObject, index: Int) {
        super.bindData(data, index)
        titleView?.text = JsonUtils.getString(data, "title")
        val icon = JsonUtils.getString(data, "icon")
        iconView?.let { image ->
            if (icon.isNullOrEmpty()) {
                image.visibility = View.GONE
            } else {
                image.visibility = View.VISIBLE
                // Any text containing "://" is treated as a URL and loaded with Picasso, whatever
                // its scheme.
                if (icon.contains("://")) {
                    PicassoImageUtils.buildPicassoRequest(icon).into(image)
                } else {
                    image.setImageResource(PicassoImageUtils.resolveDrawableId(icon))
                }
            }
        }
        // An absent, JSON null or non-object action leaves the tap doing nothing.
        val action = data.get("action")?.takeIf { it.isJsonObject }?.asJsonObject
        itemView.setOnClickListener {
            if (action != null) ActionHandler.getInstance().executeAction(hostFragment, action)
        }
    }
}
