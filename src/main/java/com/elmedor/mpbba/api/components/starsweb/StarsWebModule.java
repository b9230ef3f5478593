/*
 * Contract for a module exposed to web pages under a JavaScript object name. A module publishes
 * properties, callable functions and sub-objects, builds the script that creates them, routes
 * incoming JavaScript messages, and pushes property updates. BaseStarsWebModule implements it and
 * delegates detachFromActivity and onResume to the static no-op bodies in DefaultImpls.
 */
package com.elmedor.mpbba.api.components.starsweb;

import com.elmedor.mpbba.api.components.starsweb.StarsWebProperties.Property;
import com.elmedor.mpbba.impl.components.StarsWebComponent;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface StarsWebModule {

    @NotNull
    String objectName();

    @NotNull
    String version();

    @NotNull
    ArrayList<String> objects();

    @NotNull
    Map<String,Property> properties();

    @NotNull
    Map<String,Function2<String,String[],Boolean>> functions();

    void createModule();

    void destroy();

    void detachFromActivity();

    void setWebContainer(StarsWebComponent container);

    @NotNull StringBuilder getInitStarsWebCommands();

    boolean processJavaScriptMessage(@NotNull String callback, @NotNull String[] param, @NotNull String jsonParam);

    void updateProperty(@NotNull String property, @NotNull Property value, String eventName);

    void onResume();

    // Default (no-op) implementations for implementers
    final class DefaultImpls {
        public static void detachFromActivity(@NotNull StarsWebModule module) {}

        public static void onResume(@NotNull StarsWebModule module) {}
    }

}
