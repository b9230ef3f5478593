/*
 * A message box dialog fragment that callers configure through chained init calls. The dialog's
 * data, held by the parent MessageBoxDialogFragment, drives three things: the style name, whether
 * the dialog closes when a link is tapped, and which state finishes on dismiss. onStart registers
 * that finish-on-dismiss state with StateMachineHelper. Link taps in the HTML message go through
 * BaseUrlSpan, which a span factory creates. That factory is a static field callers can swap. The
 * FragmentDelegate methods hand their work to FragmentDelegateHelper, except for the custom tag
 * and forced dialog presentation of children.
 */
package com.elmedor.mpbba.api.components;

import android.graphics.Point;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.FragmentDelegateHelper;
import com.elmedor.mpbba.api.FragmentTagDelegate;
import com.elmedor.mpbba.api.MessageBoxFragmentData;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.utils.Finishable;
import com.elmedor.mpbba.api.utils.StateMachineHelper;
import com.elmedor.mpbba.impl.components.MessageBoxDialogFragment;
import com.elmedor.mpbba.impl.utils.HtmlCompat;

import java.util.List;

public class MessageBoxFragment extends MessageBoxDialogFragment implements FragmentTagDelegate, FragmentDelegate {
    /**
     * Describes an extra dialog button: its label, the name used for business events, and an
     * optional action to run.
     */
    public static class AlertScreenButton {
        @NonNull
        private final String text;
        @Nullable
        private final Runnable action;
        @NonNull
        private final String businessEventButtonName;

        public AlertScreenButton(@NonNull String text, @NonNull String businessEventButtonName, @Nullable Runnable action) {
            this.text = text;
            this.action = action;
            this.businessEventButtonName = businessEventButtonName;
        }

        /**
         * Uses an empty business event name, so events from this button carry no button name.
         */
        @Deprecated
        public AlertScreenButton(@NonNull String text, @Nullable Runnable action) {
            this(text, "", action);
        }

        @Nullable
        public Runnable getAction() {
            return action;
        }

        @NonNull
        public String getBusinessEventButtonName() {
            return businessEventButtonName;
        }

        @NonNull
        public String getText() {
            return text;
        }
    }

    public static class BaseUrlSpan extends HtmlCompat.CustomURLSpan {
        public BaseUrlSpan(@NonNull String url, @Nullable Fragment fragment) {
            super(url, fragment);
        }

        /**
         * Marked final so subclasses change behavior only through performClick; the default link
         * handling runs only when performClick returns false.
         */
        @Override
        public final void onClick(View widget) {
            if (!performClick()) {
                super.onClick(widget);
            }
        }

        /**
         * Dismisses the dialog first if its data asks for auto-dismiss on link clicks. It then
         * returns false, so the link still opens afterwards; a subclass can return true to stop
         * the default handling.
         */
        protected boolean performClick() {
            // If the parent fragment is gone or is not a message box, the instanceof check fails
            // and nothing is dismissed.
            final Fragment fragment = parent.get();
            if (fragment instanceof MessageBoxDialogFragment) {
                final MessageBoxDialogFragment mboxFragment = (MessageBoxDialogFragment) fragment;
                // dismissAllowingStateLoss does not throw when the fragment state has already been
                // saved, so a link tap after onSaveInstanceState still closes the dialog.
                if (mboxFragment.getFragmentData().isAutoDismissOnHrefClick()) {
                    mboxFragment.dismissAllowingStateLoss();
                }
            }
            return false;
        }
    }

    public static class MessageBoxHtmlCompatCustomURLSpanFactory implements HtmlCompat.SpanFactory {
        @Override
        public BaseUrlSpan createSpan(@Nullable Fragment fragment, String url) {
            return new BaseUrlSpan(url, fragment);
        }
    }

    /**
     * Shared by every message box in the process; setDefaultMessageBoxSpanFactory replaces it for
     * all dialogs created afterwards.
     */
    public static MessageBoxHtmlCompatCustomURLSpanFactory DEFAULT_MESSAGE_BOX_SPAN_FACTORY = new MessageBoxHtmlCompatCustomURLSpanFactory();

    /**
     * Stays null until setUniqueCustomFragmentTag is called, so getUniqueCustomFragmentTag returns
     * null by default.
     */
    protected String uniqueCustomFragmentTag = null;

