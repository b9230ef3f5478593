/*
 * Configures a web component for a single chest. A non-empty chest id is sent as a JSON message
 * payload, and two navigation paths are intercepted before the inherited handler runs. The base
 * URL is a fixed tag.
 */
package com.elmedor.mpbba.impl.components;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.PYRWebTokenType;

import java.util.List;

public class ChestWebComponent extends StarsWebComponent {

    private final String chestId;

    public ChestWebComponent(String chestId) {
        this.chestId = chestId;
    }

    @Override
    public boolean handleNavigation(@NonNull List<String> segments, @NonNull String fullPath) {
        // Paths are matched exactly against the full path. "game/ready" marks the component as
        // loaded, while the real money form path closes this container before publishing the RMF
        // action.
        if ("game/ready".equals(fullPath)) {
            onLoaded();
            return true;
        }
        if ("real-money-form".equals(fullPath)) {
            closeContainer();
            publishActionWithBundle(PresentationBus.PresentationAction.WEB_RMF, null, false);
            return true;
        }
        return super.handleNavigation(segments, fullPath);
    }

    @Override
    protected String getPayload() {
        // An empty or null chest id falls back to the inherited payload.
        return !TextUtils.isEmpty(chestId) ? buildMessageJson("chestId", chestId).toString() : super.getPayload();
    }

    public static ChestWebComponent create(String chestId) {
        return new ChestWebComponent(chestId);
    }

    @Nullable
    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    protected boolean requiresReadyConfirmation() {
        return false;
    }

    @Override
    protected String getBaseUrl() {
        return "starsrewards_chest2";
    }
}
