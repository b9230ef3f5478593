/*
 * Shows one text field for each security question passed in the arguments, plus the ssnValue
 * field, and submits the answers to clear a strong-authentication requirement. Proceed collects
 * the answers in their on-screen order, sends them with the ssnValue text and stores the request
 * id that comes back. The listener built in onViewCreated acts only on callbacks that carry that
 * id: success dismisses the screen and then calls relogin, and errors show a message box. A lobby
 * change also dismisses the screen, and the listener is deleted when the view is destroyed.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.FragmentStrongAuthBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.appstate.MfAppStateStrongAuthPopup
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.NavigationBarHelper
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.VectorString
import uspa.elmedor.casino.R

class StrongAuthFragment : BaseFragment(), NavigationBarDelegate {

    companion object {
        fun newInstance(questions: ArrayList<String>): StrongAuthFragment {
            val fragment = StrongAuthFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(ARG_QUESTIONS, questions)
            fragment.arguments = bundle
            return fragment
        }

        fun dismissFromPopup(target: StrongAuthFragment) {
            target.dismissFragment()
        }
    }

    /**
     * Held so that onDestroyView can delete it; a new one is built each time the view is created.
     */
    private var authListener: Authentication.Listener? = null
    /**
     * Id returned by the last clearStrongAuth call; listener callbacks with any other id are
     * ignored. A second Proceed tap replaces it, so only the newer request is followed.
     */
    private var requestId: Long = 0
    private var binding: FragmentStrongAuthBinding? = null

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        binding?.run {
            val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("strong-auth-style"))
            StyleBinder.styleView(view, style)
            // The question rows were added in onCreateView, and each one gets the questionsItem
            // part of the screen style here.
            if (questionsList.childCount > 0) {
                val childStyle = JsonUtils.asObject(style.getAsJsonObject("questionsItem"))
                for (i in 0 until questionsList.childCount) {
                    StyleBinder.styleView(questionsList.getChildAt(i), childStyle)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStrongAuthBinding.inflate(inflater, container, false)

        // Rows are added in the list's order, which is the order in which onProceedClick later
        // reads the answers; an empty list adds no rows, and Proceed then sends no answers.
        arguments?.getStringArrayList(ARG_QUESTIONS)?.let {
            binding?.root?.findViewById<ViewGroup?>(R.id.questionsList)?.let { viewGroup ->
                for (question: String in it) {
                    val layout = inflater.inflate(R.layout.strong_auth_item, viewGroup, false) as TextInputLayout
                    layout.hint = question
                    viewGroup.addView(layout)
                }
            }

        }

        return binding?.root
    }

    override fun onDestroyView() {
        authListener?.delete()
        authListener = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            infoLabel.text = String.format("%s %s", TextResources.translate("TXTCLI_There_have_been_too_many_conse_ELL"), TextResources.translate("TXTCLI_For_added_securityX_you_must_c_ELL"))
            proceed.run {
                text = TextResources.translate("TXTCLI_Proceed")
                setOnClickListener { onProceedClick(binding!!, this@StrongAuthFragment, it) }
            }
        }
        registerAuthListener()
    }

    private fun registerAuthListener() {
        authListener = object : Authentication.Listener() {
            override fun onClearStrongAuth(requestId: Long) {
                // The screen closes only when the id matches, so a callback for any other request
                // leaves it open.
                if (requestId == this@StrongAuthFragment.requestId) {
                    NavigatorFacade.dismissFragment(
                        this@StrongAuthFragment,
                        Navigator.AnimationType.SYMMETRIC,
                        Navigator.OnCompletedListener { Authentication.relogin() })
                }
            }

            override fun onClearStrongAuthError(error: Error) {
                if (error.requestId == this@StrongAuthFragment.requestId) {
                    onErrorReceived(this@StrongAuthFragment, error)
                }
            }

            override fun onStrongAuthSecurityQuestionsError(error: Error) {
                if (error.requestId == this@StrongAuthFragment.requestId) {
                    onErrorReceived(this@StrongAuthFragment, error)
                }

            }
        }
    }

    private fun dismissFragment() {
        NavigatorFacade.dismissFragment(
            this,
            Navigator.AnimationType.SYMMETRIC,
            null
        )
    }

    private fun showError(error: Error) {
        MessageBoxHelper.showErrorFull(error.errStr, App.getApp().appName, this)
    }

    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {
            override fun onLobbyChanged(profile: String) {
                // A lobby change closes the screen through dismissFragment with no completion
                // listener, so unlike a successful clear, no relogin follows.
                dismissFromPopup(this@StrongAuthFragment)
            }
        }
    }

    override fun getNavigationBarDelegate(): StrongAuthFragment {
        return this
    }

    override fun getLeftButtons(): List<View>? {
        return NavigationBarHelper.getLeftButtons(this)
    }

    override fun getRightButtons(): List<View>? {
        return NavigationBarHelper.getRightButtons(this)
    }

    override fun getStateToFinishOnDismiss(): Class<MfAppStateStrongAuthPopup> {
        return MfAppStateStrongAuthPopup::class.java
    }

    override fun getStyleName(): String {
        // Tablets get the big-dialog style and other devices the full-screen style.
        return if (DisplayUtils.isTablet()) {
            "@platform-screen-big-dialog"
        } else {
            "@platform-screen-full-screen"
        }
    }

    override fun getTitleText(): String {
        return ScreenRegistry.getTitle(getTrackingName())
    }

    override fun getTitleView(): View? {
        return NavigationBarHelper.getTitleView(this)
    }

    override fun getTrackingName(): String {
        return "sn.account-strong-auth"
    }

    override fun shouldClose(): Boolean {
        return true
    }

    private fun onProceedClick(target: FragmentStrongAuthBinding, strongAuthFragment: StrongAuthFragment, v: View) {
        val questionAnswers = VectorString()
        // Children that are not view groups, or that have no inputText view, are skipped, so the
        // answer vector can hold fewer entries than there are questions.
        for (i : Int in 0 until target.questionsList.childCount) {
            (target.questionsList.getChildAt(i) as? ViewGroup)?.run {
                this.findViewById<TextView>(R.id.inputText)?.let {
                    questionAnswers.add(it.text.toString())
                }
            }

        }

        // Stored so that the listener can match the later success or error callback to this
        // submission.
        strongAuthFragment.requestId =
            Authentication.clearStrongAuth(questionAnswers, target.ssnValue.text.toString())
    }

    private fun onErrorReceived(target: StrongAuthFragment, error: Error) {
        target.showError(error)
    }
}

/**
 * Bundle key shared by newInstance and onCreateView for the question list.
 */
private const val ARG_QUESTIONS = "ARG_QUESTIONS"
