/*
 * Hosts the bonuses web page, created through createWithMode with a mode and a bonus id that
 * together form the page URL. JavaScript messages starting with "minigames/ticket/" launch a mini
 * game from the message's path segments, and all other messages go to the base handler. The page
 * authenticates with a rational web services token and hides the loading view once the page has
 * loaded.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.impl.utils.MiniGameLauncher;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.api.StringUtils2;

import java.math.BigInteger;
import java.util.Locale;

public class BonusesComponent extends BaseWebViewContainer {

    private BigInteger bonusId;

    private WebComponentsEnums.WebBonusesMode bonusesMode;

    public static BonusesComponent createWithMode(WebComponentsEnums.WebBonusesMode mode, BigInteger bId) {
        BonusesComponent instance = new BonusesComponent();
        instance.bonusesMode = mode;
        instance.bonusId = bId;
        return instance;
    }

    @Override
    protected void processJsMessageIfAllowed(@NonNull String message, @NonNull String className) {
        // The prefix check and the segments passed on are both taken from the lowercased text, so
        // the mini game receives lowercased values.
        String msgLowerCase = StringUtils2.toLowerCaseLocale(message, Locale.getDefault());
        if (msgLowerCase.startsWith("minigames/ticket/")) {
            String[] params = UrlUtils2.splitPath(msgLowerCase);
            // Ticket messages with fewer than five segments are dropped without reaching the base
            // handler.
            if (params.length >= 5) {
                MiniGameLauncher.openMiniGame(this, params[2], params[3], params[4]);
            }
        } else {
            super.processJsMessageIfAllowed(message, className);
        }
    }

    @Override
    protected String getBaseUrl() {
        String tag = bonusesMode.getTag();
        // Any nonzero id, negative ones included, is appended as a query. With tag "bonuses" and
        // id 42 the result is "bonuses?bonusid=42"; with id 0 it is just "bonuses".
        if (bonusId.signum() != 0) {
            return String.format("%s?bonusid=%s", tag, bonusId.toString());
        }
        return tag;
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        hideLoading();
    }

    @Override
    public boolean usesWebToken() {
        return true;
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    protected BonusesComponent() {
        super();
    }
}
