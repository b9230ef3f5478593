/*
 * Shows a loading overlay inside a container view while a screen loads, using one of three forms:
 * an ExoPlayer video, a looping Lottie animation, or a static progress icon with a spinner. The
 * choice depends on getVideoUrl() and on the fixed LoadingState. createView inflates the binding,
 * attaches the overlay and registers a player listener. That listener reveals the video when it is
 * ready, dismisses the fragment when it ends, and on a first error tries getFallbackUri() before
 * fading out. setLoadingVisible(true) schedules a delayed resume, and setLoadingVisible(false)
 * starts the hide sequence. fadeAnimator is the shared "fade running" flag that both of these and
 * the listener consult, and clearViews unhooks the listener from the shared player before the
 * views go away.
 */
package com.elmedor.auth

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.media.AudioAttributesCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.LoadingOverlayBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.VersionInfo
import com.elmedor.casinog.views.ExoPlayerView
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mpbba.api.Navigator
import java.lang.ref.WeakReference
import uspa.elmedor.casino.R

open class LoadingOverlay
/**
 * screenName is used only as the label of the load-time report; loadingMode is fixed for the
 * object's lifetime and defaults to PROGRESS.
 */
@JvmOverloads constructor(private var screenName: String, private val loadingMode: LoadingState = LoadingState.PROGRESS) {

  private var playerView : ExoPlayerView? = null
  private var lottieView : LottieAnimationView? = null
  // Non-null while a fade is in progress (or has finished without being cancelled);
  // scheduleResume, setLoadingVisible(false) and the STATE_READY handler all skip their work while
  // it is set.
  private var fadeAnimator: ViewPropertyAnimator? = null
  private var overlayView: View? = null

  // Set on the first STATE_READY and never reset here, so later resumes do not call play() again.
  private var videoReady: Boolean = false
  private var hasError: Boolean = false
  // True once a fallback has been attempted, which makes the next playback error terminal.
  private var useFallback: Boolean = false
  private var startTime: Long = 0L
  // Guards the "show" load-time report so it is sent at most once; onCreateView sets it to true
  // when restoring state, which suppresses the report.
  private var loggedShow: Boolean = false
  private var inactive: Boolean = false
  // Milliseconds used both for the overlay alpha fade and for the GAME_LOADER hide delay.
  private var fadeDuration: Int = 1350
  private var fragmentRef: WeakReference<Fragment>? = null
  private var binding: LoadingOverlayBinding? = null
  // The listener and the exact player it was added to are kept together because the player is
  // shared, so clearViews can remove this overlay's listener without touching others.
  private var playerListener: Player.Listener? = null
  private var listenedPlayer: Player? = null

  // Cancels any fade so the overlay is visible, then resumes 333 ms later only if the overlay is
  // still visible and no new fade started in the meantime; a hide request inside that window wins.
  private fun scheduleResume() {
    cancelFadeOut()
    App.mainHandler.postDelayed({
      if (overlayView != null && overlayView!!.visibility == View.VISIBLE) {
        if (fadeAnimator == null) {
          resumePlayback()
        }
      }
    }, 333L)
  }

  // Reattaches the player view each time, but calls play() only before the video is ready, without
  // an error and while not already playing; repeat is enabled only outside PROGRESS mode.
  private fun resumePlayback() {
    playerView?.apply {
      reattachPlayer()

      if (!videoReady && !hasError && !isPlaying()) {
        if (loadingMode != LoadingState.PROGRESS) {
          enableRepeat()
        }
        play()
      }
    }

    lottieView?.let { lv ->
      if (!lv.isAnimating) {
        lv.playAnimation()
      }
    }
  }

  // Sets a translucent dark window background and, while inactive, toggles the player on every
  // drawer slide; an open start drawer passes true, which hides and pauses the media.
  fun attachToActivity(activity: Activity?) {
    activity?.apply {
      window?.setBackgroundDrawableResource(android.R.drawable.screen_background_dark_transparent)
      val drawerLayout = findViewById<DrawerLayout>(R.id.base_activity_navigation_drawer)
      drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
        override fun onDrawerOpened(drawerView: View) {
        }

        override fun onDrawerClosed(drawerView: View) {
        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
          if (inactive) {
            setPlayerVisible(drawerLayout.isDrawerOpen(Gravity.START))
          }
        }

        override fun onDrawerStateChanged(newState: Int) {
        }
      })
    }
  }

  // On Android, cancel() also fires onAnimationEnd on the attached listener, so FadeOutListener
  // relies on its cancelled flag; the overlay is then forced back to VISIBLE.
  fun cancelFadeOut() {
    if (fadeAnimator != null) {
      MfLogger.logDebug(this, ModuleTag.UGC, message = FadeCancelLogger)
      fadeAnimator?.cancel()
      fadeAnimator = null
    }
    overlayView?.visibility = View.VISIBLE
  }

  fun setInactive(value: Boolean) {
    if (inactive != value) {
      inactive = value
    }
  }

  // Maps each mode to spinner, icon and message visibility; only RECONNECTING shows the version
  // string, and any other enum value leaves the views unchanged.
  private fun applyLoadingMode(mode: LoadingState) = binding?.apply {
    when (mode) {
      LoadingState.GAME_LOADER -> {
        progressIcon.visibility = View.GONE
        progressMsg.visibility = View.GONE
        indeterminateProgress.visibility = View.GONE
      }

      LoadingState.PROGRESS -> {
        progressIcon.visibility = View.GONE
        progressMsg.visibility = View.INVISIBLE
        indeterminateProgress.visibility = View.INVISIBLE
      }

      LoadingState.RECONNECTING -> {
        progressIcon.visibility = View.VISIBLE
        progressMsg.visibility = View.VISIBLE
        appVersion.visibility = View.VISIBLE
        appVersion.text = VersionInfo.getVersionString()
        indeterminateProgress.visibility = View.VISIBLE
      }

      else -> { /* Intentionally Blank */
      }
    }
  }

  // visible=true tints the navigation bar when a fragment is held and, outside RECONNECTING, keeps
  // the earliest start time and schedules a resume. visible=false starts the mode's hide path
  // once.
  fun setLoadingVisible(visible: Boolean) {
    overlayView?.apply {
      if (visible) {
        fragmentRef?.get()?.activity?.let {
          DisplayUtils.tintNavigationBar(it, this, R.color.starsBlack, true)
        }

        // RECONNECTING never schedules a resume. Other modes set startTime only while it is
        // still 0.
        if (loadingMode != LoadingState.RECONNECTING) {
          if (startTime == 0L) {
            startTime = System.currentTimeMillis()
          }
          scheduleResume()
        }
      } else {
        // A fade is already running, so repeated hide requests are ignored.
        if (fadeAnimator != null) {
          return
        }

        MfLogger.logDebug(this@LoadingOverlay, ModuleTag.UGC) { "Mf - UGC - creating fade out animation (duration: $fadeDuration ms)" }
        MfLogger.logDebug(this@LoadingOverlay, ModuleTag.UGC, message = FadeRequestLogger)
        when (loadingMode) {
          // GAME_LOADER does not animate; it hides after fadeDuration ms (1350 by default), and
          // since fadeAnimator stays null, each call posts another hide.
          LoadingState.GAME_LOADER -> App.mainHandler.postDelayed({ hideOverlayAfterDelay(this@LoadingOverlay) }, fadeDuration.toLong())
          LoadingState.PROGRESS -> {
            pauseMedia()
            // The video view is preferred over the Lottie view. With neither view set up (the
            // static icon case), fadeAnimator stays null and nothing fades here.
            fadeAnimator = (playerView ?: lottieView)?.let { target ->
              target.animate()
                  .alpha(0f)
                  .setDuration(100)
                  .setListener(FadeOutListener(target, this@LoadingOverlay))
            }

            if (!loggedShow) {
              loggedShow = true
              // For example, a startTime of 10000 and a current time of 12500 report 2500 ms under
              // "show".
              GaiAnalytics.reportLoadTime(System.currentTimeMillis() - startTime, "show", StringUtils.nullToEmpty(screenName))
            }
          }

          else -> { /* Intentionally Blank */
          }
        }
      }
    }
  }

  // true hides the media (pausing a ready, playing video, showing exoCover in the standard layout
  // and stopping Lottie); false resumes and shows the player view only once videoReady is set.
  fun setPlayerVisible(visible: Boolean) {
    playerView?.apply {
      if (visible) {
        visibility = View.INVISIBLE
        if (videoReady && isPlaying()) {
          pause()
        }

        if (!useAlternateLayout()) {
          binding?.exoCover?.visibility = View.VISIBLE
        }
      } else {
        resume()

        if (videoReady) {
          visibility = View.VISIBLE
          if (!isPlaying()) {
            resume()
          }
        }
      }
    }

    lottieView?.apply {
      if (visible) {
        visibility = View.GONE
        if (isAnimating) {
          cancelAnimation()
        }
      } else {
        visibility = View.VISIBLE
        if (!isAnimating) {
          resumeAnimation()
        }
      }
    }
  }

  // null selects the Lottie animation, an empty string selects the static icon, and anything else
  // is played as video.
  open fun getVideoUrl(): String? {
    return if (MfRAMService.getInstance().isVideoDisabled()) null else App.getApp().getResourceUri()
  }

  // Returns containerView itself, not the overlay. If containerView is not a ViewGroup, only the
  // binding, startTime and fragmentRef are set and nothing is attached.
  fun createView(containerView: View, inflater: LayoutInflater, fragment: Fragment?): View {
    binding = LoadingOverlayBinding.inflate(inflater, LoadingOverlayBinding.inflate(inflater).root, false)
    startTime = System.currentTimeMillis()

    val container = containerView as? ViewGroup
    if (fragment != null) {
      fragmentRef = WeakReference(fragment)
    }
    if (container != null) {
      overlayView = binding?.flRoot
      binding?.apply {
        val styleName = if (loadingMode == LoadingState.RECONNECTING) "overlay-reconnecting-style" else "overlay-loading-style"
        StyleBinder.styleView(root, StyleManager2.getStyleJson(styleName))
      }
      container.addView(overlayView)

      binding?.apply {
        // These defaults are set first so that applyLoadingMode can override them per mode.
        indeterminateProgress.visibility = View.VISIBLE
        progressMsg.text = TextResources.translate("TXTCLI_Connecting_XX")
        applyLoadingMode(loadingMode)

        if (loadingMode != LoadingState.RECONNECTING) {
          val url = getVideoUrl()
          if (url == null) {
            lottieView = lottie.apply {
              visibility = View.VISIBLE
              setRepeatMode(ValueAnimator.RESTART)
              setRepeatCount(ValueAnimator.INFINITE)
              setAnimation(R.raw.interstitial_animation_lottie)
              playAnimation()
            }
          } else if (StringUtils.isNonEmptyString(url)) {
            // The alternate layout uses the full-size view, zoomed to fill; otherwise the centred
            // view is used.
            playerView = if (useAlternateLayout()) videoFull else videoCenter
            playerView?.setUp(containerView.context, false, false, createPlayer())
            if (useAlternateLayout()) {
              playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
            }
            // Bundled resources start looping immediately, while remote URLs only get a source and
            // wait for resumePlayback after setLoadingVisible(true).
            if (url.startsWith("android.resource://")) {
              playerView?.apply {
                setSource(url)
                reattachPlayer()
                enableRepeat()
                play()
              }
            } else {
              // The URL goes in as the path with one query parameter appended; for example,
              // "/v/intro.mp4" becomes "/v/intro.mp4?ng_build=65723".
              val streamingUri = Uri.Builder()
                  .encodedPath(url)
                  .appendQueryParameter("ng_build", "65723")
                  .build()
              playerView?.setSource(streamingUri.toString())
            }

            MfLogger.logDebug(this, ModuleTag.UGC) { "Mf - UGC - Video @ $url" }
          } else {
            // An empty URL falls back to the static icon with a spinner and hides the Lottie view.
            progressIcon.visibility = View.VISIBLE
            progressMsg.visibility = View.INVISIBLE
            indeterminateProgress.visibility = View.VISIBLE
            lottie.visibility = View.GONE
          }

          AudioAttributesCompat.Builder().setUsage(5)
          playerView?.apply {
            // The listener captures this binding's views, yet it sits on a player that other
            // overlays may share, which is why clearViews must remove it.
            player?.addListener(object : Player.Listener {
              override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Reveal sequence: exoCover appears, after 200 ms the player (and its border in
                // the standard layout) appears, and after 500 ms the cover is removed; this is
                // skipped while a fade runs.
                if (playbackState == Player.STATE_READY) {
                  MfLogger.logDebug(this, ModuleTag.UGC, message = VideoReadyLogger)
                  videoReady = true
                  indeterminateProgress.visibility = View.GONE
                  if (fadeAnimator == null) {
                    if (!useAlternateLayout()) {
                      exoCover.visibility = View.VISIBLE
                    }
                    App.mainHandler.postDelayed({
                      playerView?.visibility = View.VISIBLE
                      if (!useAlternateLayout()) {
                        exoBorder.visibility = View.VISIBLE
                      }
                    }, 200)
                    App.mainHandler.postDelayed({ exoCover.visibility = View.GONE }, 500)
                  }
                }
                // When playback ends, the media is released and the owning fragment, if it is
                // still referenced, is dismissed.
                if (playbackState == Player.STATE_ENDED) {
                  pauseMedia()
                  fragmentRef?.get()?.let { fr ->
                    NavigatorFacade.dismissFragment(fr, Navigator.AnimationType.SYMMETRIC, null)
                  }
                }

              }

              override fun onPlayerError(error: PlaybackException) {
                // useFallback is set even when getFallbackUri() returns null, so a second error
                // sets hasError (blocking resumePlayback) and starts the hide path.
                if (!useFallback) {
                  getFallbackUri()?.let { playerView?.setSource(it.toString()) }
                  useFallback = true
                } else {
                  hasError = true
                  indeterminateProgress.visibility = View.VISIBLE
                  setLoadingVisible(false)
                }
              }
            }.also { l ->
              playerListener = l
              listenedPlayer = player
            })
          }
        }
      }
      overlayView?.visibility = View.VISIBLE
    }
    return containerView
  }

  // No fragment is passed, so there is no navigation bar tint and no dismiss on playback end.
  open fun onCreateView(containerView: View, inflater: LayoutInflater, savedInstanceState: Bundle?): View {
    val v = createView(containerView, inflater, null)
    setLoggedShow(savedInstanceState != null)
    return v
  }

  fun setLoggedShow(loggedShow: Boolean) {
    this.loggedShow = loggedShow
  }

  // Removes the listener from the same player it was added to, then drops all view and fragment
  // references; the shared player itself is not released here.
  fun clearViews() {
    playerListener?.let { listenedPlayer?.removeListener(it) }
    playerListener = null
    listenedPlayer = null
    playerView = null
    lottieView = null
    fadeAnimator = null
    overlayView = null
    fragmentRef?.clear()
    fragmentRef = null
    binding = null
  }

  // Does nothing once clearViews has nulled overlayView.
  fun pauseMedia() {
    if (overlayView != null) {
      playerView?.releasePlayer()
      lottieView?.cancelAnimation()
    }
  }

  // These are message suppliers passed to MfLogger in place of inline lambdas.
  private object FadeCancelLogger : () -> String {
    override fun invoke(): String {
      return "Mf - UGC - canceling fade out animation..."
    }
  }

  private object FadeRequestLogger : () -> String {
    override fun invoke(): String {
      return "Mf - UGC - requesting the fade out animation..."
    }
  }

  private object VideoReadyLogger : () -> String {
    override fun invoke(): String {
      return "Mf - UGC - Video Ready..."
    }
  }

  // First step of the hide chain: a 100 ms fade of the media view, after which the whole overlay
  // fades.
  private class FadeOutListener(val target: View, val overlay: LoadingOverlay) : AnimatorListenerAdapter() {
    private var cancelled = false

    /**
     * This also runs after a cancel, so the media view is hidden either way; only a normal end
     * starts the fadeDuration overlay fade and stores it as the running fade.
     */
    override fun onAnimationEnd(animation: Animator) {
      target.visibility = View.GONE
      if (cancelled) {
        return
      }
      overlay.fadeAnimator = overlay.overlayView?.let { view ->
        view.animate()
            .alpha(0f)
            .setDuration(overlay.fadeDuration.toLong())
            .setListener(FadeRestoreListener(overlay))
      }
    }

    override fun onAnimationCancel(animation: Animator) {
      cancelled = true
      target.visibility = View.GONE
    }

    /**
     * Hides the overlay 100 ms after its fade ends. fadeAnimator is not cleared, so later hide
     * requests return early until cancelFadeOut is called.
     */
    private class FadeRestoreListener(val overlay: LoadingOverlay) : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        MfLogger.logDebug(this, ModuleTag.UGC, message = FadeRemoveLogger)
        App.mainHandler.postDelayed({ overlay.overlayView?.visibility = View.GONE }, 100)
      }

      private object FadeRemoveLogger : () -> String {
        override fun invoke(): String {
          return "Mf - UGC - removing the fade out animation..."
        }

      }
    }
  }

  companion object {
    /**
     * A single ExoPlayer per process, built on first access with the application context and
     * shared by every overlay that keeps the default createPlayer.
     */
    private val playerLazy: Lazy<ExoPlayer> = lazy { player() }

    /**
     * GAME_LOADER hide: hides the overlay at once, pauses a ready, playing video, and hides the
     * player view 100 ms later.
     */
    private fun hideOverlayAfterDelay(overlay: LoadingOverlay) {
      overlay.playerView?.let {
        if (overlay.videoReady && it.isPlaying()) {
          overlay.pauseMedia()
        }
        App.mainHandler.postDelayed({ hideView(it) }, 100)
      }

      overlay.overlayView?.apply {
        visibility = View.GONE
      }
    }

    private fun hideView(view: ExoPlayerView) {
      view.visibility = View.GONE
    }

    private fun player(): ExoPlayer {
      return ExoPlayer.Builder(App.getAppContext()).build()
    }

    /**
     * Goes through the extension function below, so every call returns the same lazily built
     * player.
     */
    fun getPlayer(companion: Companion): ExoPlayer {
      return companion.buildPlayer()
    }

    // Shared player instance, created on first use
    private fun Companion.buildPlayer(): ExoPlayer {
      return playerLazy.value
    }
  }

  // Subclasses can override this to supply a player of their own.
  protected open fun createPlayer(): ExoPlayer {
    return Companion.getPlayer(Companion)
  }
  // This returns null by default, so the first error goes straight to useFallback, and a second
  // error becomes terminal.
  open fun getFallbackUri(): Uri? = null
  open fun useAlternateLayout(): Boolean = false
}
