/*
 * Keeps a provider-supplied prefix at the start of an EditText while it is edited, rewriting the
 * text in onTextChanged and reporting each rewrite through onTextApplied.
 */
package com.elmedor.casinog.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

abstract class PrefixTextWatcher(
        private val editText: EditText,
        private val prefixProvider: () -> String?
) : TextWatcher {

    private var isUpdatingText = false

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (isUpdatingText) {
            isUpdatingText = false
            return
        }

        // Raised before setTextKeepState, whose own change callback then clears it and returns
        // instead of rewriting again.
        isUpdatingText = true
        val newText = applyPrefix(text)
        if (text != newText) {
            editText.setTextKeepState(newText)
            onTextApplied(newText)
        }
    }

    override fun afterTextChanged(text: Editable) {
    }

    private fun applyPrefix(sequence: CharSequence): String {
        var text = sequence.toString()

        prefixProvider.invoke()?.let { prefix ->
            val strippedText = InputValidator.removeChars(text, prefix)
            // For example, prefix "+7" and text "9" give "+79", and an unfocused field holding
            // only the prefix becomes empty.
            if (!text.startsWith(prefix)) {
                text = prefix + strippedText
            }
            if (!editText.isFocused && strippedText.isEmpty()) {
                text = ""
            }
        }

        return text
    }

    abstract fun onTextApplied(newText: String)
}
