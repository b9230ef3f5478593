package com.elmedor.casinog.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.auth.LobbyListener
import com.elmedor.casinog.databinding.NemIdBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.fragments.WebScreenFragment

/**
 * The credential step of the login screen (NemID): the page at the credential URL that the server
 * handed over, shown in the login screen's element container. The page itself completes the
 * login with the server, which then moves the app state on.
 */
class WebCredentialFragment : BaseFragment() {
    private var binding: NemIdBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NemIdBinding.inflate(inflater, container, false).also { this.binding = it }
        val url = arguments?.getString(ARG_CRED_URL, "") ?: ""
        WebScreenFragment.configureWebView(binding.webView, url)
        binding.webView.loadUrl(url)
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun createSessionListener(): LobbyListener? = null

    override fun getTrackingName(): String = "sn.nemid-login"

    companion object {
        private const val ARG_CRED_URL = "cred_url"

        fun newInstance(credUrl: String): WebCredentialFragment = WebCredentialFragment().apply {
            arguments = Bundle().apply { putString(ARG_CRED_URL, credUrl) }
        }
    }
}
