/*
 * Hosts the web cashier and records which cashier view is shown: home, deposit, cashout, balances
 * or a given URL. Each show method first calls the matching super init and then storeOptions,
 * which writes the navigation flag and an optional style into the fragment arguments. initImpl
 * maps the cashier mode to an analytics screen name and stores it in the same arguments.
 * onCreateView reads that name when it builds the LoadingOverlay, so the arguments should be
 * filled before the view is created. Later, focus changes report the screen and tint the
 * navigation bar, and getNavigationBarDelegate offers the navigation bar only while the stored
 * flag is true.
 */
package com.elmedor.casinog.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.UuidUtils;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.Marker;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.license.SwitzerlandLicense;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.components.WebCashier2Fragment;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;

import java.util.List;

import uspa.elmedor.casino.R;

public class CashierWebFragment extends WebCashier2Fragment implements Marker {
    /**
     * Argument key for the boolean that decides whether getNavigationBarDelegate returns the
     * delegate or null.
     */
    private static final String closeFlagKey = "CashierWebFragment.closeFlag";
    protected LoadingOverlay presenter;

    /**
     * Navigation bar content used only while isFlagSet is true. The buttons and title view come
     * from NavigationBarHelper, and the title text comes from the analytics screen name.
     */
    private final NavigationBarDelegate navigationDelegate = new NavigationBarDelegate() {
        @Override
        public List getLeftButtons() {
            return NavigationBarHelper.getLeftButtons(this);
        }

        @Override
        public List getRightButtons() {
            return NavigationBarHelper.getRightButtons(this);
        }

        @NonNull
        @Override
        public String getTitleText() {
            // Under the Switzerland license the title is blank. Otherwise ScreenRegistry resolves
            // the title from the stored screen name, which may be the fallback "sn.gai.dontsend".
            if (BrandLicense.getActiveLicense() instanceof SwitzerlandLicense) {
                return "";
            }
            return ScreenRegistry.getTitle(getAnalyticsScreen());
        }

        @Override
        public View getTitleView() {
            return NavigationBarHelper.getTitleView(this);
        }
    };

    /**
     * With no arguments this returns a new Bundle that is not attached to the fragment. Callers
     * must pass it to setArguments for their writes to last.
     */
    private Bundle getArgumentsOrEmpty() {
        Bundle arguments = getArguments();
        return arguments == null ? new Bundle() : arguments;
    }

    /**
     * The flag is forced to true under the Switzerland license: storeOptions(false, null) still
     * stores true there. A null or empty style writes nothing, so a style stored earlier is kept.
     */
    private void storeOptions(boolean flag, @Nullable String style) {
        Bundle arguments = getArgumentsOrEmpty();
        if (arguments == null) {
            arguments = new Bundle();
        }

        arguments.putBoolean(closeFlagKey, flag || BrandLicense.getActiveLicense() instanceof SwitzerlandLicense);
        if (StringUtils.isNonEmptyString(style)) {
            arguments.putString(ScreenRegistry.randomSuffix, style);
        }

        setArguments(arguments);
    }

