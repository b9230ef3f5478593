/*
 * A web dialog whose container is sized to a fixed fraction of the real screen, and which the
 * loaded page can resize and drive through messages. The message bridge is attached to the web
 * view in onViewCreated and detached in onDestroyView. While attached, dispatchMessage handles
 * resize, resolve_url, category_game_ids, leave and show_screen, and hands anything it does not
 * consume to the base bridge. A resize request arrives in dp, is posted to the main handler and
 * multiplied by the density read in onCreate, and a second post then clears the web view
 * background. When an event id is set, leaving, cancelling and resuming are each reported to the
 * dialog service under that id.
 */
package com.elmedor.casinog.fragments;

import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.DialogServiceNotifier;
import com.elmedor.auth.GameTypeRegistry;
import com.elmedor.auth.MfScreenDesc;
import com.elmedor.auth.MfWebBridge;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.UrlResolverService;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRWebTokenType;

import java.util.ArrayList;

public class ResizedWebScreenFragment extends WebScreenFragment {
    /**
     * Pixels per dp from the display metrics. It is read in onCreate, before any view exists, so
     * resizeView always sees it already set.
     */
    private float density;

    /**
     * Fraction of the real screen width in dp used as the default dialog width. A 400 dp wide
     * phone gives 0.8 × 400 = 320 dp. Subclasses may override it.
     */
    protected float widthRatio(boolean phone) {
        return phone ? 0.8f : 0.7f;
    }

    /**
     * Fraction of the real screen height used as the default dialog height. An 800 dp tall phone
     * gives 0.77 × 800 = 616 dp, and a tablet gets 0.7 of its height.
     */
    protected float heightRatio(boolean phone) {
        return phone ? 0.77f : 0.7f;
    }

    /**
     * Translates page messages into actions on this fragment. Any message whose case leaves
     * consumed false falls through to the base bridge at the end of dispatchMessage.
     */
    private final MfWebBridge messageHandler = new MfWebBridge() {
        // Runs after the dismissal started by show_screen. The navigation result is ignored, and
        // the target screen is opened without handing this fragment to the action handler.
        private void onNavigationResult(String[] urlString, Navigator.ActionResult result) {
            trackAction(urlString[0], false);
        }

        @Override
        public boolean dispatchMessage(@NonNull String name, @Nullable String[] urlString) {
            boolean consumed;
            switch (name) {
                case "resize":
                    handleResize(ResizedWebScreenFragment.this, urlString);
                    consumed = true;
                    break;
                // The URL is resolved with the web-services token only while logged in, and
                // without a token otherwise. The reply arrives asynchronously and is sent only
                // when isValidUrl accepts it, as ["resolve_url", original, resolved]. The resolved
                // entry is left out when it is null.
                case "resolve_url":
                    if (urlString != null && urlString.length > 0) {
                        String url = urlString[0];
                        final PYRWebTokenType tokenType = Authentication.isLoggedIn() ?
                                PYRWebTokenType.PYRT_RationalWebServices : PYRWebTokenType.PYRT_None;
                        UrlResolverService.getInstance().resolve(url, tokenType, (from, to, e) -> {
                            if (UrlResolverService.isValidUrl(e, to)) {
                                ArrayList<String> res = new ArrayList<>();
                                res.add("resolve_url");
                                res.add(url);
                                if (to != null) res.add(to.toString());
                                sendToComponent(res);
                            }
                        });
                    }
                    // the message is still passed on to the base handler
                    consumed = false;
                    break;
                // Sends the featured_new_games codes to the page with the message name put first,
                // for example ["category_game_ids", codeA, codeB]. Nothing is sent when the
                // registry returns null, but the message counts as consumed either way.
                case "category_game_ids":
                    ArrayList<String> gameIds = GameTypeRegistry.getSectionGameCodes("featured_new_games");
                    if (AssertUtils.assertAllNotNull(gameIds)) {
                        gameIds.add(0, name);
                        sendToComponent(gameIds);
                    }
                    consumed = true;
                    break;
                // The leave result is reported first. The dialog is then dismissed only when the
                // inherited enabled flag is set.
                case "leave":
                    handleLeave(ResizedWebScreenFragment.this, urlString);
                    if (ResizedWebScreenFragment.this.enabled) {
                        ResizedWebScreenFragment.this.dismiss();
                    }
                    consumed = true;
                    break;
                // Needs a non-empty screen name in the first element, otherwise the base handler
                // gets the message. For the four listed migration screens, the target is opened at
                // once and this fragment is passed to the action handler. Any other screen closes
                // this dialog first and opens the target from the dismissal callback.
                case "show_screen":
                    if (urlString != null && urlString.length > 0 && StringUtils.isNonEmptyString(urlString[0])) {
                        switch (getScreenName()) {
                            case "sn.migrate-playstore":
                            case "sn.prompt-migrate-source-app":
                            case "unsupported-play-store-state":
                            case "sn.migrate-to-poker":
                                trackAction(urlString[0], true);
                                consumed = true;
                                break;
                            default:
                                NavigatorFacade.dismissFragment(ResizedWebScreenFragment.this, Navigator.AnimationType.SYMMETRIC,
                                        result -> onNavigationResult(urlString, result));
                                consumed = true;
                                break;
                        }
                    } else {
                        consumed = false;
                    }
                    break;
                default:
                    consumed = false;
                    break;

            }
            if (!consumed) {
                consumed = super.dispatchMessage(name, urlString);
            }
            return consumed;
        }
    };

    /**
     * Static entry point used by the bridge, which forwards to the instance's private leave
     * handler.
     */
    static void handleLeave(ResizedWebScreenFragment fragment, String[] urlString) {
        fragment.onLeaveResult(urlString);
    }

