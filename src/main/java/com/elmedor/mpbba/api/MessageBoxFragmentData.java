/*
 * Mutable settings bag describing a message box: its buttons, title, message text, display flags,
 * screen name, link span factory and a Finishable class tied to dismissal. Callers build it with
 * chained setters, most of which return this, and read it back through the getters; neither side
 * validates values. Fields start at defaults that mean "unset" or "enabled", such as null buttons,
 * an empty message and web-view display switched on.
 */
package com.elmedor.mpbba.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpbba.api.utils.Finishable;
import com.elmedor.mpbba.impl.components.MessageBoxDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageBoxFragmentData
{
    /**
     * Null means no buttons were set; addCloseButton creates the list on demand, while setButton
     * and setButtons replace it wholesale.
     */
    private               List<MessageBoxFragment.AlertScreenButton>              buttons                    = null;
    private               String                                                  title                      = null;
    private               String                                                  message                    = "";
    private               boolean                                                 useWebView                 = true;
    /**
     * A boxed tri-state: null means setCancelable was never called, and isCancelable returns that
     * null as is.
     */
    private               Boolean                                                 isCancelable               = null;
    private               boolean                                                 autoDismissOnLogout        = true;
    private               boolean                                                 autoDismissOnHrefClick     = false;
    private               boolean                                                 styleHyperLinkColor        = true;
    private               boolean                                                 withPadding                = true;
    private               boolean                                                 plainMessage               = false;
    private               boolean                                                 logoutOccurred             = false;
    /**
     * Fallback screen name, kept until setScreenName replaces it.
     */
    @NonNull private      String                                                  screenName                 = "PYRScreenId_Unknown";
    private               Class<? extends Finishable>                             stateClassToFinishOnDismiss = null;
    /**
     * Starts at MessageBoxFragment's default factory, so getCustomURLSpanFactory has a value even
     * if the setter is never called.
     */
    @NonNull private      MessageBoxFragment.MessageBoxHtmlCompatCustomURLSpanFactory customURLSpanFactory         = MessageBoxFragment.DEFAULT_MESSAGE_BOX_SPAN_FACTORY;
    
    
    /**
     * Appends the shared close-button constant, creating the list first if needed; calling it
     * twice adds the button twice, and a list handed in through setButtons is itself modified, so
     * that list must be mutable.
     */
    public MessageBoxFragmentData addCloseButton()
    
    {
        if (buttons == null)
        {
            buttons = new ArrayList<>();
        }
        buttons.add(MessageBoxDialogFragment.CLOSE_ALERT_SCREEN_BUTTON);
        return this;
    }
    
    
    /**
     * Discards any earlier buttons: null clears the list, and anything else leaves a new
     * one-element list.
     */
    public MessageBoxFragmentData setButton(@Nullable MessageBoxFragment.AlertScreenButton button)
    
    {
        if (button == null)
        {
            buttons = null;
        }
        else
        {
            buttons = new ArrayList<>();
            buttons.add(button);
        }
        return this;
    }
    
    
    @Nullable
    public List<MessageBoxFragment.AlertScreenButton> getButtons()
    {
        return buttons;
    }
    
    
    @NonNull
    public MessageBoxFragment.MessageBoxHtmlCompatCustomURLSpanFactory getCustomURLSpanFactory()
    
    {
        return customURLSpanFactory;
    }
    
    
    @NonNull
    public String getMessage()
    {
        return message;
    }
    
    
    public String getScreenName()
    {
        return screenName;
    }
    
    
    public Class<? extends Finishable> getStateClassToFinishOnDismiss()
    
    {
        return stateClassToFinishOnDismiss;
    }
    
    
    @Nullable
    public String getTitle()
    {
        return title;
    }
    
    
    public boolean hasPadding()
    {
        return withPadding;
    }
    
    
    public boolean isAutoDismissOnHrefClick()
    
    {
        return autoDismissOnHrefClick;
    }
    
    
    public boolean isAutoDismissOnLogout()
    
    {
        return autoDismissOnLogout;
    }
    
    
    @Nullable
    public Boolean isCancelable()
    
    {
        // Callers must handle null, meaning no choice was made, before unboxing.
        return isCancelable;
    }
    
    
    public boolean isLogoutOccurred()
    
    {
        return logoutOccurred;
    }
    
    
    public boolean isPlainMessage()
    
    {
        return plainMessage;
    }
    
    
    public boolean isStyleHyperLinkColor()
    
    {
        return styleHyperLinkColor;
    }
    
    
    public boolean isUseWebView()
    {
        return useWebView;
    }
    
    
    public MessageBoxFragmentData setAutoDismissOnHrefClick(boolean autoDismissOnHrefClick)
    
    {
        this.autoDismissOnHrefClick = autoDismissOnHrefClick;
        return this;
    }
    
    
    @NonNull
    public MessageBoxFragmentData setAutoDismissOnLogout(boolean autoDismissOnLogout)
    
    {
        this.autoDismissOnLogout = autoDismissOnLogout;
        return this;
    }
    
    
    @NonNull
    public MessageBoxFragmentData setButtons(List<MessageBoxFragment.AlertScreenButton> buttons)
    {
        // Keeps the caller's list object rather than a copy, so later changes to it, whether by
        // the caller or by addCloseButton, show up here.
        this.buttons = buttons;
        return this;
    }
    
    
    @NonNull
    public MessageBoxFragmentData setCancelable(boolean isCancelable)
    {
        // Autoboxed to Boolean.TRUE or FALSE, which moves the field out of its null "unset" state;
        // no setter puts it back to null.
        this.isCancelable = isCancelable;
        return this;
    }
    
    
    @NonNull
    public MessageBoxFragmentData setCustomURLSpanFactory(@NonNull MessageBoxFragment.MessageBoxHtmlCompatCustomURLSpanFactory customURLSpanFactory)
    
    {
        this.customURLSpanFactory = customURLSpanFactory;
        return this;
    }
    
    
    /**
     * Returns void, unlike most setters, so it cannot sit inside a setter chain.
     */
    public void setLogoutOccurred(boolean logoutOccurred)
    
    {
        this.logoutOccurred = logoutOccurred;
    }
    
    
    @NonNull
    public MessageBoxFragmentData setMessage(@Nullable String message)
    {
        // Null becomes the empty string, so getMessage never returns null; each LF becomes an HTML
        // break, e.g. "a\nb" turns into "a<br/>b", while a CRLF pair leaves its CR in front of the
        // break.
        this.message = (message == null ? "" : message.replace("\n", "<br/>"));
        return this;
    }
    
    
    public MessageBoxFragmentData setPlainMessage(boolean plainMessage)
    
    {
        this.plainMessage = plainMessage;
        return this;
    }
    
    
    public MessageBoxFragmentData setScreenName(@NonNull String screenName)
    
    {
        this.screenName = screenName;
        return this;
    }
    
    
    /**
     * Also returns void, so call it as its own statement after any chain.
     */
    public void setStateClassToFinishOnDismiss(Class<? extends Finishable> stateClassToFinishOnDismiss)
    
    {
        this.stateClassToFinishOnDismiss = stateClassToFinishOnDismiss;
    }
    
    
    public MessageBoxFragmentData setStyleHyperLinkColor(boolean styleHyperLinkColor)
    
    {
        this.styleHyperLinkColor = styleHyperLinkColor;
        return this;
    }
    
    
    @NonNull
    public MessageBoxFragmentData setTitle(String title)
    {
        this.title = title;
        return this;
    }
    
    
    @NonNull
    public MessageBoxFragmentData setUseWebView(boolean useWebView)
    {
        this.useWebView = useWebView;
        return this;
    }
    
    
    @NonNull
    public MessageBoxFragmentData setWithPadding(boolean withPadding)
    {
        this.withPadding = withPadding;
        return this;
    }
}
