/*
 * Builds a hub screen in code: a row of equal-width tabs above a row of web widgets, with one tab
 * and one widget for each hub item. onCreateView fills hubItemsList and works out from the screen
 * width how many widgets fit side by side. It then creates each item's views and lays out the tabs
 * and the widgets. At first exactly maxColumn widgets are visible, and tapping a gray tab shows
 * its widget and hides another one, so that count stays the same. onStart starts a session on
 * every widget, and onDestroyView drops the views and empties the list.
 */
package com.elmedor.mppoker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpsrv.Translation;

import java.util.ArrayList;
import java.util.List;

public class TheHubFragment extends Fragment {
    /**
     * Pairs a widget type and a tab label with the views made for them; tabView and widgetView
     * stay null until initHubItemsList runs.
     */
    private static final class HubItem {
        TextView tabView;
        WebWidgetView widgetView;
        PKRHubWidgetType type;
        String tabName;

        public HubItem(PKRHubWidgetType type, String tabName) {
            this.type = type;
            this.tabName = tabName;
        }
    }

    /**
     * The number of widgets shown side by side; onCreateView sets it to at least 1 and at most the
     * number of items.
     */
    private int maxColumn = 1;
    /**
     * The order in this list is the order of tabs and widgets on screen, and it sets the positions
     * that toggleWidgetOn searches.
     */
    private List<HubItem> hubItemsList = new ArrayList<>();

    private TextView createTabTextView(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(15);
        label.setGravity(Gravity.CENTER);
        label.setPadding(5, 5, 5, 5);
        label.setClickable(true);
        return label;
    }

