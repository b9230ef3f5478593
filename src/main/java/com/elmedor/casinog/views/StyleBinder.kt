/*
 * Applies JSON style descriptions to Android views at runtime. A caller passes a root view and a
 * JSON object whose keys are view id names. applyStyleToChildren resolves each name to an id,
 * finds that descendant and hands its value to applyStyle. applyStyle sets generic properties such
 * as background, padding, margins, layout params, size and visibility, then dispatches on the
 * view's class to a type-specific styler. Parsing helpers turn strings into pixels, colors,
 * gravities and font sizes. Images from URLs load asynchronously through Picasso targets, which
 * stay in a shared list until their callback fires, and resolved view ids are cached in a shared
 * map.
 */
package com.elmedor.casinog.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.CustomTypefaceSpan
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.TextResources
import com.elmedor.mpbba.api.PlatformApplication
import com.elmedor.mpbba.api.utils.SizeType
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.util.Locale

import uspa.elmedor.casino.R

/**
 * Holds no per-view state; the two collections below are shared by every caller and have no
 * locking, so the id cache and the pending-target list are common to all styled screens.
 */
object StyleBinder {
    /**
     * Maps an id name, as written in the JSON keys, to its resolved view id. Only names that
     * resolved to a positive id are stored, so an unknown name is looked up again through
     * Resources on each call.
     */
    private val imageIds = HashMap<String, Int>()
    /**
     * Keeps a strong reference to each Picasso target from the moment its request starts until
     * onBitmapLoaded or onBitmapFailed removes it. Picasso holds targets weakly, so without this
     * list a pending target could be collected and its image never applied.
     */
    private val drawableTargets = ArrayList<Target>()

    @JvmStatic
    fun styleView(view: View, json: JsonObject) {
        // The same JSON keys are searched for as id names inside view, with the visibility filter
        // off, so hidden descendants are styled too.
        applyStyleToChildren(view, json, false)
    }

    private fun styleGuideline(view: Guideline, json: JsonObject) {
        // Only the percent position is read. A value JsonUtils cannot read as a float falls back
        // to 1, which puts the guideline at the far end of its parent.
        if (json.has("layout_constraintGuide_percent")) {
            (view.layoutParams as ConstraintLayout.LayoutParams).guidePercent = JsonUtils.toFloat(json.get("layout_constraintGuide_percent"), 1f)
            view.invalidate()
        }
    }

    /**
     * The gap value uses the same one-to-four-token shorthand as padding. parseSpacing turns it
     * into four pixel values that are spread into SpacingItemDecoration.
     */
    fun styleRecyclerView(view: RecyclerView, json: JsonObject) {
        if (json.has("gap")) {
            val value = JsonUtils.asStringOr(json.get("gap"), "0")
            val gap = parseSpacing(value)
            // Each call adds another decoration and removes none, so styling the same list twice
            // leaves two decorations on it.
            view.addItemDecoration(SpacingItemDecoration(*gap))
        }
    }

    /**
     * Sizes and the progress width are applied only when the parsed value is above 0, so a 0 or
     * negative value, including the 0 default, leaves the current setting. Colors pass through
     * parseColorElement, where a malformed string becomes 0, which is fully transparent. The two
     * font keys are read without a has() check; a missing key yields null and is skipped.
     */
    private fun styleCircularTimeBar(view: CircularTimeBar, json: JsonObject) {
        if (json.has("progressTint")) {
            val tint = parseColorElement(json.get("progressTint"))
            view.setProgressTint(tint)
        }
        if (json.has("titleSize")) {
            val size = JsonUtils.toFloat(json.get("titleSize"), 0f)
            if (size > 0) {
                view.titleTextSize = size
            }
        }
        if (json.has("titleColor")) {
            val color = parseColorElement(json.get("titleColor"))
            view.titleTextColor = color
        }
        // The font name goes through loadTypeface, which returns Typeface.DEFAULT rather than null
        // when the name cannot be found.
        val titleFont = JsonUtils.asString(json.get("titleFont"))
        if (titleFont != null) {
            val typeface = loadTypeface(titleFont, view.context)
            view.titleTextTypeface = typeface
        }
        if (json.has("valueSize")) {
            val size = JsonUtils.toFloat(json.get("valueSize"), 0f)
            if (size > 0) {
                view.timeTextSize = size
            }
        }
        if (json.has("valueColor")) {
            val color = parseColorElement(json.get("valueColor"))
            view.timeTextColor = color
        }
        val valueFont = JsonUtils.asString(json.get("valueFont"))
        if (valueFont != null) {
            val typeface = loadTypeface(valueFont, view.context)
            view.timeTextTypeface = typeface
        }
        if (json.has("progress-w")) {
            val value = JsonUtils.toFloat(json.get("progress-w"), 0f)
            if (value > 0) {
                view.progressWidth = value
            }
        }
    }

    /**
     * Hint, error and tint colors come from buildColorStateList. Only values containing '#'
     * produce a list; otherwise null is passed on. The hint and error keys are given as both the
     * normal and the pressed key, so their lists hold the same color in every state.
     */
    private fun styleTextInputLayout(view: TextInputLayout, json: JsonObject) {
        if (json.has("text-input-layout-color-hint")) {
            view.setHintTextColor(buildColorStateList(json, "text-input-layout-color-hint", "text-input-layout-color-hint"))
        }
        if (json.has("color-error")) {
            view.setErrorTextColor(buildColorStateList(json, "color-error", "color-error"))
        }
        if (json.has("counterEnabled")) {
            view.isCounterEnabled = JsonUtils.asBoolean(json.get("counterEnabled"), true)
        }
        val font = JsonUtils.asString(json.get("font"))
        // The layout's typeface and the inner edit text's typeface are separate properties, so
        // both are set. The edit text is skipped when the layout has none.
        if (font != null) {
            val typeface = loadTypeface(font, view.context)
            view.typeface = typeface
            if (view.editText != null) {
                view.editText!!.typeface = typeface
            }
        }
        val endIconMode = JsonUtils.asString(json.get("endIconMode"))
        if (endIconMode != null) {
            // Any name outside the five listed, including a typo, maps to END_ICON_NONE, the same
            // as "none".
            val mode = when (endIconMode) {
                "none" -> TextInputLayout.END_ICON_NONE
                "password_toggle" -> TextInputLayout.END_ICON_PASSWORD_TOGGLE
                "clear_text" -> TextInputLayout.END_ICON_CLEAR_TEXT
                "dropdown_menu" -> TextInputLayout.END_ICON_DROPDOWN_MENU
                "custom" -> TextInputLayout.END_ICON_CUSTOM
                else -> TextInputLayout.END_ICON_NONE
            }
            view.endIconMode = mode
        }
        if (json.has("endIconDrawable")) {
            val uri = JsonUtils.asString(json.get("endIconDrawable"))
            // Only values containing '&' are treated as drawable references.
            // PicassoImageUtils.resolveDrawable turns them into a resource id, and the icon
            // changes only when that id is positive.
            if (uri != null && uri.contains("&")) {
                val id = PicassoImageUtils.resolveDrawable(uri)
                if (id > 0) {
                    view.endIconDrawable = ContextCompat.getDrawable(view.context, id)
                }
            }
        }
        if (json.has("endIconTint")) {
            // The key with the "Selected" suffix supplies the color for the pressed, checked and
            // selected states; the base key covers every other state.
            val tint = buildColorStateList(json, "endIconTint", "endIconTintSelected")
            view.setEndIconTintList(tint)
        }
        if (json.has("startIconDrawable")) {
            val uri = JsonUtils.asString(json.get("startIconDrawable"))
            if (uri != null && uri.contains("&")) {
                val id = PicassoImageUtils.resolveDrawable(uri)
                if (id > 0) {
                    view.startIconDrawable = ContextCompat.getDrawable(view.context, id)
                }
            }
        }
        if (json.has("startIconTint")) {
            val tint = buildColorStateList(json, "startIconTint", "startIconTintSelected")
            view.setStartIconTintList(tint)
        }
        if (json.has("hint-text")) {
            // The hint is passed through getTextWithSubstitution, so it is translated with
            // textSubstitution1 in the same way as a TextView's text.
            view.hint = getTextWithSubstitution(json, "hint-text")
        }
    }

    /**
     * Keeps the view's current typeface family and changes only its style. An unknown style string
     * maps to Typeface.NORMAL. In this file it is called only with "textStyle".
     */
    private fun applyTextStyle(view: TextView, json: JsonObject, stylePropName: String) {
        if (json.has(stylePropName)) {
            val textStyle = JsonUtils.asString(json.get(stylePropName))
            if (textStyle != null) {
                val style = parseTypefaceStyle(textStyle)
                view.setTypeface(view.typeface, style)
            }
        }
    }

