/*
 * Configures a bonuses web component. The mode supplies the base URL tag, and a nonzero bonus id
 * becomes a JSON message payload; otherwise the inherited payload is used.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpsrv.PYRWebTokenType;

import java.math.BigInteger;

public class BonusesWebComponent extends StarsWebComponent {

    public BonusesWebComponent(WebComponentsEnums.WebBonusesMode mode, BigInteger bonusId) {
        this.mode = mode;
        this.bonusId = bonusId;
    }

    @Override
    protected String getPayload() {
        // A null id and a zero id both fall back to the superclass payload. For example, id 0
        // sends no bonusId, while id 42 sends a message built from "bonusId" and "42".
        if (bonusId != null && !BigInteger.ZERO.equals(bonusId)) {
            return buildMessageJson("bonusId", bonusId.toString())
                .toString();
        }
        return super.getPayload();
    }

    public static BonusesWebComponent create(WebComponentsEnums.WebBonusesMode mode, BigInteger bonusId) {
        return new BonusesWebComponent(mode, bonusId);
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
        return mode.getTag();
    }

    private WebComponentsEnums.WebBonusesMode mode;

    private BigInteger bonusId;
}
