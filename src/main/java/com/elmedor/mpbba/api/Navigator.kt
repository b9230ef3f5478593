package com.elmedor.mpbba.api

import android.app.Activity
import androidx.fragment.app.Fragment
import com.elmedor.mpbba.api.activities.BaseActivity
import com.elmedor.mpbba.api.activities.DialogActivity
import com.elmedor.mpbba.api.activities.ModalActivity
import com.elmedor.mpbba.api.activities.OverlayActivity
import com.elmedor.mpbba.api.activities.TabBarActivity
import com.elmedor.mpbba.impl.activities.BaseActivityImpl
import java.lang.ref.WeakReference

/**
 * Every present and dismiss method reports its outcome through an optional OnCompletedListener
 * carrying an ActionResult, and returns nothing. present(request) is the exception: it also
 * returns a nullable String.
 */
interface Navigator {

    /**
     * Animation types.
     */
    enum class AnimationType {

        /**
         * Presentation or dismissal will not be animated.
         */
        NONE,

        /**
         * Presentation or dismissal will be animated.
         * It's mainly to have a small delay between the presentation
         * and the dismissal of containers intended for some specific case.
         */
        DELAY,

        /**
         * The Navigator will use the default animation depending on the
         * type of the incoming screen.
         */
        DEFAULT,

        /**
         * Presentation or dismissal will fade in or out.
         */
        FADE_IN_OUT,

        /**
         * Presentation or dismissal will be animated.
         */
        SYMMETRIC,
    }

    /**
     * Only SUCCESS means the action was carried out. NONE covers both a no-op and a failure that
     * fits no other entry, so a caller cannot tell those two cases apart from the result alone.
     */
    enum class ActionResult {

        /**
         * The Navigator has done nothing. There are two possible reasons:
         * 1) The action was pretty much a NOP.
         * 2) The action failed or rejected but the reason does not fall under
         * any of the other categories.
         */
        NONE,

        /**
         * The action was fully processed.
         */
        SUCCESS,

        /**
         * The call is not allowed in this fragment.
         * For example trying to present a dialog inside a dialog.
         */
        INVALID_PARENT,

        /**
         * The passed fragment is not valid(incompatible with this Navigator).
         */
        INVALID_FRAGMENT,

        /**
         * Fragment is not added to screens.
         */
        FRAGMENT_NOT_ADDED,

        /**
         * The action was rejected because it was already requested.
         */
        ALREADY_REQUESTED,

        /**
         * The transaction has been canceled.
         */
        CANCELED,

        /**
         * Changing tab is not allowed in primary mode.
         */
        TAB_BAR_IS_PRIMARY,

        /**
         * The Navigator has no delegate to handle tab bar specific requests.
         */
        NO_TAB_BAR_DELEGATE,

        /**
         * TabNumber number less than 0 or greater than the number of tab items is not allowed.
         */
        INVALID_TAB_NUMBER,

        /**
         * Navigator can't dismiss the top fragment when it is centralized and there is only one screen in the stack.
         */
        CANNOT_DISMISS_TOP_FRAGMENT,

        /**
         * The PresentationRequest that has been sent to [Navigator.present] is not supported.
         */
        NOT_A_SUPPORTED_PRESENTATION_REQUEST
    }

    /**
     * A Runnable that has an activity reference.
     * <p/>
     * This can be useful in lots of cases that we need to execute something that the activity provides.
     * For example to schedule a dialog to be shown. Because the activity is passed to the runnable,
     * you can create the dialog and present it.
     */
    abstract class TaskActivityRunnable : Runnable {

        /**
         * Starts as an empty reference, so activity is null until a caller assigns one. Only a
         * weak reference is held, so a pending task never keeps a finished activity from being
         * collected.
         */
        var activityWeakRef = WeakReference<Activity>(null)

        /**
         * Can turn null at any time once the activity is garbage-collected, even after it was set.
         * run() implementations have to check it before every use.
         */
        var activity: Activity?
            get() = activityWeakRef.get()
            set(activity) {
                // Each assignment replaces the whole reference instead of updating it. Assigning
                // null stores an empty reference, which clears the activity.
                this.activityWeakRef = WeakReference(activity)
            }
    }