    /**
     * Styles the TabLayout itself and, for padding, the tab views that exist at the time of the
     * call; tabs added later are not padded here.
     */
    private fun styleTabLayout(view: TabLayout, json: JsonObject) {
        if (json.has("tabIndicatorColor")) {
            val tabIndicatorColor = parseColorElement(json.get("tabIndicatorColor"))
            view.setSelectedTabIndicatorColor(tabIndicatorColor)
        }
        // Text colors are applied only when both the selected and the unselected key are present;
        // one key alone is ignored.
        if (json.has("tabSelectedTextColor") && json.has("tabTextColor")) {
            val unselected = parseColorElement(json.get("tabTextColor"))
            val selected = parseColorElement(json.get("tabSelectedTextColor"))
            view.setTabTextColors(unselected, selected)
        }
        if (json.has("tabMinWidth")) {
            // This sets the TabLayout's own minimum width, not a minimum width for each tab.
            val minWidth = parseDimensionPixels(asSafeString(json.get("tabMinWidth")))
            view.minimumWidth = minWidth
        }
        if (json.has("tabGravity")) {
            val tabGravity = asSafeString(json.get("tabGravity")).lowercase(Locale.ROOT)
            // Any value other than "center", including "fill" and unknown strings, gives
            // GRAVITY_FILL.
            val mode = when (tabGravity) {
                "center" -> TabLayout.GRAVITY_CENTER
                "fill" -> TabLayout.GRAVITY_FILL
                else -> TabLayout.GRAVITY_FILL
            }
            view.tabGravity = mode
        }
        // Each padding side is null when its key is absent, so only the sides named in JSON are
        // overridden below.
        val paddingStart = if (json.has("tabPaddingStart")) {
            parseDimensionPixels(asSafeString(json.get("tabPaddingStart")))
        } else {
            null
        }
        val paddingTop = if (json.has("tabPaddingTop")) {
            parseDimensionPixels(asSafeString(json.get("tabPaddingTop")))
        } else {
            null
        }
        val paddingEnd = if (json.has("tabPaddingEnd")) {
            parseDimensionPixels(asSafeString(json.get("tabPaddingEnd")))
        } else {
            null
        }
        val paddingBottom = if (json.has("tabPaddingBottom")) {
            parseDimensionPixels(asSafeString(json.get("tabPaddingBottom")))
        } else {
            null
        }
        // Example: only tabPaddingStart "8dp" is present. Each tab keeps its top, end and bottom
        // padding and gets 8 dp, converted to pixels, at the start.
        if (paddingStart != null || paddingTop != null || paddingEnd != null || paddingBottom != null) {
            // The first child is the container whose children are the tab views. The cast throws
            // if that child is not a ViewGroup.
            val viewGroup = view.getChildAt(0) as ViewGroup
            for (i in 0 until viewGroup.childCount) {
                val p = viewGroup.getChildAt(i)
                p?.setPadding(
                    paddingStart ?: p.paddingStart,
                    paddingTop ?: p.paddingTop,
                    paddingEnd ?: p.paddingEnd,
                    paddingBottom ?: p.paddingBottom
                )
            }
        }
    }

    /**
     * buildColorStateList returns null when the key is missing or its value has no '#', and then
     * the current tint or text color is kept. The pressed key's color also covers the checked and
     * selected states.
     */
    private fun styleBottomNavigation(view: BottomNavigationView, json: JsonObject) {
        val itemIconTint = buildColorStateList(json, "itemIconTint", "itemIconTint-pressed")
        if (itemIconTint != null) {
            view.itemIconTintList = itemIconTint
        }
        val itemTextColor = buildColorStateList(json, "itemTextColor", "itemTextColor-pressed")
        if (itemTextColor != null) {
            view.itemTextColor = itemTextColor
        }
    }

    private fun styleCardView(view: CardView, json: JsonObject) {
        if (json.has("radius")) {
            // The radius string may carry px, sp or dp, or be a bare number read as dp, and is
            // converted to pixels before being set as a float.
            val radius = parseDimensionPixels(asSafeString(json.get("radius")))
            view.radius = radius.toFloat()
        }
        // Stroke width and color exist only on MaterialCardView, so a plain CardView ignores those
        // keys.
        if (view is MaterialCardView) {
            if (json.has("strokeWidth")) {
                val strokeWidth = parseDimensionPixels(asSafeString(json.get("strokeWidth")))
                view.strokeWidth = strokeWidth
            }
            if (json.has("strokeColor")) {
                val strokeColor = parseColorElement(json.get("strokeColor"))
                view.strokeColor = strokeColor
            }
        }
        if (json.has("elevation")) {
            // A missing or non-string elevation becomes an empty string, which parseFloatSafe
            // reads as 0 dp before conversion.
            val elevation = parseDimensionPixels(JsonUtils.asStringOr(json.get("elevation"), ""))
            view.cardElevation = elevation.toFloat()
        }
    }

    private fun styleConstraintLayout(view: ConstraintLayout, json: JsonObject) {
        // Unlike most sizes in this file, these are plain numbers in dp, with no unit suffix. -1
        // is the sentinel for "absent", so -1 itself cannot be set. When this layout is itself
        // inside a ConstraintLayout, applyStyle has already read "maxWidth" again, as a unit
        // string for the constraint params.
        val minWidth = JsonUtils.toInt(json.get("minWidth"), -1)
        if (minWidth != -1) {
            view.minWidth = DisplayUtils.dpToPx(view.context, minWidth.toFloat())
        }
        val maxWidth = JsonUtils.toInt(json.get("maxWidth"), -1)
        if (maxWidth != -1) {
            view.maxWidth = DisplayUtils.dpToPx(view.context, maxWidth.toFloat())
        }
    }

    private fun styleLinearLayout(view: LinearLayout, json: JsonObject) {
        // parseGravity returns 0 only when neither gravity key is present, because each key falls
        // back to a nonzero gravity for unknown values. So 0 reliably means "not specified".
        val gravity = parseGravity(json)
        if (gravity != 0) {
            view.gravity = gravity
        }
        if (json.has("dividerPadding")) {
            view.dividerPadding = parseDimensionPixels(JsonUtils.asStringOr(json.get("dividerPadding"), "0"))
        }

        if (json.has("orientation")) {
            // Any orientation other than "vertical", case-insensitive, including a null value,
            // gives HORIZONTAL.
            val orientation = JsonUtils.getString(json, "orientation")?.lowercase(Locale.ROOT)
            val type = if (orientation == "vertical") LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            view.orientation = type
        }
    }

    /**
     * Repeats the LinearLayout styling because LinearLayoutCompat does not extend LinearLayout, so
     * the two need separate branches.
     */
    private fun styleLinearLayoutCompat(view: LinearLayoutCompat, json: JsonObject) {
        val gravity = parseGravity(json)
        if (gravity != 0) {
            view.gravity = gravity
        }

        if (json.has("dividerPadding")) {
            view.dividerPadding = parseDimensionPixels(JsonUtils.asStringOr(json.get("dividerPadding"), "0"))
        }

        if (json.has("orientation")) {
            val orientation = JsonUtils.getString(json, "orientation")?.lowercase(Locale.ROOT)
            val type = if (orientation == "vertical") LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            view.orientation = type
        }
    }

    private fun styleTextView(view: TextView, json: JsonObject) {
        if (json.has("text")) {
            // The text is treated as a key for TextResources and translated, with
            // textSubstitution1 as its substitution.
            view.text = getTextWithSubstitution(json, "text")
        }

        if (json.has("color")) {
            val color = parseColorElement(json.get("color"))
            val hasPressed = json.has("color-pressed")
            val hasDisabled = json.has("color-disabled")
            val hasSelected = json.has("color-selected")
            val hasChecked = json.has("color-checked")
            val hasActivated = json.has("color-activated")

            // A state list is built only when a pressed, disabled or selected color is given.
            // color-checked or color-activated on their own fall to the plain color below and are
            // ignored.
            if (hasPressed || hasDisabled || hasSelected) {
                val colorPressed = if (hasPressed) {
                    parseColorElement(json.get("color-pressed"))
                }
                else {
                    color
                }

                val colorDisabled = if (hasDisabled) {
                    parseColorElement(json.get("color-disabled"))
                }
                else {
                    color
                }

                val colorSelected = if (hasSelected) {
                    parseColorElement(json.get("color-selected"))
                }
                else {
                    // A missing selected or checked color falls back to the pressed color, not to
                    // the base color. Example: color "#000000" with color-pressed "#FF0000" makes
                    // pressed, selected and checked red, and disabled and activated black.
                    colorPressed
                }

                val colorChecked = if (hasChecked) {
                    parseColorElement(json.get("color-checked"))
                }
                else {
                    colorPressed
                }

                val colorActivated = if (hasActivated) {
                    parseColorElement(json.get("color-activated"))
                }
                else {
                    color
                }

                // A ColorStateList takes the first entry whose states match, so this order sets
                // priority: pressed before selected, checked, disabled and activated. The empty
                // set last is the fallback for every other state.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_activated),
                    intArrayOf()
                )

                // The color array must stay index-aligned with the states array above.
                val colors = intArrayOf(colorPressed, colorSelected, colorChecked, colorDisabled, colorActivated, color)
                view.setTextColor(ColorStateList(states, colors))
            }
            else {
                view.setTextColor(color)
            }
        }

        if (json.has("textColorLink")) {
            val linkColor = parseColorElement(json.get("textColorLink"))
            view.setLinkTextColor(linkColor)
        }

        // parseFontSize returns a size of -1 when the key is missing or unreadable. A bare number
        // is taken as SP, and a string with a unit suffix keeps that unit.
        val fontSize = parseFontSize(json.get("fontSize"))

        val hasFontSize = fontSize.size != -1f
        if (hasFontSize) {
            view.setTextSize(fontSize.sizeType.typedValue, fontSize.size)
        }

        if (json.has("fontSize-min") || json.has("fontSize-max")) {
            // A missing bound defaults to fontSize when it is set. Otherwise the minimum defaults
            // to 4 and the maximum to 40, in fontSize's unit, which is SP when no fontSize was
            // parsed.
            val minDefault = if (hasFontSize) {
                fontSize.size
            }
            else {
                4f
            }

            val maxDefault = if (hasFontSize) {
                fontSize.size
            }
            else {
                40f
            }
            val minFontSize = if (json.has("fontSize-min")) {
                parseFontSize(json.get("fontSize-min"))
            }
            else {
                SizeDescription(minDefault, fontSize.sizeType)
            }

            val maxFontSize = if (json.has("fontSize-max")) {
                parseFontSize(json.get("fontSize-max"))
            }
            else {
                SizeDescription(maxDefault, fontSize.sizeType)
            }

            if (minFontSize.size != -1f && maxFontSize.size != -1f) {
                // The step is a dimension string converted to pixels and defaults to "1px".
                val stepSize = parseDimensionPixels(JsonUtils.asStringOr(json.get("fontSize-step"), "1px"))
                val minPx = minFontSize.toPixels(view.context)
                val maxPx = maxFontSize.toPixels(view.context)
                // Both bounds are passed in pixels. When max is not above min, max becomes min
                // plus two steps so the range is never empty. Example: min 12 px, max 12 px, step
                // 1 px gives a range of 12 to 14 px. A PERCENT bound converts to 0 px.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, minPx, if (maxPx <= minPx) minPx + stepSize * 2 else maxPx, stepSize, TypedValue.COMPLEX_UNIT_PX)
            }
        }