    static void handleResize(ResizedWebScreenFragment fragment, String[] urlString) {
        fragment.onResizeRequest(urlString);
    }

    /**
     * Does nothing unless an event id is set (-1 means none). A null, empty or blank first value
     * reports EVENT_LEAVE_CANCELED, exactly "accepted" reports EVENT_LEAVE_ACCEPTED, and any other
     * value reports nothing.
     */
    private void onLeaveResult(@Nullable String[] urlString) {
        if (eventId != -1) {
            if (urlString == null || urlString.length <= 0 || !StringUtils.isNonEmptyString(urlString[0])) {
                DialogServiceNotifier.showDialogMessage(eventId, "EVENT_LEAVE_CANCELED");
            } else if (urlString[0].equals("accepted")) {
                DialogServiceNotifier.showDialogMessage(eventId, "EVENT_LEAVE_ACCEPTED");
            }
        }
    }

    /**
     * The screen name is looked up under its registry prefix, and an unknown screen does nothing.
     * A known screen gets a show action carrying the target id in "d" and this dialog's own screen
     * name as "detail". invalidateThis decides whether this fragment is passed along with the
     * action.
     */
    private void trackAction(@NonNull String screenName, boolean invalidateThis) {
        final String screenId = ScreenRegistry.withScreenPrefix(screenName);
        MfScreenDesc screen = ScreenRegistry.getInstance().getScreen(screenId);
        if (screen != null) {
            JsonObject action = new JsonObject();
            action.addProperty("d", screen.getScreenId());
            action.addProperty("uuid",  "action-sn-show");
            action.addProperty("detail",  getScreenName());
            ActionHandler.getInstance().executeAction(invalidateThis ? this : null, action);
        }
    }

    private void onResizeRequest(@Nullable String[] sizeStrings) {
        // Needs width then height in dp. Values that are not integers are ignored. The resize
        // itself runs from the main handler.
        if (sizeStrings != null && AssertUtils.assertTrue(sizeStrings.length >= 2)) {
            // Fewer than two entries fail the assertion and do nothing, and entries after the
            // second are ignored. If either value fails to parse, the whole request is dropped.
            final int width;
            final int height;
            try {
                width = Integer.parseInt(sizeStrings[0]);
                height = Integer.parseInt(sizeStrings[1]);
            } catch (NumberFormatException e) {
                return;
            }
            // The resize is posted to the main handler, so it runs on the main thread after the
            // current message.
            App.mainHandler.post(() -> resizeLater(width, height));
        }
    }

    private void resizeLater(int width, int height) {
        resizeView(width, height);
    }

    private void clearBackground() {
        if (webView != null) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected boolean hasCloseButton() {
        return true;
    }

    /**
     * Converts dp to pixels with a floor. For example, 200 × 150 dp at density 2.75 gives 550 ×
     * 412 px, because 412.5 is floored. Nothing happens while container is null.
     */
    protected void resizeView(int width, int height) {
        if (container != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            int correctWidth = (int) Math.floor(width * density);
            int correctHeight = (int) Math.floor(height * density);
            params.width = correctWidth;
            params.height = correctHeight;
            container.requestLayout();
            // Posted so the web view background turns transparent after the current layout request
            // has been queued.
            App.mainHandler.post(() -> clearBackground());
        }
    }

    @Override
    @Nullable
    public String getStyleName() {
        // Tablets use the wide dialog style without a navigation bar, and other devices keep the
        // base style.
        return DisplayUtils.isTablet() ? "@wide-screen-dialog-no-navigation-bar" : super.getStyleName();
    }

    /**
     * The cast truncates, so 0.7 × 411 = 287.7 becomes 287 dp.
     */
    protected int getDialogWidth() {
        boolean isPhone = DisplayUtils.isPhone();
        Point screenSize = DisplayUtils.getRealScreenSizeDp();
        return (int) (widthRatio(isPhone) * screenSize.x);
    }

    protected int getDialogHeight() {
        boolean isPhone = DisplayUtils.isPhone();
        Point screenSize = DisplayUtils.getRealScreenSizeDp();
        return (int) (heightRatio(isPhone) * screenSize.y);
    }

    @NonNull
    @Override
    protected Uri.Builder buildUrl(@NonNull String urlString) {
        final Uri uri = UrlUtils.safeParseUri("ResizedWebScreenFragment", urlString);
        final Uri.Builder builder =  uri.buildUpon();

        WebScreenFragment.appendCommonParams(builder, getDialogWidth(), getDialogHeight());
        return builder;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        density = (getResources().getDisplayMetrics().density);
        AssertUtils.assertTrue(density > 0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tells the dialog service, under the event id, each time this dialog resumes.
        if (eventId != -1) {
            DialogServiceNotifier.showDialogMessage(eventId, "EVENT_DIALOG_RESUMED");
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the bridge, then stops loading and blanks the page, all before the base class
        // tears the view down.
        messageHandler.attachView(null);
        webView.stopLoading();
        webView.loadUrl("about:blank");
        super.onDestroyView();
    }

    @Override
    public boolean shouldClose() {
        // Closing this way counts as a cancelled leave, and it is reported before the base class
        // decides whether to close.
        onLeaveResult(null);
        return super.shouldClose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The default size is applied before the bridge is attached, so a later resize message
        // from the page overrides it.
        resizeView(getDialogWidth(), getDialogHeight());
        messageHandler.attachView(webView);
    }

    /**
     * Final and null, so this dialog and its subclasses never show a title.
     */
    @Nullable
    @Override
    public final String getTitleText() {
        return null;
    }

    /**
     * Final and null, so no navigation bar delegate is offered.
     */
    @Nullable
    @Override
    public final NavigationBarDelegate getNavigationBarDelegate() {
        return null;
    }
}
