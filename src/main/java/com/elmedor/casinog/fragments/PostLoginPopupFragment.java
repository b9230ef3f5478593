/*
 * Shows the welcome popup after login: a greeting, the user id, the formatted balance, Deposit and
 * Not Now buttons, trust badges and, when the lobby enables it, a promo web view filled from a CRM
 * zone. onCreate closes the popup at once if no user is logged in. onCreateView binds texts,
 * applies the server style and posts a zone request sized from the measured web view;
 * onPromoLoaded then loads the returned URL. The session listener closes the popup when games
 * change unless the lobby resets on logout. onResume rebuilds a crashed web view.
 */
package com.elmedor.casinog.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.casinog.utils.WebUtils;
import com.elmedor.casinog.views.MfWebView;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfCashierManager;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfStarsCRM;
import com.elmedor.auth.MfWebBridge;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MoneyFormatter;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mf.appstate.MfAppStatePostLoginPopup;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.utils.Finishable;

import java.lang.ref.WeakReference;

import uspa.elmedor.casino.R;

public class PostLoginPopupFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Attached to the promo web view while it is shown and detached in onDestroyView.
	 */
	private final MfWebBridge webViewBinder = new MfWebBridge();
	private MfWebView webView;

	/**
	 * Callback for the zone request; an error leaves the web view unchanged. data must be a
	 * non-empty string, and a URL equal to the current one is not reloaded, so repeated responses
	 * do not restart the page.
	 */
	private void onPromoLoaded(Object source, Object data, com.elmedor.mpsrv.Error error) {
		if (error != null) {
			return;
		}

		if (AssertUtils.assertTrue(StringUtils.isNonEmptyString(data))) {
			String url = (String) data;
			if (url != null && !url.equals(webView.getUrl())) {
				webView.loadUrl(url);
			}
		}
	}

	private void loadPromo(String zone) {
		// The pixel size, converted to dp, is sent with the zone request. It runs from
		// webView.post, so width and height are measured rather than 0.
		int w = DisplayUtils.pxToDp(webView.getWidth());
		int h = DisplayUtils.pxToDp(webView.getHeight());
		MfStarsCRM.getInstance().requestZoneAt(zone, new Point(w, h), this::onPromoLoaded);
	}

	private void reloadIfCrashed(Context context) {
		// Swaps in a freshly built web view only after a crash was reported; the field then refers
		// to the new instance.
		if (webView != null && webView.getHasCrashed()) {
			webView = UiHelper.recreateWebView(webView, context, this);
		}
	}

	@Override
	protected LobbyListener createSessionListener() {
		// The weak reference keeps the listener from holding the fragment alive after it is gone.
		final WeakReference<PostLoginPopupFragment> fragmentRef = new WeakReference<>(this);

		return new LobbyListener() {
			@Override
			public void onGamesChanged() {
				if (MfLobbyService.getInstance().isResetOnLogout()) {
					return;
				}

				PostLoginPopupFragment fragment = fragmentRef.get();
				if (fragment != null) {
					NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.SYMMETRIC, null);
				}
			}
		};
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {
		// Clicks on any other view do nothing.
		switch (v.getId()) {
			case R.id.plp_btn_deposit:
				ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.deposit"));
				// falls through: the popup is closed after starting the deposit
			case R.id.plp_btn_cancel:
				NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
				break;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With no login, the popup closes straight away without animation.
		if (!MfRAMService.getInstance().isLoggedIn()) {
			NavigatorFacade.dismissWithAnimation(this, Navigator.AnimationType.NONE);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_post_login_popup, container, false);

		webView = view.findViewById(R.id.plp_promo);
		if (webView != null) {
			if (!MfLobbyService.getInstance().isPlpPromo()) {
				//PLP на нужен, скрываем
				webView.setVisibility(View.GONE);
			} else {
				webView.getSettings().setJavaScriptEnabled(true);
				webView.setWebViewClient(WebUtils.createWebViewClient(this, false, null));
				webView.setWebChromeClient(new WebChromeClient());
				// A web view crash closes the popup rather than leaving a broken promo on screen.
				webView.setWebViewCrashListener(this::closePopup);
				webViewBinder.attachView(webView);

				String plpZone = MfLobbyService.getInstance().getPlpZone();
				if (plpZone != null) {
					// Posted so the request runs after layout, when loadPromo reads a non-zero
					// size.
					webView.post(() -> loadPromo(plpZone));
				}
			}
		}

		TextView welcomeBinder = view.findViewById(R.id.plp_title);
		if (welcomeBinder != null) {
			welcomeBinder.setText(TextResources.translateText("TXTCLI_WELCOME_BACK"));
		}

		TextView usernameBinder = view.findViewById(R.id.plp_username);
		if (usernameBinder != null) {
			usernameBinder.setText(MfRAMService.getInstance().getUserIdOrLogin());
		}

		TextView balanceBinder = view.findViewById(R.id.plp_info);
		// The balance is formatted even if the text view is missing; the translated message takes
		// it as its argument.
		String amount = MoneyFormatter.formatBalance(MfCashierManager.INSTANCE.getBalanceExValue(), true).toString();
		if (balanceBinder != null) {
			balanceBinder.setText(TextResources.translateWithArg("TXTMOB_Your_balance_is_N0_Would_you_l_ELL", amount));
		}

		Button depositBtn = view.findViewById(R.id.plp_btn_deposit);
		if (depositBtn != null) {
			depositBtn.setText(TextResources.translateText("TXTCLI_Deposit"));
			depositBtn.setOnClickListener(this);
		}

		Button noDepositBtn = view.findViewById(R.id.plp_btn_cancel);
		if (noDepositBtn != null) {
			noDepositBtn.setText(TextResources.translateText("TXTCLI_Not_Now"));
			noDepositBtn.setOnClickListener(this);
		}

		View badgesFrame = view.findViewById(R.id.postLoginBadges);
		if (badgesFrame != null) {
			// INVISIBLE rather than GONE keeps the badge area's space in the layout.
			badgesFrame.setVisibility(MfLobbyService.getInstance().isTrusticonV2() ? View.VISIBLE : View.INVISIBLE);
		}

		JsonElement style = StyleManager2.getInstance().getStyle("post-login-popup-style");
		JsonObject jStyle = JsonUtils.asObject(style);
		// The server style is applied to the main layout's children after all texts are set.
		StyleBinder.applyStyleToChildren(view.findViewById(R.id.plp_main_layout), jStyle, true);
		return view;
	}

	@Override
	public void onDestroyView() {
		// Detach the bridge first, then stop and blank the page, so no promo content keeps running
		// after the view is destroyed.
		webViewBinder.attachView(null);
		if (webView != null) {
			webView.stopLoading();
			webView.loadUrl("about:blank");
		}

		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Checked on every resume, so a web view that crashed in the background is rebuilt before
		// it is seen again.
		reloadIfCrashed(getContext());
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Activity activity = getActivity();
		if (activity != null) {
			Window window = activity.getWindow();
			if (window != null) {
				// Gives the window a dark translucent background behind the popup.
				window.setBackgroundDrawableResource(android.R.drawable.screen_background_dark_transparent);
			}
		}
	}

	private void closePopup() {
		NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
	}

	public static PostLoginPopupFragment newInstance() {
		return new PostLoginPopupFragment();
	}

	@NonNull
	@Override
	public FragmentDelegate.ScreenOrientation getScreenOrientation() {
		return FragmentDelegate.ScreenOrientation.DEFAULT;
	}

	@Nullable
	@Override
	public Class<? extends Finishable> getStateToFinishOnDismiss() {
		// Dismissing the popup ends this app state.
		return MfAppStatePostLoginPopup.class;
	}

	@NonNull
	@Override
	public String getTrackingName() {
		return "sn.deposit-postlogin";
	}
}
