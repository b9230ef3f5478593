/*
 * Shows an information dialog whose title, description, icon, close button and up to three action
 * buttons are filled from InfoDialogData and the button list returned by getData(). A caller first
 * calls configure(), which stores the data through NavigatorFacade and optionally a unique id that
 * becomes the fragment tag. onCreateDialog then inflates the card, registers a style refresh
 * listener, applies the style and binds the content. The same style also sets the window gravity.
 * onDestroyView unregisters the listener, so each listener lives only as long as the view.
 */
package com.elmedor.casinog.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elmedor.casinog.utils.HapticHelper
import com.elmedor.casinog.utils.HtmlUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.SwipeGestureListener
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.casinog.views.SwipeMaterialCardView
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyRefreshListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.mpbba.api.MessageBoxFragmentData
import com.elmedor.mpbba.api.components.MessageBoxFragment
import uspa.elmedor.casino.R

/**
 * Dialog whose content comes from InfoDialogData stored through NavigatorFacade, and whose style
 * id is read from that data's styleId.
 */
open class InfoDialogFragment : MessageBoxAlertFragment() {
    /**
     * Created once in onCreateDialog, added to StyleManager2 and removed in onDestroyView; it
     * repaints the card's background whenever styles refresh.
     */
    private var refreshListener: LobbyRefreshListener? = null

    /**
     * Fixed slots for action buttons: with 2 buttons in the data, btnAction1 and btnAction2 are
     * shown and btnAction3 is hidden; with 5, only the first three are bound.
     */
    private val buttonIds = intArrayOf(
        R.id.btnAction1,
        R.id.btnAction2,
        R.id.btnAction3
    )