    /**
     * Sets if the Navigator can add paddings at the top of each screen if present.
     */
    fun setEnableTopPaddingHandling(enableTopPaddingHandling: Boolean)


    /**
     * Listener used to notify the object that a Presentation or Dismissal request was completed.
     */
    fun interface OnCompletedListener {

        /**
         * Called when the Presentation or Dismissal request is completed.
         *
         * @param result [ActionResult] describing the Presentation or Dismissal result
         */
        fun onCompleted(result: ActionResult)
    }

    /**
     * Listener notified when a screen is presented or dismissed.
     */
    fun interface OnPresentationChangeListener {
        /**
         * Receives one PresentationChange for each screen that is presented or dismissed.
         */
        fun onPresentationChange(change: PresentationChange)
    }

    /**
     * A data class, so equality and hashCode depend only on type and screenTag. Two changes of the
     * same kind for the same tag compare equal.
     */
    data class PresentationChange(val type: PresentationChangeType, val screenTag: String)

    /**
     * Only these two kinds exist. A listener that switches on this type covers every case with
     * PRESENT and DISMISS.
     */
    enum class PresentationChangeType { PRESENT, DISMISS }

    /**
     * Dismiss the Overlay that is presented in the top of the Fragment backstack.
     * After that will dismiss the top Fragment in backstack.
     *
     *
     * When [Navigator.dismiss] is called while there is already a
     * [Navigator.dismiss] unfinished transaction from another fragment's
     * lifecycle, the call will be ignored.
     */
    fun dismiss(fragment: Fragment?, animationInfoType: Navigator.AnimationType, listener: Navigator.OnCompletedListener?)

    /**
     * Present the given [Fragment] to be shown as the main content
     * of the screen. The given [Class] of the [BaseActivity] will be
     * used to be shown as the [BaseActivity]
     * of the app.
     *
     *
     * This method will be usually called each time that the whole content will
     * change. For example when the authentication changes will call this method
     * for the new content or on initialization of the app to
     * set the first content.
     */
    fun presentPrimary(fragment: Fragment,
                       activityClass: Class<out BaseActivity>?,
                       restoreActivity: Boolean,
                       animationInfoType: Navigator.AnimationType,
                       listener: Navigator.OnCompletedListener?)

    /**
     * The given [Fragment] will be presented as a top level content.
     */
    fun presentTopLevel(fragment: Fragment,
                        activityClass: Class<out BaseActivity>?,
                        restoreActivity: Boolean,
                        animationInfoType: Navigator.AnimationType,
                        listener: Navigator.OnCompletedListener?)

    /**
     * The given [Fragment] will be presented as a new screen in the
     * the current [BaseActivity]
     * of the app.
     */
    fun presentSecondary(fragment: Fragment,
                         parent: Fragment,
                         animationInfoType: Navigator.AnimationType,
                         listener: Navigator.OnCompletedListener?)

    /**
     * The tab with the given index will be presented.
     *
     * The activityClass can be null and in that case the Navigator will
     * keep the previous activity.
     * If this is not null then the Navigator will destroy the current activity
     * and set the given one.
     */
    fun presentTab(tabIndex: Int,
                   activityClass: Class<out TabBarActivity>?,
                   ignoreFocusTabButton: Boolean,
                   animationInfoType: Navigator.AnimationType,
                   listener: Navigator.OnCompletedListener?)


    /**
     * Presents the given [Fragment] as a modal; you can provide a [ModalActivity] for it.
     */
    fun presentModal(screen: Fragment, customModalActivity: Class<out ModalActivity>?, animationInfoType: AnimationType, listener: Navigator.OnCompletedListener?)


    /**
     * Instead of creating a new or reusing an existing activity a new ContainerActivity will be created.
     * ContainerActivity is a specific activity used for Dialogs, DashBoard fragments, fragments that will be
     * presented on top of others and  fragments that requested custom presentation.
     */
    fun presentDialog(dialog: Fragment,
                      customDialogActivity: Class<out DialogActivity>?,
                      parentTag: Fragment?,
                      dialogPriority: Navigator.DialogPriority,
                      animationInfoType: Navigator.AnimationType,
                      listener: Navigator.OnCompletedListener?)


