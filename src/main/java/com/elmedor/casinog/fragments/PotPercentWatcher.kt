/*
 * Checks the pot-percentage field after each edit and flags values below 1 or above 400 with error
 * styles on the field and its label plus the error text; for example, 150 passes and 450 is
 * flagged.
 */
package com.elmedor.casinog.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.elmedor.casinog.databinding.PokerBettingButtonsBinding

class PotPercentWatcher(
    private val binding: PokerBettingButtonsBinding,
    private val fragment: BettingButtonsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        // Text that does not parse, such as an empty field, changes nothing, so the last style and
        // error state stay.
        binding.etPotPercent.text?.toString()?.toFloatOrNull()?.let {
            val isError = it > 400 || it < 1
            fragment.run {
                applyInputStyleTo(if (isError) "@pkr-button-option-input-error-style" else "@pkr-button-option-input-style", binding.etPotPercent)
                applyTextStyleTo(if (isError) "@pkr-button-option-error-text-style" else "@pkr-button-option-focused-text-style", binding.tvPotPercent)
            }
            binding.tvPotPercentError.visibility = if (isError) View.VISIBLE else View.GONE
        }
    }
}
