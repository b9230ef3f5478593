/*
 * Shows the close-account information dialog: translated text with tappable links, and two buttons
 * that either open support with a close-account topic or dismiss the dialog. The view binding
 * lives from onCreateView to onDestroyView, and every use goes through a null check, so callbacks
 * after teardown do nothing. onViewCreated fills in the texts and handlers, applies styling once
 * through onRefresh, and then registers with StyleManager2 so later style updates restyle the
 * view. onDestroyView unregisters it again.
 */
package com.elmedor.casinog.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.databinding.CloseAccountInfoBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.HtmlUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyRefreshListener
import com.elmedor.auth.ScreenRegistry.PresentationMode
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.utils.NoSelectionLinkMovementMethod
import uspa.elmedor.casino.R

class CloseAccountDialog : BaseDismissDialogFragment(), NavigationBarDelegate, LobbyRefreshListener {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the fragment does not
     * keep the destroyed view hierarchy.
     */
    private var binding: CloseAccountInfoBinding? = null

    companion object {

        /**
         * Creates a new instance of [CloseAccountDialog].
         */
        @JvmStatic
        fun newInstance(): CloseAccountDialog = CloseAccountDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = CloseAccountInfoBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onRefresh() {
        // Looks the style up again on each call, so a refresh picks up whatever StyleManager2
        // holds at that moment; nothing is applied once binding is null.
        var style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@close-account-info-screen-style"))
        binding?.root?.let {
            StyleBinder.styleView(it, style)
            with (activity) {
                // activity is null while the fragment is detached, so tinting is skipped then.
                if(this != null) {
                    DisplayUtils.tintNavigationBar(this, it, R.color.lobby_tab_background, DisplayUtils.isDarkMode);
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        // Pairs with addListener in onViewCreated, so no refresh reaches this dialog after its
        // view is gone.
        StyleManager2.getInstance().removeListener(this);
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {

            // Joins the three translated parts as first, a space, second, a newline, then third,
            // before link spans are built over the whole text.
            val message = StringBuilder()
                .append(TextResources.translateText("TXTMOB_Once_your_account_is_closedX_y_ELL"))
                .append(" ")
                .append(TextResources.translateText("TXTMOB_We_will_retain_your_personal_d_ELL"))
                .append("\n")
                .append(TextResources.translateText("TXTMOB_If_you_want_to_reopen_your_acc_ELL"))
                .toString()

            it.message.text = HtmlUtils.spanWithClick(this, message) {
                ActionHandler.instance.runAction(this@CloseAccountDialog, "sn.privacypolicy");
            }
            // The movement method is what makes the clickable spans respond to taps; the privacy
            // policy and responsible gaming links depend on it.
            it.message.movementMethod = NoSelectionLinkMovementMethod.getInstance();

            it.subMessage.text = HtmlUtils.spanWithClick(this, TextResources.translateText("TXTMOB_If_you_want_to_take_a_time_out_ELL")) {
                val action = ScreenActionHandler.createAction("sn.menu-responsible-gaming", PresentationMode.WIDE_DIALOG);
                ActionHandler.instance.executeAction(this@CloseAccountDialog, action);
            }
            it.subMessage.movementMethod = NoSelectionLinkMovementMethod.getInstance();

            it.firstActionButton.setOnClickListener {
                // Opens support with the "cs-close-account" parameter as an overlay; the dialog
                // itself stays open.
                val action = ScreenActionHandler.createActionWithParams("sn.contact.support", "cs-close-account", PresentationMode.OVERLAY);
                ActionHandler.instance.executeAction(this@CloseAccountDialog, action);
            };
            it.secondActionButton.setOnClickListener {
                dismissAllowingStateLoss();
            };
        }
        // Styling runs once here before listening starts, so the first look does not wait for a
        // style change.
        onRefresh();
        StyleManager2.getInstance().addListener(this);
    }

}
