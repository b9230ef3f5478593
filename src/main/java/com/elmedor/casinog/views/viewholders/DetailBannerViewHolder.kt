/*
 * Binds one JSON item into a row with an optional left icon, a title label and a right-hand detail
 * label, and wires a click action if the item has one. Labels are built by replacing indexed "{n}"
 * placeholders with argument values and styling each replaced range. bindData stores the JSON in
 * detail, which onDone and onVisibilityChanged read later, so bindData must run before either of
 * them. While the countdown resolves to "true" the holder stays registered with RefreshScheduler,
 * and each onDone rebinds the labels from the stored JSON.
 */
package com.elmedor.casinog.views.viewholders

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.RefreshScheduler
import com.elmedor.auth.ResultCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.core.action.ActionHandler
import com.elmedor.mf.transformer.MfBaseTransformer
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.ItemDetailBinding2
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder

class DetailBannerViewHolder(view: View, tag: String, fragment: Fragment) : FragmentHolder(view, tag, fragment), ResultCallback {

    private val binding: ItemDetailBinding2 = ItemDetailBinding2.bind(view)
    /**
     * Set only in bindData; reading it before the first bind throws.
     */
    private lateinit var detail: JsonObject
    /**
     * Raw countdown from the last bind; when null, bindData leaves any RefreshScheduler
     * registration as it was.
     */
    private var countdown: String? = null

    /**
     * Rebuilds the labels so placeholder values are resolved again, and drops the registration
     * once the countdown no longer resolves to "true".
     */
    override fun onDone() {
        bindItem(detail, itemView, binding, hostFragment)
        countdown?.let {
            if (!MfBaseTransformer.toPlaceholder(it).toBoolean()) {
                RefreshScheduler.unregister(this)
            }
        }
    }

    override fun bindData(data: JsonObject, uiDirection: Int) {
        detail = data

        val iconName = JsonUtils.getStringAt(data, "detail", "leftImg")
        if (!iconName.isNullOrEmpty()) {
            binding.iconImage.setImageResource(PicassoImageUtils.resolveDrawable(iconName))
            binding.iconImage.visibility = View.VISIBLE
        } else {
            binding.iconImage.visibility = View.GONE
        }

        // Hidden but still taking space; bindLabel shows it again only when the detail object or
        // rightLbl has a title.
        binding.detailText.visibility = View.INVISIBLE

        // Update views from JSON object
        binding.titleText.text = JsonUtils.getString(data, "title")

        bindItem(data, itemView, binding, hostFragment)

        // String.toBoolean is true only for "true" in any case, so any other resolved value
        // unregisters.
        countdown = JsonUtils.getString(data, "detail.countdown")
        countdown?.let {
            val placeholder = MfBaseTransformer.toPlaceholder(it)
            if (placeholder.toBoolean()) {
                RefreshScheduler.register(this)
            } else {
                RefreshScheduler.unregister(this)
            }
        }
    }

    /**
     * Hidden rows never stay registered, and shown rows re-register only while the countdown still
     * resolves to "true".
     */
    override fun onVisibilityChanged(displayed: Boolean) {
        if (displayed) {
            val countdown = StringUtils.nullToEmpty(JsonUtils.getString(detail, "detail.countdown"))
            if (MfBaseTransformer.toPlaceholder(countdown).toBoolean()) {
                RefreshScheduler.register(this)
            }
        } else {
            RefreshScheduler.unregister(this)
        }
    }

    companion object {
        private fun bindItem(data: JsonObject, view: View, binding: ItemDetailBinding2, fragment: Fragment) {
            val detail = JsonUtils.getObject(data, "detail")
            // "detail" and "rightLbl" both write binding.detailText. rightLbl runs later, so it wins
            // when present.
            if (detail.size() > 0) bindLabel(detail, binding.detailText)

            val leftLabel = JsonUtils.getObjectAt(data, "detail", "leftLbl")
            if (leftLabel.size() > 0) bindLabel(leftLabel, binding.titleText)

            val rightLabel = JsonUtils.getObjectAt(data, "detail", "rightLbl")
            if (rightLabel.size() > 0) bindLabel(rightLabel, binding.detailText)

            val action = JsonUtils.getObject(data, "action")
            // Clearing the listener keeps a click handler from an earlier bind from surviving on
            // an item without an action.
            if (action.size() == 0) {
                view.setOnClickListener(null)
                view.isClickable = false
            } else {
                view.isClickable = true
                view.setOnClickListener { onActionClick(action, fragment, it) }
            }
        }

        private fun onActionClick(action: JsonObject, fragment: Fragment, view: View) {
            // ignore further clicks while the action is still being processed
            if (action.has("processingAction")) return
            // The flag is stored on the action JSON itself, so it blocks repeat clicks on anything
            // bound to this same object until it is removed.
            action.addProperty("processingAction", true)
            App.getApp().dismissCurrentFragment()
            CasinoAnalytics.sendScreenContexts(JsonUtils.asString(action["d"]))
            ActionHandler.getInstance().executeAction(fragment, action)

            // Clicks are re-enabled 625 ms later whether or not the action has finished.
            App.mainHandler.postDelayed(Runnable { clearProcessing(action) }, 625)
        }

        private fun clearProcessing(action: JsonObject) = action.remove("processingAction")

        /**
         * With title "Win {0} now" and args[0].value resolving to "$50", from is 4, the span
         * covers offsets 4 to 7 and the text becomes "Win $50 now". Only the first occurrence of
         * each placeholder is replaced, and an arg with a null value or no matching placeholder
         * adds no span.
         */
        private fun bindLabel(detail: JsonObject, label: TextView?) {
            label ?: return
            val labelValue = JsonUtils.getString(detail, "title")
            val spanData = mutableListOf<SpanInfo>()

            var labelText: String
            if (labelValue == null) {
                labelText = ""
                label.text = labelText
                label.visibility = View.GONE
            } else {
                labelText = labelValue
                val args = JsonUtils.getArray(detail, "args")
                args.forEachIndexed { index, arg ->
                    val placeholder = "{$index}"
                    val detailValue = JsonUtils.getString(arg, "value")
                    val style = JsonUtils.getString(arg, "style")

                    detailValue?.let {
                        val replacement = MfBaseTransformer.toPlaceholder(detailValue)
                        val from = labelText.indexOf(string = placeholder)
                        if (from >= 0) {
                            // Spans that start after the placeholder move by the length
                            // difference, for example +1 when "{0}" becomes "$50", so they stay on
                            // the same characters.
                            val shift = replacement.length - placeholder.length
                            for (i in spanData.indices) {
                                val earlier = spanData[i]
                                if (earlier.start > from) {
                                    spanData[i] = SpanInfo(earlier.start + shift, earlier.end + shift, earlier.styles)
                                }
                            }
                            val toInclusive = from + replacement.length
                            spanData.add(SpanInfo(from, toInclusive, StyleBinder.buildTextStyles(StyleManager2.getStyleJson(style))))
                            labelText = labelText.replaceRange(from, from + placeholder.length, replacement).toString()
                        }
                    }
                }

                // Spans are applied only after every replacement, so their offsets refer to the
                // final text.
                val result = SpannableStringBuilder(labelText)
                spanData.forEach { span ->
                    StringUtils.applySpans(span.styles, result, span.start, span.end)
                }
                label.text = result
                label.visibility = View.VISIBLE
            }
        }
    }
}
