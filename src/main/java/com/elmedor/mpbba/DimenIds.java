package com.elmedor.mpbba;

import uspa.elmedor.casino.R;

/**
 * Dimensions of the platform's windows, message boxes, buttons, widgets and tabs.
 */
public final class DimenIds {
    public static final int windowPadding = R.dimen.platform_window_padding;
    public static final int messageBoxPadding = R.dimen.platform_message_box_padding;
    public static final int CLOSE_BUTTON_PADDING = R.dimen.platform_close_button_padding;
    public static final int widgetMinWidth = R.dimen.platform_widget_min_width;
    public static final int tabItemHeight = R.dimen.platform_tab_item_height;
}
