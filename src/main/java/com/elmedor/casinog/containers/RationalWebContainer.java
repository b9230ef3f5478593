/*
 * Web component whose only changes are the web token type and turning on multi-window support.
 */
package com.elmedor.casinog.containers;

import com.elmedor.mpbba.impl.components.StarsWebComponent;
import com.elmedor.mpsrv.PYRWebTokenType;

import org.jetbrains.annotations.NotNull;

public final class RationalWebContainer extends StarsWebComponent {
    /**
     * Same token type as the deep-link and lobby containers.
     */
    @NotNull
    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    // Switches on the base component's optional behaviour for this container.
    @Override
    protected boolean isMultiWindowEnabled() {
        return true;
    }
}
