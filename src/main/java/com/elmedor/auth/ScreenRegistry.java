package com.elmedor.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;

/**
 * The screens of the lobby document ("screens": screen id to {"title", "routing", "orientation",
 * "recurse", "redirector"}), their titles, how they are opened, and the fragment argument keys that
 * carry a screen's tracking name, style and presentation mode.
 */
public final class ScreenRegistry {

    /** Argument key of the tracking (analytics) screen name. */
    public static final String randomPrefix = "mf_screen_name";
    /** Argument key of the style a screen is opened with. */
    public static final String randomSuffix = "mf_screen_style";
    /** Argument key of the presentation mode value. */
    public static final String randomKey = "mf_presentation_mode";
    /** Argument key of a screen's extra value. */
    public static final String extraKey = "mf_screen_extra";

    private static final ScreenRegistry instance = new ScreenRegistry();

    /**
     * How a screen is shown; value is the form used in documents and fragment arguments.
     */
    public enum PresentationMode {
        PUSHED("pushed"), DIALOG("dialog"), MODAL("modal"), OVERLAY("overlay"), ADAPT("adapt"), WIDE_DIALOG("wide_dialog");

        @NonNull
        public final String value;

        PresentationMode(@NonNull String value) {
            this.value = value;
        }

        /**
         * Unknown or missing names give PUSHED.
         */
        @NonNull
        public static PresentationMode fromString(@Nullable String name) {
            for (PresentationMode mode : values()) {
                if (mode.value.equalsIgnoreCase(name) || mode.name().equalsIgnoreCase(name)) {
                    return mode;
                }
            }
            return PUSHED;
        }
    }

    private ScreenRegistry() {
    }

    @NonNull
    public static ScreenRegistry getInstance() {
        return instance;
    }

    @NonNull
    private static JsonObject screens() {
        return JsonUtils.getObject(MfLobbyService.getInstance().getLayoutJson(), "screens");
    }

    @Nullable
    public MfScreenDesc getScreen(@Nullable String screenId) {
        if (screenId == null) {
            return null;
        }
        JsonElement element = screens().get(withScreenPrefix(screenId));
        if (element == null || !element.isJsonObject()) {
            return null;
        }
        JsonObject screen = element.getAsJsonObject();
        return new MfScreenDesc(withScreenPrefix(screenId), JsonUtils.getInt(screen, "routing", 0),
                JsonUtils.getInt(screen, "orientation", 0), JsonUtils.getBoolean(screen, "recurse", false),
                JsonUtils.getString(screen, "redirector"));
    }

    /**
     * The translated title of a screen; an unknown screen has an empty title.
     */
    @NonNull
    public static String getTitle(@Nullable String screenId) {
        if (screenId == null) {
            return "";
        }
        String key = JsonUtils.getString(JsonUtils.getObject(screens(), withScreenPrefix(screenId)), "title");
        return key == null ? "" : TextResources.translate(key);
    }

    /**
     * Screen ids start with "sn."; this adds it where missing.
     */
    @NonNull
    public static String withScreenPrefix(@NonNull String name) {
        return name.startsWith("sn.") ? name : "sn." + name;
    }

    public static boolean isScreenKey(@Nullable String key) {
        return key != null && key.startsWith("sn.");
    }

    /**
     * The style of a dialog screen: the requested one for dialog modes, else the screen's own.
     */
    @Nullable
    public static String resolveDialogStyle(@Nullable String baseStyle, @Nullable PresentationMode mode, @Nullable String requestedStyle) {
        boolean dialog = mode == PresentationMode.DIALOG || mode == PresentationMode.WIDE_DIALOG || mode == PresentationMode.ADAPT;
        return dialog && requestedStyle != null && !requestedStyle.isEmpty() ? requestedStyle : baseStyle;
    }

    public static void openScreenDefault(@Nullable String screen, @Nullable PresentationMode mode, @Nullable String style) {
        if (screen == null) {
            return;
        }
        JsonObject action = ScreenActionHandler.createAction(screen, mode != null ? mode : PresentationMode.PUSHED);
        ScreenActionHandler.setStyle(action, style);
        ActionHandler.getInstance().executeAction(null, action);
    }

    /**
     * Opens a screen; with wide, a dialog becomes a wide dialog.
     */
    public static void openScreen(@NonNull String screen, @Nullable PresentationMode mode, @Nullable String style, boolean wide) {
        openScreenDefault(screen, wide && mode == PresentationMode.DIALOG ? PresentationMode.WIDE_DIALOG : mode, style);
    }
}
