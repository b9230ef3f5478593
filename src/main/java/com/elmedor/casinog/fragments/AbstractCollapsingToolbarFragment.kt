/*
 * Base fragment for screens with a collapsing app bar whose header shows a category image or a
 * video banner, with a maintenance overlay on top. onCreateView binds the views, and onViewCreated
 * then sets up the header, toolbar, menu, maintenance text and lobby listener, in that order.
 * While the header collapses, updateToolbarForOffset fades in the toolbar title and background and
 * swaps the navigation icon. onDestroyView releases the video player and clears the held views.
 * Subclasses supply the layout and may override the category icon, info menu, lobby listener and
 * navigation icon hooks.
 */
package com.elmedor.casinog.fragments

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.MaintenanceBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.ExoPlayerView
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.NavigationBarHelper
import com.elmedor.mpbba.api.utils.UrlUtils
import uspa.elmedor.casino.R

abstract class AbstractCollapsingToolbarFragment : BaseFragment(), NavigationBarDelegate {
    private var maintenanceBinding: MaintenanceBinding? = null
    private var lobbyListener: LobbyListener2? = null

    private var appBar: AppBarLayout? = null

    private var toolbar: Toolbar? = null

    private var bannerImage: ImageView? = null

    private var videoBanner: ExoPlayerView? = null
    /**
     * Last URL sent to Picasso, so loadImage can skip a repeat request; cleared in onDestroyView
     * so a recreated view loads it again.
     */
    private var imageUrl: String? = null

    /**
     * Kept so onDestroyView can detach it from the player before releasing the player.
     */
    private var playerListener: Player.Listener? = null

    /**
     * Both icons are loaded on the first updateToolbarForOffset call and reused afterwards; only
     * backIcon is tinted, with the top bar text color.
     */
    private var backIcon: Drawable? = null
    private var highVisibilityIcon: Drawable? = null

    /**
     * The layout must contain includeMaintenance, because onCreateView force-unwraps that lookup;
     * the app bar, toolbar, image and video views may be absent and stay null.
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    @DrawableRes
    open fun getCategoryImageResource(categoryId: String?): Int {
        return PicassoImageUtils.pickLoaderIconForKey(categoryId)
    }

    protected open fun shouldShowInfoMenu(): Boolean = false

    /**
     * On lobby open, auxState 1 hides the maintenance overlay and 3 shows it; any other value
     * leaves the overlay as it is.
     */
    open fun createLobbyListener() {
        lobbyListener = object : LobbyListener2() {
            override fun onOpen() {
                when (MfLobbyService.getInstance().auxState) {
                    1 -> maintenanceBinding?.root?.visibility = View.GONE
                    3 -> maintenanceBinding?.root?.visibility = View.VISIBLE
                }
            }
        }
    }

    protected open fun onInfoClicked() {}

    /**
     * Styles the screen with the named style.
     */
    fun applyStyle(styleName: String) {
        view?.let { StyleBinder.styleView(it, StyleManager2.getStyleJson(styleName)) }
    }

    /**
     * Called from onDestroyView, so an override must still unregister whatever createLobbyListener
     * registered.
     */
    open fun releaseLobbyListener() {
        lobbyListener?.unregister()
    }

