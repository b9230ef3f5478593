/*
 * Web bridge module under the object name sports, with only base module behaviour.
 */
package com.elmedor.mf.starswebmodules;

import com.elmedor.mpbba.api.components.starsweb.BaseStarsWebModule;

import org.jetbrains.annotations.NotNull;

public final class SportsStarsWebModule extends BaseStarsWebModule {
    @Override
    @NotNull
    public String objectName() {
        return "sports";
    }
}
