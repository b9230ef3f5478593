/*
 * Shows a popup anchored to a view inside its own full-window translucent Dialog, with an arrow
 * near the anchor and a content box placed from the arrow's position. Builder collects options,
 * and create() inflates the layout and constructs the tooltip. Construction runs setupDialog to
 * build the dialog, find views, create the arrow and apply JSON styling, then creates two
 * global-layout listeners. show() registers them and posts the dialog show to the anchor; each
 * layout pass repositions the arrow and then the content. dismiss() removes and clears the
 * listeners so show() can recreate them.
 */
package com.elmedor.casinog.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.TextResources
import com.elmedor.mf.extensions.ViewExtensionsKt
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import uspa.elmedor.casino.R

class Tooltip private constructor(
    private val context: Context,
    private val anchor: View,
    private val layout: RelativeLayout,
    private val requestedGravity: Int,
    private val fullscreen: Boolean,
    private val showCloseButton: Boolean,
    private val dismissOnDetach: Boolean,
    private val dismissOnAnchorTap: Boolean,
    private val dismissOnOutsideTap: Boolean,
    private val json: JsonObject?,
    private val listener: Listener?
) {
    /**
     * The absolute gravity resolved from requestedGravity in setupDialog, and NO_GRAVITY until
     * then; it selects the arrow drawable, the arrow placement and the content placement.
     */
    private var gravity = Gravity.NO_GRAVITY
    private var dialog: Dialog? = null
    /**
     * Set by createArrow during setupDialog; applyStyle and both positioning functions read it, so
     * none of them may run before createArrow.
     */
    private lateinit var arrowView: ImageView
    private val arrowMargin = 5f  // minimum gap between content and screen edge

    private var tooltipContent: RelativeLayout? = null //upper RelativeLayout
    /**
     * Box holding the title, text and close button; positionContent moves it by x and y, and
     * applyStyle sets its background and size.
     */
    private var contentHolder: LinearLayout? = null
    private var popupImage: ImageView? = null
    private var titleView: TextView? = null
    private var textView: TextView? = null
    private var footerView: TextView? = null
    private var closeButton: Button? = null

    /**
     * Nulled by dismiss() and recreated by show(), so a tooltip can be shown again after it has
     * been dismissed.
     */
    private var contentLayoutListener: OnGlobalLayoutListener? = null
    private var arrowLayoutListener: OnGlobalLayoutListener? = null

    interface Listener {
        /**
         * Called when tooltip is dismissed.
         * @param byAnchor if dismissed by anchor (true) or by a shadow (false)
         */
        fun onDismissed(byAnchor: Boolean)

        /**
         * Called inside the posted runnable just before the dialog is shown, and only when the
         * anchor is shown at that moment.
         */
        fun onShow()
    }

    /*
    * Dismisses the tooltip when the anchor view is detached from the window.
    * */
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            /*no-op*/
        }

        override fun onViewDetachedFromWindow(view: View) {
            //dismiss popup
            dismiss()
        }
    }

    /**
     * Defaults are tooltip_popup_layout, TOP gravity, every flag off and no JSON or listener; the
     * flag setters can only switch an option on, never off.
     */
    class Builder(private val context: Context, private val anchor: View) {
        private var layoutRes = R.layout.tooltip_popup_layout
        private var gravity = Gravity.TOP
        private var fullscreen = false
        private var showCloseButton = false
        private var dismissOnDetach = false
        private var dismissOnAnchorTap = false
        private var dismissOnOutsideTap = false
        private var json: JsonObject? = null

        private var listener: Listener? = null

        fun setDismissOnDetach(): Builder {
            this.dismissOnDetach = true
            return this
        }

        fun setShowCloseButton(): Builder {
            this.showCloseButton = true
            return this
        }

        fun setDismissOnAnchorTap(): Builder {
            this.dismissOnAnchorTap = true
            return this
        }

        fun setDismissOnOutsideTap(): Builder {
            this.dismissOnOutsideTap = true
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun setLayoutRes(layoutRes: Int): Builder {
            this.layoutRes = layoutRes
            return this
        }

        fun setFullscreen(): Builder {
            this.fullscreen = true
            return this
        }

        fun setJson(json: JsonObject): Builder {
            this.json = json
            return this
        }

        fun create(): Tooltip {
            // Inflated without a parent, so the root's layout_ attributes are not applied; the
            // root must be a RelativeLayout or the cast throws. Each create() call inflates a
            // fresh layout and builds a separate tooltip.
            val layout =
                LayoutInflater.from(context).inflate(layoutRes, null) as RelativeLayout
            return Tooltip(
                context,
                anchor,
                layout,
                gravity,
                fullscreen,
                showCloseButton,
                dismissOnDetach,
                dismissOnAnchorTap,
                dismissOnOutsideTap,
                json,
                listener
            )
        }
    }

    /**
     * setupDialog runs first so the views exist. The layout listeners are created here, recreated
     * in show() after a dismiss, and are registered in show().
     */
    init {
        setupDialog()

        // The lambdas pass this Tooltip to the positioning functions, which read its fields
        // through with(container).
        contentLayoutListener = OnGlobalLayoutListener {
            positionContent(this@Tooltip)
        }
        arrowLayoutListener = OnGlobalLayoutListener {
            positionArrow(this@Tooltip)
        }
    }

    /**
     * Runs on every layout pass of contentHolder and derives the position from the arrow's current
     * window rect, so the content follows wherever positionArrow last put the arrow.
     */
    private fun positionContent(container: Tooltip) = with(container) {

        val contentPos = computeContentPosition()
        contentHolder?.x = contentPos.x
        contentHolder?.y = contentPos.y
    }

    private fun computeContentPosition(): PointF {
        val contentPos = PointF()
        val arrowRect = DisplayUtils.getRectInWindow(arrowView)
        val arrowCenter = PointF(arrowRect.centerX(), arrowRect.centerY())
        // Half the anchor's width, used as the horizontal gap between arrow and content for LEFT
        // and RIGHT placement.
        val anchorX = anchor.width / 2
        val contentWidth = contentHolder?.width ?: 0
        val contentHeight = contentHolder?.height ?: 0

        // Shifts pos left by arrowMargin, then clamps it so the content stays on screen. With
        // screen width 1080, content width 400 and margin 5, the input 900 becomes 895, which
        // exceeds 680, so 675 is returned. The input 3 becomes -2 and returns 5, and 300 returns
        // 295.
        fun screenLimitsByX(pos: Float): Float {
            var pos = pos
            pos -= arrowMargin
            val currentWidth = contentHolder?.width ?: 0
            val screenWidth: Int = DisplayUtils.getRealScreenSize().x
            if (pos > screenWidth - currentWidth) {
                pos = screenWidth - arrowMargin - currentWidth
            } else if (pos <= 0) {
                pos = arrowMargin
            }
            return pos
        }
        
        // Optional JSON value in dp, default 0, converted to pixels; it moves TOP content down and
        // BOTTOM content up by the same amount, toward the arrow.
        val minimumMarginOffset = JsonUtils.getFloat(json, "minimum_margin_offset", 0f)
        val minimumOffset = DisplayUtils.dpToPx(context, minimumMarginOffset)

        // Only the four sides and START/END set a position; any other gravity leaves the content
        // at (0, 0). LEFT puts the content's right edge anchorX pixels before the arrow and
        // centres the content vertically on the arrow.
        when (gravity) {
            Gravity.LEFT, GravityCompat.START -> {
                contentPos.x = arrowRect.left - contentWidth - anchorX
                contentPos.y = arrowCenter.y - contentHeight / 2f
            }

            Gravity.RIGHT, GravityCompat.END -> {
                contentPos.x = arrowRect.right + anchorX
                contentPos.y = arrowCenter.y - contentHeight / 2f
            }

            // TOP and BOTTOM centre the content horizontally on the arrow, clamped by
            // screenLimitsByX, and place it above or below the arrow view.
            Gravity.TOP -> {
                contentPos.x = screenLimitsByX(arrowCenter.x - contentWidth / 2f)
                contentPos.y = arrowView.y - contentHeight + minimumOffset
            }

            Gravity.BOTTOM -> {
                contentPos.x = screenLimitsByX(arrowCenter.x - contentWidth / 2f)
                contentPos.y = arrowView.y - minimumOffset + arrowView.height
            }
        }

        return contentPos
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDialog() {
        // Gravity.getAbsoluteGravity turns START and END into LEFT or RIGHT according to the
        // anchor's layout direction before any placement is computed.
        gravity = Gravity.getAbsoluteGravity(
            requestedGravity,
            ViewCompat.getLayoutDirection(anchor)
        )
        // Both themes are translucent with no title; setFullscreen only switches to the fullscreen
        // variant.
        val dialogTheme =
            if (fullscreen) android.R.style.Theme_Translucent_NoTitleBar_Fullscreen else android.R.style.Theme_Translucent_NoTitleBar

        dialog = Dialog(context, dialogTheme).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(layout)
            // Not cancelable, so the back key does not close it; closing goes through handleTouch,
            // the close button, anchor detach or dismiss().
            it.setCancelable(false)

            val window = it.window
            val layoutParams = window?.attributes

            if (layoutParams != null) {
                layoutParams.gravity = Gravity.CENTER
            }

            if (window != null) {
                window.attributes = layoutParams
            }

            // The centred window fills the screen, so the layout spans the whole window and the
            // touch listener on tooltipContent receives taps across it that no child consumes.
            it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            tooltipContent = layout.findViewById(R.id.tooltip_content_view)
            contentHolder = layout.findViewById(R.id.content_holder)

            popupImage = layout.findViewById(R.id.popup_image)
            titleView = layout.findViewById(R.id.popup_title)
            textView = layout.findViewById(R.id.popup_text)
            footerView = layout.findViewById(R.id.popup_footer)
            closeButton = layout.findViewById(R.id.popup_close_button)

            // Shown only when the Builder asked for it; its click listener is attached in show().
            closeButton?.visibility = if (showCloseButton) View.VISIBLE else View.GONE

            // Interception with detection of outside touches.
            tooltipContent?.setOnTouchListener { view, event ->
                this.handleTouch(view, event)
            }

            // Order matters: createArrow adds the arrow to the tooltipContent found above, and
            // applyStyle tints arrowView, which would throw if createArrow had not set it yet.
            createArrow()
            applyStyle()
        }
    }

    /**
     * Acts only on ACTION_UP and returns true for every event, so each touch reaching
     * tooltipContent is consumed. With dismissOnAnchorTap, a release inside the anchor's window
     * rect closes with byAnchor true. Otherwise, with dismissOnOutsideTap, any release closes with
     * false. With neither flag set, taps do nothing.
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                if (dismissOnAnchorTap) {
                    //if touch was on anchor
                    if (DisplayUtils.getRectInWindow(anchor).contains(event.rawX, event.rawY)) {
                        dismiss()
                        listener?.onDismissed(true)
                        return true
                    }
                }

                if (dismissOnOutsideTap) {
                    dismiss()
                    listener?.onDismissed(false)
                }
            }

            else -> {}
        }
        return true
    }

    private fun createArrow() {
        // Each gravity uses the drawable named for the opposite side, so TOP uses bottom_arrow and
        // LEFT uses end_arrow; any other gravity leaves the arrow without an image.
        arrowView = ImageView(context).also { arrowView ->

            when (gravity) {

                Gravity.LEFT ->
                    arrowView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.end_arrow)
                    )

                Gravity.RIGHT ->
                    arrowView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.start_arrow)
                    )

                Gravity.TOP ->
                    arrowView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.bottom_arrow)
                    )

                Gravity.BOTTOM ->
                    arrowView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.top_arrow)
                    )

                GravityCompat.START ->
                    arrowView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.end_arrow)
                    )

                GravityCompat.END ->
                    arrowView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.start_arrow)
                    )
            }

            // A fixed 32 dp square; positionArrow uses its measured width and height to centre it.
            val arrowWidth = DisplayUtils.dpToPx(context, 32f)
            val arrowHeight = DisplayUtils.dpToPx(context, 32f)
            val arrowParams = LinearLayout.LayoutParams(arrowWidth, arrowHeight, 0f)
            arrowParams.gravity = oppositeGravity(gravity)
            arrowView.layoutParams = arrowParams
            tooltipContent?.addView(arrowView)
        }
    }

    /**
     * Mirrors a side; any value other than the six handled returns TOP.
     */
    private fun oppositeGravity(value: Int): Int {
        return when (value) {
            Gravity.LEFT -> Gravity.RIGHT
            Gravity.RIGHT -> Gravity.LEFT
            Gravity.TOP -> Gravity.BOTTOM
            Gravity.BOTTOM -> Gravity.TOP
            GravityCompat.START -> GravityCompat.END
            GravityCompat.END -> GravityCompat.START
            else -> Gravity.TOP
        }
    }

    /**
     * Apply style
     */
    private fun applyStyle() {
        // Without JSON nothing below runs, so the layout's own background, title and size are
        // kept.
        val json = json ?: return

        tooltipContent?.let {
            StyleBinder.styleView(it, json)
        }

        //simple background color + radius
        val bgndColor = JsonUtils.getString(json, "bgnd")
        // A non-empty bgnd gives a flat background in that colour, with corner-radius taken as raw
        // pixels (0 when absent). The arrow is tinted with SRC_IN, which keeps its shape but fills
        // it with the same colour.
        if(bgndColor?.isNotEmpty() == true) {
            val gd = GradientDrawable().apply {
                setColor(Color.WHITE) // bg color
            }

            //radius
            gd.cornerRadius = JsonUtils.getFloat(json, "corner-radius", 0f)

            val bg = StyleBinder.parseColor(bgndColor)
            gd.setColor(bg) //set backgrnd
            contentHolder?.background = gd

            //arrow
            arrowView.setColorFilter(bg, PorterDuff.Mode.SRC_IN)
        }
        else {
            //no background color -> set round-rect & shadow
            contentHolder?.background = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_with_shadow)
        }

        // The title comes from popup_title.text, defaults to empty and is translated; calling
        // toString() on the Spanned drops its HTML formatting and leaves plain text.
        var title = JsonUtils.getStringAt(json, "popup_title", "text") ?: ""
        title = TextResources.translate(title)
        titleView?.text = StringUtils.htmlToSpanned(title).toString()

        //set the proper <width> for landscape
        var contentParams = contentHolder?.layoutParams as RelativeLayout.LayoutParams?
        contentParams?.let {
            // In landscape a fixed-size box swaps width and height, so 300×500 becomes 500×300.
            // MATCH_PARENT and WRAP_CONTENT are negative constants, so such sizes are left
            // unchanged.
            if(DisplayUtils.isLandscape) {
                if(it.height > 0 && it.width> 0) {
                    val temp = it.width
                    it.width = it.height
                    it.height = temp
                }
            }
            contentHolder?.layoutParams = it
        }
    }




    fun show() {
        // Returns early while the tooltip is visible, so a second show() does not register the
        // listeners twice.
        if (isShowing) return

        // Recreated only when a previous dismiss() cleared them; the arrow listener watches
        // tooltipContent and the content listener watches contentHolder.
        contentLayoutListener = contentLayoutListener ?: OnGlobalLayoutListener { positionContent(this@Tooltip) }
        arrowLayoutListener = arrowLayoutListener ?: OnGlobalLayoutListener { positionArrow(this@Tooltip) }
        UiHelper.addGlobalLayoutListener(tooltipContent, arrowLayoutListener)
        UiHelper.addGlobalLayoutListener(contentHolder, contentLayoutListener)

        if (dismissOnDetach)
            anchor.addOnAttachStateChangeListener(attachStateListener)

        // Posted to the anchor so it runs after the anchor's pending work; if the anchor is not
        // shown by then, neither onShow nor the dialog happens.
        anchor.post {
            if (anchor.isShown) {
                closeButton?.setOnClickListener { view -> onCloseClick(view) }

                listener?.onShow()

                dialog?.show()
            }
        }
    }

    /**
     * Notifies with byAnchor false before dismissing, the reverse of the order used in
     * handleTouch.
     */
    private fun onCloseClick(view: View) {
        listener?.onDismissed(false)
        dismiss()
    }

    fun dismiss() {
        // Clears both listener fields so the next show() builds new ones; removing an attach
        // listener that was never added has no effect. dismiss() itself never calls
        // Listener.onDismissed.
        UiHelper.removeGlobalLayoutListener(contentHolder, arrowLayoutListener)
        UiHelper.removeGlobalLayoutListener(contentHolder, contentLayoutListener)
        contentLayoutListener = null
        arrowLayoutListener = null
        anchor.removeOnAttachStateChangeListener(attachStateListener)

        ViewExtensionsKt.dismissSafely(dialog)
    }

    /**
     * Reflects the dialog's own showing state, and is false if there is no dialog.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    companion object {
        /**
         * Kept in the companion and given the tooltip explicitly; with(container) resolves anchor,
         * arrowView and gravity on it.
         */
        private fun positionArrow(container: Tooltip): Unit = with(container) {
            val anchorRect = DisplayUtils.getRectOnScreen(anchor)
            if (anchorRect.left == 0f && anchorRect.top == 0f) return //do nothing
            val arrowHeight = arrowView.height
            val arrowWidth = arrowView.width
            val anchorHeight = anchor.height
            var x = 0f
            var y = 0f

            // Only vertical gravities move the arrow off (0, 0); x centres it on the anchor, so an
            // anchor centre of 540 and an arrow width of 84 give 498. For TOP, y is the visible
            // frame height minus the anchor height minus two thirds of the arrow height, e.g. 1920
            // - 120 - 56 = 1744. For other vertical gravities, y is the anchor height.
            if (Gravity.isVertical(gravity)) {
                x = anchorRect.centerX() - arrowWidth / 2
                val rect = Rect()
                tooltipContent?.getWindowVisibleDisplayFrame(rect)
                y =
                    if (gravity == Gravity.TOP) (rect.height() - anchorHeight - (arrowHeight / 1.5)).toFloat() else anchorHeight.toFloat()
            }
            arrowView.setX(x)
            arrowView.setY(y)
        }
    }
}