        val font = JsonUtils.asString(json.get("font"))
        if (font != null) {
            val typeface = loadTypeface(font, view.context)
            // This typeface may be replaced again below by fontFamily and then restyled by
            // textStyle, since those run later.
            view.setTypeface(typeface)
        }

        if (json.has("link-color")) {
            // Runs after textColorLink, so when both keys are present this value wins.
            view.setLinkTextColor(parseColorElement(json.get("link-color")))
        }

        if (json.has("ellipsize")) {
            val ellipsizeValue = JsonUtils.asString(json.get("ellipsize"))
            if (ellipsizeValue != null) {
                // An unknown value maps to null, which clears any ellipsizing already on the view.
                val ellipsize = when (ellipsizeValue.lowercase(Locale.ROOT)) {
                    "start" -> TextUtils.TruncateAt.START
                    "middle" -> TextUtils.TruncateAt.MIDDLE
                    "end" -> TextUtils.TruncateAt.END
                    "marquee" -> TextUtils.TruncateAt.MARQUEE
                    else -> null
                }

                view.ellipsize = ellipsize
            }
        }

        val lines = JsonUtils.toInt(json.get("lines"), -1)
        if (lines != -1) {
            // setLines fixes both the minimum and the maximum line count. maxLines runs after it,
            // so a maxLines value replaces only the maximum.
            view.setLines(lines)
        }

        val maxLines = JsonUtils.toInt(json.get("maxLines"), -1)
        if (maxLines != -1) {
            view.maxLines = maxLines
        }

