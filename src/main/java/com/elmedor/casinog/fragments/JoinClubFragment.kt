/*
 * Lets the user join a poker club with a club ID, an invitation code and an optional name. Each
 * text watcher and the terms switch call updateJoinButtonState, which enables Join only when both
 * required fields are non-blank and the terms are accepted. Join attaches joinListener to
 * HomeClubManager and asks the returned handler to join. The listener reports errors in a message
 * box; on success it refreshes the club list and shows a confirmation whose OK closes the screen.
 * The terms link is resolved asynchronously, and arguments from newInstance prefill the club ID
 * and code.
 */
package com.elmedor.casinog.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.FragmentJoinClubBinding
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.auth.UrlResolverService
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.core.poker.HomeClubListener
import com.elmedor.core.poker.HomeClubManager
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.NavigationBarHelper
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.api.components.MessageBoxFragment.AlertScreenButton
import com.elmedor.mpsrv.PYRWebTokenType

class JoinClubFragment : BaseFragment(), NavigationBarDelegate {

    private var _binding: FragmentJoinClubBinding? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentJoinClubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the window to show the soft keyboard when this screen appears.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDestroyView() {
        // The keyboard is hidden only when a view was actually created.
        _binding?.let {
            UiHelper.hideKeyboard(view)
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Dropped with the fragment, not the view, so a recreated view can still join.
        joinListener = null
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the starting state before the listeners below are attached.
        updateJoinButtonState()

        _binding?.run {
            clubIdInput.hint = TextResources.translate("TXTCLI_Club_ID")
            clubIdInput.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(text: String) { updateJoinButtonState() }
            })

            inviteCodeInput.hint = TextResources.translate("TXTCLI_Invitation_Code")
            inviteCodeInput.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(text: String) { updateJoinButtonState() }
            })

            // The name field is optional: its watcher re-runs the check, but the check never reads
            // the name.
            nameInput.hint = "${TextResources.translate("TXTCLI_Your_Name")} (${TextResources.translate("TXTCLI_Optional")})"
            nameInput.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(text: String) { updateJoinButtonState() }
            })
        }

        val urlService = UrlResolverService.getInstance()
        val tourneysTermsHrefKey = "home-games-terms"

        // The terms label gets a click action only if the URL for "home-games-terms" resolves
        // without error while the fragment is resumed. Otherwise tapping it does nothing.
        urlService.resolve(
            tourneysTermsHrefKey,
            PYRWebTokenType.PYRT_None,
            object : ResponseCallback {
                override fun onResult(userData: Any?, result: Any?, error: com.elmedor.mpsrv.Error?) {
                    if (error == null && result != null && isResumed) {
                        _binding?.termsLabel?.setOnClickListener { DeepLinkHandler2.openExternalPage(result.toString()) }
                    }
                }
            }
        )

        val userInfo = MfRAMService.getInstance().loggedInUser
        val displayUserId = userInfo?.userId

        // A double line break is put after the bold heading. The empty bold pair in the second
        // text is then filled with the logged-in user's ID.
        val privacyNote1 = TextResources.translate("TXTCLI_XbXPrivacy_NoteXX_bX_Your_name_ELL").replace("</b>", "</b><br><br>")
        val privacyNote2 = "<br><br>${TextResources.translate("TXTCLI_Your_identity_to_all_club_memb_ELL").replace("<b></b>", "<b>${displayUserId}</b>")}"

        _binding?.run {
            privacyText.text = StringUtils.htmlToSpanned("$privacyNote1$privacyNote2")
            termsSwitch.setOnCheckedChangeListener { _, _ -> updateJoinButtonState() }

            joinButton.text = TextResources.translate("TXTCLI_Join_Club")
            cancelButton.text = TextResources.translate("TXTCLI_Cancel")

            joinButton.setOnClickListener {
                // Text that is not a valid Long becomes 0. For example, "12a" sends club id 0.
                val clubId = try {
                    clubIdInput.text.toString().toLong()
                } catch (e: NumberFormatException) {
                    0L
                }
                val inviteCode = inviteCodeInput.text.toString()
                val userName = nameInput.text.toString()

                // If HomeClubManager returns no handler, the tap sends nothing.
                val handler = HomeClubManager.attachListener(joinListener)
                handler?.joinHomeClub(clubId, inviteCode, userName)
            }

            cancelButton.setOnClickListener {
                shouldClose()
            }

            // Prefill the inputs from the arguments if any
            arguments?.getString(ARG_CLUB_ID)?.let { clubIdInput.setText(it) }
            arguments?.getString(ARG_INVITE_CODE)?.let { inviteCodeInput.setText(it) }
        }
    }

    private fun updateJoinButtonState() {
        val b = _binding ?: return
        // For example, club ID "123", code "abc" and the switch off give a disabled button.
        // Turning the switch on enables it.
        val enable = !b.clubIdInput.text.isNullOrBlank() && 
                     !b.inviteCodeInput.text.isNullOrBlank() && 
                     b.termsSwitch.isChecked
        b.joinButton.isEnabled = enable
    }

    /**
     * A single instance is kept for the fragment's lifetime and handed to HomeClubManager on each
     * Join tap. Club list updates are ignored here.
     */
    private var joinListener: HomeClubListener? = object : HomeClubListener {
        override fun onError(error: com.elmedor.mppoker.Error) {
            showMessage(error.message, null)
        }

        override fun onClubsUpdated() { }

        override fun onClubChanged(clubId: Long) {
            HomeClubManager.refreshClubs()
            // Only this success path closes the screen, through the OK button's callback.
            showMessage(TextResources.translate("TXTCLI_Your_application_has_been_rece_ELL"), Runnable { shouldClose() })
        }

    }

    /**
     * Shows one OK button with action id "ok". A null callback means OK only dismisses the box.
     */
    private fun showMessage(message: String?, callback: Runnable?) {
        val buttons: List<AlertScreenButton> = listOf(
            AlertScreenButton(TextResources.translate("TXTCLI_OK"), "ok", callback)
        )
        val popup = MessageBoxFragment().init(null, message, buttons, "")
        NavigatorFacade.presentDialogOnTop(popup, this, Navigator.AnimationType.FADE_IN_OUT, null)
    }

    override fun applyWindowStyleToView(v: View) {
        super.applyWindowStyleToView(v)
        val windowStyle = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@join-club-style"))
        StyleBinder.styleView(v, windowStyle)
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        return FragmentDelegate.ScreenOrientation.DEFAULT
    }

    override fun getNavigationBarDelegate(): NavigationBarDelegate {
        return this
    }

    override fun getTitleText(): String {
        return TextResources.translate("TXTCLI_Join_a_Poker_Club")
    }

    override fun shouldClose(): Boolean {
        // Dismissal is posted to the main handler 500 ms later, while true is returned at once.
        App.mainHandler.postDelayed({ NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null) }, 500L)
        return true
    }

    override fun getLeftButtons(): List<View>? {
        return NavigationBarHelper.getLeftButtons(this)
    }

    override fun getRightButtons(): List<View>? {
        return NavigationBarHelper.getRightButtons(this)
    }

    override fun getTitleView(): View? {
        return NavigationBarHelper.getTitleView(this)
    }

    override fun getStyleName(): String {
        // Tablets get the windowed screen style and other devices the full-screen style.
        return if (DisplayUtils.isTablet()) "@platform-screen" else "@platform-screen-full-screen"
    }

    override fun getTrackingName(): String {
        return "sn.join.club"
    }

    override fun createSessionListener(): LobbyListener? {
        return null
    }

    /**
     * Throws outside the onCreateView–onDestroyView window; the other methods use _binding
     * directly.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_CLUB_ID = "ARG_CLUB_ID"
        private const val ARG_INVITE_CODE = "ARG_INVITE_CODE"

        @JvmStatic
        fun newInstance(clubId: String?, inviteCode: String?): JoinClubFragment {
            return JoinClubFragment().apply {
                // Arguments are set only when both values are given; one value alone gives no
                // prefill.
                if (clubId != null && inviteCode != null) {
                    val args = Bundle()
                    args.putString(ARG_CLUB_ID, clubId)
                    args.putString(ARG_INVITE_CODE, inviteCode)
                    arguments = args
                }
            }
        }
    }
}
