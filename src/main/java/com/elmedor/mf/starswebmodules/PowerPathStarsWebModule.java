/*
 * Web bridge module registered under the object name starsweb.powerpath. It adds no functions
 * beyond the ones the base module builds.
 */
package com.elmedor.mf.starswebmodules;

import com.elmedor.mpbba.api.components.starsweb.BaseStarsWebModule;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class PowerPathStarsWebModule extends BaseStarsWebModule {
    @Override
    public void buildFunctions(@NotNull Map<String, Function2<String, String[], Boolean>> functions) {
        super.buildFunctions(functions);
    }

    @Override
    @NotNull
    public String objectName() {
        return "starsweb.powerpath";
    }
}
