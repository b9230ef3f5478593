package com.elmedor.casinog.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.elmedor.casinog.databinding.RangeSliderBinding
import uspa.elmedor.casino.R

/**
 * Currently client is responsible for enabling RangeChangeListener
 */

class RangeSlider(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These defaults are applied again by applyDefaults() once the binding exists; start and end
     * default to the slider's own min and max.
     */
    private val defaultMin = 0
    private val defaultMax = 100
    private val defaultSeparator = " - "
    private val defaultStep = 1
    private val defaultTrackColor = ResourcesCompat.getColor(resources, R.color.starsGreyLight, null)
    private val defaultRangeColor = ResourcesCompat.getColor(resources, R.color.colorAccent, null)
    private val defaultThumbsColor = ResourcesCompat.getColor(resources, R.color.colorAccent, null)
    private val defaultTextColor = ResourcesCompat.getColor(resources, R.color.starsGrey, null)
    private val defaultTextSize = 16F /* in sp */
    private val defaultThumb = ResourcesCompat.getDrawable(resources, R.drawable.ic_thumb, null)
    /**
     * This must stay above start and end. Their initializers call min and max through
     * binding, and Kotlin runs property initializers in declaration order.
     */
    private val binding = RangeSliderBinding.inflate(LayoutInflater.from(context), this)
    private var trackColor = defaultTrackColor
    private var rangeColor = defaultRangeColor
    private var singleMode = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        applyDefaults()

        binding.rangeSlider.setOnThumbValueChangeListener(object :
            BaseSlider.OnThumbValueChangeListener {
            override fun onValueChanged(
                slider: BaseSlider,
                thumb: BaseSlider.Thumb,
                thumbIndex: Int,
                value: Int
            ) {
                // Thumb index 0 is always the start; any other index is treated as the end.
                if (thumbIndex == 0) {
                    start = value
                } else {
                    end = value
                }
                // The listener gets values read back from the slider's thumbs, not the raw value
                // passed in.
                rangeChangeListener?.onRangeChanged(start, end)
            }

            override fun onTouchStarted() {
                rangeChangeListener?.onRangeTouchStarted()
            }

        })
    }

    private fun applyDefaults() {
        // Min and max are set before start and end so the thumbs are placed against the new
        // bounds. setSingleMode runs last because it rebuilds the thumbs from the current start
        // and end.
        valueSeparator = defaultSeparator
        min = defaultMin
        max = defaultMax
        start = min
        end = max
        step = defaultStep
        setTrackColor(defaultTrackColor)
        thumbsColor = defaultThumbsColor
        setRangeColor(defaultRangeColor)
        textColor = defaultTextColor
        textSize = defaultTextSize
        thumb = defaultThumb
        setSingleMode(false)
    }

    fun setValueLabels(
        start: CharSequence,
        end: CharSequence
    ) {
        binding.tvMin.text = start
        binding.tvMax.text = end
    }

    fun notifyRangeChanged() {
        rangeChangeListener?.onRangeChanged(start, end)
    }

    /** The end thumb's value; with a single thumb it reads as defaultMax (100). */
    var end: Int
        get() = if (binding.rangeSlider.thumbs.size > 1) binding.rangeSlider.getThumb(1).getValue() else defaultMax
        set(value) {
            // In single mode the slider is left unchanged.
            if (binding.rangeSlider.thumbs.size > 1) {
                binding.rangeSlider.getThumb(1).setValue(value)
            }
        }

    var max: Int
        get() = binding.rangeSlider.max
        set(value) {
            binding.rangeSlider.max = value
        }

    var min: Int
        get() = binding.rangeSlider.min
        set(value) {
            binding.rangeSlider.min = value
        }

    var rangeChangeListener: RangeChangeListener? = null

    /** The start thumb's value; both single and range mode keep thumb 0. */
    var start: Int
        get() = binding.rangeSlider.getThumb(0).getValue()
        set(value) {
            binding.rangeSlider.getThumb(0).setValue(value)
        }

    var step: Int
        get() = binding.rangeSlider.step
        set(value) {
            binding.rangeSlider.step = value
        }

    /** Steps kept between both thumbs. */
    var stepsApart: Int
        get() = binding.rangeSlider.stepsThumbsApart
        set(value) {
            binding.rangeSlider.setStepsThumbsApart(value)
        }

    var textColor: Int = defaultTextColor
        set(value) {
            field = value
            binding.tvMin.setTextColor(value)
            binding.tvMax.setTextColor(value)
            // tvSeparator is nullable in the binding, so separator styling is skipped when the
            // layout has no such view.
            binding.tvSeparator?.setTextColor(value)
        }

    /** In sp. */
    var textSize: Float = defaultTextSize
        set(value) {
            field = value
            binding.tvMin.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
            binding.tvMax.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
            binding.tvSeparator?.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
        }

    var thickness: Float
        get() = binding.rangeSlider.thickness
        set(value) {
            binding.rangeSlider.setThickness(value)
        }

    var thumb: Drawable?
        get() = binding.rangeSlider.thumbDrawable
        set(value) {
            binding.rangeSlider.setThumbDrawable(value)
        }

    var thumbsColor: Int
        get() = binding.rangeSlider.thumbsColor
        set(@ColorInt value) {
            binding.rangeSlider.setThumbsColor(value)
        }

    var valueSeparator: CharSequence = defaultSeparator
        set(value) {
            field = value
            binding.tvSeparator?.text = value
        }

    private fun getRangeColor(): Int {
        return binding.rangeSlider.rangeColor
    }

    private fun setRangeColor(@ColorInt color: Int) {
        this.rangeColor = color
        binding.rangeSlider.setRangeColor(this.rangeColor)
    }

    private fun setSingleMode(singleModeEnabled: Boolean) {
        this.singleMode = singleModeEnabled
        // Both values are read before setThumbValues replaces the thumbs. Once only one thumb
        // remains, end falls back to 100.
        val startValue = start
        val endValue = end
        if (singleModeEnabled) {
            binding.rangeSlider.setThumbValues(start)
            binding.tvSeparator?.visibility = View.GONE
            // In single mode only the tvMin label stays visible.
            binding.tvMax.visibility = View.GONE
        } else {
            binding.rangeSlider.setThumbValues(startValue, endValue)
            binding.tvSeparator?.visibility = View.VISIBLE
            binding.tvMax.visibility = View.VISIBLE
        }
    }

    private fun setTrackColor(@ColorInt color: Int) {
        this.trackColor = color
        binding.rangeSlider.setTrackColor(trackColor)
    }

    /**
     * onRangeChanged is also called from notifyRangeChanged(), so clients can push the current
     * range on demand.
     */
    interface RangeChangeListener {
        fun onRangeChanged(start: Int, end: Int)
        fun onRangeTouchStarted()
    }

}
