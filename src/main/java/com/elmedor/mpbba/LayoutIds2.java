/*
 * Re-exposes five R.layout ids from the uspa.elmedor.casino R class as plain int constants in
 * com.elmedor.mpbba.
 */
package com.elmedor.mpbba;

import uspa.elmedor.casino.R;

/**
 * Layouts of the platform's screens, views and host activities.
 */
public final class LayoutIds2 {
    /**
     * Each constant points at the platform_-prefixed layout of the same stem, whatever the
     * constant's own casing.
     */
    public static final int loadingScreen = R.layout.platform_loading_screen;
    public static final int geo_comply_message = R.layout.platform_geo_comply_message;
    public static final int activityDialog = R.layout.platform_activity_dialog;
    public static final int WEB_SCREEN = R.layout.platform_web_screen;
    public static final int activityBase = R.layout.platform_activity_base;
}