    /**
     * The text is set now but the overlay starts hidden; only the lobby listener shows it later. A
     * missing translation gives empty text.
     */
    private fun showMaintenanceMessage() {
        maintenanceBinding?.apply {
            maintenanceMsg.text = StringUtils.nullToEmpty(TextResources.translate("TXTMOB_Our_Servers_are_currently_unde_ELL"))
            root.visibility = View.GONE
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(getLayoutResId(), container, false)
        appBar = view.findViewById(R.id.appBar)
        toolbar = view.findViewById(R.id.toolbar)
        bannerImage = view.findViewById(R.id.image)
        videoBanner = view.findViewById(R.id.epvVideoBanner)
        maintenanceBinding = MaintenanceBinding.bind(view.findViewById<View>(R.id.includeMaintenance)!!)
        return view
    }

    override fun onDestroyView() {
        appBar = null
        toolbar = null
        bannerImage = null
        // The listener is removed before release, so the stored PlaybackListener gets no more
        // state changes from this player.
        videoBanner?.apply {
            releasePlayer()
            player?.apply {
                playerListener?.let { removeListener(it) }
                release()
            }
        }
        videoBanner = null
        maintenanceBinding = null
        // Unregisters the listener so that a later onOpen no longer touches the maintenance
        // binding, which is already null by then.
        releaseLobbyListener()
        imageUrl = null
        super.onDestroyView()
    }

    override fun onPause() {
        videoBanner?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoBanner?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configureHeader may already have set a navigation icon through updateToolbarForOffset.
        // The setNavigationIcon call below replaces it until the next offset change.
        configureHeader()
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_high_visibility_navigation)
            setNavigationOnClickListener {
                CasinoAnalytics.sendContexts("back")
                activity?.onBackPressed()
            }
            title = arguments?.getString("ARG_TITLE")
        }
        setupMenu()
        showMaintenanceMessage()
        createLobbyListener()
    }

    /**
     * With ARG_SHOW_IMAGE, the toolbar follows the scroll offset. The animator's empty state set
     * matches every state, so the elevation of 14 always applies. Without it, the app bar shrinks
     * to the theme's actionBarSize and the toolbar is drawn once for offset 0.
     */
    private fun configureHeader() {
        val showImage = arguments?.getBoolean("ARG_SHOW_IMAGE") ?: false
        if (showImage) {
            val categoryId = arguments?.getString("ARG_CATEGORY_ID")
            val imageRes = getCategoryImageResource(categoryId)
            bannerImage?.setImageResource(imageRes)
            appBar?.apply {
                addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    updateToolbarForOffset(verticalOffset)
                })
                stateListAnimator = StateListAnimator().apply {
                    addState(
                            IntArray(0),
                            ObjectAnimator.ofFloat(this@AbstractCollapsingToolbarFragment.view, "elevation", 14f)
                    )
                }
            }
        } else {
            val lp = appBar?.layoutParams as? CoordinatorLayout.LayoutParams
            lp?.apply {
                val typedValue = TypedValue()
                if (context?.theme?.resolveAttribute(android.R.attr.actionBarSize, typedValue, true) == true) {
                    height = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
                }
                // Runs only inside lp?.apply, so it is skipped when the app bar's layout params
                // are not CoordinatorLayout params.
                updateToolbarForOffset(0)
            }
        }
    }

    /**
     * Alpha is |offset| / totalScrollRange * 255, clamped to 0..255. For example, a range of 400
     * and an offset of -200 give 127. A range of 0 or less, or no app bar, gives 255, a fully
     * opaque bar.
     */
    private fun updateToolbarForOffset(verticalOffset: Int) {
        toolbar?.apply {
            val alpha = appBar?.totalScrollRange?.let {
                if (it <= 0) {
                    255
                } else {
                    (Math.abs(verticalOffset).toFloat() / it.toFloat() * 255f)
                            .toInt()
                            .coerceIn(0, 255)
                }
            } ?: 255
            val textColor = UiHelper.getColorCompat(resources, R.color.lobby_topbar_default)
            val bgColor = UiHelper.getColorCompat(
                    resources,
                    R.color.lobby_topbar_background
            )
            setTitleTextColor(ColorUtils.setAlphaComponent(textColor, alpha))
            setBackgroundColor(ColorUtils.setAlphaComponent(bgColor, alpha))
            if (backIcon == null) {
                backIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back, null)?.apply { setTint(textColor);}
            }
            highVisibilityIcon = highVisibilityIcon
                    ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_high_visibility_navigation, null)

            // Below 150, while the header is still mostly expanded, the high visibility icon is
            // used. For example, alpha 127 picks it, and at full collapse (255) the tinted back
            // arrow is shown.
            updateNavigationIcon(alpha < 150)
            view?.let { fragmentView ->
                activity?.let { DisplayUtils.updateStatusBar(it, fragmentView) }
            }

        }
    }

    /**
     * Without autoplay the video stays hidden until the player reports STATE_READY. At STATE_ENDED
     * it seeks to the parsed loopRestartTime and plays again, so the video loops from that point.
     */
    private class PlaybackListener(
            private val autoPlay: Boolean,
            private val playerView: ExoPlayerView,
            private val loopRestartTime: String
    ) : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (!autoPlay && playbackState == Player.STATE_READY) {
                playerView.visibility = View.VISIBLE
            }
            if (playbackState == Player.STATE_ENDED) {
                playerView.player?.seekTo(TimeFormatUtils.parseSeconds(loopRestartTime))
                playerView.play()
            }
        }
    }

    /**
     * Empty or repeated URLs are ignored. The URL is recorded only when bannerImage exists, so a
     * call made before the view exists is not remembered.
     */
    fun loadImage(url: String) {
        if (url.isEmpty() || url == imageUrl) return
        bannerImage?.let {
            PicassoImageUtils.buildPicassoRequest(url).noFade()
                .into(it, PicassoImageUtils.createErrorCallback(url))
            imageUrl = url
        }
    }

    /**
     * The loop start comes from the URL's ng_loopRestartTime query parameter, or is empty when
     * that is absent. With autoPlay, the controller stays hidden until the video is tapped, and
     * the video plays and shows at once. Otherwise PlaybackListener shows it once it is ready.
     */
    fun loadVideo(url: String, autoPlay: Boolean = false) {
        val loopRestartTime =
                UrlUtils.safeParseUri("AbstractCollapsingToolbarFragment", url)
                        .getQueryParameter("ng_loopRestartTime") ?: ""

        videoBanner?.apply {
            setUp(context, false, autoPlay, null)
            if (autoPlay) {
                controllerAutoShow = false
                controllerHideOnTouch = true
                setOnClickListener { toggleControllerVisibility() }
                hideController()
            }
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            setSource(url)

            val listener = PlaybackListener(autoPlay, this, loopRestartTime)
            // Only the latest listener is stored, and it is the one onDestroyView removes.
            playerListener = listener
            player?.addListener(listener)

            if (autoPlay) {
                play()
                visibility = View.VISIBLE
            }
        }
    }

    private fun toggleControllerVisibility() {
        videoBanner?.apply {
            if (isControllerVisible) hideController() else showController()
        }
    }

    /**
     * Open hook. The default picks between the two cached icons, which stay null until
     * updateToolbarForOffset has run.
     */
    open fun updateNavigationIcon(isHighVisibility: Boolean) {
        toolbar?.setNavigationIcon(if (isHighVisibility) highVisibilityIcon else backIcon)
    }

    protected fun setupMenu() {
        toolbar?.apply {
            // Clearing first keeps repeated calls from inflating the info menu twice.
            menu.clear()
            if (this@AbstractCollapsingToolbarFragment.shouldShowInfoMenu()) {
                inflateMenu(R.menu.lobby_info)
                setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.action_info) onInfoClicked()
                    // Returns false after dispatching, so the click is reported as not consumed.
                    false
                }
            }
        }
    }

    override fun getTitleText(): String? = NavigationBarHelper.getTitleText(this)
    override fun getTitleView(): View? = NavigationBarHelper.getTitleView(this)
    override fun getLeftButtons(): List<View>? = NavigationBarHelper.getLeftButtons(this)
    override fun getRightButtons(): List<View>? = NavigationBarHelper.getRightButtons(this)
    /**
     * Returns null, so this fragment does not offer itself as a navigation bar delegate through
     * this method.
     */
    override fun getNavigationBarDelegate(): NavigationBarDelegate? = null

    companion object
}
