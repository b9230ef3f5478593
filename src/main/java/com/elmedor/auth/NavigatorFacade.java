/*
 * Static entry points that forward presentation, dismissal, drawer, query and task calls to the
 * navigator from PlatformApplicationImpl.navigator(), filling fixed arguments such as a null
 * activity class or a dialog priority. Each call fetches the navigator again, so this class holds
 * no reference to it. The $default variants take a bit mask in which each set bit replaces the
 * matching parameter with its default, letting callers omit trailing arguments. presentTopLevel
 * wraps the caller's listener to store whether the last top-level presentation succeeded, readable
 * through INSTANCE.isActive().
 */
package com.elmedor.auth;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.activities.AdaptiveDialogActivity;
import com.elmedor.mpbba.api.AlertDialogBuilderFactory;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.NavigatorScreenDescription;
import com.elmedor.mpbba.api.activities.BaseActivity;
import com.elmedor.mpbba.api.activities.ModalActivity;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;

import org.jetbrains.annotations.NotNull;

public final class NavigatorFacade {

  /**
   * Exists so the instance methods setActive and isActive can be called; the private constructor
   * keeps it the only instance.
   */
  public static final NavigatorFacade INSTANCE = new NavigatorFacade();

  /**
   * This is static but read and written through INSTANCE. Only presentTopLevel changes it,
   * setting it to true only when the top-level presentation reports SUCCESS.
   */
  private static boolean active = false;

  private NavigatorFacade() {
  }

  /**
   * Passes null as the activity class; presentAdaptiveDialog is the variant that supplies one.
   */
  public static final void showDialog(@NotNull Fragment dialog, Fragment targetFragment, @NotNull Navigator.DialogPriority priority, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().presentDialog(dialog, null, targetFragment, priority, animationType, onCompletedListener);
  }

  /**
   * Bit 8 marks the fourth parameter, the listener, as omitted; for example mask 8 presents with
   * the given fragment, target and animation but no listener. Other bits are ignored and marker is
   * unused.
   */
  public static void presentRegularDialog$default(Fragment dialog, Fragment targetFragment, Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener, int mask, Object marker) {
    presentRegularDialog(dialog, targetFragment, animationType, (mask & 8) != 0 ? (Navigator.OnCompletedListener) null : onCompletedListener);
  }

  /**
   * Bit 16 is the fifth parameter: mask 16 drops the listener, while priority and animation are
   * always taken from the arguments.
   */
  public static void showDialog$default(Fragment dialog, Fragment targetFragment, Navigator.DialogPriority priority, Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener, int mask, Object marker) {
    showDialog(dialog, targetFragment, priority, animationType, (mask & 16) != 0 ? (Navigator.OnCompletedListener) null : onCompletedListener);
  }

  /**
   * Same navigator call as presentModalActivity but with a null activity class.
   */
  public static final void presentModal(@NotNull Fragment fragment, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().presentModal(fragment, null, animationType, onCompletedListener);
  }

  /**
   * modalActivityClass may be null, which makes this the same call presentModal makes.
   */
  public static final void presentModalActivity(@NotNull Fragment fragment, Class<? extends ModalActivity> modalActivityClass, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().presentModal(fragment, modalActivityClass, animationType, onCompletedListener);
  }

  /**
   * Always animated; use presentOverlayAnimated to turn animation off.
   */
  public static final void presentOverlay(@NotNull Fragment fragment, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    presentOverlayAnimated(fragment, animationType, true, onCompletedListener);
  }

  /**
   * The animation type is passed along even when animated is false.
   */
  public static final void presentOverlayAnimated(@NotNull Fragment fragment, @NotNull Navigator.AnimationType animationType, boolean animated, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().presentOverlay(fragment, null, animationType, animated, onCompletedListener);
  }

  /**
   * Bit 4 is the third parameter, so mask 4 drops the listener.
   */
  public static void presentOverlay$default(Fragment fragment, Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener, int mask, Object marker) {
    presentOverlay(fragment, animationType, (mask & 4) != 0 ? (Navigator.OnCompletedListener) null : onCompletedListener);
  }