    @Override
    public Class<? extends Finishable> getStateToFinishOnDismiss() {
        final MessageBoxFragmentData data = getFragmentData();
        return data == null ? null : data.getStateClassToFinishOnDismiss();
    }

    @Nullable
    @Override
    public String getStyleName() {
        // Missing data counts as padded, so a box without data gets the padded style. Only data
        // that reports no padding selects the no-padding style.
        final MessageBoxFragmentData data = getFragmentData();
        return data == null || data.hasPadding() ?
                "@platform-html-message-dialog" :
                "@platform-html-message-dialog-no-padding";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the parent's onStart, on every start, so the dismiss registration always sees
        // the current fragment data.
        StateMachineHelper.registerStateFinishOnDismiss(this);
    }

    @Override
    public MessageBoxFragment initPlain(String title, @NonNull String message) {
        super.initPlain(title, message);
        return this;
    }

    @Override
    public MessageBoxFragment init(String title, String message, @NonNull String buttonText) {
        super.init(title, message, buttonText);
        return this;
    }

    @Override
    public MessageBoxFragment init(String title, String message, AlertScreenButton secondButton, @NonNull String buttonText) {
        super.init(title, message, secondButton, buttonText);
        return this;
    }

    @Override
    public MessageBoxFragment init(String title, String message, List<AlertScreenButton> secondButton, @NonNull String buttonText) {
        super.init(title, message, secondButton, buttonText);
        return this;
    }

    @Override
    public MessageBoxFragment init(@NonNull MessageBoxFragmentData data) {
        super.init(data);
        return this;
    }

    public static void setDefaultMessageBoxSpanFactory(MessageBoxHtmlCompatCustomURLSpanFactory DEFAULT_MESSAGE_BOX_SPAN_FACTORY) {
        MessageBoxFragment.DEFAULT_MESSAGE_BOX_SPAN_FACTORY = DEFAULT_MESSAGE_BOX_SPAN_FACTORY;
    }

    //region FragmentDelegate interface implementation
    @Override
    public void computeMinimumSizes(Point size) {
        FragmentDelegateHelper.computeMinimumSizes(this, size);
    }

    @Override
    public boolean forceDialogPresentationOfChildren() {
        // Always true, so any child this fragment presents is shown as a dialog.
        return true;
    }

    @Override
    public Fragment getDrawerFragment(DrawerType type) {
        return FragmentDelegateHelper.getDrawerFragment(this, type);
    }

    @Override
    public MessageBoxFragmentData getFragmentData() {
        return super.getFragmentData();
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return FragmentDelegateHelper.getNavigationBarDelegate(this);
    }

    @Override
    public float getRequestedMinimumHeightPercent() {
        return FragmentDelegateHelper.getRequestedMinimumHeightPercent(this);
    }

    @Override
    public float getRequestedMinimumWidthPercent() {
        return FragmentDelegateHelper.getRequestedMinimumWidthPercent(this);
    }

    @Override
    public ScreenOrientation getScreenOrientation() {
        return FragmentDelegateHelper.getScreenOrientation(this);
    }

    @Nullable
    @Override
    public String getUniqueCustomFragmentTag() {
        return uniqueCustomFragmentTag;
    }

    @Override
    public boolean isTabBarVisible() {
        return FragmentDelegateHelper.isTabBarVisible(this);
    }

    @Override
    public boolean onBackPressed() {
        return FragmentDelegateHelper.onBackPressed(this);
    }

    @Override
    public void onFragmentFocusChanged(boolean hasFocus) {
        FragmentDelegateHelper.onFragmentFocusChanged(this, hasFocus);
    }

    @Override
    public void onNavigationElementsUpdated() {
        FragmentDelegateHelper.onNavigationElementsUpdated(this);
    }

    public void setUniqueCustomFragmentTag(@Nullable String fragmentTag) {
        this.uniqueCustomFragmentTag = fragmentTag;
    }

    @Override
    public boolean shouldClose() {
        return FragmentDelegateHelper.shouldClose(this);
    }

    @Override
    public boolean showBackButtonInsteadOfLeftDrawerIcon() {
        return FragmentDelegateHelper.showBackButtonInsteadOfLeftDrawerIcon(this);
    }

    @Override
    public boolean showLeftBackButton() {
        return FragmentDelegateHelper.showLeftBackButton(this);
    }
    //endregion
}
