/*
 * Removes each character of the inserted text that fails the configured allowed pattern or
 * charsets or is in the forbidden set. It then reports the raw and filtered text to the optional
 * listener. It returns null when nothing was dropped, which under the InputFilter contract keeps
 * the edit as typed.
 */
package com.elmedor.casinog.utils

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.elmedor.casinog.models.r2d.MfFieldValidationConfig
import com.elmedor.mf.depositflow.ValueChangeListener

class CharacterFilter(private val config: MfFieldValidationConfig, private val observer: ValueChangeListener? = null) :
    InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val builder = StringBuilder()
        for (i in start until end) {
            val char = source[i]
            if (InputValidator.matchesAllowed(config.regex, config.charsets, char) && !config.forbidden.contains(char)) {
                builder.append(char)
            }
        }
        this.observer?.onValueChanged(source.subSequence(start, end).toString(), builder.toString())
        // Equal lengths mean every character passed; returning null avoids building a replacement
        // for input the editor would accept unchanged.
        if (builder.length == end - start) {
            return null
        }
        return if (source is Spanned) {
            val sp = SpannableString(builder)
            TextUtils.copySpansFrom(source, start, start + sp.length, null, sp, 0)
            sp
        } else {
            builder
        }
    }

}