    private fun applyBackground(view: View, styleId: String?) {
        // Looks up the style by id, converts it to a JSON object and lets StyleBinder apply it to
        // the given view.
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleId)))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindContent(root: View, data: InfoDialogData?) {
        val tvTitle = root.findViewById<TextView?>(R.id.tvTitle)
        if (tvTitle != null) {
            // With no data, every view defaults to visible and the title becomes empty.
            tvTitle.visibility = if (data?.showTitle ?: true) View.VISIBLE else View.GONE
            tvTitle.text = data?.getTitle() ?: ""
        }

        val tvDescription = root.findViewById<TextView?>(R.id.tvDescription)
        if (tvDescription != null) {
            tvDescription.visibility = if (data?.showDescription ?: true) View.VISIBLE else View.GONE
            // An explicit description wins; otherwise the highlight text is turned into spans,
            // matched with resolveUrlRegex when the lobby service provides one.
            tvDescription.text = if (data?.description != null)
                data.description
            else
                HtmlUtils.spanWithMatch(this, data?.highlight, MfLobbyService.getInstance()
                    .resolveUrlRegex?.let { Regex(it) }
                )
            // LinkMovementMethod makes the spans clickable, and the transparent highlight hides
            // the tap highlight on them.
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
            tvDescription.setHighlightColor(Color.TRANSPARENT)
        }

        val ivClose = root.findViewById<ImageView?>(R.id.ivClose)
        if (ivClose != null) {
            // If data exists, showClose defaults to false, so the close icon is hidden. With no
            // data at all, the `?: true` fallback shows it.
            ivClose.visibility = if (data?.showClose ?: true) View.VISIBLE else View.GONE
            ivClose.setOnClickListener { onCloseClicked(data, it) }
        }

        val ivIcon = root.findViewById<ImageView?>(R.id.ivIcon)
        if (ivIcon != null) {
            ivIcon.visibility = if (data?.showIcon ?: true) View.VISIBLE else View.GONE
        }

        // Buttons come from the fragment data read again through getData(), not from the data
        // parameter.
        val alertData = getData()
        val buttons = alertData?.getButtons()
        val buttonsCount = buttons?.count() ?: 0
        for (i in buttonIds.indices) {
            val button = root.findViewById<Button?>(buttonIds[i])
            val visible = i < buttonsCount
            if (button != null) {
                button.visibility = if (visible) View.VISIBLE else View.GONE
            }
            if (visible && button != null) {
                button.text = StringUtils.nullToEmpty(buttons?.get(i)?.getText())
                button.setOnClickListener { onButtonClicked(buttons, i, data, it) }
            }
        }
    }

    /**
     * The dialog is dismissed before the data's action runs, so the action never sees this dialog
     * still showing.
     */
    private fun onCloseClicked(data: InfoDialogData?, v: View?) {
        dismiss()
        data?.action?.invoke()
    }

    private fun onButtonClicked(buttons: List<MessageBoxFragment.AlertScreenButton?>?, index: Int, data: InfoDialogData?, v: View?) {
        // Disabling the tapped button blocks repeat taps. When dismissAfterAction is false, it
        // stays disabled until setButtonsEnabled(true) is called.
        v?.setEnabled(false)
        if (buttons != null) {
            buttons[index]?.getAction()?.run()
        }
        if (data?.dismissAfterAction ?: false) {
            // The state-loss variant lets the dismiss proceed even if the fragment's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
    }

    open class InfoDialogData : MessageBoxFragmentData() {
        var description: CharSequence? = null
        var action: (() -> Unit)? = null
        var showTitle: Boolean = true
        var showDescription: Boolean = true
        var showIcon: Boolean = true
        var showClose: Boolean = false
        var highlight: String? = null
        var styleId: String? = null
        var dismissAfterAction: Boolean = true

        fun applyCancelable(cancelable: Boolean) {
            super.setCancelable(cancelable)
        }

        /**
         * Treats a missing (null) cancelable setting from the parent data as cancelable.
         */
        fun isCancelableOrDefault(): Boolean {
            return super.isCancelable() ?: true
        }
    }

    private fun getUniqueDialogId(): String? {
        return arguments?.getString("ARG_UNIQUE_DIALOG_ID")
    }

    private fun getData(): InfoDialogData? {
        return NavigatorFacade.getFragmentData(this) as InfoDialogData?
    }

    /**
     * Must run before the dialog is shown. It replaces the arguments Bundle only when an id is
     * given, and it returns this for chaining.
     */
    fun configure(data: InfoDialogData, uniqueDialogId: String? = null): InfoDialogFragment {
        HapticHelper.performHaptic(false, this)
        if (uniqueDialogId != null) {
            val args = Bundle()
            args.putString("ARG_UNIQUE_DIALOG_ID", uniqueDialogId)
            arguments = args
        }
        NavigatorFacade.setFragmentData(this, data)
        return this
    }

    /**
     * Without an id from configure, the tag is null.
     */
    override fun getUniqueCustomFragmentTag(): String? {
        return getUniqueDialogId()
    }

    override fun onDestroyView() {
        // Unregistering here keeps style refreshes from repainting a destroyed view.
        StyleManager2.getInstance().removeListener(refreshListener)
        refreshListener = null
        super.onDestroyView()
    }

    fun setButtonsEnabled(enabled: Boolean) {
        for (i in buttonIds.indices) {
            // Looks buttons up through the live dialog, so this does nothing before the dialog
            // exists or after it is gone.
            val button = dialog?.findViewById<Button?>(buttonIds[i])
            button?.isEnabled = enabled
        }
    }

    // Consumes the back key so a non-cancelable dialog cannot be closed with it.
    private fun isBackKey(di: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val data = getData()
        // Missing data means a cancelable dialog.
        val cancelable = data?.isCancelableOrDefault() ?: true
        val root = activity.getLayoutInflater()
            .inflate(R.layout.fragment_info_dialog, null) as SwipeMaterialCardView?
        val dataStyle = getData()
        // A null styleId becomes an empty style id.
        val styleId = StringUtils.nullToEmpty(dataStyle?.styleId)
        // The listener captures this root and styleId, so a refresh repaints exactly the view
        // built here.
        if (refreshListener == null) {
            refreshListener = object : LobbyRefreshListener {
                override fun onRefresh() {
                    applyBackground(root!!, styleId)
                }
            }
        }
        // Registering before the first paint means a refresh arriving now still reaches the view.
        StyleManager2.getInstance().addListener(refreshListener)
        applyBackground(root!!, styleId)
        bindContent(root, getData())

        val dialog = AlertDialog.Builder(activity, R.style.TransparentAlertDialog)
            .setView(root)
            .create()
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        // A non-cancelable dialog ignores outside touches and the back key, and gets no
        // swipe-to-dismiss below.
        if (!cancelable) {
            dialog.setOnKeyListener { di: DialogInterface, keyCode: Int, event: KeyEvent? ->
                isBackKey(
                    di,
                    keyCode,
                    event
                )
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val jo = StyleManager2.getInstance().getStyle(styleId).asJsonObject
        // The gravity comes from the same style as the background and falls back to centered.
        val gravity = StyleBinder.parseGravity(jo, Gravity.CENTER)
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.gravity = gravity
            // The window wraps its content horizontally but takes the full height, which leaves
            // the card's gravity to place it.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            val attributes = window.getAttributes()
            attributes?.windowAnimations = R.style.DialogAnimation
        }
        // Both swipe directions close the dialog, but only when it is cancelable.
        if(cancelable) {
            root.setSwipeListener(object: SwipeGestureListener(requireContext()) {
                override  fun onSwipeUp() {
                    dismiss()
                }

                override  fun onSwipeDown() {
                    dismiss()
                }
            })
        }

        return dialog
    }
}
