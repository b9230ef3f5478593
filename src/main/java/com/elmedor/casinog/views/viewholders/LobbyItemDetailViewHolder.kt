/*
 * Binds a nudge list item: a title, an optional custom badge with background and coin icon, an
 * optional icon, an optional detail value, and styles looked up by id. Each part's view is set
 * visible only when its data is present and is never hidden here, so the layout's initial
 * visibility decides how an absent part looks. bindDetail is open for subclasses and is called
 * only when the item's detail is marked visible.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfCashierManager
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.StyleManager2
import com.elmedor.casinog.databinding.NudgeListItemBinding
import com.elmedor.casinog.models.Detail
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.views.StyleBinder

open class LobbyItemDetailViewHolder(view: View) : LobbyItemViewHolder(view) {
    private val binding = NudgeListItemBinding.bind(view)

    override fun bindContent(fragment: Fragment?) {
        // title
        if (!item.title.isNullOrEmpty()) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = item.title
        }

        // custom
        item.custom?.let { custom ->
            binding.customText.visibility = View.VISIBLE
            // The custom text's background comes from resolving uriBase to a drawable resource,
            // and the coin icon is set only when uriCoin is present.
            val drawable = AppCompatResources.getDrawable(
                binding.customText.context,
                PicassoImageUtils.resolveDrawable(custom.uriBase ?: "")
            )
            binding.customText.background = drawable

            binding.customIcon.visibility = View.VISIBLE

            custom.uriCoin?.let {
                binding.customIcon.setImageResource(PicassoImageUtils.resolveDrawable(it))
            }

            if (!custom.title.isNullOrEmpty()) {
                binding.customText.text = custom.title
            }
        }

        // icon
        item.icon?.uri?.let { uri ->
            binding.iconNudge.visibility = View.VISIBLE
            val drawable = AppCompatResources.getDrawable(
                binding.iconNudge.context,
                PicassoImageUtils.resolveDrawable(uri)
            )
            binding.iconNudge.setImageDrawable(drawable)
        }

        // detail
        item.detail?.let { detail ->
            if (detail.isVisibility) {
                bindDetail(detail)
            }
        }

        // style
        item.style?.let { styleId ->
            val mfStyle = StyleManager2.getInstance().getStyle(styleId)
            // The style is fetched by id as a JSON object and applied to the whole item view. The
            // title, detail and mainLayout sub-objects are then applied in that order, so
            // mainLayout overrides top-level values on the item view, and detail overrides title
            // on the detail text.
            val mfStyleJson = JsonUtils.asObject(mfStyle)
            StyleBinder.applyStyle(itemView, mfStyleJson)

            if (mfStyleJson.has("title")) {
                StyleBinder.applyStyle(binding.detailText, mfStyleJson.get("title"))
            }

            if (mfStyleJson.has("detail")) {
                StyleBinder.applyStyle(binding.detailText, mfStyleJson.get("detail"))
            }

            if (mfStyleJson.has("mainLayout")) {
                StyleBinder.applyStyle(itemView, mfStyleJson.get("mainLayout"))
            }
        }

        // The row is clickable only when the item has an action.
        itemView.isClickable = item.action != null
    }

    open fun bindDetail(detail: Detail) {
        val text = detail.title
        val uri = detail.uri
        val currency = MfCashierManager.getCurrency()

        // A detail counts as zero when its text is null or empty, is the plain string "0", or
        // equals zero formatted in the cashier currency. For example, the text "0" leaves the
        // detail text hidden unless a URI is present.
        val isZeroValue = text.isNullOrEmpty()
                || "0" == text
                || MoneyFormatter.formatMoney(0, currency, 1) == text

        if (!isZeroValue) {
            binding.detailText.visibility = View.VISIBLE
            binding.detailText.text = text
        }

        // A URI makes the detail view visible even when its text counts as zero, with the resolved
        // drawable as background.
        if (!uri.isNullOrEmpty()) {
            binding.detailText.visibility = View.VISIBLE
            val drawable = AppCompatResources.getDrawable(
                binding.iconNudge.context,
                PicassoImageUtils.resolveDrawable(uri)
            )
            binding.detailText.background = drawable
        }
    }
}