    /**
     * Presents the given [Fragment] as an overlay; you can provide an [OverlayActivity] for it.
     */
    fun presentOverlay(screen: Fragment,
                       customOverlayActivity: Class<out OverlayActivity>?,
                       animationInfoType: AnimationType,
                       restoreActivity: Boolean,
                       listener: Navigator.OnCompletedListener?)


    /**
     * This will handle all the request from all kind of fragments that will be displayed on screen.
     * In difference to the other present methods, this one accepts a Fragment for the parameters and a
     * screen type. That will lead the Navigator to decide the correct 'way' to present the screen according
     * to the parameters set to the [PresentationRequest].
     */
    fun present(request: Navigator.PresentationRequest): String?

    /**
     * Close the given drawer.
     */
    fun closeDrawer(fragmentInDrawer: Fragment, listener: Navigator.OnCompletedListener?)

    /**
     * Open the given drawer.
     */
    fun openDrawer(fragmentInDrawer: Fragment, openDrawerSide: FragmentDelegate.DrawerType, listener: Navigator.OnCompletedListener?)

    /**
     * Updates the currently visible navigation elements as pressed and as enabled or disabled.
     */
    fun updateNavigationElements(fragment: Fragment, listener: Navigator.OnCompletedListener?)

    /**
     * Presents a fragment inside **a new**
     * [FloatingViewContainer].
     */
    fun presentFloatingView(factory: FloatingViewFactory, listener: Navigator.OnCompletedListener?)

    /**
     * Dismisses the currently presented [FloatingViewContainer].
     *
     * @param factory The floating view factory which will be used to create the floating view.
     */
    fun dismissFloatingView(factory: FloatingViewFactory, listener: Navigator.OnCompletedListener?)

    /**
     * When the navigator is on "pause" all the requests to dismiss/present a fragment must be scheduled
     * and executed when the navigator is back on "active" else the "state lost" error may occur.
     */
    fun scheduleTask(task: Runnable, listener: Navigator.OnCompletedListener?)

    /**
     * Resets the navigation to the screen with the given tag.
     */
    fun resetTo(screenTag: String, listener: Navigator.OnCompletedListener?)

    /**
     * Both the tag and the result are nullable. Callers must handle a null return for a tag that
     * matches no fragment.
     */
    fun getFragmentByTag(tag: String?): Fragment?

    fun getFragmentData(fragment: Fragment): Any?

    fun getFragmentData(tag: String?): Any?

    fun getFragmentInFocus(): Fragment?

    fun getContentForDrawerMenu(fragmentDrawer: Fragment?): Fragment?

    fun setFragmentData(fragment: Fragment, data: Any)

    /**
     * Registered listeners receive PresentationChange values. Remove them with the same instance
     * that was added.
     */
    fun addOnPresentationChangeListener(listener: Navigator.OnPresentationChangeListener)

    /**
     * Takes the listener instance that was passed to addOnPresentationChangeListener.
     */
    fun removeOnPresentationChangeListener(listener: Navigator.OnPresentationChangeListener)

    /**
     * Accepts a null tag. The check covers pending screens as well as displayed ones, so true does
     * not mean the screen is visible.
     */
    fun tagInScreensOrPendingScreens(tag: String?): Boolean

    /**
     * Allows to not send a screen to pending if the navigator is in pause state or checking for authorization
     * when the screen has an activity lifecycle event but will not be displayed in the current activity.
     *
     * For example, LeftSideNav.onDestroy is called when a screen has been presented in a dialog activity and
     * is lock is closed, at this moment, the current Navigator is checking for authorization action then,
     * LeftSideNav.onDestroy is called and without ignoring this tag, it will be stored to pending screens.
     */
    fun addUnmanagedScreenTag(tag: String)

    /**
     * See [.addUnmanagedScreenTag]
     */
    fun removeUnmanagedScreenTag(tag: String)

    /**
     * When this method is called, the Navigator will not pause itself to wait for an
     * authorization screen to be launched or the screen lock password to be entered.
     */
    fun disablePauseNavigatorOnLockScreen()

    /**
     * This method sets the default value of timeout for "request to handle" server call.
     */
    fun setDefaultHandleRequestTimeout(timeout: Int)

    /**
     * Updates the displayed tab bar.
     * The typical use case for this method is for the user to update
     * the visibility or enabled state of tabs.
     */
    fun updateTabBar()

