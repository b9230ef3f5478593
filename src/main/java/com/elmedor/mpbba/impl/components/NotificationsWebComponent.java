/*
 * Configures the notifications web component. The payload is either set by the caller or fetched
 * from Authentication on first request, then cached in the field and returned as a quoted JSON
 * string. Readiness is withheld until a payload exists. Two chest routes close this container and
 * publish presentation actions instead of loading in place.
 */
package com.elmedor.mpbba.impl.components;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.components.starsweb.MiniGamesModule;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRWebTokenType;

import java.util.List;

import org.json.JSONObject;

public class NotificationsWebComponent extends StarsWebComponent {

    private String payload = null;

    private boolean showTitle = false;

    public NotificationsWebComponent() { }

    @Override
    public boolean handleNavigation(@NonNull List<String> segments, @NonNull String fullPath) {
        // At least three segments are needed: starsrewards/chest/abc publishes OPEN_CHEST_WITH_ID
        // with "abc", while starsrewards/chest alone falls through.
        if (segments.size() >= 3 && "starsrewards".equals(segments.get(0)) &&
            "chest".equals(segments.get(1))) {

            closeContainer();
            publishActionWithString(PresentationBus.PresentationAction.OPEN_CHEST_WITH_ID, segments.get(2),
                false);
            return true;

        } else if ("menu/pipe/my-stars/chests".equals(fullPath)) {
            closeContainer();
            publishActionWithBundle(PresentationBus.PresentationAction.OPEN_STARS_REWARDS_CHESTS_LIST, null, false);
            return true;
        }
        return super.handleNavigation(segments, fullPath);
    }

    @Override
    protected void registerModules() {
        super.registerModules();
        registerModule(new MiniGamesModule());
    }

    @Nullable
    @Override
    public String getTitle() {
        // Returns an empty title unless setShowTitle(true) was called.
        return showTitle ? super.getTitle() : "";
    }

    @Override
    protected String getPayload() {
        if (payload == null) {
            payload = Authentication.getWebNotificationPayload();
        }
        // An empty fetched payload is replaced by "" and cached, so the fetch is not repeated, and
        // the quoted result is then a pair of quotes.
        if (TextUtils.isEmpty(payload)) {
            log(false, "getPayload()", "Payload is empty");
            payload = "";
        }
        return JSONObject.quote(payload);
    }

    public static NotificationsWebComponent create() {
        return (NotificationsWebComponent) new NotificationsWebComponent()
            .setPageUrl("notifications_home");
    }

    @NonNull
    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    public boolean isReadyAllowed() {
        // payload stays null until getPayload or setPayload assigns it, and ready is not allowed
        // before then.
        return super.isReadyAllowed() && payload != null;
    }

    public void setPayload(@Nullable String payload) {
        this.payload = payload;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
