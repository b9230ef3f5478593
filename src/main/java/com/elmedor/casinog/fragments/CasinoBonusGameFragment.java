/*
 * Shows a bonus mini-game as a web page inside a loading overlay. withBonusGame builds the page
 * URL from the game's URL, bonus and campaign ids and host flags and stores it in the arguments;
 * getWebViewContainer later reads it back to create a web component that also registers
 * MiniGamesModule. When the native close flag is on, the page is layered under a close button that
 * calls close(). Errors show the loading state again, and logout dismisses the screen when it is
 * shown as dialog content.
 */
package com.elmedor.casinog.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.auth.DebugFlags;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.casinog.models.MfCasinoBonusGame;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.OrientationHelper;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.components.starsweb.MiniGamesModule;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;
import com.elmedor.mpbba.impl.components.StarsWebComponent;
import com.elmedor.mpsrv.PYRWebTokenType;

import uspa.elmedor.casino.R;

public class CasinoBonusGameFragment extends BaseWebFragment {

    /**
     * Created in onCreateView; later calls check it before use.
     */
    protected LoadingOverlay loadingOverlay;

    /**
     * Must run before the web container is requested, because getBonusTag reads the value back
     * without a null check on the arguments.
     */
    public CasinoBonusGameFragment withBonusGame(MfCasinoBonusGame game) {
        // The game URL is set as the authority with no scheme, and the query parameters follow it.
        Uri.Builder builder = new Uri.Builder().authority(game.getGameURL())
                .appendQueryParameter("bonusId", String.valueOf(game.getBonusId()))
                .appendQueryParameter("bonusCampaignId", String.valueOf(game.getCampaignId()))
                .appendQueryParameter("hostapptype", "nma3")
                .appendQueryParameter("host", String.valueOf(OrientationHelper.getFlavorCode()));
        if (DebugFlags.isNativeCloseBoxSotdEnabled()) {
            builder.appendQueryParameter("useNativeClose", "1");
        }
        Uri url = builder.build();
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        // With only an authority set, the built string begins with "//", and substring(2) drops
        // those two characters so the stored value starts with the encoded authority.
        args.putString("CasinoBonusGameFragment_TAG", url.toString().substring(2));
        setArguments(args);
        return this;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        this.loadingOverlay = new LoadingOverlay(getTrackingName());
        final View mainView = loadingOverlay.onCreateView(super.onCreateView(inflater, container, savedInstanceState), inflater, savedInstanceState);
        if (DebugFlags.isNativeCloseBoxSotdEnabled()) {
            final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_mf_web_x_button, container, false);
            view.addView(mainView, 0);
            final View close = view.findViewById(R.id.close);
            if (close != null) {
                close.setOnClickListener(this::onCloseClicked);
            }
            return view;
        }
        return mainView;
    }

    @Override
    public void onDestroyView() {
        if (loadingOverlay != null) {
            loadingOverlay.clearViews();
        }
        super.onDestroyView();
    }

    @Override
    public void onError(@NonNull com.elmedor.mpsrv.Error error) {
        // On an error, any pending fade-out is cancelled and the loading state is shown.
        if (AssertUtils.assertAllNotNull(loadingOverlay)) {
            loadingOverlay.cancelFadeOut();
            loadingOverlay.setLoadingVisible(true);
        }
    }

    @Override
    public void onFragmentFocusChanged(boolean isActive) {
        super.onFragmentFocusChanged(isActive);
        // Regaining focus records the screen with analytics again.
        if (isActive) {
            refreshBase();
        }
    }

    @Override
    public void onLogout() {
        if (AssertUtils.assertAllNotNull(loadingOverlay)) {
            loadingOverlay.setLoadingVisible(false);
        }
        // Only dialog-presented instances are dismissed on logout; others just hide the loading
        // state.
        if (NavigatorFacade.isDialogContent(this)) {
            NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (loadingOverlay != null) {
            loadingOverlay.setPlayerVisible(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AssertUtils.assertAllNotNull(loadingOverlay)) {
            // The overlay is attached to the host activity once the view exists.
            loadingOverlay.attachToActivity(getActivity());
        }
        // Styles the root view with the x button style.
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("@web-add-x-button-style")));
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {
        // The base class is told only when hiding; the overlay receives both states.
        if (!visible) {
            super.showLoadingViewVisible(false);
        }
        if (AssertUtils.assertAllNotNull(loadingOverlay)) {
            loadingOverlay.setLoadingVisible(visible);
        }
    }

    private void onCloseClicked(View view) {
        close();
    }

    protected String getBonusTag() {
        // Reads the value stored by withBonusGame; getString gives null if it was never stored.
        return getArguments().getString("CasinoBonusGameFragment_TAG");
    }

    @Override
    protected LobbyListener createSessionListener() {
        return null;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "sn.casino.bonus.game";
    }

    @Override
    public String getStyleName() {
        // Picks the big-dialog style with or without a navigation bar, depending on whether a
        // delegate exists.
        if (getNavigationBarDelegate() == null) {
            return "@platform-screen-big-dialog-no-navigation-bar";
        } else {
            return "@platform-screen-big-dialog";
        }
    }

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        return CasinoBonusGameContainer.newInstance(getBonusTag());
    }

    @NonNull
    @Override
    public String getTrackingName() {
        return "sn.casino.bonus.game";
    }

    /**
     * Loads the given page URL, skips the ready confirmation, adds MiniGamesModule after the
     * inherited modules and asks for the RationalWebServices token type.
     */
    public static class CasinoBonusGameContainer extends StarsWebComponent {

        protected CasinoBonusGameContainer(@NonNull String pageUrl) {
            setPageUrl(pageUrl);
        }

        public static CasinoBonusGameContainer newInstance(@NonNull String pageUrl) {
            return new CasinoBonusGameContainer(pageUrl);
        }

        @Override
        protected boolean requiresReadyConfirmation() {
            return false;
        }

        @Override
        protected void registerModules() {
            super.registerModules();
            registerModule(new MiniGamesModule());
        }

        @Override
        public PYRWebTokenType getWebTokenType() {
            return PYRWebTokenType.PYRT_RationalWebServices;
        }
    }
}
