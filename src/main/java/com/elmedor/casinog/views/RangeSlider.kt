/*
 * Wraps an inner BaseSlider and three text labels in a ConstraintLayout and presents them as a
 * two-thumb range picker, with an optional single-thumb mode. Setters keep each value in a field
 * of this view and push it to the inner slider or the labels. Most getters read the inner slider
 * back, so the slider is the source of truth for positions, bounds and styling. Thumb moves arrive
 * through the listener registered in init, which updates start or end and then forwards the range
 * to the client's RangeChangeListener. In this class only setValueLabels writes text into tvMin
 * and tvMax, so slider values are never formatted into them automatically.
 */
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
     * Inflated with this view as parent during property initialization. Every later initializer
     * and the init block can therefore already reach the inner slider, and start and end below
     * depend on that order.
     */
    private val binding = RangeSliderBinding.inflate(LayoutInflater.from(context), this)
    private var rangeChangeListener: RangeChangeListener? = null
    private var trackColor = defaultTrackColor
    private var rangeColor = defaultRangeColor
    private var thumbsColor = defaultThumbsColor
    private var textColor = defaultTextColor
    private var min = defaultMin
    private var max = defaultMax
    /**
     * Reads the inner slider's min rather than defaultMin, so it holds whatever bound the inflated
     * layout gave the slider before applyDefaults runs.
     */
    private var start = getMin()
    private var end = getMax()
    private var textSize = defaultTextSize
    private var step = defaultStep
    private var thickness = 10f
    private var singleMode = false
    private var thumb: Drawable? = defaultThumb
    private var valueSeparator: CharSequence = defaultSeparator
    private var stepsApart = 0 /* steps apart between both thumbs */

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // rangeChangeListener is still null here, so none of the values set by applyDefaults reach
        // a client.
        applyDefaults()

        binding.rangeSlider.setOnThumbValueChangeListener(object :
            BaseSlider.OnThumbValueChangeListener {
            override fun onValueChanged(
                slider: BaseSlider,
                thumb: BaseSlider.Thumb,
                thumbIndex: Int,
                value: Int
            ) {
                // Index 0 is the start thumb and any other index is the end thumb. setStart and
                // setEnd write the value back to the same thumb, and the client then receives the
                // range read back from the thumbs.
                if (thumbIndex == 0) {
                    setStart(value)
                } else {
                    setEnd(value)
                }
                rangeChangeListener?.onRangeChanged(getStart(), getEnd())
            }

            override fun onTouchStarted() {
                rangeChangeListener?.onRangeTouchStarted()
            }

        })
    }

    /**
     * Bounds are set before positions, and setSingleMode(false) comes last because it reads the
     * current start and end and rebuilds the thumbs as a pair. If the slider has fewer than two
     * thumbs at that point, setEnd skips the end thumb and getEnd returns defaultMax, so the pair
     * becomes (0, 100).
     */
    private fun applyDefaults() {
        setValueSeparator(defaultSeparator)
        setMin(defaultMin)
        setMax(defaultMax)
        setStart(getMin())
        setEnd(getMax())
        setStep(defaultStep)
        setTrackColor(defaultTrackColor)
        setThumbsColor(defaultThumbsColor)
        setRangeColor(defaultRangeColor)
        setTextColor(defaultTextColor)
        setTextSize(defaultTextSize)
        setThumb(defaultThumb)
        setSingleMode(false)
    }

    /**
     * Replaces the min and max label text verbatim. Callers must call it again after each range
     * change if the labels should follow the thumbs.
     */
    fun setValueLabels(
        start: CharSequence,
        end: CharSequence
    ) {
        binding.tvMin.text = start
        binding.tvMax.text = end
    }

    /**
     * setStart and setEnd do not call the listener themselves, so a client that moves the thumbs
     * in code can call this to report the current range.
     */
    fun notifyRangeChanged() {
        rangeChangeListener?.onRangeChanged(getStart(), getEnd())
    }

    /**
     * When the slider holds at most one thumb, as in single mode, this returns defaultMax (100)
     * rather than max or the stored end field.
     */
    fun getEnd(): Int {
        return if (binding.rangeSlider.thumbs.size > 1) {
            binding.rangeSlider.getThumb(1).getValue()
        } else {
            defaultMax
        }
    }

    fun getMax(): Int {
        return binding.rangeSlider.max
    }

    fun getMin(): Int {
        return binding.rangeSlider.min
    }

    fun getRangeChangeListener(): RangeChangeListener? {
        return rangeChangeListener
    }

    /**
     * Reads thumb 0 without a size check, so the slider must hold at least one thumb whenever this
     * is called.
     */
    fun getStart(): Int {
        return binding.rangeSlider.getThumb(0).getValue()
    }

    fun getStep(): Int {
        return binding.rangeSlider.step
    }

    fun getStepsApart(): Int {
        return binding.rangeSlider.stepsThumbsApart
    }

    /**
     * Text color, text size and separator are returned from this view's own fields. The other
     * public getters read the inner slider instead.
     */
    fun getTextColor(): Int {
        return textColor
    }

    fun getTextSize(): Float {
        return textSize
    }

    fun getThickness(): Float {
        return binding.rangeSlider.thickness
    }

    fun getThumb(): Drawable? {
        return binding.rangeSlider.thumbDrawable
    }

    fun getThumbsColor(): Int {
        return binding.rangeSlider.thumbsColor
    }

    fun getValueSeparator(): CharSequence {
        return valueSeparator
    }

    /**
     * The field is updated even when there is no second thumb, but getEnd never reads the field,
     * so such a value is not reported.
     */
    fun setEnd(end: Int) {
        this.end = end
        if (binding.rangeSlider.thumbs.size > 1) {
            binding.rangeSlider.getThumb(1).setValue(end)
        }
    }

    fun setMax(max: Int) {
        this.max = max
        binding.rangeSlider.max = max
    }

    fun setMin(min: Int) {
        this.min = min
        binding.rangeSlider.min = min
    }

    fun setRangeChangeListener(listener: RangeChangeListener?) {
        rangeChangeListener = listener
    }

    fun setStart(start: Int) {
        this.start = start
        binding.rangeSlider.getThumb(0).setValue(start)
    }

    fun setStep(step: Int) {
        this.step = step
        binding.rangeSlider.step = step
    }

    fun setStepsApart(value: Int) {
        this.stepsApart = value
        binding.rangeSlider.setStepsThumbsApart(this.stepsApart)
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        binding.tvMin.setTextColor(this.textColor)
        binding.tvMax.setTextColor(this.textColor)
        binding.tvSeparator?.setTextColor(this.textColor)
    }

    /**
     * The value is in sp and is applied to all three labels. tvSeparator is nullable in the
     * binding, so it is skipped when the layout has no separator view.
     */
    fun setTextSize(textSize: Float) {
        this.textSize = textSize
        binding.tvMin.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize)
        binding.tvMax.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize)
        binding.tvSeparator?.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize)
    }

    fun setThickness(thickness: Float) {
        this.thickness = thickness
        binding.rangeSlider.setThickness(this.thickness)
    }

    fun setThumb(thumb: Drawable?) {
        this.thumb = thumb
        binding.rangeSlider.setThumbDrawable(thumb)
    }

    fun setThumbsColor(@ColorInt color: Int) {
        this.thumbsColor = color
        binding.rangeSlider.setThumbsColor(this.thumbsColor)
    }

    fun setValueSeparator(valueSeparator: CharSequence) {
        this.valueSeparator = valueSeparator
        binding.tvSeparator?.text = valueSeparator
    }

    private fun getRangeColor(): Int {
        return binding.rangeSlider.rangeColor
    }

    private fun setRangeColor(@ColorInt color: Int) {
        this.rangeColor = color
        binding.rangeSlider.setRangeColor(this.rangeColor)
    }

    /**
     * Captures start and end before rebuilding the thumbs. Enabling keeps one thumb at the start
     * value and hides the separator and max label. Disabling rebuilds both thumbs from the
     * captured values, and the end falls back to defaultMax if only one thumb existed, so leaving
     * single mode puts the end thumb at 100 whatever max is.
     */
    private fun setSingleMode(singleModeEnabled: Boolean) {
        this.singleMode = singleModeEnabled
        val startValue = getStart()
        val endValue = getEnd()
        if (singleModeEnabled) {
            binding.rangeSlider.setThumbValues(getStart())
            binding.tvSeparator?.visibility = View.GONE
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
     * Clients implement this and pass it to setRangeChangeListener. onRangeChanged receives the
     * values read from the thumbs after each move, and onRangeTouchStarted is forwarded from the
     * inner slider's touch start.
     */
    interface RangeChangeListener {
        fun onRangeChanged(start: Int, end: Int)
        fun onRangeTouchStarted()
    }

}
