/*
 * Shows one validation rule's text with an animation that plays when the rule's validity changes.
 * Views come from the validation_rule layout, optionally styled by a key.
 */
package com.elmedor.casinog.views

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.ValidationRule
import uspa.elmedor.casino.R

class ValidationRuleView : FrameLayout {

    private var ruleText: TextView? = null
    private var lottieView: MfLottieAnimationView? = null
    private var validationRule: ValidationRule? = null

    fun setValidationRule(validationRule: ValidationRule?) {
        ruleText?.text = validationRule?.text
        // The validity check runs before the new rule is stored, so it compares against, and
        // writes into, the rule held so far.
        animateValidity(validationRule != null && validationRule.valid)
        this.validationRule = validationRule
    }

    fun getValidationRule(): ValidationRule? {
        return validationRule
    }

    constructor(context: Context, key: String?) : super(context) {
        initViews(context, key)
    }

    private fun initViews(context: Context, key: String?) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.validation_rule, this, true)
        ruleText = findViewById(R.id.tvRule)
        lottieView = findViewById(R.id.lottie)

        // apply the style registered for the given key
        if (key != null) {
            // Style JSON is looked up by key and applied to the whole inflated view.
            val json = StyleManager2.getStyleJson(key)
            StyleBinder.styleView(this, json)
        }
    }

    fun animateValidity(valid: Boolean) {
        // Don't re-run the animation if it's in the same validity state
        if (validationRule != null) {
            if (valid == validationRule!!.valid) {
                return
            }
        }

        // Storing the new state lets a repeated call with the same value return early.
        if (validationRule != null) {
            validationRule!!.valid = valid
        }

        lottieView?.let {
            it.visibility = View.VISIBLE
            it.repeatMode = ValueAnimator.RESTART
            // RESTART with zero repeats plays the chosen animation once and stops.
            it.repeatCount = 0
            it.setAnimation(if (valid) R.raw.validation_rule_valid_animation else R.raw.validation_rule_invalid_animation)
            it.playAnimation()
        }
    }
}
