/*
 * Binds one lobby item into a nudge-style row with a title, an icon, a detail badge and style
 * overrides, all taken from the inherited item. Each element is filled only when its data is
 * present and non-empty. Absent data never hides a view, so any view the data skips keeps the
 * visibility it already had. Style JSON is looked up through StyleManager2 and applied in layers:
 * first to the whole row, then to the title and detail, and last to mainLayout. Clickability
 * follows whether the item has an action.
 */
package com.elmedor.casinog.views.viewholders

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.elmedor.casinog.databinding.NudgeItemBinding
import com.elmedor.casinog.models.Detail
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfCashierManager
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.StyleManager2
import uspa.elmedor.casino.R

class DetailViewHolder(itemView: View) : LobbyItemViewHolder(itemView) {

    private val binding = NudgeItemBinding.bind(itemView)

    /**
     * Works on the view with id R.id.detail rather than on the binding, and does nothing if that
     * view is not found.
     */
    private fun bindDetailText(detail: Detail) {
        detail.title.let { detailString ->
            val uri = detail.uri
            val currency = MfCashierManager.getCurrency()
            itemView.findViewById<TextView>(R.id.detail)?.let {
                // Treats three cases as "no amount": an empty string, "0", and zero formatted with
                // formatMoney in the cashier currency. For these it only clears the background;
                // the text and visibility stay as they were.
                if(TextUtils.isEmpty(detailString) || "0" == detailString ||
                    MoneyFormatter.formatMoney(0, currency, 1) == detailString) {
                    it.setBackgroundResource(0)
                } else {
                    it.visibility = View.VISIBLE
                    it.text = detailString
                    // The badge background comes from a drawable that resolveDrawable picks for
                    // the uri. Without a uri, the text still shows on the existing background.
                    if (uri != null && !TextUtils.isEmpty(uri)) {
                        it.visibility = View.VISIBLE
                        it.background =
                            AppCompatResources.getDrawable(
                                it.context,
                                PicassoImageUtils.resolveDrawable(uri)
                            )
                    }
                }
            }
        }
    }

    /**
     * Expects item to be bound already. The fragment argument is not used here.
     */
    override fun bindContent(fragment: Fragment?) {
        // A title that is null or empty leaves titleText untouched rather than hiding it.
        item.title?.let {
            if (!it.isNullOrEmpty()) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = it
            }
        }

        // Needs both an icon and an icon uri before the image view is shown.
        item.icon?.let { icon ->
            val iconUri = icon.uri
            iconUri?.let { uri ->
                binding.iconNudgeImage.visibility = View.VISIBLE
                AppCompatResources.getDrawable(
                    binding.iconNudgeImage.context,
                    PicassoImageUtils.resolveDrawable(uri)
                ).let {
                    binding.iconNudgeImage.setImageDrawable(it)
                }
            }
        }

        // The detail badge is bound only when the detail's isVisibility flag is set.
        item.detail?.let{ detail ->
            if(detail.isVisibility)
               bindDetailText(detail)

        }

        // Order matters here: mainLayout is applied to itemView after the base style, so any
        // attribute both set ends up with the mainLayout value.
        item.style?.let {
            val raw = StyleManager2.getInstance().getStyle(it)
            val style = JsonUtils.asObject(raw)
            //set style on item view
            StyleBinder.applyStyle(itemView, style)
            //set style title
            if (style.has("title"))
                StyleBinder.applyStyle(binding.titleText, style["title"])
            //set style detail
            if (style.has("detail"))
                StyleBinder.applyStyle(binding.detailText, style["detail"])
            //set style mainLayout
            if (style.has("mainLayout"))
                StyleBinder.applyStyle(itemView, style["mainLayout"])
        }

        // Set on every bind so that a recycled row does not stay clickable after being reused for
        // an item with no action.
        itemView.isClickable = item.action != null

    }


}
