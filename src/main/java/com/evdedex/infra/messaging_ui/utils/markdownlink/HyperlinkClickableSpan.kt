/*
 * A URLSpan, so a tap opens url as usual, drawn with linkColor instead of the default link colour.
 */
package com.evdedex.infra.messaging_ui.utils.markdownlink

import android.text.TextPaint
import android.text.style.URLSpan
import androidx.annotation.ColorInt

class HyperlinkClickableSpan(url: String?, @param:ColorInt private val linkColor: Int) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = linkColor
    }

}
