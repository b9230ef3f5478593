/*
 * Shows a message box as an AlertDialog built from MessageBoxFragmentData: a title, a message
 * rendered either as HTML in a web view or as spanned text, up to three buttons and a cancelable
 * flag. The init overloads all end in init(MessageBoxFragmentData). That method subscribes a
 * logout listener on PresentationBus and registers a presentation-change listener. Once the
 * navigator presents this fragment's tag, that listener hands the data to the navigator and
 * unregisters itself. getFragmentData reads the data from that listener while it is registered,
 * and from the navigator otherwise. The dismiss overrides, onCancel and the logout path also tell
 * the navigator to dismiss this fragment with getDismissAnimation.
 */
package com.elmedor.mpbba.impl.components;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.mpbba.ColorIds;
import com.elmedor.mpbba.DimenIds;
import com.elmedor.mpbba.api.AlertDialogBuilderFactory;
import com.elmedor.mpbba.api.MessageBoxFragmentData;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpbba.api.utils.NoSelectionLinkMovementMethod;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;
import com.elmedor.mpbba.impl.utils.HtmlCompat;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.Translation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MessageBoxDialogFragment extends DialogFragment {
    /**
     * Shared default single button, labelled with the close text translated when the class is
     * initialised; it is used by the overloads that receive no button list.
     */
    public static final MessageBoxFragment.AlertScreenButton CLOSE_ALERT_SCREEN_BUTTON = new MessageBoxFragment.AlertScreenButton(Translation.translate("TXTCLI_Close"), "close", null);
    /**
     * The field is not final, and removeLogoutListener's posted task reads it when it runs, so
     * that task unsubscribes whichever listener is current at that moment.
     */
    private PresentationBus.PresentationListener onLogoutListener = createOnLogoutListener();
    @Nullable
    private PresentationChangeListener onPresentationChangeListener = null;
    /**
     * Generated id given to the web view so onStart can find it again in the dialog's decor view.
     */
    private int customViewId = View.generateViewId();

    public static class MessageBoxWebView extends WebDialogView {
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Only the first touch of a gesture reports user interaction; interception itself is
            // left to the superclass.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                PlatformApplicationImpl.navigatorImpl().onUserInteraction();
            }
            return super.onInterceptTouchEvent(ev);
        }

        public MessageBoxWebView(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        public BaseWebViewContainer getWebViewContainer() {
            // Link clicks inside the message go through this container, which can dismiss the host
            // fragment.
            return new MessageBoxWebContainer();
        }
    }

    /**
     * Call this before the fragment is shown. Until the navigator presents this fragment,
     * fragmentData is held only by the listener registered here.
     */
    public MessageBoxDialogFragment init(@NonNull MessageBoxFragmentData fragmentData) {
        PresentationBus.subscribe(PresentationBus.PresentationEvent.LOG_OUT, onLogoutListener);
        onPresentationChangeListener = createOnPresentationChangeListener(fragmentData);
        PlatformApplicationImpl.navigator().addOnPresentationChangeListener(onPresentationChangeListener);
        return this;
    }

    protected MessageBoxDialogFragment init(String titleString, String message, @NonNull String screenName) {
        return init(titleString, message, CLOSE_ALERT_SCREEN_BUTTON, screenName);
    }

    /**
     * Sets no title and no buttons. It turns off padding and link colouring, enables auto-dismiss
     * on logout, and marks the message plain so the web view branch adds the navbar style.
     */
    protected MessageBoxDialogFragment initPlain(String message, @NonNull String screenName) {
        return init(new MessageBoxFragmentData()
                .setMessage(message)
                .setWithPadding(false)
                .setScreenName(screenName)
                .setAutoDismissOnLogout(true)
                .setStyleHyperLinkColor(false)
                .setPlainMessage(true));
    }

    protected MessageBoxDialogFragment init(String titleString, String message, MessageBoxFragment.AlertScreenButton alertScreenDefaultButton, @NonNull String screenName) {
        List<MessageBoxFragment.AlertScreenButton> alertScreenButtons = new ArrayList<>();
        alertScreenButtons.add(alertScreenDefaultButton);
        return init(titleString, message, alertScreenButtons, screenName);
    }

    protected MessageBoxDialogFragment init(String titleString, String message, List<MessageBoxFragment.AlertScreenButton> alertScreenButtons, @NonNull String screenName) {
        return init(titleString, message, alertScreenButtons, true, screenName);
    }

    public MessageBoxDialogFragment init(String titleString, String message, List<MessageBoxFragment.AlertScreenButton> alertScreenButtons, boolean addDefaultButtonIfAbsent, @NonNull String screenName) {
        // A null list becomes the single close button only when addDefaultButtonIfAbsent is true;
        // an empty list is passed on unchanged and gives a dialog with zero buttons.
        if (addDefaultButtonIfAbsent && alertScreenButtons == null) {
            alertScreenButtons = new ArrayList<>();
            alertScreenButtons.add(CLOSE_ALERT_SCREEN_BUTTON);
        }
        return init(new MessageBoxFragmentData().setTitle(titleString).setMessage(message).setButtons(alertScreenButtons).setScreenName(screenName));
    }

    /**
     * Static accessors let the nested listener read and clear the owner's listener field.
     */
    static PresentationChangeListener getOnPresentationChangeListener(MessageBoxDialogFragment instance) {
        return instance.onPresentationChangeListener;
    }

    static void setOnPresentationChangeListener(MessageBoxDialogFragment instance, PresentationChangeListener onPresentationChangeListener) {
        instance.onPresentationChangeListener = onPresentationChangeListener;
    }

    /**
     * Default CSS values for the web view branch; getMessageBoxHtmlStyle lets a named style
     * overwrite them. A null or empty textColor adds no body colour rule.
     */
    public static class HtmlStyle {
        @Nullable
        public String textColor = null;
        public String navBarTextColor = "white";
        public String navBarBackground = "black";
        public String navBarBorderColor = "rgba(0,0,0,0.4)";
    }

    public static class PresentationChangeListener implements Navigator.OnPresentationChangeListener {
        /**
         * Holds the fragment weakly, so the navigator's listener registration does not keep the
         * fragment reachable.
         */
        private final WeakReference<MessageBoxDialogFragment> ownerRef;
        private final MessageBoxFragmentData fragmentData;

        public PresentationChangeListener(WeakReference<MessageBoxDialogFragment> ownerRef, MessageBoxFragmentData fragmentData) {
            this.ownerRef = ownerRef;
            this.fragmentData = fragmentData;
        }

        @Override
        public void onPresentationChange(@NonNull Navigator.PresentationChange presentationChange) {
            MessageBoxDialogFragment instance = ownerRef.get();
            // Only a PRESENT change whose screen tag equals this fragment's tag is handled. Any
            // other change, or one arriving after the fragment was collected, is ignored and the
            // listener stays registered.
            if ((instance != null) && (presentationChange.getType() == Navigator.PresentationChangeType.PRESENT) && presentationChange.getScreenTag().equals(instance.getTag())) {
                // The data is handed to the navigator before the listener unregisters, so
                // getFragmentData still finds it through its navigator fallback.
                PlatformApplicationImpl.navigatorImpl().setFragmentData(instance, fragmentData);
                if (MessageBoxDialogFragment.getOnPresentationChangeListener(instance) != null) {
                    PlatformApplicationImpl.navigator().removeOnPresentationChangeListener(MessageBoxDialogFragment.getOnPresentationChangeListener(instance));
                    MessageBoxDialogFragment.setOnPresentationChangeListener(instance, null);
                }
            }
        }

        static MessageBoxFragmentData getData(PresentationChangeListener instance) {
            return instance.fragmentData;
        }
    }


    /**
     * Pads a one-digit hex value to two digits: 10 gives "0a" and 255 gives "ff".
     */
    private static String getHex2DigitColor(int value) {
        String result = Integer.toHexString(value);
        return (result.length() == 1) ? "0" + result : result;
    }

    /**
     * Builds hex in red, green, blue, alpha order with no leading '#', which the caller adds. For
     * example, opaque red 0xFFFF0000 gives "ff0000ff".
     */
    private String getHtmlColorString(@NonNull Activity context, @ColorRes int color) {
        int c = ContextCompat.getColor(context, color);
        return new StringBuilder()
                .append(getHex2DigitColor(Color.red(c)))
                .append(getHex2DigitColor(Color.green(c)))
                .append(getHex2DigitColor(Color.blue(c)))
                .append(getHex2DigitColor(Color.alpha(c)))
                .toString();
    }

    private void setAlertScreenButton(AlertDialog.Builder builder, int index, DialogInterface.OnClickListener onClickListener, String text) {
        // List position picks the slot: 0 is positive, 1 is negative and 2 is neutral. A fourth
        // button throws, and onCreateDialog catches that and falls back to an empty Dialog.
        switch (index) {
            case 0:
                builder.setPositiveButton(text, onClickListener);
                break;
            case 1:
                builder.setNegativeButton(text, onClickListener);
                break;
            case 2:
                builder.setNeutralButton(text, onClickListener);
                break;
            default:
                throw new IllegalArgumentException("Only 3 buttons are allowed for message box");
        }
    }

    @NonNull
    protected AlertDialog.Builder createAlertDialogBuilder(@NonNull Context context) {
        // Uses the navigator's factory when one is set and it returns a builder; otherwise it uses
        // a plain AlertDialog.Builder. Subclasses may override this.
        AlertDialogBuilderFactory factory = PlatformApplicationImpl.navigatorImpl().getAlertDialogBuilderFactory();
        AlertDialog.Builder result = (factory != null) ? factory.createAlertDialogBuilder(context) : null;
        if (result == null) {
            result = new AlertDialog.Builder(context);
        }
        return result;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Besides the fragment's own dismissal, the navigator is told to dismiss this fragment
        // with the chosen animation; dismissAllowingStateLoss below does the same.
        PlatformApplicationImpl.navigator().dismiss(this, getDismissAnimation(), null);
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        PlatformApplicationImpl.navigator().dismiss(this, getDismissAnimation(), null);
    }

    /**
     * Override this if should be called on {@link #dismiss()} or {@link #dismissAllowingStateLoss()}
     * @return animation to be used
     */
    @NonNull
    protected Navigator.AnimationType getDismissAnimation() {
        return Navigator.AnimationType.SYMMETRIC;
    }

    @Nullable
    public MessageBoxFragmentData getFragmentData() {
        Object fragmentData = null;
        // The pending presentation listener's data takes precedence. After that listener removes
        // itself, the data stored with the navigator is used, and any object that is not
        // MessageBoxFragmentData yields null.
        if (onPresentationChangeListener != null) {
            fragmentData = PresentationChangeListener.getData(onPresentationChangeListener);
        }
        if (fragmentData == null) {
            fragmentData = PlatformApplicationImpl.navigator().getFragmentData(this);
        }
        return (fragmentData instanceof MessageBoxFragmentData) ? (MessageBoxFragmentData) fragmentData : null;
    }

    @NonNull
    protected HtmlStyle getMessageBoxHtmlStyle() {
        HtmlStyle htmlStyle = new HtmlStyle();
        Context context = getContext();
        // Starts from HtmlStyle's defaults and lets the "@message_box_html_style" style overwrite
        // its fields.
        StyleManager.applyStyle(null, "@message_box_html_style", htmlStyle, context);
        return htmlStyle;
    }

    /**
     * Override this for custom screenName
     * @return MessageBox data's screen name
     */
    @NonNull
    public String getScreenName() {
        MessageBoxFragmentData fragmentData = getFragmentData();
        // Button click reports use this name, so a fragment without data reports clicks under
        // PYRScreenId_Unknown.
        return (fragmentData != null) ? fragmentData.getScreenName() : "PYRScreenId_Unknown";
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel counts as user interaction and also dismisses through the navigator.
        PlatformApplicationImpl.navigatorImpl().onUserInteraction();
        PlatformApplicationImpl.navigator().dismiss(this, getDismissAnimation(), null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes sure a logout listener exists before any later subscribe or unsubscribe uses the
        // field.
        if (onLogoutListener == null) {
            onLogoutListener = createOnLogoutListener();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Dialog dialog;
        MessageBoxFragmentData fragmentData = getFragmentData();
        // Without data or an activity, an empty Dialog is returned and a dismissal is posted
        // through PlatformApplication, so the fragment closes after this method returns.
        if (fragmentData != null && activity != null) {
            try {
                AlertDialog.Builder builder = createAlertDialogBuilder(activity);
                // If logout already happened, the builder gets no title, message or buttons, and a
                // dismissal is posted instead.
                if (fragmentData.isLogoutOccurred()) {
                    PlatformApplication.getInstance().post(this::dismissAllowingStateLoss);
                } else {
                    builder.setTitle(fragmentData.getTitle());
                    // In the web view branch the message is HTML, and meta and style tags are
                    // appended after it.
                    if (fragmentData.isUseWebView()) {
                        MessageBoxWebView messageBoxWebView = new MessageBoxWebView(activity);
                        messageBoxWebView.setId(customViewId);
                        String htmlContent = fragmentData.getMessage();
                        HtmlStyle htmlStyle = getMessageBoxHtmlStyle();
                        // The viewport fixes scale at 1.0 and disables user zoom, in line with
                        // setSupportZoom(false) in MessageBoxWebContainer.
                        htmlContent += "<meta name='viewport' content='initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no, shrink-to-fit=no'/>";

                        if (!TextUtils.isEmpty(htmlStyle.textColor)) {
                            htmlContent += "<style>body{color : " + htmlStyle.textColor + " }</style>";
                        }
                        if (fragmentData.isStyleHyperLinkColor()) {
                            // Link colour is ColorIds.colorMain written as #RRGGBBAA, and link
                            // underlines are removed.
                            htmlContent += "<style>a{color:#" + getHtmlColorString(activity, ColorIds.colorMain) + "; text-decoration:none}</style>";
                        }
                        if (fragmentData.isPlainMessage()) {
                            htmlContent += plainNavBarStyle(htmlStyle);
                        }
                        messageBoxWebView.setHtmlText(htmlContent);
                        messageBoxWebView.setFragment(this);
                        // One padding dimension resource is applied equally on all four sides.
                        if (fragmentData.hasPadding()) {
                            Resources resources = activity.getResources();
                            int padding = resources.getDimensionPixelSize(DimenIds.messageBoxPadding);
                            messageBoxWebView.setPadding(padding, padding, padding, padding);
                        }
                        builder.setView(messageBoxWebView);
                    } else {
                        // The message is converted to spans; onStart later installs
                        // NoSelectionLinkMovementMethod on the message TextView so links react to
                        // taps.
                        builder.setMessage(HtmlCompat.toSpanned(this, fragmentData.getMessage(), fragmentData.getCustomURLSpanFactory()));
                    }
                    int alertScreenButtonsCount = 0;
                    List<MessageBoxFragment.AlertScreenButton> buttons = fragmentData.getButtons();
                    if (buttons != null) {
                        alertScreenButtonsCount = buttons.size();
                        // The order of buttons in the list decides their slots through
                        // setAlertScreenButton.
                        for (int index = 0; index < alertScreenButtonsCount; index++) {
                            MessageBoxFragment.AlertScreenButton alertScreenButton = buttons.get(index);
                            DialogInterface.OnClickListener onClickListener = getAlertScreenOnClickListener(alertScreenButton.getAction(), alertScreenButton.getBusinessEventButtonName());
                            setAlertScreenButton(builder, index, onClickListener, alertScreenButton.getText());
                        }
                    }
                    // An explicit value from the data overrides the button-count default below.
                    Boolean cancelable = fragmentData.isCancelable();
                    if (cancelable == null) {
                        // cancelable by default only when there are no buttons
                        cancelable = (alertScreenButtonsCount == 0) ? Boolean.TRUE : Boolean.FALSE;
                    }
                    setCancelable(cancelable);
                }
                dialog = builder.create();
            } catch (Throwable throwable) {
                // Any failure while building, including a fourth button, is reported, and an empty
                // Dialog replaces the alert so this method still returns a dialog.
                PlatformApplicationImpl.navigatorImpl().reportNavigatorError("MessageBoxFragmentImpl onCreateDialog() failed", throwable);
                dialog = new Dialog(activity);
            }
        } else {
            dialog = new Dialog(activity);
            PlatformApplication.getInstance().post(this::dismissAllowingStateLoss);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unsubscribe is posted, so the listener is still registered when onDestroy returns.
        removeLogoutListener();
    }

    @Override
    public void onStart() {
        // Runs once the dialog's views exist. It installs link handling on the message TextView
        // and passes the window to the web view's setWindowWidth, found by customViewId.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View rootView = window.getDecorView();
                if (rootView != null) {
                    View messageView = rootView.findViewById(android.R.id.message);
                    if (messageView instanceof TextView) {
                        ((TextView) messageView).setMovementMethod(NoSelectionLinkMovementMethod.getInstance());
                    }
                    View wrapperView = rootView.findViewById(customViewId);
                    if (wrapperView instanceof WebDialogView) {
                        ((WebDialogView) wrapperView).setWindowWidth(window);
                    }
                }
            }
        }
    }

    @NonNull
    private DialogInterface.OnClickListener getAlertScreenOnClickListener(@Nullable Runnable runnable, @NonNull String eventButtonName) {
        // Click order: the button's action runs first, then the click is reported with the screen
        // name and the button's event name, then user interaction is signalled, then the dialog is
        // dismissed. A null action skips only the first step.
        return (dialog, which) -> {
            if (runnable != null) {
                runnable.run();
            }
            PlatformApplication.getInstance().onButtonClicked(getScreenName(), eventButtonName);
            PlatformApplicationImpl.navigatorImpl().onUserInteraction();
            dismissAllowingStateLoss();
        };
    }

    private PresentationBus.PresentationListener createOnLogoutListener() {
        return (bundle, sender) -> {
            MessageBoxFragmentData fragmentData = getFragmentData();
            // Acts only when the data asks for auto-dismiss. Marking logout means a dialog
            // recreated later dismisses itself in onCreateDialog.
            if (fragmentData != null && fragmentData.isAutoDismissOnLogout()) {
                fragmentData.setLogoutOccurred(true);
                removeLogoutListener();
                FragmentActivity activity = getActivity();
                if (activity instanceof BaseActivityImpl) {
                    // Once the activity's state has been saved, only the navigator is told to
                    // dismiss. Otherwise dismissAllowingStateLoss runs, which also notifies the
                    // navigator. Hosts that are not BaseActivityImpl always take the
                    // navigator-only path.
                    if (((BaseActivityImpl) activity).isSaveInstanceStatePerformed()) {
                        PlatformApplicationImpl.navigator().dismiss(this, getDismissAnimation(), null);
                    } else {
                        dismissAllowingStateLoss();
                    }
                } else {
                    PlatformApplicationImpl.navigator().dismiss(this, getDismissAnimation(), null);
                }
            }
        };
    }

    private void removeLogoutListener() {
        // Posted, so the listener is removed later and is still subscribed when this method
        // returns.
        PlatformApplication.getInstance().post(() -> PresentationBus.unsubscribe(PresentationBus.PresentationEvent.LOG_OUT, onLogoutListener));
    }

    @NonNull
    private PresentationChangeListener createOnPresentationChangeListener(MessageBoxFragmentData fragmentData) {
        // Pairs a weak reference to this fragment with the data it must hand over when presented.
        return new PresentationChangeListener(new WeakReference<>(this), fragmentData);
    }

    @NonNull
    private String plainNavBarStyle(HtmlStyle htmlStyle) {
        // Locale.US keeps formatting independent of the device locale. The three %s slots receive
        // text colour, background and border colour, in that order.
        final String format = "<style>h1.navbar {color: %s;background: %s;border-bottom: 1px solid rgba(0,0,0,0.2);border-bottom-color: %s;}</style>";
        Object[] formatArgs = new Object[]{htmlStyle.navBarTextColor, htmlStyle.navBarBackground, htmlStyle.navBarBorderColor};
        return String.format(Locale.US, format, formatArgs);
    }
}