  /**
   * Passes primaryActivityClass and animated straight through; unlike the dialog and modal
   * wrappers nothing is fixed here.
   */
  public static final void presentPrimary(@NotNull Fragment fragment, Class<? extends BaseActivity> primaryActivityClass, boolean animated, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().presentPrimary(fragment, primaryActivityClass, animated, animationType, onCompletedListener);
  }

  /**
   * Both fragments go to the navigator unchanged.
   */
  public static final void presentSecondary(@NotNull Fragment fragment, @NotNull Fragment secondaryFragment, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().presentSecondary(fragment, secondaryFragment, animationType, onCompletedListener);
  }

  /**
   * Fixes the priority at TOP, unlike presentRegularDialog's REGULAR, and passes no activity
   * class.
   */
  public static final void presentDialogOnTop(@NotNull Fragment fragment, Fragment targetFragment, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().presentDialog(fragment, null, targetFragment, Navigator.DialogPriority.TOP, animationType, onCompletedListener);
  }

  /**
   * The caller's listener is wrapped so the active flag is written first; by the time it runs,
   * isActive() already reflects this result. Any result other than SUCCESS clears the flag, and a
   * null listener is simply skipped.
   */
  public static final void presentTopLevel(@NotNull Fragment fragment, boolean isPrivate, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().presentTopLevel(fragment, null, isPrivate, animationType, new Navigator.OnCompletedListener() {
      @Override
      public void onCompleted(@NotNull Navigator.ActionResult actionResult) {
        NavigatorFacade.INSTANCE.setActive(actionResult == Navigator.ActionResult.SUCCESS);
        if (onCompletedListener != null) {
          onCompletedListener.onCompleted(actionResult);
        }
      }
    });
  }

  public static final void removeUnmanagedScreenTag(@NotNull String tag) {
    PlatformApplicationImpl.navigator().removeUnmanagedScreenTag(tag);
  }

  public static final void resetToScreen(@NotNull String screenName, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().resetTo(screenName, onCompletedListener);
  }

  /**
   * Same as scheduleTaskWithCallback with a null listener.
   */
  public static final void scheduleTask(@NotNull Runnable runnable) {
    scheduleTaskWithCallback(runnable, (Navigator.OnCompletedListener) null);
  }

  public static final void scheduleTaskWithCallback(@NotNull Runnable runnable, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().scheduleTask(runnable, onCompletedListener);
  }

  /**
   * Bit 2 is the second parameter: mask 2 schedules the runnable without a listener.
   */
  public static void scheduleTaskWithCallback$default(Runnable runnable, Navigator.OnCompletedListener onCompletedListener, int mask, Object marker) {
    scheduleTaskWithCallback(runnable, (mask & 2) != 0 ? (Navigator.OnCompletedListener) null : onCompletedListener);
  }

  public static final void setAlertDialogBuilderFactory(@NotNull AlertDialogBuilderFactory alertDialogBuilderFactory) {
    PlatformApplicationImpl.navigator().setAlertDialogBuilderFactory(alertDialogBuilderFactory);
  }

  public static final void setEnableTopPaddingHandling(boolean enable) {
    PlatformApplicationImpl.navigator().setEnableTopPaddingHandling(enable);
  }

  public static final void setFragmentData(@NotNull Fragment fragment, @NotNull Object fragmentData) {
    PlatformApplicationImpl.navigator().setFragmentData(fragment, fragmentData);
  }

  public static final void setUserInteractionListener(Navigator.UserInteractionListener userInteractionListener) {
    PlatformApplicationImpl.navigator().setUserInteractionListener(userInteractionListener);
  }

  public static final boolean isTagInScreens(String tag) {
    return PlatformApplicationImpl.navigator().tagInScreensOrPendingScreens(tag);
  }

