/*
 * Shows a splash screen that plays an intro video when the App instance provides a source URI, and
 * otherwise shows a static logo with a progress indicator. onCreateView inflates the binding, and
 * onViewCreated reads that binding, so it must run first. onViewCreated picks the video source and
 * attaches one shared player listener. The listener reports readiness and completion to the
 * Callback passed to newInstance. Pause and resume are forwarded to the player, and onDestroyView
 * detaches the listener and releases the player.
 */
package com.elmedor.casinog.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.TopLevelBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.VersionInfo
import com.elmedor.casinog.views.ExoPlayerView
import com.elmedor.auth.MfLogger
import com.elmedor.mpbba.api.FragmentDelegate
import uspa.elmedor.casino.R

class SplashFragment : Fragment(), FragmentDelegate {

    /**
     * Receives playback progress from the player listener. hideShield is true only when the
     * centered video, not the fullscreen intro, became ready.
     */
    interface Callback {

        fun onPlaybackReady(hideShield: Boolean)

        fun onFinished()

    }

    private var callback: Callback? = null

    private var shouldResume = false

    private var binding: TopLevelBinding? = null

    var playerView: ExoPlayerView? = null
        private set

    private var container: ViewGroup? = null

    /**
     * Set to true only in the fullscreen intro branch of onViewCreated. It decides whether the
     * player repeats and whether the centered shield is hidden.
     */
    private var videoLoaded = false

    private val playerListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            binding?.apply {
                when(playbackState) {
                    Player.STATE_READY -> {
                        container?.alpha = 1F
                        playerView?.play()
                        appImage.visibility = View.GONE

                        // Only the centered video (videoLoaded false) gets repeat enabled and its
                        // shield hidden.
                        if (videoLoaded.not()) {
                            playerView?.enableRepeat()
                            centerVideoShield.visibility = View.GONE
                        }

                        // Example: with an empty introAnimationUri and a non-empty resourceUri,
                        // videoLoaded stays false, so onPlaybackReady(true) is sent.
                        callback?.onPlaybackReady(videoLoaded.not())
                    }
                    // On completion the player is hidden and the logo, progress indicator and
                    // shield are shown again before the host is told the splash is done.
                    Player.STATE_ENDED -> {
                        centerVideoShield.visibility = View.VISIBLE
                        playerView?.visibility = View.GONE
                        appImage.visibility = View.VISIBLE
                        progress.visibility = View.VISIBLE
                        callback?.onFinished()
                    }
                }
            }
        }

        // A playback error is logged and reported through onFinished, the same signal as normal
        // completion. Unlike the ended state, it changes no view visibility.
        override fun onPlayerError(error: PlaybackException) {
            MfLogger.logFail(this) { "Mf - TopLevel video failed with error: $error" }
            callback?.onFinished()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val color = ContextCompat.getColor(context, R.color.start_background)
        activity?.window?.apply {
            navigationBarColor = color
            statusBarColor = color

            // The fragment view can still be null during onAttach because onCreateView has not run
            // yet. onViewCreated clears the light navigation bar again once the view exists.
            view?.let {
                DisplayUtils.clearLightNavigationBar(it, this)
            }
        }
    }

    override fun onDestroyView() {
        binding = null

        // The listener is removed before release so that state changes from the released player no
        // longer reach the callback.
        playerView?.player?.apply {
            removeListener(playerListener)
            release()
        }
        playerView = null

        super.onDestroyView()
    }

    override fun onPause() {
        playerView?.pause()
        // Because shouldResume is set only here, the first onResume does not call resume; only a
        // resume that follows a pause does.
        shouldResume = true

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (shouldResume) {
            playerView?.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.let { window ->
            DisplayUtils.clearLightNavigationBar(view, window)
        }

        binding?.let { binding ->
            val app = App.getApp()

            binding.appImage.setImageResource(PicassoImageUtils.resolveLogoId("&logo_psc_compacted"))
            binding.appImage.visibility = View.GONE

            binding.appVersion.text = VersionInfo.getVersionString()

            // The fullscreen intro animation takes priority over the centered resource video. When
            // both URIs are empty, only the static logo and progress indicator are shown.
            when {
                app.introAnimationUri.isNotEmpty() -> {
                    playerView = binding.fullscreenVideo
                    container = binding.fullscreenVideoLayout
                    playerView?.let {
                        context?.let { context ->
                            playerView?.setUp(context, true, false, null)
                        }
                    }
                    playerView?.setSource(app.introAnimationUri)
                    videoLoaded = true

                    playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
                app.resourceUri.isNotEmpty() -> {
                    playerView = binding.centerVideo
                    container = binding.centerVideoLayout
                    playerView?.let {
                        context?.let { context ->
                            playerView?.setUp(context, true, false, null)
                        }
                    }

                    playerView?.setSource(app.resourceUri)
                }
                else -> {
                    binding.appImage.visibility = View.VISIBLE
                    binding.progress.visibility = View.VISIBLE
                }
            }

            // In the static-logo branch playerView is still null, so no listener is attached.
            playerView?.player?.addListener(playerListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TopLevelBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    //region fragment delegate methods

    override fun getScreenName(): String {
        return "sn.splash-screen"
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        return DisplayUtils.screenOrientation
    }

    //endregion

    companion object {
        /**
         * The callback is stored only in a field, where the player listener reads it.
         */
        @JvmStatic
        fun newInstance(callback: Callback): SplashFragment {
            return SplashFragment().apply {
                this.callback = callback
            }
        }
    }
}
