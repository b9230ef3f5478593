/*
 * Stateless display helpers: system bar colours and icon-contrast flags chosen by API level,
 * swapping two views' positions, view bounds, screen sizes in pixels and dp, unit conversion, and
 * phone/tablet and size classification. Sizes and categories read the application context's
 * resources on every access, so they follow the current configuration. screenOrientation feeds
 * toOrientationCode to give currentOrientationCode. updateStatusBar and tintNavigationBar first
 * set a bar colour, then call the matching set or clear helper.
 */
package com.elmedor.casinog.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elmedor.casinog.App
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.Flavor
import com.elmedor.auth.MfLobbyService
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpsrv.Logger
import uspa.elmedor.casino.R

/**
 * Reads sizes, density and configuration from App.getAppContext(), not from any Activity passed in.
 */
object DisplayUtils {

    /**
     * Values returned by categorizeWidth and categorizeHeight and compared by isSmallScreen,
     * isMediumScreen and isLargeScreen.
     */
    private const val CATEGORY_LARGE = "large"
    private const val CATEGORY_MEDIUM = "medium"
    private const val CATEGORY_SMALL = "small"

    @JvmStatic
    fun clearLightNavigationBar(rootView: View, window: Window) {
        // On API 30+ the insets controller clears only the light-navigation bit, and nothing
        // happens if it is null. On API 26 to 29 the legacy flag is masked off the root view.
        // Below 26 nothing changes.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> window.insetsController?.setSystemBarsAppearance(0, APPEARANCE_LIGHT_NAVIGATION_BARS)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> rootView.systemUiVisibility = rootView.systemUiVisibility and SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    @JvmStatic
    fun clearLightStatusBar(rootView: View, window: Window) {
        // Same split as clearLightNavigationBar, but the legacy flag path starts at API 23.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> window.insetsController?.setSystemBarsAppearance(0, APPEARANCE_LIGHT_STATUS_BARS)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> rootView.systemUiVisibility = rootView.systemUiVisibility and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setLightNavigationBar(rootView: View, window: Window) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> window.insetsController?.setSystemBarsAppearance(APPEARANCE_LIGHT_NAVIGATION_BARS, APPEARANCE_LIGHT_NAVIGATION_BARS)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> rootView.systemUiVisibility = rootView.systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    @JvmStatic
    fun setLightStatusBar(rootView: View, window: Window) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                window.insetsController?.setSystemBarsAppearance(APPEARANCE_LIGHT_STATUS_BARS, APPEARANCE_LIGHT_STATUS_BARS)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> rootView.systemUiVisibility = rootView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @JvmStatic
    fun tintNavigationBar(activity: Activity, rootView: View, colorId: Int, reset: Boolean) {
        // A non-reset tint is skipped entirely below API 26. A reset proceeds on any level, though
        // below 26 the icon flag is then left as it is.
        if (!reset && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val appearedColor = ContextCompat.getColor(activity, colorId)
        // An unchanged colour returns before the icon flag is touched.
        if (appearedColor == activity.window.navigationBarColor) {
            return
        }

        activity.window.navigationBarColor = appearedColor

        // Reset clears the light-navigation flag. Any other tint sets it, so icons are drawn dark
        // over the new colour.
        if (reset) {
            clearLightNavigationBar(rootView, activity.window)
        } else {
            setLightNavigationBar(rootView, activity.window)
        }
    }

    fun updateStatusBar(activity: Activity, rootView: View) {
        val window = activity.window
        if (window == null) {
            return
        }
        // A white status bar is paired with the light-status flag, so its icons are drawn dark.
        // The other branch uses colorPrimaryDark and clears that flag. Both return early when the
        // colour already matches.
        if (isLicensedDarkTheme) {
            val white = Color.WHITE
            if (window.statusBarColor == white) {
                return
            }
            window.statusBarColor = white
            setLightStatusBar(rootView, window)
        } else {
            val colorPrimaryDark = ResourcesCompat.getColor(activity.resources, R.color.colorPrimaryDark, null)
            if (window.statusBarColor == colorPrimaryDark) {
                return
            }
            window.statusBarColor = colorPrimaryDark
            clearLightStatusBar(rootView, window)
        }
    }

    @JvmStatic
    fun switchViews(firstView: View,
                    secondView: View,
                    firstViewTopToRes: Int,
                    firstViewToStartRes: Int,
                    firstViewToEndRes: Int,
                    switchInterface: Boolean
    ) {
        val firstViewLayoutParams = firstView.layoutParams
        val secondViewLayoutParams = secondView.layoutParams

        // Both views in a ConstraintLayout get their horizontal constraints rewritten. Both in a
        // LinearLayout are reordered. Any other mix only shows a developer warning.
        if (firstViewLayoutParams is ConstraintLayout.LayoutParams && secondViewLayoutParams is ConstraintLayout.LayoutParams) {
            val firstViewParams = firstViewLayoutParams as ConstraintLayout.LayoutParams
            val secondViewParams = secondViewLayoutParams as ConstraintLayout.LayoutParams

            // When switched, firstView sits start-to-end of firstViewToStartRes and end-to-end of
            // firstViewTopToRes. secondView starts at firstViewTopToRes and ends at the start of
            // firstViewToEndRes, with TextView text pushed to the end.
            if (switchInterface) {
                firstViewParams.startToStart = ConstraintSet.UNSET
                secondViewParams.startToStart = firstViewTopToRes
                secondViewParams.endToStart = firstViewToEndRes

                firstViewParams.startToEnd = firstViewToStartRes
                firstViewParams.endToEnd = firstViewTopToRes

                if (secondView is TextView) {
                    secondView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                }
            } else {
                // The unswitched branch anchors firstView's start to firstViewTopToRes and places
                // secondView start-to-end of firstViewToEndRes, with TextView text aligned to the
                // start.
                firstViewParams.startToStart = firstViewTopToRes
                secondViewParams.startToStart = ConstraintSet.UNSET
                secondViewParams.startToEnd = firstViewToEndRes

                if (secondView is TextView) {
                    secondView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
            }
            firstView.layoutParams = firstViewParams
            secondView.layoutParams = secondViewParams
        } else if (firstViewLayoutParams is LinearLayout.LayoutParams && secondViewLayoutParams is LinearLayout.LayoutParams) {
            // The cast requires firstView's parent to be a LinearLayout. Both views are
            // re-appended, so they end up after any other children.
            val parentLayout = firstView.parent as LinearLayout
            parentLayout.removeView(firstView)
            parentLayout.removeView(secondView)
            if (switchInterface) {
                parentLayout.addView(secondView)
                parentLayout.addView(firstView)
            } else {
                parentLayout.addView(firstView)
                parentLayout.addView(secondView)
            }
            parentLayout.invalidate()
        } else {
            DialogUtils.showDeveloperWarning("Layout Params are not instance of Constraint or Linear Layout", "DisplayUtils.switchViews()", this.toString())
        }
    }

    @JvmStatic
    fun getRectInWindow(view: View?): RectF {
        // A null view yields a zero-size rect at (0, 0). Measured size is used, so an unmeasured
        // view has zero size. For example, a view at (10, 20) measured 100 by 50 gives (10, 20,
        // 110, 70).
        val location = IntArray(2)
        view?.getLocationInWindow(location)
        val width = view?.measuredWidth ?: 0
        val height = view?.measuredHeight ?: 0
        return RectF(
                location[0].toFloat(),
                location[1].toFloat(),
                (location[0] + width).toFloat(),
                (location[1] + height).toFloat()
        )
    }

    @JvmStatic
    fun getRectOnScreen(view: View?): RectF {
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        val width = view?.measuredWidth ?: 0
        val height = view?.measuredHeight ?: 0
        return RectF(
                location[0].toFloat(),
                location[1].toFloat(),
                (location[0] + width).toFloat(),
                (location[1] + height).toFloat()
        )
    }

    fun toOrientationCode(orientation: FragmentDelegate.ScreenOrientation): Int {
        // DEFAULT and SENSOR both map to free sensor rotation, and LANDSCAPE allows either
        // landscape direction. Any other value is reported to CrashReporter and falls back to
        // sensor rotation instead of throwing.
        return when (orientation) {
            FragmentDelegate.ScreenOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            FragmentDelegate.ScreenOrientation.SENSOR -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            FragmentDelegate.ScreenOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            FragmentDelegate.ScreenOrientation.DEFAULT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else -> {
                CrashReporter.logException(IllegalArgumentException("Unexpected FragmentDelegate.ScreenOrientation value: ${orientation}"))
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
    }

    fun getDrawableByName(name: String): Drawable? {
        val resources = App.getAppContext().resources
        val imageId = resources.getIdentifier(name, "drawable", App.getAppContext().packageName) //e.g. name: bg_rounded_orange -> R.drawable.bg_rounded_orange
        // getIdentifier returns 0 when no resource matches, so a missing name is logged and null
        // is returned.
        if (imageId != 0) {
            return ResourcesCompat.getDrawable(resources, imageId, null)
        } else {
            Logger.log(true, "DisplayUtils: Cannot find drawable with name: $name")
        }
        return null
    }

    @JvmStatic
    fun getScreenSize(context: Context): Point {
        val size = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getSize reports the area available to the app, which can exclude system decoration.
        // getRealScreenSize gives the full display.
        windowManager.defaultDisplay.getSize(size)
        return size
    }

    @JvmStatic
    fun getScreenSizeDp(context: Context): Point {
        // Divides pixels by the app context's density scale and truncates. For example, 1080 px at
        // density 2.75 gives 392 dp, not 393.
        val densityDpi = getDensity()
        val pointPx = getScreenSize(context)
        pointPx.x = (pointPx.x / densityDpi).toInt()
        pointPx.y = (pointPx.y / densityDpi).toInt()
        return pointPx
    }

    @JvmStatic
    fun getRealScreenSize(): Point {
        val size = Point()
        val windowManager = App.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealSize(size)
        return size
    }

    @JvmStatic
    fun getRealScreenSizeDp(): Point {
        val densityDpi = getDensity()
        val pointPx = getRealScreenSize()
        pointPx.x = (pointPx.x / densityDpi).toInt()
        pointPx.y = (pointPx.y / densityDpi).toInt()
        return pointPx
    }

    @JvmStatic
    val screenOrientation: FragmentDelegate.ScreenOrientation
        get() = if (isPhone()) portraitOrientation else defaultOrientation

    private val portraitOrientation: FragmentDelegate.ScreenOrientation
        get() = FragmentDelegate.ScreenOrientation.PORTRAIT

    /**
     * Tablets rotate freely only when the lobby service enables responsive tablet orientation and
     * isNewLayout is false. Otherwise they are fixed to landscape.
     */
    private val defaultOrientation: FragmentDelegate.ScreenOrientation
        get() = if (MfLobbyService.getInstance().isResponsiveTabletOrientation && !MfLobbyService.getInstance().isNewLayout) {
            FragmentDelegate.ScreenOrientation.SENSOR
        } else {
            FragmentDelegate.ScreenOrientation.LANDSCAPE
        }

    private val smallestScreenWidthDp: Int
        get() = App.getAppContext().resources.configuration.smallestScreenWidthDp

    /**
     * smallestScreenWidthDp does not change on rotation, so this category stays stable across
     * orientations, unlike heightCategory.
     */
    @JvmStatic
    val sizeCategory: String
        get() = categorizeWidth(smallestScreenWidthDp, isTablet())

    private val screenHeightDp: Int
        get() = App.getAppContext().resources.configuration.screenHeightDp

    /**
     * screenHeightDp follows the current orientation, so a device can move between height
     * categories when it rotates.
     */
    @JvmStatic
    val heightCategory: String
        get() = categorizeHeight(screenHeightDp, isTablet())

    @JvmStatic
    fun getGridColumns(resources: Resources): Int = if (isPhone()) 1 else resources.getInteger(R.integer.grid_layout_columns)

    @JvmStatic
    fun pxToDp(px: Int) = (px / getDensity()).toInt()

    /**
     * applyDimension scales by display density and the result is truncated. For example, 16 dp at
     * density 2.625 gives 42 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun spToPx(context: Context, sp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()

    //==============================================================================================
    // Shortcuts
    //==============================================================================================
    fun getDpi(context: Context): Int = context.resources.displayMetrics.densityDpi

    /**
     * This is the scale factor (densityDpi / 160, e.g. 2.625 for 420 dpi), not the dpi value that
     * getDpi returns.
     */
    fun getDensity(): Float = App.getAppContext().resources.displayMetrics.density

    @JvmStatic
    val currentOrientationCode: Int
        get() = toOrientationCode(screenOrientation)

    @JvmStatic
    fun isPhone(): Boolean = !isTablet()

    /**
     * Every phone or tablet decision in this object comes from this one boolean resource.
     */
    @JvmStatic
    fun isTablet(): Boolean = App.getAppContext().resources.getBoolean(R.bool.is_tablet)

    /**
     * Each of these three recomputes sizeCategory on access, and exactly one of them is true at a
     * time.
     */
    @JvmStatic
    @get:JvmName("isSmallScreen")
    val isSmallScreen: Boolean
        get() = sizeCategory == CATEGORY_SMALL

    @get:JvmName("isMediumScreen")
    val isMediumScreen: Boolean
        get() = sizeCategory == CATEGORY_MEDIUM

    @get:JvmName("isLargeScreen")
    val isLargeScreen: Boolean
        get() = sizeCategory == CATEGORY_LARGE

    @JvmStatic
    val isDarkMode: Boolean
        get() {
            // Only UI_MODE_NIGHT_YES counts as dark. Undefined or any other value is treated as
            // light.
            val currentNightMode: Int = App.getAppContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_YES -> return true
                Configuration.UI_MODE_NIGHT_NO -> return false
                Configuration.UI_MODE_NIGHT_UNDEFINED ->
                    return false
                else -> return false
            }
        }

    @JvmStatic
    val isPortrait: Boolean
        get() = Configuration.ORIENTATION_PORTRAIT == App.getAppContext().resources.configuration.orientation

    @JvmStatic
    @get:JvmName("isLandscape")
    val isLandscape: Boolean
        get() = Configuration.ORIENTATION_LANDSCAPE == App.getAppContext().resources.configuration.orientation

    /**
     * Tablet bounds are 600 exclusive and 720 inclusive, so 600, 601 and 720 dp give small, medium
     * and large. Phones use 320 exclusive and 360 inclusive: 320 is small, 321 medium, 360 large.
     */
    @VisibleForTesting
    fun categorizeWidth(smallestScreenWidthDp: Int, isTablet: Boolean): String =
            when {
                isTablet -> {
                    when {
                        smallestScreenWidthDp >= 720 -> CATEGORY_LARGE
                        smallestScreenWidthDp > 600 -> CATEGORY_MEDIUM
                        else -> CATEGORY_SMALL
                    }
                }
                smallestScreenWidthDp >= 360 -> CATEGORY_LARGE
                smallestScreenWidthDp > 320 -> CATEGORY_MEDIUM
                else -> CATEGORY_SMALL
            }

    /**
     * Tablets share the width thresholds. Phone heights above 580 dp are medium and from 680 dp
     * large; for example, 640 dp is medium.
     */
    @VisibleForTesting
    fun categorizeHeight(screenHeightDp: Int, isTablet: Boolean): String =
            when {
                isTablet -> {
                    when {
                        screenHeightDp >= 720 -> CATEGORY_LARGE
                        screenHeightDp > 600 -> CATEGORY_MEDIUM
                        else -> CATEGORY_SMALL
                    }
                }
                screenHeightDp >= 680 -> CATEGORY_LARGE
                screenHeightDp > 580 -> CATEGORY_MEDIUM
                else -> CATEGORY_SMALL
            }

    /**
     * True only outside night mode, in a poker build, when the active license's allowedLicenses
     * equal BrandLicense.defaultLicenses(). updateStatusBar then uses a white status bar.
     */
    private val isLicensedDarkTheme: Boolean
        get() = !isDarkMode && Flavor.isPokerBuild() && BrandLicense.getActiveLicense().allowedLicenses == BrandLicense.defaultLicenses()
}