  public static final void updateNavigationElements(@NotNull Fragment fragment, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().updateNavigationElements(fragment, onCompletedListener);
  }

  /**
   * Bit 2 replaces the listener with null, as in scheduleTaskWithCallback$default.
   */
  public static void updateNavigationElements$default(Fragment fragment, Navigator.OnCompletedListener onCompletedListener, int mask, Object marker) {
    updateNavigationElements(fragment, (mask & 2) != 0 ? (Navigator.OnCompletedListener) null : onCompletedListener);
  }

  public static final void addUnmanagedScreenTag(@NotNull String tag) {
    PlatformApplicationImpl.navigator().addUnmanagedScreenTag(tag);
  }

  public static final void closeDrawer(@NotNull Fragment fragment, Navigator.OnCompletedListener callback) {
    PlatformApplicationImpl.navigator().closeDrawer(fragment, callback);
  }

  public static final void disablePauseOnLockScreen() {
    PlatformApplicationImpl.navigator().disablePauseNavigatorOnLockScreen();
  }

  /**
   * Mask 6 is bits 2 and 4: the animation becomes SYMMETRIC and the listener null, so the null
   * arguments passed here are never used.
   */
  public static final void dismiss(@NotNull Fragment fragment) {
    dismissFragment$default(fragment, (Navigator.AnimationType) null, (Navigator.OnCompletedListener) null, 6, (Object) null);
  }

  /**
   * Mask 4 sets only the listener bit, so the given animation is kept and no listener is attached.
   */
  public static final void dismissWithAnimation(@NotNull Fragment fragment, @NotNull Navigator.AnimationType animationType) {
    dismissFragment$default(fragment, animationType, (Navigator.OnCompletedListener) null, 4, (Object) null);
  }

  /**
   * Fragment-based dismiss; dismissScreenTag targets a screen by tag through the navigator's other
   * dismiss overload.
   */
  public static final void dismissFragment(@NotNull Fragment fragment, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().dismiss(fragment, animationType, onCompletedListener);
  }

  public static final void dismissScreenTag(@NotNull String screenTag, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().dismiss(screenTag, animationType, onCompletedListener);
  }

  /**
   * Bit 2 selects the second parameter and bit 4 the third; with mask 2 the animation defaults to
   * SYMMETRIC while the given listener is still passed.
   */
  public static void dismissFragment$default(Fragment fragment, Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener, int mask, Object marker) {
    dismissFragment(fragment, (mask & 2) != 0 ? Navigator.AnimationType.SYMMETRIC : animationType, (mask & 4) != 0 ? (Navigator.OnCompletedListener) null : onCompletedListener);
  }

  /**
   * Same mask rules as dismissFragment$default, forwarded to the tag-based dismiss.
   */
  public static void dismissScreenTag$default(String screenTag, Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener, int mask, Object marker) {
    dismissScreenTag(screenTag, (mask & 2) != 0 ? Navigator.AnimationType.SYMMETRIC : animationType, (mask & 4) != 0 ? (Navigator.OnCompletedListener) null : onCompletedListener);
  }

  public static final void dismissCascade(@NotNull Fragment fragment) {
    // Mask 6, as in dismiss: SYMMETRIC animation and no listener.
    dismissCascadeFragment$default(fragment, (Navigator.AnimationType) null, (Navigator.OnCompletedListener) null, 6, (Object) null);
  }

  public static final void dismissCascadeFragment(@NotNull Fragment fragment, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().dismissCascade(fragment, animationType, onCompletedListener);
  }

  /**
   * Mask bits match dismissFragment$default: 2 for a SYMMETRIC animation, 4 for a null listener.
   */
  public static void dismissCascadeFragment$default(Fragment fragment, Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener, int mask, Object marker) {
    dismissCascadeFragment(fragment, (mask & 2) != 0 ? Navigator.AnimationType.SYMMETRIC : animationType, (mask & 4) != 0 ? (Navigator.OnCompletedListener) null : onCompletedListener);
  }

