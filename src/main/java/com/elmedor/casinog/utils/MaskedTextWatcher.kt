/*
 * Keeps an EditText in a masked format while the user types. On each change the input is stripped
 * to digits. The digits fill the d, M and y slots of the pattern, and the rest is taken from the
 * placeholder and shown in gray. The cursor then moves to the end of the typed part, and the
 * subclass receives the result. isUpdating swallows the change event that the watcher's own
 * setText fires, so the rewrite doesn't loop.
 */
package com.elmedor.casinog.utils

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import java.util.LinkedList

private const val DIGIT_PATTERN_D = 'd'
private const val DIGIT_PATTERN_M = 'M'
private const val DIGIT_PATTERN_Y = 'y'
abstract class MaskedTextWatcher(private val editText: EditText, private val pattern : String, private val placeholder : String) : TextWatcher {
    companion object {
        private val DATE_PATTERN_CHARS = listOf(DIGIT_PATTERN_D, DIGIT_PATTERN_M, DIGIT_PATTERN_Y)
    }
    private var isUpdating: Boolean = false

    abstract fun onTextFormatted(editTextContent: String, cursor: Int)

    /**
     * Function applies [pattern] to the digits of the current input;
     * the digits fill the d, M and y positions of the pattern
     *
     * @param stopIfShort stop before a literal pattern character once
     *                   all digits have been used
     * @return formatted string with applied mask
     */
    private fun formatDigits(stopIfShort : Boolean): String {
        val result = StringBuilder()
        // Dropping every non-digit removes the separators and placeholder characters written back
        // by the previous rewrite, so they never refill slots.
        val editTextContent = editText.text.toString().replace("[^\\d]+".toRegex(), "").toList().toCollection(LinkedList())

        for (maskCharacter in pattern) {
            if (DATE_PATTERN_CHARS.contains(maskCharacter)) {
                if (editTextContent.isEmpty()) break
                result.append(editTextContent.pop())
                continue
            } else {
                // With pattern "dd.MM.yyyy" and digits "12", both d slots fill. At '.',
                // stopIfShort returns "12". Without it, '.' is appended and the empty M slot
                // breaks, giving "12.". Digits "123" give "12.3".
                if (editTextContent.isEmpty() && stopIfShort)
                    return result.toString()
            }
            result.append(maskCharacter)
        }
        return result.toString()
    }

    private fun buildColoredText(text : String, startIndex : Int, color : Int) : SpannableString {
        val ss = SpannableString(text)
        ss.setSpan(ForegroundColorSpan(color), startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (isUpdating) {
            isUpdating = false
            return
        }

        // A nonzero before means characters were deleted, so the trailing separator is left off
        // and backspace can move past it. Typing keeps it, so the cursor lands after the
        // separator.
        val newInputString = formatDigits(before != 0)
        val maskStartIndex = newInputString.length
        // The placeholder must be at least as long as any formatted result, or substring throws.
        var maskedText : String = newInputString + placeholder.substring(maskStartIndex)

        // Set before setText because setText calls onTextChanged on this watcher synchronously.
        // That call resets the flag and returns.
        isUpdating = true
        editText.setText(buildColoredText(maskedText, maskStartIndex, Color.GRAY))
        editText.setSelection(maskStartIndex)
        onTextFormatted(maskedText, maskStartIndex)
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
