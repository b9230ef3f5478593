/*
 * Shows the post-registration popup: a congratulation built from the user's id or login, an
 * optional marketing opt-in switch, an optional web zone and two buttons. onCreateView wires every
 * view. The web zone is requested only after its frame is laid out, and the returned URL is
 * handled in onLoadUrlResult. When no login is known yet, the message is held in pendingTextUpdate
 * until its onFinish runs, and onDestroyView unregisters that listener. The popup dismisses itself
 * on either button, on a web view crash, or when games change while the lobby is not resetting on
 * logout.
 */
package com.elmedor.casinog.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.WebUtils;
import com.elmedor.casinog.views.MfWebView;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfStarsCRM;
import com.elmedor.auth.MfWebBridge;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mf.appstate.MfAppStateAccountCreatedPopup;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.utils.Finishable;
import com.elmedor.mpsrv.Error;
import com.elmedor.mpsrv.PYRUserPrivileges;
import com.elmedor.mpsrv.UserInfo;

import uspa.elmedor.casino.R;

public class AccountCreatedFragment extends BaseFragment implements View.OnClickListener{

	/**
	 * Bridge attached to the web view just before a zone URL is loaded into it.
	 */
	private final MfWebBridge webLoader = new MfWebBridge();
	/**
	 * Deferred message listener, set only while the congratulation text is waiting and cleared in
	 * onDestroyView.
	 */
	private LobbyListener pendingTextUpdate;

	/**
	 * Runs from a post on the frame so its width and height are already measured; before layout
	 * both would be zero. Both sizes are converted from pixels to dp before being sent with the
	 * WELCOMESCREEN zone request.
	 */
	private void loadWebViewWhenLaidOut(FrameLayout layout, MfWebView view) {
		int width = DisplayUtils.pxToDp(layout.getWidth());
		int height = DisplayUtils.pxToDp(layout.getHeight());
		MfStarsCRM.getInstance().requestZone("WELCOMESCREEN", false, new Point(width, height),
				(ignoredFragment, loadURL, error) -> onLoadUrlResult(view, ignoredFragment, loadURL, error));
	}

	private void onLoadUrlResult(MfWebView view, @SuppressWarnings("unused") Object ignoredFragment, Object param,
								 Error error) {
		// Stops on an error or when the result is not a non-empty string.
		if (error != null || !AssertUtils.assertTrue(StringUtils.isNonEmptyString(param))) {
			return;
		}
		String url = (String) param;
		// Skips a URL the view already shows, so a repeated callback does not reload the page.
		if (url == null || url.equals(view.getUrl())) {
			return;
		}
		webLoader.attachView(view);
		view.loadUrl(url);
	}

	/**
	 * Joins the translated congratulation, filled in with the user's id or login, and the body
	 * text, with one space between them.
	 */
	private void showCongratsText(@NonNull TextView messageView, String textToShow) {
		messageView.setText(String.format("%s %s",
			TextResources.translateWithArg("TXTCLI_Congratulations_N0X", MfRAMService.getInstance().getUserIdOrLogin()),
			textToShow));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// With no break, a deposit tap also runs the dismiss below, so the deposit action is
			// pushed and the popup closes.
			case R.id.account_created_positive_btn:
				ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.deposit"));
			case R.id.account_created_negative_btn:
				NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
				break;
		}
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public View onCreateView(@NonNull LayoutInflater inflater, @SuppressWarnings("NullableProblems") @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		@SuppressWarnings("UnnecessaryLocalVariable") View view = inflater.inflate(R.layout.fragment_account_created, container, false);

		SwitchCompat marketingSwitch = view.findViewById(R.id.account_created_marketing_text);
		UserInfo user = MfRAMService.getInstance().getLoggedInUser();
		// The opt-in switch appears only for a logged-in user holding the NoMailList privilege;
		// with no user it stays hidden.
		boolean hasNoMailbox = user != null && user.hasUserPrivileges(PYRUserPrivileges.PYRPRV_NoMailList);
		if (marketingSwitch != null) {
			marketingSwitch.setVisibility(hasNoMailbox ? View.VISIBLE : View.GONE);
			if (hasNoMailbox) {
				marketingSwitch.setText(TextResources.translateText("TXTMOB_IXd_like_to_receive_details_of_ELL"));
				marketingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onMarketingToggled(buttonView, isChecked));
			}
		}

