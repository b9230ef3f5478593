/*
 * Checks the big-blinds field after each edit: it allows at most one decimal separator, and it
 * flags values below 1 or above 4 by switching the field and its label to error styles and showing
 * the error text.
 */
package com.elmedor.casinog.fragments

import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import com.elmedor.casinog.databinding.PokerBettingButtonsBinding

class BigBlindsWatcher(
    private val binding: PokerBettingButtonsBinding,
    private val fragment: BettingButtonsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Once the text holds a dot or a comma, only digits are accepted, so "2.5" cannot get a second
     * separator; deleting the separator allows both again.
     */
    override fun afterTextChanged(editable: Editable) {
        if (editable.toString().contains(".") || editable.toString().contains(",")) {
            binding.etBigBlinds.keyListener = DigitsKeyListener.getInstance("0123456789")
        } else {
            binding.etBigBlinds.keyListener = DigitsKeyListener.getInstance("0123456789,.")
        }

        // An empty field parses to null and leaves the styles and the error as they were. For
        // example, "4,5" reads as 4.5 and is an error, while "1" is not.
        val text = binding.etBigBlinds.text?.toString()?.replace(",", ".")?.toFloatOrNull()
        if (text != null) {
            val isError = text > 4 || text < 1
            fragment.run {
                applyInputStyleTo(
                    if (isError) "@pkr-button-option-input-error-style" else "@pkr-button-option-input-style",
                    binding.etBigBlinds
                )
                applyTextStyleTo(if (isError) "@pkr-button-option-error-text-style" else "@pkr-button-option-focused-text-style", binding.tvBigBlinds)
            }
            binding.tvBigBlindsError.visibility = if (isError) View.VISIBLE else View.GONE
        }
    }
}