  /**
   * Returns null when the navigator reports no current screen.
   */
  public static final String getCurrentScreenName() {
    NavigatorScreenDescription description = PlatformApplicationImpl.navigator().currentScreen();

    return description != null ? description.getScreenName() : null;
  }

  /**
   * Same null handling as getCurrentScreenName, reading the tag instead.
   */
  public static final String getCurrentScreenTag() {
    NavigatorScreenDescription description = PlatformApplicationImpl.navigator().currentScreen();

    return description != null ? description.getScreenTag() : null;
  }

  /**
   * Looks up the current screen's tag; with no current screen a null tag is still handed to
   * getFragmentByTag, whose result is returned.
   */
  public static final Fragment getCurrentFragment() {
    NavigatorScreenDescription navigatorScreenDescription = PlatformApplicationImpl.navigator().currentScreen();
    String screenTag = navigatorScreenDescription != null ? navigatorScreenDescription.getScreenTag() : null;
    return PlatformApplicationImpl.navigator().getFragmentByTag(screenTag);
  }

  /**
   * Unlike getCurrentFragment, the tag comes from the caller, and null is passed through as given.
   */
  public static final Fragment getFragmentByTag(String screenTag) {
    return PlatformApplicationImpl.navigator().getFragmentByTag(screenTag);
  }

  /**
   * Counterpart of setFragmentData; both delegate to the navigator.
   */
  public static final Object getFragmentData(@NotNull Fragment fragment) {
    return PlatformApplicationImpl.navigator().getFragmentData(fragment);
  }

  public static final Fragment getFragmentInFocus() {
    return PlatformApplicationImpl.navigator().getFragmentInFocus();
  }

  /**
   * Annotated not null, and the navigator's result is returned without a check.
   */
  @NotNull
  public static final NavigatorScreenDescription getRootScreen() {
    return PlatformApplicationImpl.navigator().getRootScreen();
  }

  public static final boolean isDialogContent(@NotNull Fragment fragment) {
    return PlatformApplicationImpl.navigator().isDialogContent(fragment);
  }

  /**
   * The drawer type is forwarded as given; closeDrawer takes no type.
   */
  public static final void openDrawer(@NotNull Fragment fragment, @NotNull FragmentDelegate.DrawerType drawerType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().openDrawer(fragment, drawerType, onCompletedListener);
  }

  public static final String present(@NotNull Navigator.PresentationRequest presentationRequest) {
    return PlatformApplicationImpl.navigator().present(presentationRequest);
  }

  /**
   * Same as showDialog except the dialog is presented in AdaptiveDialogActivity.
   */
  public static final void presentAdaptiveDialog(@NotNull Fragment fragment, Fragment targetFragment, @NotNull Navigator.DialogPriority priority, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    PlatformApplicationImpl.navigator().presentDialog(fragment, AdaptiveDialogActivity.class, targetFragment, priority, animationType, onCompletedListener);
  }

  /**
   * Bit 16 is the fifth parameter: mask 16 drops the listener.
   */
  public static void presentAdaptiveDialog$default(Fragment fragment, Fragment targetFragment, Navigator.DialogPriority priority, Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener, int mask, Object marker) {
    presentAdaptiveDialog(fragment, targetFragment, priority, animationType, (mask & 16) != 0 ? (Navigator.OnCompletedListener) null : onCompletedListener);
  }

  /**
   * Goes through showDialog with REGULAR priority, so it also passes a null activity class.
   */
  public static final void presentRegularDialog(@NotNull Fragment fragment, Fragment targetFragment, @NotNull Navigator.AnimationType animationType, Navigator.OnCompletedListener onCompletedListener) {
    showDialog(fragment, targetFragment, Navigator.DialogPriority.REGULAR, animationType, onCompletedListener);
  }

  /**
   * Writes the static field through the instance, so every caller shares one flag.
   */
  public final void setActive(boolean active) {
    NavigatorFacade.active = active;
  }

  public final boolean isActive() {
    return active;
  }
}