		final TextView messageView = view.findViewById(R.id.account_created_message);
		String textToShow = TextResources.translateText("TXTMOB_You_have_successfully_created__ELL");
		// With an empty login or a missing message view, the text is set later in the listener's
		// onFinish; if the view is missing, it then stays unset.
		if (MfRAMService.getInstance().getUserIdOrLogin().isEmpty() || messageView == null) {
			pendingTextUpdate = new LobbyListener() {
				@Override
				public void onFinish() {
					if (messageView != null) {
						showCongratsText(messageView, textToShow);
					}
				}
			};
		} else {
			showCongratsText(messageView, textToShow);
		}

		StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("account-created-style")));
		MfWebView webView = view.findViewById(R.id.account_created_webview);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(WebUtils.createWebViewClient(this, false, null));
		// A crashed web view closes the popup rather than leaving an empty frame.
		webView.setWebViewCrashListener(() -> dismissOnWebViewCrash());
		boolean showWebView = MfRAMService.isCreateAccountCongratsVisible();
		webView.setVisibility(showWebView ? View.VISIBLE : View.GONE);
		if (showWebView) {
			FrameLayout webViewLayout = view.findViewById(R.id.account_created_webview_layout);
			// Deferred to a later pass so the frame has a measured size by the time the zone is
			// requested.
			webViewLayout.post(() -> loadWebViewWhenLaidOut(webViewLayout, webView));
		}

		Button depositButton = view.findViewById(R.id.account_created_positive_btn);
		if (depositButton != null) {
			depositButton.setOnClickListener(this);
			depositButton.setText(TextResources.translateText("TXTCLI_Make_a_Deposit"));
		}

		TextView exploreButton = view.findViewById(R.id.account_created_negative_btn);
		if (exploreButton != null) {
			exploreButton.setText(TextResources.translateText("TXTCLI_Explore_ElmeDor"));
			exploreButton.setOnClickListener(this);
		}
		View badges = view.findViewById(R.id.accountCreatedBadges);
		if (badges != null) {
			// INVISIBLE rather than GONE keeps the badge space in the layout, so nearby views do
			// not shift.
			badges.setVisibility(MfLobbyService.getInstance().isTrusticonV2() ? View.VISIBLE : View.INVISIBLE);
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		if (pendingTextUpdate != null) {
			// Unregistered before the view goes, so onFinish cannot write into a destroyed text
			// view.
			pendingTextUpdate.unregister();
			pendingTextUpdate = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Activity activity = getActivity();
		if (activity != null) {
			Window window = activity.getWindow();
			if (window != null) {
				// Clears the host window background so the popup's transparent areas show what
				// lies beneath.
				window.setBackgroundDrawableResource(android.R.color.transparent);
			}
		}
	}

	private static void onMarketingToggled(@SuppressWarnings("unused") CompoundButton buttonView, boolean isChecked) {
		MfRAMService.getInstance().setMarketingOptIn(isChecked);
	}

	private void dismissOnWebViewCrash() {
		NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
	}

	public static AccountCreatedFragment newInstance() {
		return new AccountCreatedFragment();
	}

	@Nullable
	@Override
	protected LobbyListener createSessionListener() {
		return new LobbyListener() {
			@Override
			public void onGamesChanged() {
				// Any change to the games list closes the popup, except while the lobby is
				// resetting on logout.
				if (!MfLobbyService.getInstance().isResetOnLogout()) {
					NavigatorFacade.dismissFragment(AccountCreatedFragment.this, Navigator.AnimationType.SYMMETRIC, null);
				}
			}
		};
	}

	@Nullable
	@Override
	public Class<? extends Finishable> getStateToFinishOnDismiss() {
		// Dismissing the popup also finishes this app state.
		return MfAppStateAccountCreatedPopup.class;
	}

	@NonNull
	@Override
	public String getTrackingName() {
		return "sn.native.account.created";
	}

	@Override
	public boolean shouldClose() {return true;}
}