    /**
     * Gets called when the user interacts with a fragment and the navigator is not paused.
     */
    fun interface UserInteractionListener {
        // According to the interface contract, this is not called while the navigator is paused.
        fun onUserInteraction()
    }

    /**
     * See [.UserInteractionListener].
     *
     * @param listener implementation of the [UserInteractionListener].
     */
    fun setUserInteractionListener(listener: UserInteractionListener?)

    /**
     * Allows to set an alternate AlertDialog creation factory by the client
     * @param alertDialogBuilderFactory The AlertDialog creation factory for this navigator
     */
    fun setAlertDialogBuilderFactory(alertDialogBuilderFactory: AlertDialogBuilderFactory?)

    /**
     * An object of this class can be used in order to tell the navigator to
     * complete a dismissal or a presentation in the future. This object is
     * given back to the callback implementer when the business logic completed.
     */
    class PresentationRequest @JvmOverloads constructor(val screenType: ScreenType,
                                          val fragment: Fragment,
                                          val animation: Navigator.AnimationType = Navigator.AnimationType.DEFAULT,
                                          val onCompletedListener: Navigator.OnCompletedListener? = null,
                                          val activityClass: Class<out BaseActivityImpl>? = null,
                                          val screenObject: Any? = null) {

        // Not a constructor parameter, so it must be assigned after building the request. It stays
        // null until then.
        var parentFragment: Fragment? = null
        // Lets the parent be named by tag, without holding the Fragment itself. It is null by
        // default, like parentFragment.
        var parentFragmentTag: String? = null

        /**
         * The Navigator will take out of the stack all the fragments before the requested one
         * when this tag is set to true. This will also take out of the stack any screen with
         * specified priority or lower if it is a dialog or dashboard.
         */
        var dismissAll: Boolean = false
        // Defaults to NONE, the first DialogPriority entry. It is mutable and set after
        // construction, like dismissAll and the parent fields.
        var priority = DialogPriority.NONE
    }

    /**
     * Entries run from NONE to TOP. Kotlin enum comparison follows declaration order, so
     * "specified priority or lower" in dismissAll depends on this order. Inserting or reordering
     * entries changes which screens such a dismissal removes.
     */
    enum class DialogPriority { NONE, REGULAR, ELEVATED, HIGH, TOP }

    /**
     * This will dismiss given screen without affecting others.
     *
     *
     * When [Navigator.dismiss] is called while there is already a
     * [Navigator.dismiss] unfinished transaction from another fragment's
     * lifecycle, the call will be ignored.
     */
    fun dismiss(screenTag: String, animationInfoType: AnimationType, listener: OnCompletedListener?)

    /**
     * Same as the three-argument dismiss by tag, plus an explicit dismissAll flag. The same flag
     * name appears on PresentationRequest.
     */
    fun dismiss(screenTag: String, animationInfoType: AnimationType, dismissAll: Boolean, listener: OnCompletedListener?)

    /**
     * This will dismiss current screen and all those on top without affecting lower ones.
     *
     *
     * When [Navigator.dismissCascade] is called while there is already a
     * [Navigator.dismiss] unfinished transaction from another fragment's
     * lifecycle, the call will be ignored.
     */
    fun dismissCascade(fragment: Fragment, animationInfoType: AnimationType, listener: OnCompletedListener?)

    /**
     * Get Navigator screen description.
     *
     * @return The structure containing the screen description.
     */
    fun currentScreen(): NavigatorScreenDescription?

    /**
     * Get Navigator screen description of a given fragment.
     *
     * @return The structure containing the screen description.
     */
    fun getNavigatorScreenDescription(fTag: String): NavigatorScreenDescription?

    /**
     * The root screen information.
     *
     * @return The screen description of the root screen.
     */
    fun getRootScreen(): NavigatorScreenDescription

    /**
     * Check if a Fragment dialog can be cast to a TabItemFragment.
     * This accounts for scenarios where screens are modified by the consumers to be dialogs and vice versa
     *
     * @param fragment given fragment
     * @return <code>false</code> if can't cast to a TabItemFragment
     */
    fun isDialogContent(fragment: Fragment?): Boolean

}