        // The value is an integer in dp, added as extra line spacing with a multiplier of 1.
        // Example: 4 on a density-2 screen adds 8 px between lines.
        val lineSpacing = JsonUtils.toInt(json.get("lineSpacing"), -1)
        if (lineSpacing != -1) {
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                lineSpacing.toFloat(),
                view.context.resources.displayMetrics
            )
            view.setLineSpacing(px, 1f)
        }

        if (json.has("textAllCaps")) {
            view.isAllCaps = JsonUtils.asBoolean(json.get("textAllCaps"), false)
        }

        if (json.has("fontFamily")) {
            val family = JsonUtils.asString(json.get("fontFamily"))
            // This runs after the "font" key, so fontFamily replaces a typeface loaded from "font"
            // when both are given.
            val typeface = Typeface.create(family, Typeface.NORMAL)
            view.setTypeface(typeface)
        }

        // Applied after font and fontFamily so the style is combined with whichever typeface was
        // set last.
        applyTextStyle(view, json, "textStyle")

        // The underline flag is written on every call, so a JSON without "underline" clears an
        // underline set earlier, for example in XML.
        val underline = JsonUtils.asBoolean(json.get("underline"), false)
        if (underline) {
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        else {
            view.paintFlags = view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        if (json.has("padding-icon")) {
            val value = JsonUtils.asStringOr(json.get("padding-icon"), "0")
            view.compoundDrawablePadding = parseDimensionPixels(value)
        }

        val gravity = parseGravity(json)
        if (gravity != 0) {
            view.gravity = gravity
        }

        // Runs before the icon and drawable keys below, so one JSON can clear the old compound
        // drawables and set new ones.
        val removeDrawables = JsonUtils.asBoolean(json["removeDrawables"], false)
        if (removeDrawables) {
            val drawables = view.compoundDrawables.count { it != null }
            if (drawables > 0) {
                view.setCompoundDrawables(null, null, null, null)
            }
        }

        if (json.has("icon-left-normal")) {
            val iconLeft = asSafeString(json.get("icon-left-normal"))
            when {
                // A resource reference is set at once as the left drawable, and any
                // icon-left-pressed value is ignored in this branch.
                iconLeft.contains("&") -> {
                    val id = PicassoImageUtils.resolveDrawable(iconLeft)
                    if (id > 0) {
                        view.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
                    }
                }

                // For image URLs with a second image, two asynchronous loads fill one
                // StateListDrawable on the left side, keyed on state_focused and its negation, not
                // on state_pressed.
                json.has("icon-left-pressed") -> {
                    val iconLeftPressed = asSafeString(json.get("icon-left-pressed"))
                    loadCompoundStateDrawable(view, iconLeft, 0, -android.R.attr.state_focused)
                    loadCompoundStateDrawable(view, iconLeftPressed, 0, android.R.attr.state_focused)
                }

                else -> {
                    // A stateId of 0 makes the target set the loaded image plainly, with no state
                    // list.
                    loadCompoundStateDrawable(view, iconLeft, 0, 0)
                }
            }
        }

        // Hyphenation frequency needs API 23 or later, the first level above LOLLIPOP_MR1. Unknown
        // values map to HYPHENATION_FREQUENCY_NONE.
        if (json.has("hyphenationFrequency") && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            val frequency = JsonUtils.asString(json.get("hyphenationFrequency"))
            if (frequency != null) {
                val value = when (frequency.lowercase(Locale.ROOT)) {
                    "full" -> Layout.HYPHENATION_FREQUENCY_FULL
                    "normal" -> Layout.HYPHENATION_FREQUENCY_NORMAL
                    else -> Layout.HYPHENATION_FREQUENCY_NONE
                }
                view.setHyphenationFrequency(value)
            }
        }

        // All four sides are set together. A side whose key is absent, or whose value has no '&',
        // gets null, so setting only drawableStart also clears the other sides, including an icon
        // set by icon-left-normal above. drawableStart is passed in the left slot and drawableEnd
        // in the right.
        if (json.has("drawableStart") || json.has("drawableEnd") || json.has("drawableTop") || json.has("drawableBottom")) {
            val drawableStart: Drawable? = loadCompoundDrawable(view, JsonUtils.asString(json.get("drawableStart")), view.context)
            val drawableEnd: Drawable? = loadCompoundDrawable(view, JsonUtils.asString(json.get("drawableEnd")), view.context)
            val drawableTop: Drawable? = loadCompoundDrawable(view, JsonUtils.asString(json.get("drawableTop")), view.context)
            val drawableBottom: Drawable? = loadCompoundDrawable(view, JsonUtils.asString(json.get("drawableBottom")), view.context)
            view.setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom)
        }

        if (json.has("letterSpacing")) {
            // The value is in ems, as TextView.setLetterSpacing expects, and defaults to 0 when
            // unreadable.
            view.setLetterSpacing(JsonUtils.getFloat(json, "letterSpacing", 0f))
        }
    }

    /**
     * Only '&' references that resolve to a positive id produce a drawable; anything else returns
     * null. The bounds fix is posted so it runs after layout, when the view has a height, and
     * after the caller has given the drawable its intrinsic bounds.
     */
    private fun loadCompoundDrawable(view: TextView, url: String?, context: Context): Drawable? {
        var drawable: Drawable? = null
        if (url != null && url.contains("&")) {
            val id = PicassoImageUtils.resolveDrawable(url)
            if (id > 0) {
                drawable = ContextCompat.getDrawable(context, id)
                drawable?.let {
                    view.post { adjustDrawableBounds(view, it) }
                }
            }
        }
        return drawable
    }

    private fun adjustDrawableBounds(view: TextView, drawable: Drawable) {
        // viewHeight is the content height inside vertical padding. Nothing changes when the
        // drawable already fits in it.
        val viewHeight = view.height - view.paddingBottom - view.paddingTop
        val drawableHeight = drawable.bounds.bottom - drawable.bounds.top
        if (drawableHeight > viewHeight) {
            // Example: view height 48, padding 8 top and 8 bottom, drawable 40 tall. Content
            // height is 32, remainder is (40 - 48) / 2 = -4, so the new bounds are 32 by 32 with
            // top 4 and left at paddingStart.
            val remainder = (drawableHeight - view.height) / 2
            // drawable.bounds returns a copy, so the edited rectangle must be assigned back to
            // take effect.
            val newBounds = drawable.bounds
            newBounds.left = view.paddingStart
            newBounds.top = remainder + view.paddingTop
            newBounds.right = newBounds.left + viewHeight
            newBounds.bottom = newBounds.top + viewHeight
            drawable.bounds = newBounds
            drawable.invalidateSelf()
            view.invalidate()
            view.requestLayout()
        }
    }

    /**
     * Runs from a posted task so that height is the measured value. It shrinks the layout height
     * once when the view is taller than maxHeight and does not clamp later growth.
     */
    private fun clampHeight(view: View, maxHeight: Int) {
        if (view.height > maxHeight) {
            view.layoutParams.height = maxHeight
            view.requestLayout()
        }
    }

    /**
     * Runs from a posted task so that width is the measured value, and shrinks the layout width
     * once when the view is wider than maxWidth.
     */
    private fun clampWidth(view: View, maxWidth: Int) {
        if (view.width > maxWidth) {
            view.layoutParams.width = maxWidth
            view.requestLayout()
        }
    }

    private fun styleAspectRatioImageView(view: AspectRatioImageView, json: JsonObject) {
        // Runs the general ImageView styling first; the ratio defaults to 1 when the value cannot
        // be read as a float.
        styleImageView(view, json)
        if (json.has("aspectRatio")) {
            val ratio = JsonUtils.toFloat(json.get("aspectRatio"), 1f)
            view.setAspectRatio(ratio)
        }
    }

    private fun styleImageView(view: ImageView, json: JsonObject) {
        // A gap applies only to children of a RelativeLayout and becomes their right margin; the
        // other three margins are reset to 0.
        if (view.layoutParams is RelativeLayout.LayoutParams && json.has("gap")) {
            val gap = parseDimensionPixels(JsonUtils.asStringOr(json.get("gap"), "0dp"))
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, 0, gap, 0)
            // RelativeLayout stores a set boolean rule as -1, RelativeLayout.TRUE. The margins
            // were already written into the existing params object; reassigning the params
            // additionally triggers a new layout pass.
            if (layoutParams.getRules()[RelativeLayout.ALIGN_PARENT_START] == -1) {
                view.layoutParams = layoutParams
            }
            view.invalidate()
        }

        if (json.has("tint")) {
            val color = parseColorElement(json.get("tint"))
            // setColorFilter with a single color tints the image using SRC_ATOP.
            view.setColorFilter(color)
        }

        if (json.has("uri-normal")) {
            val urlNormal = JsonUtils.asStringOr(json.get("uri-normal"), "")
            val urlPressed = JsonUtils.asStringOr(json.get("uri-pressed"), "")
            // setImageSource accepts a resource reference, a color or a URL. The pressed value is
            // an empty string when absent, which selects the single-image path.
            setImageSource(view, urlNormal, urlPressed)
        }

        if (json.has("uri-background")) {
            val drawableUri = JsonUtils.asStringOr(json.get("uri-background"), "")
            if (drawableUri.contains("&")) {
                val resId = PicassoImageUtils.resolveDrawable(drawableUri)
                // Despite the key name, the resource is loaded by Picasso into the ImageView's
                // image, scaled with fit and centerCrop, and not into its background.
                if (resId > 0) Picasso.get().load(resId).fit().centerCrop().into(view)
            }
        }

        if (json.has("radius")) {
            val radius = asSafeString(json.get("radius"))
            // Replaces any background with an unfilled rounded GradientDrawable. clipToOutline
            // then clips the image to that rounded outline.
            val drawable = GradientDrawable()
            val radiusPx = parseDimensionPixels(radius)
            drawable.setCornerRadius(radiusPx.toFloat())
            view.background = drawable
            view.clipToOutline = true
        }

        if (json.has("scaleType")) {
            // The value is upper-cased to match the enum constant, so "center_crop" becomes
            // CENTER_CROP. A name with no matching constant is logged and the current scale type
            // is kept.
            val scaleType = JsonUtils.asStringOr(json.get("scaleType"), "").uppercase(Locale.ROOT)
            try {
                view.scaleType = ImageView.ScaleType.valueOf(scaleType)
            }
            catch (e: IllegalArgumentException) {
                CrashReporter.logException(e)
                MfLogger.logWarn(this, ModuleTag.STYLE) { "Mf - could not load scaleType: $scaleType" }
            }
        }

        if (json.has("adjustBounds")) {
            val adjustBounds = JsonUtils.asBoolean(json.get("adjustBounds"), false)
            try {
                view.adjustViewBounds = adjustBounds
            }
            catch (e: IllegalArgumentException) {
                CrashReporter.logException(e)
                MfLogger.logWarn(this, ModuleTag.STYLE) { "Mf - could not load adjustViewBounds: $adjustBounds" }
            }
        }
    }

    private fun styleEditText(view: EditText, json: JsonObject) {
        // Text styling runs first, then the hint color is applied on top.
        styleTextView(view, json)

        if (json.has("color-hint")) {
            val colorHint = parseColorElement(json.get("color-hint"))
            view.setHintTextColor(colorHint)
        }
    }

    private fun styleColorView(view: IconLabelView, json: JsonObject) {
        if (json.has("color")) {
            // A malformed color string becomes 0 through parseColorElement and is still applied.
            view.setColor(parseColorElement(json.get("color")))
        }

        if (json.has("color-focused")) {
            view.setSelectedColor(parseColorElement(json.get("color-focused")))
        }

        if (json.has("fontSize")) {
            // A fontSize that is missing or unreadable becomes -1 and is skipped; the size is
            // passed on as a plain float with no unit.
            val fontSize = JsonUtils.toFloat(json.get("fontSize"), -1f)
            if (fontSize != -1f) {
                view.setTextSize(fontSize)
            }
        }
    }

    private fun styleEditTextAnimatedHint(view: EditTextAnimatedHint, json: JsonObject) {
        styleEditText(view, json)

        if (json.has("anim-hint")) {
            // anim-hint holds a nested style object for the hint view and goes through the public
            // applyStyle, which ignores values that are not objects.
            applyStyle(view.hintView, json.get("anim-hint"))
        }

        if (json.has("hint-font-size")) {
            val fontSize = JsonUtils.toFloat(json.get("hint-font-size"), -1f)
            if (fontSize != -1f) {
                view.setHintFontSize(fontSize)
            }
        }
    }

    private fun styleTextInputEditText(view: TextInputEditText, json: JsonObject) {
        styleEditText(view, json)

        if (json.has("input-default-tint")) {
            // The same key is passed as both normal and pressed, so the tint is one color in every
            // state. A value without '#' yields null, and null is passed on.
            view.setBackgroundTintList(buildColorStateList(json, "input-default-tint", "input-default-tint"))
        }
    }

    private fun styleCheckBox(view: CheckBox, json: JsonObject) {
        // Receives only the TextView styling.
        styleTextView(view, json)
    }

    private fun styleImageViewWithNudge(view: ImageViewWithNudge, json: JsonObject) {
        styleImageView(view, json)
        // The nudge drawable must be an '&' resource reference; URLs are not loaded for it.
        val key = "nudge-uri"
        if (json.has(key)) {
            val drawableUri = JsonUtils.asStringOr(json.get(key), "")
            if (drawableUri.contains("&")) {
                val resId = PicassoImageUtils.resolveDrawable(drawableUri)
                if (resId > 0) {
                    val drawable = ContextCompat.getDrawable(view.context, resId)
                    view.nudgeDrawable = drawable
                }
            }
        }
    }

    private fun styleSeekBar(view: SeekBar, json: JsonObject) {
        // Progress styling runs first. Its early return when there is no progress drawable ends
        // only styleProgressBar, so the thumb below is still applied.
        styleProgressBar(view, json)

        val thumbKey = "thumb"
        if (json.has(thumbKey)) {
            val uri = JsonUtils.asString(json.get(thumbKey))
            if (uri != null && uri.contains("&")) {
                val id = PicassoImageUtils.resolveDrawable(uri)
                if (id > 0) {
                    val drawable = ContextCompat.getDrawable(view.context, id)
                    view.thumb = drawable
                }
            }
        }
    }

    private fun styleProgressBar(view: ProgressBar, json: JsonObject) {
        val progressDrawableKey = "progressDrawable"
        // The drawable is set before the tint below so the tint is applied to the new drawable.
        if (json.has(progressDrawableKey)) {
            val uri = JsonUtils.asString(json.get(progressDrawableKey))
            if (uri != null && uri.contains("&")) {
                val id = PicassoImageUtils.resolveDrawable(uri)
                if (id > 0) {
                    val drawable = ContextCompat.getDrawable(view.context, id)
                    view.progressDrawable = drawable
                }
            }
        }

        val progressTintKey = "progressTint"
        if (json.has(progressTintKey)) {
            val tintColor = parseColorElement(json.get(progressTintKey))
            // With no progress drawable there is nothing to tint, and the method ends here.
            val drawable: Drawable = view.progressDrawable ?: return
            // BlendModeColorFilter exists from API 29; older versions use the deprecated
            // PorterDuff form, and both use SRC_IN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.colorFilter = BlendModeColorFilter(tintColor, BlendMode.SRC_IN)
            } else {
                @Suppress("DEPRECATION")
                drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            }
            // Reassigns the same drawable instance so the progress bar picks up the filtered
            // drawable.
            view.progressDrawable = drawable
        }
    }

    private fun styleSwitch(view: SwitchCompat, json: JsonObject) {
        // Text styling runs first; switchPadding defaults to "0dp" when the value is not a string.
        styleTextView(view, json)

        val switchPaddingKey = "switchPadding"
        if (json.has(switchPaddingKey)) {
            val value = JsonUtils.asStringOr(json.get(switchPaddingKey), "0dp")
            view.switchPadding = parseDimensionPixels(value)
        }

        val thumbKey = "thumb"
        if (json.has(thumbKey)) {
            val uri = JsonUtils.asString(json.get(thumbKey))
            if (uri != null && uri.contains("&")) {
                val id = PicassoImageUtils.resolveDrawable(uri)
                if (id > 0) {
                    val drawable = ContextCompat.getDrawable(view.context, id)
                    view.thumbDrawable = drawable
                }
            }
        }

        val thumbColorKey = "thumbTint"
        if (json.has(thumbColorKey)) {
            val thumbTint = parseColorElement(json.get(thumbColorKey))
            // A state list with a single empty state set applies one tint in every state,
            // including checked and unchecked.
            val stateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(thumbTint))
            view.thumbTintList = stateList
        }

        val trackTint = "trackTint"
        if (json.has(trackTint)) {
            val tint = parseColorElement(json.get(trackTint))
            val stateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(tint))
            view.trackTintList = stateList
        }
    }

    private fun styleToolbar(view: Toolbar, json: JsonObject) {
        // Applies the typeface to each TextView child of the toolbar, which covers the title and
        // subtitle views once they exist.
        val font = JsonUtils.asString(json.get("font"))
        if (font != null) {
            val typeface = loadTypeface(font, view.context)

            val title = view.title
            val isEmptyTitle = title == null || title.isEmpty()

            // A temporary title makes the toolbar create its title view so the font can be applied to it
            if (isEmptyTitle) {
                view.title = "font_hack"
            }
            for (i in 0 until view.childCount) {
                val viewChild = view.getChildAt(i)
                // A TextView whose tag equals the font name is skipped, so a child can opt out by
                // carrying that tag.
                if (viewChild is TextView && viewChild.tag != font) {
                    viewChild.setTypeface(typeface)
                }
            }
            // The title is cleared only if it still holds the temporary value, so a real title set
            // before the call is kept.
            if (view.title == "font_hack") {
                view.title = ""
            }
        }
    }

    /**
     * Registers the target before starting the load so it stays referenced until Picasso calls
     * back.
     */
    private fun loadStateDrawable(view: View, stateUrl: String, state: Int) {
        val target = DrawableTarget(view, state)
        drawableTargets.add(target)
        loadImage(target, stateUrl, view.context)
    }

    /**
     * side follows compound-drawable order (0 left, 1 top, 2 right, 3 bottom); state 0 sets the
     * image with no state list.
     */
    private fun loadCompoundStateDrawable(view: TextView, stateUrl: String, side: Int, state: Int) {
        val target = CompoundDrawableTarget(view, state, side)
        drawableTargets.add(target)
        loadImage(target, stateUrl, view.context)
    }

    /**
     * Loaded images go into an ImageView's image but into any other view's background.
     */
    private fun setDrawable(view: View, drawable: Drawable?) {
        if (view is ImageView) {
            view.setImageDrawable(drawable)
        } else {
            view.background = drawable
        }
    }

    private fun loadImage(target: Target, url: String, context: Context) {
        val builder = Picasso.Builder(context)
        if (MfLogger.debugBuild) {
            builder.listener { _, uri, exception -> logPicassoError(uri, exception) }
        }
        // The request is built by PicassoImageUtils from the URL and delivers its result into
        // target.
        val request = PicassoImageUtils.buildPicassoRequest(url)
        request.into(target)
    }

    private fun logPicassoError(uri: Uri?, exception: Exception) {
        // Logs the exception's message followed by the exception itself under the STYLE tag.
        MfLogger.logFail(this, ModuleTag.STYLE) { "${exception.message}  $exception" }
    }

    @JvmStatic
    fun applyStyle(view: View?, element: JsonElement?) {
        // Entry point for one view and one JSON value: a null view, or a value that is not a JSON
        // object, is ignored.
        if (view != null && JsonUtils.isObject(element)) {
            applyStyle(view, JsonUtils.asObject(element))
        }
    }

    /**
     * Steps run in a fixed order: background, padding, layout params, sizes, elevation, visibility
     * and enabled state, then the type-specific styler. Because the styler runs last, its settings
     * win; for example an ImageView's "radius" replaces a background set by "bgnd".
     */
    private fun applyStyle(view: View?, json: JsonObject) {
        if (view != null) {
            val backgroundKey = "bgnd"
            // "bgnd" selects the background and decides whether the pressed and ripple keys are
            // read at all.
            if (json.has(backgroundKey)) {
                val background = JsonUtils.asString(json.get(backgroundKey))
                val backgroundPressed = JsonUtils.asString(json.get("bgnd-pressed"))
                val backgroundRippleUri = JsonUtils.asString(json.get("bgnd-ripple-uri"))
                applyBackground(view, background, backgroundPressed, backgroundRippleUri)
            }
            var layoutParamsChanged = false

            val paddingKey = "padding"
            if (json.has(paddingKey)) {
                // parseSpacing returns pixels in the order left, top, right, bottom. A CardView
                // gets content padding instead of view padding because its own padding is used to
                // draw the card's shadow.
                val padding = parseSpacing(asSafeString(json.get(paddingKey)))
                if (view is CardView) {
                    view.setContentPadding(padding[0], padding[1], padding[2], padding[3])
                } else {
                    view.setPadding(padding[0], padding[1], padding[2], padding[3])
                }
            }

            val layoutWeightKey = "layoutWeight"
            if (json.has(layoutWeightKey)) {
                if (view.layoutParams is LinearLayout.LayoutParams) {
                    // Applied only inside a LinearLayout; a value that cannot be read as a float
                    // gives a weight of 1.
                    val weight = JsonUtils.toFloat(json.get(layoutWeightKey), 1f)
                    (view.layoutParams as LinearLayout.LayoutParams).weight = weight
                    layoutParamsChanged = true
                }
            }

            val layoutGravityKey = "layout-gravity"
            // Layout gravity is honored only by FrameLayout and LinearLayout params, so each type
            // is checked separately; one view's params match at most one of the two classes.
            if (json.has(layoutGravityKey)) {
                val layoutParams = view.layoutParams
                if (layoutParams is FrameLayout.LayoutParams) {
                    val gravity = parseLayoutGravity(json)
                    layoutParams.gravity = gravity
                    layoutParamsChanged = true
                }
            }

            if (json.has(layoutGravityKey)) {
                val layoutParams = view.layoutParams
                if (layoutParams is LinearLayout.LayoutParams) {
                    val gravity = parseLayoutGravity(json)
                    layoutParams.gravity = gravity
                    layoutParamsChanged = true
                }
            }

            // The shorthand margin is written first, so marginStart and marginEnd can then
            // override single sides. layoutParamsChanged is set for any view with margin params,
            // even when no margin key is present.
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams

                val marginKey = "margin"
                if (json.has(marginKey)) {
                    val spacing = parseSpacing(asSafeString(json.get(marginKey)))
                    params.setMargins(spacing[0], spacing[1], spacing[2], spacing[3])
                }
                val keyMarginStart = "marginStart"
                if (json.has(keyMarginStart)) {
                    val marginStart = parseDimensionPixels(asSafeString(json.get(keyMarginStart)))
                    params.setMarginStart(marginStart)
                }

                val keyMarginEnd = "marginEnd"
                if (json.has(keyMarginEnd)) {
                    val marginEnd = parseDimensionPixels(asSafeString(json.get(keyMarginEnd)))
                    params.setMarginEnd(marginEnd)
                }
                layoutParamsChanged = true
            }

            // These keys affect only views placed directly in a ConstraintLayout.
            if (view.layoutParams is ConstraintLayout.LayoutParams) {
                val constraintParams = view.layoutParams as ConstraintLayout.LayoutParams

                val widthMinKey = "layout_constraintWidth_min"
                if (json.has(widthMinKey)) {
                    val value = asSafeString(json.get(widthMinKey))
                    constraintParams.matchConstraintMinWidth = parseDimensionPixels(value)
                    layoutParamsChanged = true
                }

                val widthMaxKey = "layout_constraintWidth_max"
                if (json.has(widthMaxKey)) {
                    val value = asSafeString(json.get(widthMaxKey))
                    constraintParams.matchConstraintMaxWidth = parseDimensionPixels(value)
                    layoutParamsChanged = true
                }

                val widthPercentKey = "layout_constraintWidth_percent"
                if (json.has(widthPercentKey)) {
                    // Percent values are plain fractions read by parseFloatSafe, so an unreadable
                    // value sets 0.
                    val percentage = parseFloatSafe(asSafeString(json.get(widthPercentKey)))
                    constraintParams.matchConstraintPercentWidth = percentage
                    layoutParamsChanged = true
                }

                val heightPercentKey = "layout_constraintHeight_percent"
                if (json.has(heightPercentKey)) {
                    val percentage = parseFloatSafe(asSafeString(json.get(heightPercentKey)))
                    constraintParams.matchConstraintPercentHeight = percentage
                    layoutParamsChanged = true
                }

                // This runs after layout_constraintWidth_max and writes the same field, so
                // "maxWidth" wins when both are given.
                val maxWidthKey = "maxWidth"
                if (json.has(maxWidthKey)) {
                    val maxWidth = parseDimensionPixels(asSafeString(json.get(maxWidthKey)))
                    constraintParams.matchConstraintMaxWidth = maxWidth
                    layoutParamsChanged = true
                }

                val constraintVerticalBiasKey = "layout_constraintVertical_bias"
                // -1 is the "absent" sentinel for bias and weight, so -1 itself cannot be set
                // through these keys.
                val biasVer: Float = JsonUtils.toFloat(json.get(constraintVerticalBiasKey), -1f)
                if (biasVer != -1f) {
                    constraintParams.verticalBias = biasVer
                    layoutParamsChanged = true
                }

                val constraintHorizontalBiasKey = "layout_constraintHorizontal_bias"
                val biasHor: Float = JsonUtils.toFloat(json.get(constraintHorizontalBiasKey), -1f)
                if (biasHor != -1f) {
                    constraintParams.horizontalBias = biasHor
                    layoutParamsChanged = true
                }

                val constraintVerticalWeightKey = "layout_constraintVertical_weight"
                val constraintVerWeight = JsonUtils.toFloat(json.get(constraintVerticalWeightKey), -1f)
                if (constraintVerWeight != -1f) {
                    constraintParams.verticalWeight = constraintVerWeight
                    layoutParamsChanged = true
                }

                val constraintHorizontalWeightKey = "layout_constraintHorizontal_weight"
                val constraintHorWeight = JsonUtils.toFloat(json.get(constraintHorizontalWeightKey), -1f)
                if (constraintHorWeight != -1f) {
                    constraintParams.horizontalWeight = constraintHorWeight
                    layoutParamsChanged = true
                }
            }

            val minHeightKey = "min-h"
            // min-h is skipped when an explicit height is given. TextView keeps its own minimum
            // height separate from View's, so both are set for text views.
            if (json.has(minHeightKey) && !json.has("height")) {
                val minHeight = parseDimensionPixels(asSafeString(json.get(minHeightKey)))
                view.minimumHeight = minHeight
                if (view is TextView) {
                    view.minHeight = minHeight
                }
            }

            if (json.has("min-w") && !json.has("width")) {
                val minWidth = parseDimensionPixels(asSafeString(json.get("min-w")))
                view.minimumWidth = minWidth
            }

            val maxWidthKey = "max-w"
            if (json.has(maxWidthKey)) {
                val maxWidth = parseDimensionPixels(asSafeString(json.get(maxWidthKey)))
                // ImageView and TextView have a maxWidth property; any other view is clamped once
                // after layout through a posted clampWidth.
                when (view) {
                    is ImageView -> view.maxWidth = maxWidth
                    is TextView -> view.maxWidth = maxWidth
                    else -> view.post { clampWidth(view, maxWidth) }
                }
            }

            val maxHeightKey = "max-h"
            if (json.has(maxHeightKey)) {
                val maxHeight = parseDimensionPixels(asSafeString(json.get(maxHeightKey)))
                // CircularTimeBar is checked before TextView because it has its own maxHeight.
                // Other views are clamped once after layout.
                when (view) {
                    is ImageView -> view.maxHeight = maxHeight
                    is CircularTimeBar -> view.maxHeight = maxHeight
                    is TextView -> view.maxHeight = maxHeight
                    else -> view.post { clampHeight(view, maxHeight) }
                }

                (view.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxHeight = maxHeight
            }

            // Top-level height and width are applied first, so a "size" object with "w" and "h"
            // overrides them.
            applySizeAttribute(view, json, "height", false)
            applySizeAttribute(view, json, "width", true)

            val sizeKey = "size"
            if (json.has(sizeKey)) {
                val size = JsonUtils.asObject(json.get(sizeKey))
                applySizeAttribute(view, size, "w", true)
                applySizeAttribute(view, size, "h", false)
            }

            val elevationKey = "elevation"
            if (json.has(elevationKey)) {
                // A missing or non-string value becomes an empty string and yields an elevation of
                // 0.
                val elevation = parseDimensionPixels(JsonUtils.asStringOr(json.get(elevationKey), ""))
                view.elevation = elevation.toFloat()
            }

            val visibilityKey = "visibility"
            if (json.has(visibilityKey)) {
                val visibility = JsonUtils.asStringOr(json.get(visibilityKey), "").lowercase(Locale.ROOT)
                // An unknown value keeps the current visibility.
                val vis = when (visibility) {
                    "visible" -> View.VISIBLE
                    "invisible" -> View.INVISIBLE
                    "gone" -> View.GONE
                    else -> view.getVisibility()
                }
                view.visibility = vis
            }

            val enabledKey = "enabled"
            if (json.has(enabledKey)) {
                // When the value cannot be read as a boolean, the current enabled state is kept.
                view.isEnabled = JsonUtils.asBoolean(json.get(enabledKey), view.isEnabled)
            }

            // Only the first matching branch runs, so subclasses must come before their
            // supertypes: SwitchCompat is a Button, TextInputEditText is an EditText, and EditText
            // and Button are both TextViews. SeekBar likewise comes before ProgressBar.
            when (view) {
                is SwitchCompat -> styleSwitch(view, json)
                is Button -> styleButton(view, json)
                is AspectRatioImageView -> styleAspectRatioImageView(view, json)
                is ImageViewWithNudge -> styleImageViewWithNudge(view, json)
                is ImageView -> styleImageView(view, json)
                is TextInputEditText -> styleTextInputEditText(view, json)
                is EditTextAnimatedHint -> styleEditTextAnimatedHint(view, json)
                is EditText -> styleEditText(view, json)
                is CheckBox -> styleCheckBox(view, json)
                is TextView -> styleTextView(view, json)
                is ConstraintLayout -> styleConstraintLayout(view, json)
                is TextInputLayout -> styleTextInputLayout(view, json)
                is IconLabelView -> styleColorView(view, json)
                is RecyclerView -> styleRecyclerView(view, json)
                is LinearLayoutCompat -> styleLinearLayoutCompat(view, json)
                is LinearLayout -> styleLinearLayout(view, json)
                is CardView -> styleCardView(view, json)
                is BottomNavigationView -> styleBottomNavigation(view, json)
                is SeekBar -> styleSeekBar(view, json)
                is ProgressBar -> styleProgressBar(view, json)
                is CircularTimeBar -> styleCircularTimeBar(view, json)
                is Guideline -> styleGuideline(view, json)
                is TabLayout -> styleTabLayout(view, json)
                is Toolbar -> styleToolbar(view, json)
            }
            // Independent of the dispatch above: these views also search the same JSON for id
            // names among their own descendants, so one object can style the view and its inner
            // parts.
            when (view) {
                is MfSelectionView, is MfCountryPickerView, is MfErrorView, is MfInfoLabelView -> {
                    styleView(view, json)
                }
                is LiveCasinoBannerView -> {
                    styleLiveCasinoBannerView(view, json)
                }
            }
            // Requests a redraw when layout params were touched; other changes already trigger
            // their own refresh through their setters.
            if (layoutParamsChanged) {
                view.invalidate()
            }
        }
    }

    /**
     * Each key is applied only when present, and the default given to JsonUtils is used when the
     * value cannot be read.
     */
    private fun styleLiveCasinoBannerView(view: LiveCasinoBannerView, json: JsonObject) {
        if (json.has("maxRouletteNumbers")) {
            view.maxRouletteNumbers = JsonUtils.toInt(json.get("maxRouletteNumbers"), LiveCasinoBannerView.defaultMaxNumbers)
        }

        if (json.has("maxBlackJackNumbers")) {
            view.maxBlackJackNumbers = JsonUtils.toInt(json.get("maxBlackJackNumbers"), LiveCasinoBannerView.defaultMaxNumbers)
        }

        if (json.has("rouletteMultiplierTextSize")) {
            view.rouletteMultiplierTextSize = JsonUtils.toFloat(json.get("rouletteMultiplierTextSize"), 7.5f)
        }

        if (json.has("rouletteNumbersTextSize")) {
            view.rouletteNumbersTextSize = JsonUtils.toFloat(json.get("rouletteNumbersTextSize"), 11f)
        }

        if (json.has("containerStartEndPadding")) {
            view.containerStartEndPadding = JsonUtils.toInt(json.get("containerStartEndPadding"), 20)
        }

        if (json.has("containerHeight")) {
            view.containerHeight = JsonUtils.toFloat(json.get("containerHeight"), 30f)
        }
    }

    private fun applyBackground(view: View, background: String?, backgroundPressed: String?, backgroundRippleUri: String?) {
        when {
            // Four formats are recognised in this order: empty or null does nothing, '&' is a
            // drawable reference, '#' is a color, and anything else is loaded as an image URL.
            background.isNullOrEmpty() -> return
            background.contains("&") -> {
                // The literal "&null" clears the background instead of resolving a resource.
                if (background == "&null") {
                    view.background = null
                } else {
                    val drawableId: Int = PicassoImageUtils.resolveDrawable(background)
                    if (drawableId > 0) {
                        view.background = AppCompatResources.getDrawable(view.context, drawableId)
                    }
                }
            }
            background.contains("#") -> {
                val color = parseColor(background)

                // An existing GradientDrawable is recolored on a mutated copy, so its shape and
                // corners stay and other views sharing the same drawable state are not recolored.
                val gradientDrawable = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable
                when {
                    gradientDrawable != null -> gradientDrawable.setColor(color)
                    view is CardView -> view.setCardBackgroundColor(color)
                    else -> {
                        // A ripple is tried when a non-empty pressed color is given or when any
                        // ripple uri is present. Without a uri the bundled ripple_within_bounds
                        // drawable is used.
                        val rippleDrawable = if (backgroundPressed != null && backgroundPressed.isNotEmpty() || backgroundRippleUri != null) {
                            val drawableId = if (backgroundRippleUri != null) {
                                PicassoImageUtils.resolveDrawable(backgroundRippleUri)
                            } else {
                                R.drawable.ripple_within_bounds
                            }

                            // The cast yields null when the resource is not a RippleDrawable, and
                            // the code then falls through to the pressed-color or plain-color
                            // branch.
                            if (drawableId > 0) AppCompatResources.getDrawable(view.context, drawableId)?.mutate() as? RippleDrawable else null
                        } else {
                            null
                        }

                        when {
                            rippleDrawable != null -> {
                                // The tint colors the ripple's content, and the pressed color,
                                // when present, becomes the ripple color in every state.
                                rippleDrawable.setTint(color)
                                if (backgroundPressed != null) {
                                    val colorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(parseColor(backgroundPressed)))
                                    rippleDrawable.setColor(colorStateList)
                                }

                                view.background = rippleDrawable
                            }
                            backgroundPressed != null -> {
                                // With a pressed color but no usable ripple, a StateListDrawable
                                // of two ColorDrawables switches color while pressed.
                                val drawable = createColorStateDrawable(color, parseColor(backgroundPressed))
                                view.background = drawable
                            }
                            else -> view.setBackgroundColor(color)
                        }
                    }
                }
            }
            else -> {
                // With a pressed image, two asynchronous loads fill one StateListDrawable, one for
                // "not pressed" and one for "pressed"; otherwise a single image is loaded.
                if (backgroundPressed != null) {
                    loadStateDrawable(view, background, -android.R.attr.state_pressed)
                    loadStateDrawable(view, backgroundPressed, android.R.attr.state_pressed)
                } else {
                    setBackgroundSource(view, background)
                }
            }
        }
    }

    /**
     * Absent keys change nothing. A view without layout params gets plain ViewGroup.LayoutParams
     * with the other dimension WRAP_CONTENT. Example: key "width" with "match_parent" gives width
     * -1 (MATCH_PARENT) and height WRAP_CONTENT.
     */
    private fun applySizeAttribute(view: View, json: JsonObject, key: String, isWidth: Boolean) {
        val size = parseDimension(json, key)
        if (size != null) {
            if (view.layoutParams == null) {
                view.layoutParams = ViewGroup.LayoutParams(
                    if (isWidth) {
                        size
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    },
                    if (!isWidth) {
                        size
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                )
            } else {
                if (isWidth) {
                    view.layoutParams.width = size
                }
                else {
                    view.layoutParams.height = size
                }
            }

            view.invalidate()
        }
    }

    @JvmStatic
    fun applyChildStyle(view: View?, json: JsonObject?, propertyName: String) {
        if (view != null && json != null) {
            if (json.has(propertyName)) {
                // Gson's getAsJsonObject throws a ClassCastException when the property is not a
                // JSON object.
                val child = json.getAsJsonObject(propertyName)
                applyStyle(view, child)
            }
        }
    }

    /**
     * Each JSON key is taken as an id name and resolved within the app's package. findViewById
     * also matches view itself. Keys that are not id names, or ids not found under view, are
     * skipped. With isVisibleFilterEnabled, views that are INVISIBLE or GONE are left unstyled.
     */
    @JvmStatic
    fun applyStyleToChildren(view: View?, json: JsonObject, isVisibleFilterEnabled: Boolean) {
        if (view != null) {
            val packageName = view.context.packageName
            val resources = view.resources
            // Guards the three references before iterating, so a null JSON object or missing
            // resources lead to no styling.
            if (AssertUtils.assertAllNotNull(json, resources, view)) {
                for ((key, value) in json.entrySet()) {
                    val viewId = resolveViewId(key, resources, packageName)
                    if (viewId > 0) {
                        val v = view.findViewById<View>(viewId)
                        if (v != null && (!isVisibleFilterEnabled || v.visibility == View.VISIBLE)) {
                            applyStyle(v, value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 for an unknown name, since getIdentifier returns 0 when nothing matches. Only
     * positive ids are cached, so a miss is retried on each later call.
     */
    private fun resolveViewId(name: String, resources: Resources, packageName: String): Int {
        return if (imageIds.containsKey(name)) {
            imageIds[name] ?: 0
        } else {
            val viewId = resources.getIdentifier(name, "id", packageName)
            if (viewId > 0) {
                imageIds[name] = viewId
            }
            viewId
        }
    }

    /**
     * The pressed entry must be added first: a StateListDrawable picks the first matching entry,
     * and the empty state set matches every state.
     */
    private fun createStateListDrawable(defaultDrawable: Drawable?, pressedDrawable: Drawable?): StateListDrawable {
        val stateList = StateListDrawable()
        stateList.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        stateList.addState(intArrayOf(), defaultDrawable)
        return stateList
    }

    private fun createColorStateDrawable(defaultColor: Int, pressedColor: Int): StateListDrawable {
        return createStateListDrawable(ColorDrawable(defaultColor), ColorDrawable(pressedColor))
    }

    /**
     * Takes one of three formats. An '&' reference sets the image directly, or a pressed state
     * list when both ids resolve. A '#' color sets a ColorDrawable. Anything else is loaded as a
     * URL; without a pressed value it goes through setBackgroundSource, which for an ImageView
     * fills the image, not the background.
     */
    fun setImageSource(view: ImageView, uri: String, uriPressed: String?) {
        if (uri.contains("&")) {
            val imageId = PicassoImageUtils.resolveDrawable(uri)
            if (uriPressed == null || uriPressed.isEmpty()) {
                if (imageId > 0) {
                    view.setImageResource(imageId)
                }
            } else {
                val idPressed = PicassoImageUtils.resolveDrawable(uriPressed)
                // When a pressed image is given but either id fails to resolve, the image is left
                // unchanged rather than falling back to the single image.
                if (idPressed > 0 && imageId > 0) {
                    view.setImageDrawable(createStateListDrawable(ContextCompat.getDrawable(view.context, imageId), ContextCompat.getDrawable(view.context, idPressed)))
                }
            }
        }
        else if (uri.contains("#")) {
            val color = parseColor(uri)
            if (uriPressed == null || uriPressed.isEmpty()) {
                view.setImageDrawable(ColorDrawable(color))
            } else {
                val colorPressed = parseColor(uriPressed)
                val drawable = createColorStateDrawable(color, colorPressed)
                view.setImageDrawable(drawable)
            }
        } else {
            if (uriPressed == null || uriPressed.isEmpty()) {
                setBackgroundSource(view, uri)
            } else {
                loadStateDrawable(view, uri, -android.R.attr.state_pressed)
                loadStateDrawable(view, uriPressed, android.R.attr.state_pressed)
            }
        }
    }

    /**
     * Splits the value on '|' and ORs each recognised token. Example: "center_vertical|end" gives
     * CENTER_VERTICAL | END. Unknown tokens add 0, so a value with no known token yields 0.
     */
    private fun parseLayoutGravity(json: JsonObject): Int {
        var gravity = 0
        val value = asSafeString(json["layout-gravity"])
        val parts = value.lowercase(Locale.ROOT).split("|")
        for (part in parts) {
            gravity = gravity or when (part) {
                "left" -> Gravity.LEFT
                "right" -> Gravity.RIGHT
                "start" -> Gravity.START
                "end" -> Gravity.END
                "center_vertical" -> Gravity.CENTER_VERTICAL
                "center_horizontal" -> Gravity.CENTER_HORIZONTAL
                "center" -> Gravity.CENTER
                "top" -> Gravity.TOP
                "bottom" -> Gravity.BOTTOM
                else -> 0
            }
        }

        return gravity
    }

    private fun styleButton(view: Button, json: JsonObject) {
        // Receives only the TextView styling.
        styleTextView(view, json)
    }

    fun setBackgroundSource(view: View, url: String) {
        // The target is registered before loading so it stays referenced until Picasso calls back;
        // on success the image replaces the background, or the image of an ImageView.
        val target = BackgroundTarget(view, url)
        drawableTargets.add(target)
        loadImage(target, url, view.context)
    }

    /**
     * The result is ORed onto baseGravity. An unknown horizontal value gives START and an unknown
     * vertical value gives BOTTOM, so either key being present makes the result nonzero. Example:
     * both keys "center" give CENTER_HORIZONTAL | CENTER_VERTICAL, which equals CENTER.
     */
    fun parseGravity(json: JsonObject, baseGravity: Int = 0): Int {
        var style = baseGravity
        if (json.has("horizontal-gravity")) {
            val horizontalGravity = asSafeString(json["horizontal-gravity"]).lowercase(Locale.ROOT)
            style = style or when (horizontalGravity) {
                "center" -> Gravity.CENTER_HORIZONTAL
                "end", "right" -> Gravity.END
                else -> Gravity.START
            }
        }
        if (json.has("vertical-gravity")) {
            val verticalGravity = asSafeString(json["vertical-gravity"]).lowercase(Locale.ROOT)
            style = style or when (verticalGravity) {
                "top" -> Gravity.TOP
                "center" -> Gravity.CENTER_VERTICAL
                else -> Gravity.BOTTOM
            }
        }
        return style
    }

    /**
     * Checks SizeType constants in declaration order and uses the first whose suffix ends the
     * string, so when one suffix ends with another the earlier constant wins. The number before
     * the suffix is parsed with parseFloatSafe, so "abcsp" gives 0. A string with no known suffix
     * yields size -1 with type SP.
     */
    private fun parseSizeString(sizeString: String): SizeDescription {
        for (sizeType in SizeType.values()) {
            if (sizeType.suffix != null && sizeString.endsWith(sizeType.suffix!!)) {
                // The slice drops the suffix. Example: "14sp" with suffix "sp" keeps indexes 0..1,
                // giving "14".
                val size = sizeString.slice(0..sizeString.length - sizeType.suffix!!.length - 1)
                val sizeValue = parseFloatSafe(size)
                return SizeDescription(sizeValue, sizeType)
            }
        }
        return SizeDescription(-1f, SizeType.SP)
    }

    /**
     * Numbers are read as SP. When toFloat yields a negative value, the element is retried as a
     * string with a unit suffix, so a string such as "14sp" is handled there. A null element, or
     * one that fits neither form, returns size -1.
     */
    fun parseFontSize(element: JsonElement?): SizeDescription {
        var size = -1f
        var sizeType = SizeType.SP
        if (element != null) {
            size = JsonUtils.toFloat(element, -1f)
            if (size < 0) {
                val stringValue = JsonUtils.asString(element)
                if (stringValue != null) {
                    val temp = parseSizeString(stringValue)
                    size = temp.size
                    sizeType = temp.sizeType
                }
            }
        }

        return SizeDescription(size, sizeType)
    }

    /**
     * Builds spans for styling part of a text. A normal textStyle adds no span. fontSize is an
     * integer read as dip by AbsoluteSizeSpan. A null JSON gives an empty set.
     */
    @JvmStatic
    fun buildTextStyles(json: JsonObject?): Set<CharacterStyle> {
        val result = HashSet<CharacterStyle>()
        if (json == null) return result
        val textStyle = JsonUtils.asStringOr(json["textStyle"], "")
        if (textStyle.isNotEmpty()) {
            val style = parseTypefaceStyle(textStyle)
            if (style != Typeface.NORMAL) {
                result.add(StyleSpan(style))
            }
        }

        val fontFamily = JsonUtils.asStringOr(json["fontFamily"], "")
        if (fontFamily.isNotEmpty()) {
            result.add(TypefaceSpan(fontFamily))
        }

        val font = JsonUtils.asString(json.get("font"))
        if (font != null) {
            // Uses the application context because no view is available here; the span carries an
            // empty family name and relies on the typeface object.
            val typeface = loadTypeface(font, App.getAppContext())
            val customTypefaceSpan = CustomTypefaceSpan("", typeface)
            result.add(customTypefaceSpan)
        }

        if (json.has("color")) {
            val color = parseColorElement(json["color"])
            result.add(ForegroundColorSpan(color))
        }

        val fontSize = JsonUtils.toInt(json.get("fontSize"), -1)
        if (fontSize != -1) {
            result.add(AbsoluteSizeSpan(fontSize, true))
        }

        return result
    }

    private fun parseTypefaceStyle(style: String): Int {
        // Matching ignores case, and any unknown style, including an empty string, is NORMAL.
        return when (style.lowercase(Locale.ROOT)) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }
    }

    /**
     * The text is passed to TextResources together with the first substitution, or "" when there is
     * none.
     */
    private fun getTextWithSubstitution(json: JsonObject, key: String): CharSequence {
        // Callers check has(key) first, because asSafeString takes a non-null element.
        val text = asSafeString(json[key])
        val substitution = if (json.has("textSubstitution1")) asSafeString(json["textSubstitution1"]) else ""
        return TextResources.translateOrDefault(text, substitution)
    }

    /**
     * Strings, numbers and booleans are returned as text. Objects, arrays and JSON null show a
     * developer warning and yield an empty string, which later parsers read as 0 or "no value".
     */
    fun asSafeString(value: JsonElement): String {
        val result = if (value.isJsonPrimitive) {
            value.asString
        } else {
            DialogUtils.showDeveloperWarning(
                    "Cannot cast to String!",
                    "StyleBinder.JsonElement.asSafeString()",
                    value.toString()
            )
            ""
        }

        return result
    }

    /**
     * Tokens follow CSS shorthand order (top, right, bottom, left), but the result is in the order
     * left, top, right, bottom. Example: "4dp 8dp" gives [8, 4, 8, 4] in pixels. A null or empty
     * string, or five or more tokens, leaves all four values at 0.
     */
    @JvmStatic
    fun parseSpacing(spacing: String?): IntArray {
        val result = IntArray(4)
        if (spacing != null && !TextUtils.isEmpty(spacing)) {
            val spacings = StringUtils.tokenize(spacing, " ")
            when (spacings.size) {
                1 -> {
                    val value = parseDimensionPixels(spacings[0])
                    result[0] = value
                    result[1] = value
                    result[2] = value
                    result[3] = value
                }
                2 -> {
                    result[0] = parseDimensionPixels(spacings[1])
                    result[1] = parseDimensionPixels(spacings[0])
                    result[2] = parseDimensionPixels(spacings[1])
                    result[3] = parseDimensionPixels(spacings[0])
                }
                // Three tokens mean top, horizontal, bottom, so the horizontal value fills both
                // left and right.
                3 -> {
                    result[0] = parseDimensionPixels(spacings[1])
                    result[1] = parseDimensionPixels(spacings[0])
                    result[2] = parseDimensionPixels(spacings[1])
                    result[3] = parseDimensionPixels(spacings[2])
                }
                4 -> {
                    result[0] = parseDimensionPixels(spacings[3])
                    result[1] = parseDimensionPixels(spacings[0])
                    result[2] = parseDimensionPixels(spacings[1])
                    result[3] = parseDimensionPixels(spacings[2])
                }
                else -> Unit
            }
        }
        return result
    }

    /**
     * px values are truncated to an int, so "12.7px" gives 12. sp is scaled by the font scale, and
     * dp or a bare number by density, both using the application context's metrics. An unreadable
     * number parses as 0.
     */
    fun parseDimensionPixels(value: String): Int {
        return if (value.endsWith("px")) {
            parseFloatSafe(value.substring(0, value.indexOf("px"))).toInt()
        } else if (value.endsWith("sp")) {
            DisplayUtils.spToPx(App.getAppContext(), parseFloatSafe(value.substring(0, value.indexOf("sp"))))
        } else {
            val dp = if (value.endsWith("dp")) {
                value.substring(0, value.indexOf("dp"))
            } else {
                value
            }

            DisplayUtils.dpToPx(App.getAppContext(), parseFloatSafe(dp))
        }
    }

    @JvmStatic
    fun parseDimension(json: JsonObject?, key: String): Int? {
        return if (json == null || !json.has(key)) {
            null
        } else {
            val value = JsonUtils.asStringOr(json[key], "wrap_content")
            when (value) {
                "wrap_content" -> ViewGroup.LayoutParams.WRAP_CONTENT
                "match_parent", "fill_parent" -> ViewGroup.LayoutParams.MATCH_PARENT
                else -> parseDimensionPixels(value)
            }
        }
    }

    /**
     * Accepts what Color.parseColor accepts, such as #RRGGBB, #AARRGGBB and a set of color names.
     * On failure it logs the error and returns 0, which is fully transparent.
     */
    fun parseColor(colorString: String): Int {
        var color = 0
        try {
            color = Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            CrashReporter.logException(e)
            MfLogger.logWarn(this, ModuleTag.STYLE) { "Mf - could not load color: $colorString" }
        }

        return color
    }

    @JvmStatic
    fun parseColorElement(json: JsonElement?): Int {
        var res = 0
        if (json == null) return res
        val asString = JsonUtils.asString(json)
        if (asString != null) {
            res = parseColor(asString)
        }
        return res
    }

    /**
     * Returns 0 for any string Kotlin's toFloat cannot parse, including an empty string.
     */
    private fun parseFloatSafe(value: String): Float {
        var result = 0f
        try {
            result = value.toFloat()
        } catch (ignored: NumberFormatException) {
        }

        return result
    }

    /**
     * Returns null when the key is absent or its value has no '#'. The pressed color defaults to
     * the normal color when the pressed key is missing or has no '#'. Example: theme "#000000"
     * with pressed "#FFFFFF" gives white when pressed, checked or selected, and black otherwise.
     */
    private fun buildColorStateList(json: JsonObject, theme: String, themePressed: String): ColorStateList? {
        if (json.has(theme)) {
            val themeValue = asSafeString(json[theme])
            if (themeValue.contains("#")) {
                val color = parseColor(themeValue)
                var colorPressed = color
                if (json.has(themePressed)) {
                    val pressedValue = asSafeString(json[themePressed])
                    if (pressedValue.contains("#")) {
                        colorPressed = parseColor(pressedValue)
                    }
                }
                val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_selected), intArrayOf())
                val colors = intArrayOf(colorPressed, colorPressed, colorPressed, color)
                return ColorStateList(states, colors)
            }
        }
        return null
    }

    @SuppressLint("DiscouragedApi")
    fun loadTypeface(name: String, context: Context): Typeface {
        var typeface: Typeface? = PlatformApplication.getInstance().getFontsCache().get(name)
        if (typeface == null) {
            val id = context.resources.getIdentifier(name, "font", context.packageName)
            if (id > 0) {
                typeface = App.getApp().getFontsCache().get(App.getAppContext(), id, name)
            } else {
                MfLogger.logWarn(this, ModuleTag.STYLE) { "Mf - could not load font $name" }
            }
        }

        return typeface ?: Typeface.DEFAULT
    }

    /**
     * Fills one state of a StateListDrawable on the view's background, or on the image for an
     * ImageView. The default and pressed images load as separate requests that may finish in
     * either order. The default uses the negated state (-state_pressed) instead of an empty set,
     * so neither entry hides the other whichever is added first.
     */
    private class DrawableTarget(private val view: View, private val stateId: Int) : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // Removing the target ends its strong reference now that the callback has run.
            drawableTargets.remove(this)
            val drawable = BitmapDrawable(view.resources, bitmap)

            // Reuses an existing StateListDrawable, so the second image to arrive adds its state
            // to the list created by the first.
            val backgroundDrawable = if (view is ImageView) view.drawable else view.background
            if (backgroundDrawable is StateListDrawable) {
                backgroundDrawable.addState(intArrayOf(stateId), drawable)
            } else {
                // Any drawable that is not a StateListDrawable is replaced, so the first image to
                // arrive drops an earlier plain background or image.
                val stateList = StateListDrawable()
                stateList.addState(intArrayOf(stateId), drawable)
                setDrawable(view, stateList)
            }
            view.invalidate()
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            // A failed load only releases the target, so the view keeps whatever it showed before.
            drawableTargets.remove(this)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    }

    /**
     * index is the side in compound-drawable order (0 left, 1 top, 2 right, 3 bottom). A stateId of
     * 0 sets the image plainly, with no state list.
     */
    private class CompoundDrawableTarget(private val view: TextView, private val stateId: Int, private val index: Int) : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            drawableTargets.remove(this)
            val drawable = BitmapDrawable(view.resources, bitmap)
            // The side's drawable is replaced in this array and all four sides are written back
            // together.
            val drawables = view.compoundDrawables
            // With a state, the image joins the side's existing StateListDrawable or starts a new
            // one; without a state it replaces the side outright.
            if (stateId != 0) {
                val compoundDrawable = drawables[index]
                val stateList: StateListDrawable = if (compoundDrawable is StateListDrawable) {
                    compoundDrawable
                } else {
                    StateListDrawable()
                }
                stateList.addState(intArrayOf(stateId), drawable)
                drawables[index] = stateList
            } else {
                drawables[index] = drawable
            }
            // Writing all four sides back resets each drawable's bounds to its intrinsic size.
            view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
            view.invalidate()
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            // A failed load only releases the target; the text view's drawables stay as they were.
            drawableTargets.remove(this)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    private class BackgroundTarget(private val view: View, private val url: String) : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // On success the image replaces the background, or for an ImageView the image, through
            // setDrawable.
            drawableTargets.remove(this)
            val drawable = BitmapDrawable(view.resources, bitmap)
            setDrawable(view, drawable)
            view.invalidate()
        }

        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            // Unlike the two state targets, this target reports the failure along with its URL
            // before releasing itself.
            PicassoImageUtils.logImageLoadError(e, url)
            drawableTargets.remove(this)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    }

    /**
     * Pairs a size value with its unit. A size of -1 is used across this file to mean "no size
     * given".
     */
    class SizeDescription(val size: Float, val sizeType: SizeType) {
        fun toPixels(context: Context): Int {
            // PERCENT has no fixed pixel value here, so it reports an assertion and returns 0.
            return if (sizeType == SizeType.PERCENT) {
                AssertUtils.reportAssertion("PERCENT is not a supported SizeType", null)
                0
            } else {
                // The result is truncated toward zero. Example: 14 SP at a scaled density of 2.0
                // gives 28 px.
                TypedValue.applyDimension(
                    sizeType.typedValue,
                    size,
                    context.resources.displayMetrics
                ).toInt()
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SizeDescription) return false

            // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // Float.hashCode used in hashCode below.
            if (size.compareTo(other.size) != 0) return false
            if (sizeType != other.sizeType) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two fields with the usual multiplier of 31, so equal descriptions get
            // equal hash codes.
            var result = size.hashCode()
            result = 31 * result + sizeType.hashCode()
            return result
        }

        override fun toString(): String {
            return "SizeDescription(size=$size, sizeType=$sizeType)"
        }
    }
}
