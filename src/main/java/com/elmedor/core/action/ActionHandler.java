/*
 * Turns JSON action payloads into Action objects and runs them, and presents fragments through
 * NavigatorFacade. createAction picks an Action subclass by the payload's uuid and falls back on a
 * registered ActionResolver. executeAction performs that action and then reports the payload's gai
 * analytics event. presentFragment works out the final presentation mode, writes payload and style
 * arguments, records the screen as pendingRequest and marks it handled. Static helpers gate
 * actions behind login, launch games or resume their tables, open resolved external URLs and show
 * account dialogs.
 */
package com.elmedor.core.action;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.fragments.GameRootFragment;
import com.elmedor.casinog.fragments.LobbyMainFragment;
import com.elmedor.casinog.fragments.dialogs.BuyInDialog;
import com.elmedor.casinog.fragments.dialogs.BuyInDialog2;
import com.elmedor.casinog.fragments.lobby.LobbyFragment2;
import com.elmedor.casinog.network.CasinoGameLauncher;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.NetworkUtils;
import com.elmedor.casinog.utils.DialogUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.UuidUtils;
import com.elmedor.auth.CrashReporter;
import com.elmedor.auth.GameType;
import com.elmedor.auth.GameTypeRegistry;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.Marker;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfScreenDesc;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.ScreenRegistry.PresentationMode;
import com.elmedor.auth.TextResources;
import com.elmedor.auth.TimedEntry;
import com.elmedor.auth.UrlResolverService;
import com.elmedor.mf.appstate.MfAppState;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mf.appstate.MfAppStateLoginPopup;
import com.elmedor.mf.appstate.MfAppStatePreLoginPopup;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.core.poker.TableManager;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.Navigator.ActionResult;
import com.elmedor.mpbba.api.Navigator.AnimationType;
import com.elmedor.mpbba.api.Navigator.DialogPriority;
import com.elmedor.mpbba.api.Navigator.OnCompletedListener;
import com.elmedor.mpbba.api.Navigator.PresentationRequest;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRWebTokenType;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ActionHandler {

	/**
	 * Set by presentFragment before presenting, and cleared 625 ms after that presentation
	 * completes, but only if no later request has replaced it.
	 */
	public static MfScreenDesc pendingRequest;
	/**
	 * Generated once, when the class is first loaded, and shared for the whole process.
	 */
	public static final String sessionId = UuidUtils.randomId();

	private static final String ACTION_GAME_UUID = "action-game-generic";
	private static final String ACTION_GENERIC_OPEN_URL = "action-generic-open-url";
	private static final String ACTION_PREFS_TOGGLE_OPTION = "prefs-action-toggle";
	private static final String ACTION_PREFS_POKER_TOGGLE_OPTION = "prefs-poker-action-toggle";
	private static final String ACTION_SN_SHOW = "action-sn-show";
	private static final String ACTION_TOGGLE_AUTOACCEPT = "action-autoaccept-button-toggle";
	private static final String ACTION_TOGGLE_FILTER = "action-toggle-filter";
	private static final String ACTION_LAUNCH_APP = "launch-app-action";
	private static final String ACTION_LOGOUT = "action-logout";
	private static final String ACTION_LOBBY_SHOW_ALL = "action-lobby-show_all";
	private static final String ACTION_TOURNAMENT_SEARCH = "action-show-search-tournaments";
	private static final String ACTION_WIZARD_DIALOG = "action-show-wizard-page";
	private static final String ACTION_WIZARD_RESULTS = "action-show-wizard-query-results";
	private static final String ACTION_LEADERBOARD_SETTINGS = "action-set-leaderboards-display";
	private static final String AUTO_CLOSE_BURGER = "autoCloseBurger";
	private static final String GAI = "gai";

	private static final String ACTION_MFN_KEY_PAYLOAD = "action-payload";

	private static final String KEY_UUID = "uuid";

	public static final ActionHandler instance = new ActionHandler();

	/**
	 * Created lazily by getLobbyFragment and kept for reuse.
	 */
	private static Fragment lobbyFragment = null;

	/**
	 * Screen ids recorded by markHandled and queried by isHandled; this class never removes an
	 * entry.
	 */
	private final Set<String> handledActions = new HashSet<>();

	/**
	 * Fallback used by createAction for any uuid that matches none of the built-in cases.
	 */
	@Nullable
	private ActionResolver actionResolver;

	private ActionHandler() {
	}

	@NonNull
	public static ActionHandler getInstance() {
		return instance;
	}

	/**
	 * Used to find an actions identified by the UUID in the action payload.
	 *
	 * @param payload
	 * 		Action payload
	 * @return Action identified by the UUID stored in the payload
	 */
	@Nullable
	private Action createAction(@NonNull JsonObject payload) {
		Action action = null;
		// A missing uuid becomes a non-null string, because a switch on a null String throws; it
		// matches no case and goes to the resolver.
		String uuid = StringUtils.nullToEmpty(JsonUtils.getString(payload, KEY_UUID));

		switch (uuid) {
		case ACTION_TOGGLE_AUTOACCEPT:
			action = new ToggleAutoAcceptAction(payload);
			break;
		case ACTION_LAUNCH_APP:
			action = new LaunchAppAction(payload);
			break;
		case ACTION_GAME_UUID:
			action = new GameGenericAction(payload);
			break;
		case ACTION_GENERIC_OPEN_URL:
			action = new OpenUrlAction(payload);
			break;
		case ACTION_LOGOUT:
			action = new LogoutAction();
			break;
		case ACTION_TOGGLE_FILTER:
			action = new FilterToggleAction(payload);
			break;
		case ACTION_LOBBY_SHOW_ALL:
			action = new LobbyShowAllAction(payload);
			break;
		case ACTION_SN_SHOW:
			action = new ScreenActionHandler(payload);
			break;
		case ACTION_TOURNAMENT_SEARCH:
			action = new SearchMttAction(payload);
			break;
		case ACTION_WIZARD_DIALOG:
			action = new WizardDialogAction(payload);
			break;
		case ACTION_WIZARD_RESULTS:
			action = new WizardResultsAction(payload);
			break;
		case ACTION_PREFS_TOGGLE_OPTION:
			action = new PrefsToggleAction(payload);
			break;
		case ACTION_PREFS_POKER_TOGGLE_OPTION:
			action = new PokerPrefsToggleAction(payload);
			break;
		case ACTION_LEADERBOARD_SETTINGS:
			action = new LeaderboardParticipationAction(payload);
			break;
		default:
			// Returns null when no resolver is set or the resolver does not recognise the payload.
			ActionResolver actionResolver = getActionResolver();
			if (actionResolver != null) {
				action = actionResolver.resolve(payload);
			}
		}

		return action;
	}

	/**
	 * Creates the action described by the payload, performs it and reports the payload's analytics event, if any.
	 *
	 * @param callerFragment
	 * 		The fragment that initiated this action. May be null.
	 * @param payload
	 * 		The action payload.
	 */
	public void executeAction(@Nullable Fragment callerFragment, @NonNull JsonObject payload) {

		Action action = createAction(payload);
		// A null action trips the assertion and nothing is performed, but the gai event below is
		// still evaluated.
		if (AssertUtils.assertAllNotNull(action) && action != null) {
			action.perform(callerFragment);
		}

		boolean isGaiAction = payload.has(GAI);
		if (isGaiAction) {
			JsonObject gaiNode = JsonUtils.getObject(payload, GAI);
			String category = JsonUtils.getString(gaiNode, "category");
			String actionName = JsonUtils.getString(gaiNode, "action");
			// Category and action are both required; without either, no event is sent at all.
			if (TextUtils.isEmpty(category) || TextUtils.isEmpty(actionName)) {
				return;
			}
			String label = JsonUtils.getString(gaiNode, "label");
			// Event value defaults to 0; only a checked FilterToggleAction raises it to 1.
			long id = 0L;
			// A filter toggle reports its checked state as the event value; a screen action falls back to
			// its screen id when no label is given.
			if (action instanceof FilterToggleAction) {
				boolean isChecked = ((FilterToggleAction)action).isChecked();
				if (isChecked) {
					id = 1L;
				}
			} else if (TextUtils.isEmpty(label) && (action instanceof ScreenActionHandler)) {
				ScreenActionHandler actionHandler = (ScreenActionHandler)action;
				label = actionHandler.screenRecord.getScreenId();
			}

			// Sends only when a label exists, e.g. a checked filter toggle with label "x" reports
			// (category, action, "x", 1); a screen action with no label reports its screen id.
			if (!TextUtils.isEmpty(label) && category != null && actionName != null) {
				GaiAnalytics.reportEvent(category, actionName, label, id);
			}
		}
	}

	public void runAction(@NonNull Fragment caller, @NonNull String actionUuid) {
		// Wraps the uuid in a pushed-action payload, so it goes through the same createAction
		// dispatch as any JSON payload.
		executeAction(caller, ScreenActionHandler.createPushedAction(actionUuid));
	}

	/**
	 * Runs the action without a calling fragment.
	 *
	 * @param actionUuid
	 * 		The action to run
	 */
	public void runActionWithoutFragment(@NonNull String actionUuid) {
		executeAction(null, ScreenActionHandler.createPushedAction(actionUuid));
	}

	/**
	 * Requests user login and then performs the action.
	 *
	 * @param payload
	 * 		The action to perform after login.
	 * @param caller
	 * 		Optional calling fragment.
	 */
	static void requireLogin(@NonNull Action payload, @Nullable Fragment caller) {
		// Never dismisses the caller before login.
		requestLogin(payload, caller, false);
	}

	/**
	 * Requests login from the user and performs the action once the login completes.
	 *
	 * @param action
	 * 		The action to execute after the login dialog (if any).
	 * @param caller
	 * 		Optional calling fragment.
	 * @param dismiss
	 * 		Whether the calling fragment is dismissed before the login starts.
	 */
	static void requestLogin(@NonNull Action action, @Nullable Fragment caller, boolean dismiss) {
        /*
            Request login, then execute the action.
            The action is not executed if the user doesn't log in.
        */
		MfAppState.OnLoginListener loginListener = new MfAppState.OnLoginListener() {
			@Override
			public void onCompleted() {
				// The action is skipped if the login finishes while a migration is active.
				boolean forceLogout = MfRAMService.getInstance().isMigrationActive();
				if (!forceLogout)
					action.perform(caller);
			}

			@Override
			public void onCancelled() {
			}
		};

		// If a login or pre-login popup is already the current state, the listener is attached to
		// it instead of starting a second login.
		if (MfAppStateContext.acquire().getCurrentState() instanceof MfAppStateLoginPopup) {
			MfAppStateContext.acquire().notifyLoginListener(loginListener);

		} else if (MfAppStateContext.acquire().getCurrentState() instanceof MfAppStatePreLoginPopup) {
			MfAppStateContext.acquire().notifyLoginListener(loginListener);

		} else {
			// The caller is dismissed only on this path, where a new login is started.
			if (dismiss && caller != null) {
				NavigatorFacade.dismissFragment(caller, AnimationType.SYMMETRIC, null);
			}
			MfAppStateContext.acquire().login(true, loginListener);
		}
	}

	static void closeBurgerMenuIfRequested(JsonObject payload) {
		// The autoCloseBurger flag defaults to false, so the drawer stays open unless the payload
		// asks to close it.
		if (JsonUtils.getBoolean(payload, AUTO_CLOSE_BURGER, false)) {
			GameRootFragment rootFragment = GameRootFragment.getInstance();
			if (rootFragment != null) {
				rootFragment.closeDrawerThen(null);
			}
		}
	}

	/**
	 * Launches the game described by the payload. A dismissible caller is dismissed first; otherwise an
	 * already open table of the game is shown instead of launching it again.
	 */
	static void launchGame(@NonNull JsonObject payload, @NonNull MfScreenDesc screenRecord, @Nullable Fragment caller) {
		if (AssertUtils.assertAllNotNull(payload, screenRecord)) {
			// Missing group and variant types default to 0; if GameTypeRegistry finds no game,
			// nothing happens.
			long gameGroupType = JsonUtils.getLong(payload, "game_g_type", 0L);
			long gameVariantType = JsonUtils.getLong(payload, "game_v_type", 0L);
			String gameContext = JsonUtils.getString(payload, "game_context");
			GameType gameType = GameTypeRegistry.findGame(gameGroupType, gameVariantType);
			if (gameType != null) {
				String gameId = gameType.getTtName();
				if (AssertUtils.assertTrue(StringUtils.isNonEmptyString(gameId))) {
					// Entries without a game_context are tagged "internal.deep-link".
					TimedEntry entry = new TimedEntry(gameType, gameContext == null ? "internal.deep-link" : gameContext);
					entry.setTimestamp(System.currentTimeMillis());
					// A caller that is one of the navigator's screens is dismissed first; the game
					// is launched only if that dismissal reports SUCCESS.
					if (caller != null && NavigatorFacade.isTagInScreens(caller.getTag())) {
						NavigatorFacade.dismissFragment(caller, AnimationType.SYMMETRIC,
							result -> onGameLaunchDismissed(entry, result));
					} else {
						int tableIndex = TableManager.indexOfTable(gameId, 2);
						// A negative index means no open table for this game, so it is launched;
						// otherwise the existing table is selected and shown.
						if (tableIndex < 0) {
							CasinoGameLauncher.resumePending(entry);
						} else {
							TableManager.selectTable(tableIndex);
							TableManager.notifyTablesShown();
						}
					}
				}
			}
		}
	}

	private static void onGameLaunchDismissed(TimedEntry entry, ActionResult result) {
		if (ActionResult.SUCCESS == result) {
			CasinoGameLauncher.resumePending(entry);
		}
	}

	/**
	 * Resolves the final mode from presentationMode, the device and the parent. Returns what
	 * NavigatorFacade.present returns; returns null for overlays, for a mode that needs a missing parent, and
	 * when routing is not allowed.
	 */
	@Nullable
	public static String presentFragment(
		@NonNull Fragment fragment,
		@NonNull MfScreenDesc screenRecord,
		@NonNull PresentationMode presentationMode,
		@Nullable Fragment parent,
		@Nullable JsonObject payload,
		@Nullable AnimationType requestedAnimation,
		@Nullable Object callback,
		@Nullable DialogPriority priority) {

		AnimationType animation;

		// The payload is stored in the fragment's arguments even when routing is refused below.
		if (payload != null) {
			storeActionPayload(fragment, payload);
		}

		if (AssertUtils.assertAllNotNull(fragment) && screenRecord.isRoutingAllowed()) {
			// Set before anything is presented, so navigation callbacks that run during the
			// presentation can see which screen is being opened.
			ActionHandler.pendingRequest = screenRecord;

			OnCompletedListener action = result -> onPresentationCompleted(screenRecord, result);

			if (requestedAnimation != null) {
				animation = requestedAnimation;
			} else {
				animation = AnimationType.FADE_IN_OUT;
			}

			getInstance().markHandled(screenRecord.getScreenId());

			// ADAPT resolves by device: DIALOG on a tablet, MODAL otherwise.
			if (presentationMode == PresentationMode.ADAPT) {
				if (DisplayUtils.isTablet())
					presentationMode = PresentationMode.DIALOG;
				else
					presentationMode = PresentationMode.MODAL;
			}

			// A parent may force its children to be presented as dialogs.
			boolean forceDialog = parent != null &&
				parent instanceof FragmentDelegate &&
				((FragmentDelegate)parent).forceDialogPresentationOfChildren();
			// A forcing parent turns PUSHED into MODAL, and the MODAL case below then turns it
			// into DIALOG.
			if (forceDialog && (presentationMode == PresentationMode.PUSHED)) {
				presentationMode = PresentationMode.MODAL;
			}

			// Pushed fragments should always have a parent. If there is no parent, use the MODAL mode.
			if (presentationMode == PresentationMode.PUSHED && parent == null) {
				presentationMode = PresentationMode.MODAL;
			}

			if (fragment instanceof Marker) {
				Bundle arguments = fragment.getArguments();
				if (arguments == null) {
					arguments = new Bundle();
				}

				// An explicit payload style wins; otherwise WIDE_DIALOG and DIALOG get a default
				// suffix, and any other mode keeps an empty one.
				String randomSuffix = StringUtils.nullToEmpty(JsonUtils.getString(payload, "style"));
				if (!StringUtils.isNonEmptyString(randomSuffix)) {
					switch (presentationMode) {
					case WIDE_DIALOG:
						randomSuffix = "@wide-screen-dialog";
						break;
					case DIALOG:
						randomSuffix = "@platform-screen-big-dialog";
						break;
					case PUSHED:
						break;
					}
				}
				// Normalises the prefix, e.g. style "compact" is stored as "@compact", while
				// "@compact" is stored unchanged.
				if (StringUtils.isNonEmptyString(randomSuffix) && !randomSuffix.startsWith("@")) {
					randomSuffix = "@" + randomSuffix;
				}

				// Stores the resolved mode's value, not the mode the caller asked for.
				arguments.putString(ScreenRegistry.randomKey, presentationMode.value);
				arguments.putString(ScreenRegistry.randomSuffix, StringUtils.nullToEmpty(randomSuffix));

				fragment.setArguments(arguments);
			}

			ScreenType mode = null;
			switch (presentationMode) {
			// Handles PUSHED and every mode not listed below; without a parent it only logs, mode
			// stays null, and the method returns null.
			default:
				if (parent == null) {
					CrashReporter.logException(new IllegalArgumentException(
						"Unable to open fragment " + screenRecord.getScreenId() + " as secondary because it's " +
							"parent fragment is null."));
					break;
				}
				mode = ScreenType.SECONDARY;
				if (requestedAnimation != null) {
					animation = requestedAnimation;
				} else {
					// Secondary screens use DEFAULT rather than the FADE_IN_OUT chosen above when
					// no animation was requested.
					animation = AnimationType.DEFAULT;
				}
				break;
			case MODAL:
				mode = ScreenType.MODAL;
				if (forceDialog)
					mode = ScreenType.DIALOG;
				break;
			case WIDE_DIALOG:
			case DIALOG:
				mode = ScreenType.DIALOG;
				if (priority == null)
					priority = DialogPriority.REGULAR;
				break;
			case OVERLAY:
				// Overlays are presented directly and leave mode null, so the method returns null
				// for them.
				NavigatorFacade.presentOverlay(fragment, animation, action);
				break;
			}

			if (mode != null) {
				PresentationRequest request = new PresentationRequest(
					mode, fragment, animation, action, null, callback);
				// The parent is set on every request, so for MODAL and DIALOG it may be null.
				request.setParentFragment(parent);
				if (priority != null) {
					request.setPriority(priority);
				}

				return NavigatorFacade.present(request);
			}
		} else {
			AssertUtils.assertTrue(false);
		}

		return null;
	}

	@Nullable
	public ActionResolver getActionResolver() {
		return actionResolver;
	}

	public void setActionResolver(@NonNull ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	private static void onPresentationCompleted(MfScreenDesc completedRequest, ActionResult result) {
		// Clear the pending request with a delay, so that navigation events arriving meanwhile still see it.
		App.mainHandler.postDelayed(() -> {
			if (pendingRequest == completedRequest) {
				clearPendingRequest();
			}
		}, 625L);
	}

	private static void clearPendingRequest() {
		pendingRequest = null;
	}

	public void markHandled(@NonNull String actionUuid) {
		// Empty ids trip the assertion and are not stored.
		if (AssertUtils.assertTrue(StringUtils.isNonEmptyString(actionUuid))) {
			handledActions.add(actionUuid);
		}
	}

	public boolean isHandled(@NonNull String actionUuid) {
		// Empty ids always report false.
		return StringUtils.isNonEmptyString(actionUuid) && handledActions.contains(actionUuid);
	}

	private static void storeActionPayload(@NonNull Fragment fragment, @NonNull JsonObject payload) {
		// Adds the payload to any existing arguments instead of replacing them, stored as a JSON
		// string under action-payload.
		Bundle arguments = fragment.getArguments();
		if (arguments == null) {
			arguments = new Bundle();
		}
		arguments.putString(ActionHandler.ACTION_MFN_KEY_PAYLOAD, JsonUtils.toJsonString(payload));
		fragment.setArguments(arguments);
	}

	// Public presenter methods

	@Nullable
	public static String presentRequest(
		@NonNull Fragment fragment,
		@NonNull MfScreenDesc screenRecord,
		@NonNull PresentationMode presentationMode,
		@Nullable Fragment parent,
		@Nullable JsonObject payload) {

		// No requested animation, callback or priority, so presentFragment applies its own
		// defaults.
		return presentFragment(fragment, screenRecord, presentationMode, parent, payload, null, null, null);
	}

	@SuppressLint("unused")
	@Nullable
	public static String presentWithAnimation(
		@NonNull Fragment fragment,
		@NonNull MfScreenDesc screenRecord,
		@NonNull PresentationMode presentationMode,
		@Nullable Fragment parent,
		@Nullable JsonObject payload,
		@Nullable AnimationType animation) {

		return presentFragment(fragment, screenRecord, presentationMode, parent, payload, animation, null, null);
	}

	public static void presentModal(
		@NonNull Fragment fragment,
		@NonNull MfScreenDesc screenRecord,
		@Nullable Fragment parent,
		@Nullable JsonObject payload) {

		presentRequest(fragment, screenRecord, PresentationMode.MODAL, parent, payload);
	}

	public static void presentModalWithObject(
		@NonNull Fragment fragment,
		@NonNull MfScreenDesc screenRecord,
		@Nullable Fragment parent,
		@Nullable JsonObject payload,
		@Nullable Object callObject) {

		// Same as presentModal but passes callObject on to the PresentationRequest.
		presentFragment(fragment, screenRecord, PresentationMode.MODAL, parent, payload, null, callObject, null);
	}

	public static void presentDialog(
		@NonNull Fragment fragment,
		@NonNull MfScreenDesc screenRecord,
		@Nullable JsonObject payload) {

		// Presented without a parent.
		presentRequest(fragment, screenRecord, PresentationMode.DIALOG, null, payload);
	}

	@Nullable
	public static String presentDialogOrPushed(
		@NonNull Fragment fragment,
		@NonNull MfScreenDesc screenRecord,
		boolean presentAsADialog,
		@Nullable Fragment parent,
		@Nullable JsonObject payload) {

		// false gives PUSHED, which presentFragment turns into MODAL when parent is null.
		PresentationMode presentationMode = presentAsADialog ? PresentationMode.DIALOG : PresentationMode.PUSHED;

		return presentRequest(fragment, screenRecord, presentationMode, parent, payload);
	}

	static void fetchWebTokenAndOpen(MfScreenDesc screenRecord, @Nullable Fragment fragment) {
		// Resolves the screen's redirector tag with token type PYRT_None; a missing tag trips the
		// assertion and nothing is resolved.
		PYRWebTokenType type = PYRWebTokenType.PYRT_None;
		if (AssertUtils.assertAllNotNull(type, screenRecord) && AssertUtils.assertNotNull(screenRecord.getRedirectorTag())) {
			UrlResolverService.getInstance().resolve(
				screenRecord.getRedirectorTag(), type, (tag, url, error) -> onWebTokenReceived(screenRecord, fragment, tag, url, error));
		}
	}

	static void launchWithWebToken(@NonNull MfScreenDesc screenRecord, @Nullable Fragment fragment) {
		PYRWebTokenType type = PYRWebTokenType.PYRT_None;
		if (AssertUtils.assertAllNotNull(type, screenRecord) && AssertUtils.assertNotNull(screenRecord.getRedirectorTag())) {
			UrlResolverService.getInstance().resolve(
				screenRecord.getRedirectorTag(), type, (tag, url, error) -> onExternalUrlReceived(screenRecord, fragment, tag, url, error));
		}

		// The screen is reported as soon as resolution starts, whatever its result; a screen
		// without a path reports "sn.gai.dontsend" instead of its id.
		GaiAnalytics.reportScreen(
			isNull(screenRecord.getScreenPath())
				? "sn.gai.dontsend"
				: screenRecord.getScreenId());
	}

	public static void showRealMoneyWarning(@Nullable Runnable onDismiss) {
		String text = TextResources.translateText("TXTCLI_We_are_sorry_but_playing_Real__ELL");
		DialogUtils.showMessageWithAction(text, null, true, onDismiss);
	}

	/**
	 * Returns true only if a message was shown; the text depends on Vegas branding and, otherwise,
	 * on the active license.
	 */
	public static boolean showAccountRestriction() {
		List<String> keys = new LinkedList<>();
		List<String> values = new LinkedList<>();

		boolean vegasBrandingActive = MfRAMService.getInstance().isVegasBrandingActive();
		if (!vegasBrandingActive) {
			BrandLicense license = BrandLicense.getActiveLicense();
			switch (license.getLicense()) {
			case PYRL_PT:
				keys.add("TXTCLI_Please_note_that_your_account__ELL");
				keys.add("TXTCLI_You_are_only_able_to_access_yo_ELL");
				break;

			case PYRL_ES:
				keys.add("TXTACL_Your_account_privileges_have_b_ELL_1");
				keys.add("TXTACL_You_can_still_make_withdrawals_ELL");
				keys.add("TXTACL_For_more_informationX_please_v_ELL");
				break;

			default:
				// The default license adds a message that is already translated, with the app name
				// filled in, straight to values; the other branches add keys that are translated
				// below.
				values.add(TextResources.translateWithArg(
					"TXTCLI_Unfortunately_you_are_not_perm_ELL", App.getApp().getAppName()));
				break;
			}
		} else {
			keys.add("TXTCLI_We_cannot_proceed_with_your_re_ELL_2");
			keys.add("TXTCLI_Your_playing_privileges_have_b_ELL_3");
			keys.add("TXTCLI_If_you_have_any_questionsX_ple_ELL_16");
		}

		for (String key : keys) {
			String text = TextResources.translateText(key);
			values.add(text);
		}

		// Paragraphs are joined with HTML breaks; an empty result shows no dialog and returns
		// false.
		String text = TextUtils.join("<br><br>", values);
		if (StringUtils.isNonEmptyString(text)) {
			DialogUtils.showMessage(text, null, true);
			return true;
		}
		return false;
	}

	/**
	 * Shows the two translated paragraphs separated by a blank line, then runs onDismiss through
	 * the dialog's action.
	 */
	public static void showPlayingNoteDialog(@Nullable Runnable onDismiss) {
		String[] keys = {
			"TXTCLI_Please_note_that_your_account__ELL",
			"TXTCLI_You_are_only_able_to_access_yo_ELL"
		};
		String[] values = new String[keys.length];

		for (int i = 0; i < keys.length; i++) {
			String key = keys[i];
			String value = TextResources.translateText(key);
			values[i] = value;
		}
		String text = TextUtils.join("\n\n", values);

		DialogUtils.showMessageWithAction(text, null, true, onDismiss);
	}

	/**
	 * Same pattern as showPlayingNoteDialog, but with the notes shown before real-money play.
	 */
	public static void showBeforePlayingDialog(@Nullable Runnable onDismiss) {
		String[] keys = {
			"TXTCLI_Before_playing_for_real_moneyX_ELL",
			"TXTCLI_After_your_personal_details_ar_ELL"
		};
		String[] values = new String[keys.length];

		for (int i = 0; i < keys.length; i++) {
			String key = keys[i];
			String value = TextResources.translateText(key);
			values[i] = value;
		}
		String text = TextUtils.join("\n\n", values);

		DialogUtils.showMessageWithAction(text, null, true, onDismiss);
	}

	private static void onWebTokenReceived(MfScreenDesc screenRecord, Fragment fragment, Object tag, Object url, com.elmedor.mpsrv.Error error) {
		if ((error == null) && (url instanceof String)) {
			MfRAMService ram = MfRAMService.getInstance();

			String buildVersion = "3.67.20";
			String urlSpec = (String)url;
			// Replaces any existing cVer value, then appends server time, server version, product
			// name and last login IP as new query parameters.
			urlSpec = NetworkUtils.replaceQueryParam(urlSpec, "cVer", buildVersion);
			Uri baseUri = UrlUtils.safeParseUri("MfActionFactory", urlSpec);
			Uri.Builder builder = baseUri.buildUpon()
				.appendQueryParameter("time", ram.getServerTimeText())
				.appendQueryParameter("sVer", Configuration.getServerVersion())
				.appendQueryParameter("product", App.getApp().getAppName())
				.appendQueryParameter("ip", ram.getLastLoginIp());
			baseUri = builder.build();
			urlSpec = baseUri.toString();

			openExternalUrl(screenRecord, urlSpec);

		} else {
			DialogUtils.showMessage(error.getErrStr(), fragment, true);
		}
	}

	private static void onExternalUrlReceived(MfScreenDesc screenRecord, Fragment fragment, Object tag, Object url, com.elmedor.mpsrv.Error error) {
		if ((error == null) && (url != null)) {
			String urlSpec = (String)url;
			openExternalUrl(screenRecord, urlSpec);
		} else {
			DialogUtils.showMessage(error.getErrStr(), fragment, true);
		}
	}

	public static void openExternalUrl(@NonNull MfScreenDesc screenRecord, @NonNull String urlSpec) {
		// The screen is marked handled before the URL is opened.
		getInstance().markHandled(screenRecord.getScreenId());

		App.getApp().openExternalUrl(urlSpec);
	}

	/**
	 * Synchronized so that concurrent callers share one lazily created LobbyFragment2.
	 */
	public static synchronized Fragment getLobbyFragment() {
		if (lobbyFragment == null) {
			lobbyFragment = new LobbyFragment2();
		}

		return lobbyFragment;
	}

	/**
	 * Shows the buy-in dialog for the trigger, unless the user is AML suspended or the dialog is already shown.
	 *
	 * @param triggerUuid
	 * 		UUID of the object to trigger
	 * @param parentFragment
	 * 		Fragment to attach the dialog to
	 */
	static void showLobbyDialog(String triggerUuid, @Nullable Fragment parentFragment) {
		MfRAMService ram = MfRAMService.getInstance();
		boolean userAmlSuspended = ram.isUserAmlSuspended();

		// Skipped when the user is AML suspended or a BuyInDialog is already the current fragment,
		// so two buy-in dialogs are not stacked.
		if (!userAmlSuspended && !(NavigatorFacade.getCurrentFragment() instanceof BuyInDialog)) {
			boolean isFragmentVisible = GameRootFragment.isMfFragmentVisible();
			BuyInDialog buyInDialog = BuyInDialog.newInstance(isFragmentVisible, triggerUuid);
			NavigatorFacade.presentDialogOnTop(buyInDialog, parentFragment, AnimationType.NONE, null);
		}
	}

	static void showDefaultDialog() {
		BuyInDialog2 buyInDialog2 = BuyInDialog2.newInstance();
		// Presented as an overlay with no animation, without checking whether one is already
		// shown.
		NavigatorFacade.presentOverlayAnimated(buyInDialog2, AnimationType.NONE, false, null);
	}

	static void openScreenByName(String triggerUuid) {
		App app = App.getApp();
		// Dismisses the current fragment, then selects the lobby tab; anything other than the
		// lobby that is still on top is then dismissed as a cascade.
		app.dismissCurrentFragment();

		LobbyMainFragment lobbyMainFragment = LobbyMainFragment.getInstance();
		lobbyMainFragment.selectTabById(triggerUuid);

		Fragment currentFragment = NavigatorFacade.getCurrentFragment();
		if (nonNull(currentFragment) && (currentFragment != lobbyMainFragment)) {
			NavigatorFacade.dismissCascade(currentFragment);
		}
	}
}
