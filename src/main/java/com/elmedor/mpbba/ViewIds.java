/*
 * Re-exposes twelve R.id view ids from the uspa.elmedor.casino R class as int constants; each
 * points at the platform_-prefixed id of the same stem.
 */
package com.elmedor.mpbba;

import uspa.elmedor.casino.R;

/**
 * Ids of the views that the platform looks up in its layouts.
 */
public final class ViewIds {
    public static final int message_text = R.id.platform_message_text;
    public static final int ok_button = R.id.platform_ok_button;
    /**
     * Upper-case names are ordinary static final ints like the rest; their casing carries no
     * different meaning.
     */
    public static final int LOADING_CONTAINER = R.id.platform_loading_container;
    public static final int WEB_VIEW_PARENT = R.id.platform_web_view_parent;
    public static final int TOP_RIGHT_OVERLAY = R.id.platform_top_right_overlay;
    public static final int tabBar = R.id.platform_tab_bar;
    public static final int baseView = R.id.platform_base_view;
    public static final int containers = R.id.platform_containers;
    public static final int toolbar = R.id.platform_toolbar;
    public static final int drawerLayout = R.id.platform_drawer_layout;
    public static final int leftDrawer = R.id.platform_left_drawer;
    public static final int rightDrawer = R.id.platform_right_drawer;
}
