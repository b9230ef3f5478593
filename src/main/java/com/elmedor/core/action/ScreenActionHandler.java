package com.elmedor.core.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfScreenDesc;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.ScreenRegistry.PresentationMode;
import com.elmedor.mpsrv.Authentication;

/**
 * The "action-sn-show" action: shows the screen that the payload names under "d" (an "sn.*"
 * screen name) in the payload's "mode". The static helpers build such payloads.
 */
public class ScreenActionHandler extends Action {

	static final String ACTION_SN_SHOW = "action-sn-show";
	/**
	 * Routing option of screens that need a logged-in user.
	 */
	private static final int ROUTE_LOGIN = 1;

	@NonNull
	public final MfScreenDesc screenRecord;
	@NonNull
	private final JsonObject payload;

	public ScreenActionHandler(@NonNull JsonObject payload) {
		this.payload = payload;
		String screenId = StringUtils.nullToEmpty(JsonUtils.getString(payload, "d"));
		MfScreenDesc screen = ScreenRegistry.getInstance().getScreen(screenId);
		// A name that the registry does not know still opens, with no routing requirement.
		this.screenRecord = screen != null ? screen : new MfScreenDesc(screenId, 0, -1);
	}

	@Override
	protected void perform(Fragment caller) {
		// A screen that needs a login, or a payload asking for one, opens once the user has logged in.
		boolean needsLogin = screenRecord.hasRoutingOption(ROUTE_LOGIN) || JsonUtils.getBoolean(payload, "login", false);
		if (needsLogin && !Authentication.isLoggedIn()) {
			ActionHandler.requireLogin(this, caller);
			return;
		}
		ActionHandler.closeBurgerMenuIfRequested(payload);
		ActionFactory.showScreen(screenRecord, getPresentationMode(), caller, payload);
	}

	/**
	 * The payload's "mode", or PUSHED when it has none.
	 */
	@NonNull
	PresentationMode getPresentationMode() {
		String mode = JsonUtils.getString(payload, "mode");
		return StringUtils.isNonEmptyString(mode) ? PresentationMode.fromString(mode) : PresentationMode.PUSHED;
	}

	// Payload builders

	@NonNull
	public static JsonObject createAction(@NonNull String screenId) {
		JsonObject action = new JsonObject();
		action.addProperty("uuid", ACTION_SN_SHOW);
		action.addProperty("d", screenId);
		return action;
	}

	@NonNull
	public static JsonObject createAction(@NonNull String screenId, @Nullable PresentationMode mode) {
		JsonObject action = createAction(screenId);
		if (mode != null) {
			action.addProperty("mode", mode.value);
		}
		return action;
	}

	@NonNull
	public static JsonObject createPushedAction(@NonNull String screenId) {
		return createAction(screenId, PresentationMode.PUSHED);
	}

	/**
	 * The params travel as "params", which the screen reads from its "action-payload" argument.
	 */
	@NonNull
	public static JsonObject createActionWithParams(@NonNull String screenId, @Nullable String params, @Nullable PresentationMode mode) {
		JsonObject action = createAction(screenId, mode);
		if (params != null) {
			action.addProperty("params", params);
		}
		return action;
	}

	@NonNull
	public static JsonObject createActionWithElement(@NonNull String screenId, @Nullable JsonElement params, @Nullable PresentationMode mode) {
		JsonObject action = createAction(screenId, mode);
		if (params != null) {
			action.add("params", params);
		}
		return action;
	}

	public static void setStyle(@NonNull JsonObject action, @Nullable String style) {
		action.addProperty("style", style);
	}

	public static void setLoginFlag(@NonNull JsonObject action, boolean login) {
		action.addProperty("login", login);
	}

	public static void setTargetProperty(@NonNull JsonObject action, @Nullable String target) {
		action.addProperty("target", target);
	}
}