    /**
     * False when the fragment has no arguments or the key was never stored.
     */
    public boolean isFlagSet() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean(closeFlagKey);
    }

    @Override
    public boolean shouldClose() {
        return true;
    }

    /**
     * The show methods return this so they can be chained onto construction; each differs only in
     * the super init it calls first.
     */
    public CashierWebFragment showUrl(@NonNull String url, boolean navFlag, @Nullable String style) {
        super.initUrl(url);
        storeOptions(navFlag, style);
        return this;
    }

    public CashierWebFragment showHome(boolean navFlag, @Nullable String style) {
        super.initHome();
        storeOptions(navFlag, style);
        return this;
    }

    public CashierWebFragment showDeposit(boolean navFlag, @Nullable String style) {
        super.initDeposit();
        storeOptions(navFlag, style);
        return this;
    }

    public CashierWebFragment showCashout(boolean navFlag, @Nullable String style) {
        super.initCashout();
        storeOptions(navFlag, style);
        return this;
    }

    public CashierWebFragment showBalances(boolean navFlag, @Nullable String style) {
        super.initBalances();
        storeOptions(navFlag, style);
        return this;
    }

    /**
     * Adds a close button only when the remote flag "cashier_close_button_for_redirected_screens"
     * is on (default false) and the host is a BaseActivityImpl. In any other case nothing is added
     * to parent.
     */
    @Override
    protected void createOverlayCloseButton(@NonNull ViewGroup parent) {
        final MfLobbyService service = MfLobbyService.getInstance();
        boolean isEnabled = service.isFlagEnabled("cashier_close_button_for_redirected_screens", false);

        if (!isEnabled) {
            return;
        }

        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivityImpl) {
            View rightButton = ((BaseActivityImpl) activity).createRightBackButton();
            // The padding is applied on all four sides. The close drawable is set only if the
            // button is an ImageView; any other view is added with its own content.
            int padding = getResources().getDimensionPixelSize(R.dimen.overlay_right_button_padding);
            rightButton.setPadding(padding, padding, padding, padding);
            if (rightButton instanceof ImageView) {
                Drawable closeImage = AppCompatResources.getDrawable(
                        activity,
                        R.drawable.ic_btn_close_onblack_selector
                );
                ((ImageView) rightButton).setImageDrawable(closeImage);
            }
            parent.addView(rightButton);
        }
    }

    /**
     * Returns the screen name that initImpl stored, or "sn.gai.dontsend" when there are no
     * arguments or the key is absent. For example, after the DEPOSIT mode it returns "sn.deposit".
     */
    @NonNull
    String getAnalyticsScreen() {
        Bundle args = getArguments();
        String result = "sn.gai.dontsend";
        if (AssertUtils.assertAllNotNull(args) && args != null) {
            result = args.getString(ScreenRegistry.randomPrefix, result);
        }
        return result;
    }

    @Override
    public String getStyleName() {
        Bundle arguments = getArguments();

        String tag = null;
        if (arguments != null) {
            tag = getArguments().getString(ScreenRegistry.randomSuffix, null);
        }

        if (!StringUtils.isNonEmptyString(tag)) {
            if (DisplayUtils.isTablet()) {
                tag = "@wide-screen-dialog";
            } else {
                tag = super.getStyleName();
            }
        }

        return tag;
    }

    @Override
    protected void initImpl(@NonNull WebComponentsEnums.WebCashierMode cashierMode, @Nullable String extra) {
        super.initImpl(cashierMode, extra);

        // "sn.cashier" is the default for any mode not listed below, so a mode missing from this
        // switch is reported under the generic cashier name.
        String screen = "sn.cashier";
        switch (cashierMode) {
            case BALANCES:
                screen = "sn.balances";
                break;
            case CASHOUT:
                screen = "sn.cashout";
                break;
            case DEPOSIT:
                screen = "sn.deposit";
                break;
            case HISTORY:
                screen = "sn.transaction-history";
                break;
            case MANAGE_CURRENCIES:
                screen = "sn.manage-currencies";
                break;
        }

        // The screen name is written back into the arguments so that getAnalyticsScreen, the
        // overlay and the title all read it from there.
        Bundle arguments = getArgumentsOrEmpty();
        arguments.putString(ScreenRegistry.randomPrefix, screen);
        setArguments(arguments);
    }

    @Override
    public void onDestroyView() {
        // The overlay's views are cleared before super tears down the view hierarchy. presenter is
        // null if onCreateView never ran.
        if (presenter != null) {
            presenter.clearViews();
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentFocusChanged(boolean focused) {
        if (AssertUtils.assertAllNotNull(presenter)) {
            // The focus value is passed straight to setInactive.
            presenter.setInactive(focused);
        }

        // On gaining focus, the screen is reported and the navigation bar is tinted. The tint
        // needs both an activity and a view, so it is skipped before onCreateView or after
        // detaching.
        if (focused) {
            GaiAnalytics.reportScreen(getAnalyticsScreen());

            FragmentActivity activity = getActivity();
            View root = getView();
            if (activity != null && root != null) {
                DisplayUtils.tintNavigationBar(activity, root, R.color.nav_transparent_dark, true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the overlay's loading view whenever the fragment pauses.
        presenter.setLoadingVisible(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AssertUtils.assertAllNotNull(presenter)) {
            presenter.attachToActivity(getActivity());
        }
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {
        // Super is only ever told to hide its loading view. Showing is handled by the overlay
        // alone.
        if (!visible) {
            super.showLoadingViewVisible(false);
        }
        presenter.setLoadingVisible(visible);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The overlay is created before super builds the web view, and the view returned is
        // whatever the overlay's onCreateView returns for the web view.
        presenter = new LoadingOverlay(getAnalyticsScreen());
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return presenter.onCreateView(view, inflater, savedInstanceState);
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        // Returning null here means no navigation bar is supplied when the flag is false.
        return isFlagSet() ? navigationDelegate : null;
    }

    @Override
    public boolean isTabBarVisible() {
        return false;
    }
}