    /**
     * Every tab gets width 0 and weight 1 against a weight sum equal to the item count, so with 2
     * items each tab takes half the row. The tab views are read from the fragment's own list, so
     * initHubItemsList must have run first.
     */
    private ViewGroup getTabsContainer(Context context, List<HubItem> hubItemsList) {
        LinearLayout tabsLl = new LinearLayout(context);
        int padding = 15;
        tabsLl.setPadding(padding, padding, padding, padding);
        tabsLl.setWeightSum(hubItemsList.size());
        for (int i = 0; i < hubItemsList.size(); i++) {
            int width = 0;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            float weight = 1.0f;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height, weight);
            tabsLl.addView(this.hubItemsList.get(i).tabView, layoutParams);
        }
        return tabsLl;
    }

    /**
     * Each widget gets width 0 and weight 1, so visible widgets split the row evenly. Every widget
     * starts GONE before the first maxColumn items are shown.
     */
    private ViewGroup getWidgetsContainer(Context context, List<HubItem> hubItemsList, int maxColumn) {
        LinearLayout widgetsLl = new LinearLayout(context);
        widgetsLl.setOrientation(LinearLayout.HORIZONTAL);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(width, height);
        widgetsLl.setLayoutParams(llLayoutParams);
        for (int i = 0; i < hubItemsList.size(); i++) {
            int wmWidth = 0;
            int wmHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            float weight = 1.0f;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wmWidth, wmHeight, weight);
            widgetsLl.addView(this.hubItemsList.get(i).widgetView, layoutParams);
            this.hubItemsList.get(i).widgetView.setVisibility(View.GONE);
            if (i < maxColumn) {
                this.hubItemsList.get(i).tabView.setTextColor(Color.BLACK);
                this.hubItemsList.get(i).widgetView.setVisibility(View.VISIBLE);
            }
        }
        return widgetsLl;
    }

    /**
     * Creates each item's tab and widget, which both containers add, so this must run before them.
     * Every tab starts gray, and getWidgetsContainer turns the first maxColumn tabs black.
     */
    private void initHubItemsList(Context context, List<HubItem> hubItemsList) {
        TypedValue outValue = new TypedValue();
        // Resolved once and reused, so every tab gets the theme's pressable background.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        for (final HubItem item : hubItemsList) {
            final TextView tabView = createTabTextView(context, item.tabName);
            item.tabView = tabView;
            int colorUnselected = Color.GRAY;
            item.tabView.setTextColor(colorUnselected);
            tabView.setBackgroundResource(outValue.resourceId);
            // The lambda captures the item itself, and toggleWidgetOn finds its position by
            // searching hubItemsList.
            tabView.setOnClickListener(v -> toggleWidgetOn(item));
            item.widgetView = new WebWidgetView(context, item.type);
        }
    }

    /**
     * Shows the tapped item's widget and hides the visible widget nearest to it, which keeps the
     * number of visible widgets at maxColumn.
     */
    private void toggleWidgetOn(HubItem selectedItem) {
        // When every item already has its widget shown, there is no hidden widget to swap in.
        if (hubItemsList.size() == maxColumn) {
            return;
        }
        // Tapping a tab whose widget is already visible changes nothing.
        if (selectedItem.widgetView.getVisibility() == View.VISIBLE) {
            return;
        }
        int selectedPosition = hubItemsList.indexOf(selectedItem);
        int colorUnselected = Color.GRAY;
        int colorActive = Color.BLACK;
        selectedItem.tabView.setTextColor(colorActive);
        selectedItem.widgetView.setVisibility(View.VISIBLE);
        // Hide the nearest other visible widget, looking right first, then left
        for (int nextPosition = selectedPosition + 1, previousPosition = selectedPosition - 1; ; nextPosition++, previousPosition--) {
            // The loop ends because the selected widget was hidden and maxColumn widgets were
            // visible, so another visible widget exists. Example with 2 items and maxColumn 1:
            // tapping item 1 gives nextPosition 2, which is out of range, and then
            // previousPosition 0, which is visible and gets hidden.
            if (nextPosition < hubItemsList.size()) {
                if (hubItemsList.get(nextPosition).widgetView.getVisibility() == View.VISIBLE) {
                    hubItemsList.get(nextPosition).tabView.setTextColor(colorUnselected);
                    hubItemsList.get(nextPosition).widgetView.setVisibility(View.GONE);
                    break;
                }
            }
            if (previousPosition >= 0) {
                if (hubItemsList.get(previousPosition).widgetView.getVisibility() == View.VISIBLE) {
                    hubItemsList.get(previousPosition).tabView.setTextColor(colorUnselected);
                    hubItemsList.get(previousPosition).widgetView.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no activity the size stays 0 by 0, which gives a maxColumn of 1 below.
        Point size = new Point();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        }
        int maxItemWidth = 400;
        // The width in dp is divided by 400 and rounded down. Example: 1080 px at 420 dpi is about
        // 411 dp, giving 1. 2560 px at 320 dpi is 1280 dp, giving 3, which is later cut to 2.
        maxColumn = Math.max(1, (int) convertPixelsToDp(size.x, getContext()) / maxItemWidth);

        LinearLayout rootLlContainer = new LinearLayout(getContext());
        rootLlContainer.setOrientation(LinearLayout.VERTICAL);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams rootLlContainerParams = new LinearLayout.LayoutParams(width, height);
        rootLlContainer.setLayoutParams(rootLlContainerParams);
        int colorBgLight = Color.WHITE;
        rootLlContainer.setBackgroundColor(colorBgLight);

        // The items must be in the list before maxColumn is capped and before their views are
        // made.
        hubItemsList.add(new HubItem(PKRHubWidgetType.PKRHWT_Feed, Translation.translate("TXTMOB_Feed")));
        hubItemsList.add(new HubItem(PKRHubWidgetType.PKRHWT_Twitch, Translation.translate("TXTCLI_The_Rail")));

        // Caps the column count so that no more widgets are asked to show than exist.
        maxColumn = Math.min(maxColumn, hubItemsList.size());

        initHubItemsList(getContext(), hubItemsList);

        ViewGroup tabsContainer = getTabsContainer(getContext(), hubItemsList);
        int tabsContainerWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int tabsContainerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams tabsContainerParams = new LinearLayout.LayoutParams(tabsContainerWidth, tabsContainerHeight);
        rootLlContainer.addView(tabsContainer, tabsContainerParams);

        ViewGroup widgetsContainer = getWidgetsContainer(getContext(), hubItemsList, maxColumn);
        int widgetsContainerWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int widgetsContainerHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams widgetsContainerParams = new LinearLayout.LayoutParams(widgetsContainerWidth, widgetsContainerHeight);
        rootLlContainer.addView(widgetsContainer, widgetsContainerParams);

        return rootLlContainer;
    }

    @Override
    public void onDestroyView() {
        // Dropping the views and starting a fresh list means a later onCreateView adds the items
        // into an empty list instead of doubling them.
        for (HubItem item : hubItemsList) {
            item.tabView = null;
            item.widgetView = null;
        }
        hubItemsList.clear();
        hubItemsList = new ArrayList<>();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Each widgetView must already exist here. When the list is empty, no session starts.
        for (HubItem item : hubItemsList) {
            item.widgetView.startSession();
        }
        super.onStart();
    }

    /**
     * Divides pixels by the density scale densityDpi / 160, where 160 is the default density.
     * Example: 1080 px at 480 dpi gives 1080 / 3 = 360 dp.
     */
    private static float convertPixelsToDp(float px, Context context) {
        float dpi = context.getResources().getDisplayMetrics().densityDpi;
        float midLow_dpi = DisplayMetrics.DENSITY_DEFAULT;
        return px / (dpi / midLow_dpi);
    }
}
