/*
 * Shows a message containing markdown hyperlinks as clickable, coloured text. bindText keeps the
 * raw text, parses its links and sets the spannable with a CopyAwareLinkMovementMethod bound to
 * the holder's selection behaviour. The parsed list later supplies the link count for the
 * accessibility text, and getMessageText returns the raw text unless configuration asks for the
 * default.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.n0
import com.evdedex.infra.configuration.ConfigurationManager
import com.evdedex.infra.messaging_ui.R
import com.evdedex.infra.messaging_ui.utils.markdownlink.HyperLinkUtils
import com.evdedex.infra.messaging_ui.utils.markdownlink.MarkdownHyperlink
import com.evdedex.infra.messaging_ui.view.adapter.CopyAwareLinkMovementMethod

class MarkdownViewHolder(itemView: View) : MessageViewHolder(itemView) {

    private var markdownText: String = ""

    private var hyperlinks: List<MarkdownHyperlink> = ArrayList()

    override fun updateContentDescription() {
        val linkText = context.resources.getString(R.string.markdown_message_label)
        // Counts only links that passed validation in the last bindText, so bindText must run
        // first.
        val linksInMessage = context.resources.getQuantityString(R.plurals.links_in_message, hyperlinks.size, hyperlinks.size)
        val timeText = timeText
        // textView.text is already the spannable, so the description reads labels without markup.
        val contentDescription = "${textView.text}, $linksInMessage, $timeText $statusText"
        textView.contentDescription = contentDescription
        val senderName = if (TextUtils.isEmpty(senderName)) "" else senderName
        val accessibilityLabel = "$linkText $senderName : ${textView.text}, $linksInMessage $timeText $statusText"
        setAccessibilityLabel(accessibilityLabel)
    }

    override fun bindText(text: String?, isAndroidAccessibilityEnabled: Boolean) {
        super.bindText(text, isAndroidAccessibilityEnabled)
        text?.also {
            markdownText = text
            hyperlinks = HyperLinkUtils.parseHyperlinks(it)
            val spannable = HyperLinkUtils.buildSpannable(text, hyperlinks, ContextCompat.getColor(textView.context, R.color.hyperlink_color))
            // Set on every bind so link taps follow this holder's selectionBehavior.
            textView.movementMethod = CopyAwareLinkMovementMethod(selectionBehavior)
            textView.text = spannable
            n0.l(textView)
        }
    }

    override fun getMessageText(): String {
        return if (ConfigurationManager.getBoolean(R.bool.use_default_message_text)) {
            super.getMessageText()
        } else markdownText
    }
}
