/*
 * Drives one WebRamFragment2 screen that can show many account, limit and settings pages, each
 * chosen by a WebRamMode. A screen is set up either from a Bundle holding RamScreen_* keys for
 * mode, path, payload, auth flag and default bitmap, or by a chained init method that picks a mode
 * and calls initImpl. The static helpers only assemble Bundles; initRamScreen or initRamMode later
 * pass one to initImpl and return null if it is rejected. Back-press, login, min-height and expand
 * events are forwarded to WebComponentDefaultsKt with this fragment.
 */
package com.elmedor.mpbba.api.components;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.components.WebComponentsEnums.RamOnCloseActions;
import com.elmedor.mpbba.api.components.WebComponentsEnums.WebRamMode;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;
import com.elmedor.mpbba.impl.components.WebRamFragment2;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRLicenseConfigFeature;
import com.elmedor.mpsrv.Translation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web RAM component.
 */
public class WebRamFragment extends WebRamFragment2 {

    /**
     * Reuses the given bundle when it is non-null, so keys already in it survive; otherwise starts
     * an empty one. Any mode stored earlier under RamScreen_MODE is replaced.
     */
    @NonNull
    public static Bundle addModeToBundle(@Nullable Bundle ret, @NonNull WebRamMode mode) {
        if (ret == null)
            ret = new Bundle();
        ret.putSerializable("RamScreen_MODE", mode);
        return ret;
    }

    /**
     * Changes params in place: path is moved out of the JSON into RamScreen_PATH, and the
     * timestamp string is swapped for its long value. A missing path or timestamp raises
     * JSONException, which is logged and turned into an empty Bundle with no mode. The timestamp
     * must be a decimal string, because Long.parseLong throws NumberFormatException otherwise and
     * this catch only handles JSONException.
     */
    public static Bundle getBlockSelfExclusionLoginBundle(@NonNull final JSONObject params) {
        Bundle ret = addModeToBundle(null, WebRamMode.BLOCK_SELF_EXCLUSION_LOGIN);
        try {
            ret.putString("RamScreen_PATH", params.getString("path"));
            // Removing path here keeps it out of the JSON that may be serialised as the payload
            // below.
            params.remove("path");
            params.put("selfExclusionEndTimestamp", Long.parseLong(params.getString("selfExclusionEndTimestamp")));
            // When the ShowSWBlockLogin licence feature is on, all remaining params are sent;
            // otherwise only the end time is. Example: params {path:"p",
            // selfExclusionEndTimestamp:"1700"} gives path p and payload
            // {"selfExclusionEndTimestamp":1700} with the feature, or {endtime:1700} without it.
            String payload = Configuration.hasLicenseConfigFeature(PYRLicenseConfigFeature.PYRLCF_ShowSWBlockLogin)
                    ? params.toString()
                    : "{"+"endtime:" + params.getLong("selfExclusionEndTimestamp")+"}";
            ret.putString("RamScreen_PAYLOAD", payload);
            // The block screen is opened without requiring authentication.
            ret.putBoolean("RamScreen_AUTH", false);
            return ret;
        } catch (JSONException e) {
            ExceptionLogger.logExceptionWithMessage(false,
                    "getBlockSelfExclusionLoginBundle() failed", e);
            return new Bundle();
        }
    }

    /**
     * Produces a generic SW bundle with no payload, where bitmap is stored under
     * RamScreen_DF_BITMAP and resumeLogout controls whether a close action is attached.
     */
    public static Bundle getGenericSWBundle(@NonNull String path, long bitmap, boolean needToAuth,
                                            boolean resumeLogout) {
        return getSWBundle(WebRamMode.GENERIC_SW, path, bitmap, needToAuth, null, resumeLogout);
    }

    /**
     * Example: a timestamp of 1700 gives the payload {'selfExclusionEndTimestamp':1700}. The
     * bundle uses bitmap 0, does not require authentication and adds no resume-logout action.
     */
    public static Bundle getSENotificationsBundle(@NonNull String path, long selfExclusionEndTimestamp) {
        String payload = "{'selfExclusionEndTimestamp':" + selfExclusionEndTimestamp + "}";
        return getSWBundle(WebRamMode.GENERIC_SW, path, 0, false, payload, false);
    }

    /**
     * Mode, path, RamScreen_DF_BITMAP and the auth flag are always written. The close action and
     * the payload are added only when asked for, so a reader finds those keys absent rather than
     * empty.
     */
    public static Bundle getSWBundle(@NonNull WebRamMode mode, @NonNull String path,
                                     long popUpWidthDefaultValue, boolean needToAuth, @Nullable String payload,
                                     boolean resumeLogout) {
        Bundle ret = new Bundle();
        ret.putSerializable("RamScreen_MODE", mode);
        ret.putString("RamScreen_PATH", path);
        ret.putLong("RamScreen_DF_BITMAP", popUpWidthDefaultValue);
        ret.putBoolean("RamScreen_AUTH", needToAuth);
        if (resumeLogout) {
            // Records RESUME_LOGOUT as an on-close action in this same bundle.
            addOnCloseOperation(ret, RamOnCloseActions.RESUME_LOGOUT);
        }
        if (payload != null) {
            ret.putString("RamScreen_PAYLOAD", payload);
        }
        return ret;
    }

    /**
     * Uses the extended accumulated buy-in mode when Authorization.isBuyinLimitEx is true and the
     * seven-day mode otherwise, with a null path and a title taken from Translation.
     */
    public WebRamFragment initAccumulatedBuyInLimits() {
        initImpl(Authorization.isBuyinLimitEx() ? WebRamMode.ACCUMULATED_BUYIN_LIMITS :
                        WebRamMode.SEVEN_DAYS_ACCUMULATED_BUY_IN_LIMIT,
                null, Translation.getAccumulatedBuyInLimitsTitle());
        return this;
    }

    /**
     * Puts the single mode into a fresh Bundle and reuses initRamScreen, so this returns null
     * whenever initImpl rejects that bundle.
     */
    @Nullable
    public WebRamFragment initRamMode(@NonNull WebRamMode mode){
        final Bundle bundle = new Bundle();
        bundle.putSerializable("RamScreen_MODE", mode);
        return initRamScreen(bundle);
    }

    /**
     * The mode passed in is kept, except on site PYRL_USPA, where it is replaced by the PA session
     * reminder settings mode.
     */
    public WebRamFragment initRestrictCasinoSessionReminder(WebRamMode webRamMode) {
        switch (Configuration.getSiteId()){
            case PYRL_USPA:
                webRamMode = WebRamMode.RESTRICT_CASINO_SESSION_REMINDER_SETTINGS_PA;
                break;
            default:
                break;
        }
        initImpl(webRamMode);
        return this;
    }

    public WebRamFragment initRestrictDeposit() {
        Configuration.getSiteId();
        // Uses the extended deposit settings mode when Authorization.isDepositLimitEx is true and
        // the plain deposit limit mode otherwise.
        initImpl(Authorization.isDepositLimitEx() ? WebRamMode.RESTRICT_DEPOSIT_EXTENDED_SETTINGS :
                WebRamMode.RESTRICT_DEPOSIT_LIMIT_SETTINGS);
        return this;
    }

    /**
     * From here on most init methods choose one fixed mode, call initImpl with no path and return
     * this for chaining; they differ only in the mode they pick.
     */
    public WebRamFragment initAams() {
        initImpl(WebRamMode.AAMS);
        return this;
    }

    public WebRamFragment initAccountCasinoGameHistory() {
		initImpl(WebRamMode.CASINO_GAME_HISTORY_SETTINGS);
		return this;
	}

    public WebRamFragment initAccountDetailsAddress() {
        initImpl(WebRamMode.ADDRESS_SETTINGS);
        return this;
    }

    public WebRamFragment initAccountDetailsEmail() {
        initImpl(WebRamMode.EMAIL_SETTINGS);
        return this;
    }

    public WebRamFragment initAccountDetailsPassword() {
        initImpl(WebRamMode.PASSWORD_SETTINGS);
        return this;
    }

    public WebRamFragment initAccountDetailsPhone() {
        initImpl(WebRamMode.PHONE_SETTINGS);
        return this;
    }

    public WebRamFragment initAccountHandHistory() {
        initImpl(WebRamMode.HAND_HISTORY_SETTINGS);
        return this;
    }

    public WebRamFragment initAccountHistoryStatement() {
        initImpl(WebRamMode.ACCOUNT_HISTORY_SETTINGS);
        return this;
    }

    public WebRamFragment initAccountPlayingHistory() {
    	initImpl(WebRamMode.PLAYING_HISTORY_SETTINGS);
    	return this;
    }

    public WebRamFragment initAccountTournamentHistory() {
        initImpl(WebRamMode.TOURNAMENT_HISTORY_SETTINGS);
        return this;
    }

    public WebRamFragment initAccountTournamentMoney() {
        initImpl(WebRamMode.TOURNAMENT_MONEY);
        return this;
    }

    public WebRamFragment initAuthenticatationNeeded() {
        initImpl(WebRamMode.ACCOUNT_REAUTHENTICATION_SETTINGS);
        return this;
    }
    
    public WebRamFragment initAutomaticWithdrawLimit() {
        initImpl(WebRamMode.AUTOMATIC_WITHDRAW_LIMIT);
        return this;
    }
    
	/**
	 * onLogout selects the logout or the login AVC reminder mode; the path is null and the title
	 * may also be null.
	 */
	public WebRamFragment initAvcReminder(boolean onLogout, @Nullable String title) {
		initImpl(onLogout ? WebRamMode.AVC_REMINDER_ON_LOGOUT : WebRamMode.AVC_REMINDER_ON_LOGIN, null, title);
		return this;
    }

    public WebRamFragment initChangePassword() {
        initImpl(WebRamMode.CHANGE_PASSWORD_SETTINGS);
        return this;
    }

    public WebRamFragment initChestNotification() {
        initImpl(WebRamMode.CHEST_NOTIFICATION);
        return this;
    }

    /**
     * A non-null path is required and is passed to initImpl along with the mode.
     */
    public WebRamFragment initCompleteAccountVerification(@NonNull String path) {
    	initImpl(WebRamMode.COMPLETE_ACCOUNT_VERIFICATION, path);
    	return this;
    }

    public WebRamFragment initConfirmAccountDetails() {
        initImpl(WebRamMode.CONFIRM_ACCOUNT_DETAILS);
        return this;
    }

    public WebRamFragment initConnectedAccounts() {
        initImpl(WebRamMode.CONNECTED_ACCOUNTS);
        return this;
    }

    /**
     * The message goes in initImpl's second argument, where path-based modes put their path, and
     * the title goes in the third.
     */
    public WebRamFragment initCvlNotification(String title, String message) {
        initImpl(WebRamMode.CVL_NOTIFICATION, message, title);
        return this;
    }

    public WebRamFragment initDepositThreshold(String path) {
		initImpl(WebRamMode.DEPOSIT_THRESHOLD, path);
		return this;
    }

    public WebRamFragment initEmailVerification() {
        initImpl(WebRamMode.EMAIL_VERIFICATION);
        return this;
    }

    public WebRamFragment initEula(String url) {
        initImpl(WebRamMode.EULA_SETTINGS, url);
        return this;
    }

    /**
     * Takes a raw int mode rather than a WebRamMode and calls the int overload of initImpl with
     * the resume-logout flag.
     */
    public WebRamFragment initGenericScreen(int mode, boolean resumeLogout) {
        initImpl(mode, resumeLogout);
        return this;
    }

    public WebRamFragment initLoginHistory() {
        initImpl(WebRamMode.LOGIN_HISTORY);
        return this;
    }

    public WebRamFragment initLoginLimit(String path) {
        initImpl(WebRamMode.LOGIN_LIMIT, path);
        return this;
    }

    public WebRamFragment initLoginSecuritySettings() {
        initImpl(WebRamMode.LOGIN_SECURITY_SETTINGS);
        return this;
    }

    public WebRamFragment initOneTimePin() {
        initImpl(WebRamMode.ONE_TIME_PIN);
        return this;
    }

    public WebRamFragment initPendingFunds() {
        initImpl(WebRamMode.PENDING_FUNDS_SETTINGS);
        return this;
    }

	public WebRamFragment initQuickAccountCreation(String path) {
		initImpl(WebRamMode.QUICK_ACCOUNT_CREATION, "", path);
		return this;
	}

    /**
     * Returns this when initImpl accepts the bundle and null otherwise, so callers must check the
     * result before using it.
     */
    @Nullable
    public WebRamFragment initRamScreen(@NonNull Bundle bundle){
        return initImpl(bundle) ? this : null;
    }

    public WebRamFragment initResponsibleGamingHistoryAudit() {
        initImpl(WebRamMode.RESPONSIBLE_GAMING_HISTORY_AUDIT);
        return this;
    }

    public WebRamFragment initRestrictCasinoLimit() {
        initImpl(WebRamMode.RESTRICT_CASINO_LIMIT_SETTINGS);
        return this;
    }

    public WebRamFragment initRestrictLossLimit() {
        initImpl(WebRamMode.RESTRICT_LOSS_LIMIT);
        return this;
    }

    public WebRamFragment initRestrictMaxPlayingTimeLimits() {
    	initImpl(WebRamMode.RESTRICT_MAX_PLAYING_TIME);
    	return this;
    }

    public WebRamFragment initRestrictNumberOfLogins() {
        initImpl(WebRamMode.RESTRICT_NUMBER_OF_LOGINS);
        return this;
    }

    public WebRamFragment initRestrictPlayingTimeLimit() {
        initImpl(WebRamMode.RESTRICT_PLAYING_TIME);
        return this;
    }

    public WebRamFragment initRestrictPlayingTimeLimitExtended() {
		initImpl(WebRamMode.RESTRICT_PLAYING_TIME_EXTENDED);
		return this;
    }

    public WebRamFragment initRestrictPokerTableLimit() {
        initImpl(WebRamMode.RESTRICT_POKER_TABLE_LIMIT_SETTINGS);
        return this;
    }

    public WebRamFragment initRestrictPokerTournamentBuyIn() {
        initImpl(WebRamMode.RESTRICT_POKER_TOURNAMENT_BUY_IN_SETTINGS);
        return this;
    }

    public WebRamFragment initRestrictSpend() {
        initImpl(WebRamMode.RESTRICT_SPEND_LIMIT_SETTINGS);
        return this;
    }

    public WebRamFragment initRestrictSportLimit() {
        initImpl(WebRamMode.RESTRICT_SPORT_LIMIT_SETTINGS);
        return this;
    }

    public WebRamFragment initRestrictVolumeOfBets() {
        initImpl(WebRamMode.RESTRICT_VOLUME_OF_BETS);
        return this;
    }

    public WebRamFragment initRestrictWithdrawalCancellation() {
        initImpl(WebRamMode.RESTRICT_WITHDRAWAL_CANCELLATION);
        return this;
    }

    public WebRamFragment initRsaSecurityToken() {
        initImpl(WebRamMode.RSA_SECURITY_TOKEN);
        return this;
    }

    public WebRamFragment initSelfExclude() {
        initImpl(WebRamMode.SELF_EXCLUDE_SETTINGS);
        return this;
    }
    public WebRamFragment initSelfExclude24Hours() {
        initImpl(WebRamMode.SELF_EXCLUDE_24_HOURS_SETTINGS);
        return this;
    }

    public WebRamFragment initSessionSummaryNotificationSetting() {
        initImpl(WebRamMode.SESSION_SUMMARY_NOTIFICATION_SETTING);
        return this;
    }
    
    public WebRamFragment initSettingsCommunicationPrefs() {
        initImpl(WebRamMode.COMMUNICATION_PREFS_SETTINGS);
        return this;
    }

    public WebRamFragment initSettingsLanguage() {
        initImpl(WebRamMode.LANGUAGE_SETTINGS);
        return this;
    }

    public WebRamFragment initSettingsMultiCurrency() {
        initImpl(WebRamMode.MULTI_CURRENCY_SETTINGS);
        return this;
    }

    public WebRamFragment initSettingsPrivacy() {
        initImpl(WebRamMode.PRIVACY_SETTINGS);
        return this;
    }

    public WebRamFragment initSettingsStarCode() {
        initImpl(WebRamMode.STAR_CODE_SETTINGS);
        return this;
    }

    public WebRamFragment initSettingsStarPin() {
        initImpl(WebRamMode.STAR_PIN_SETTINGS);
        return this;
    }

    public WebRamFragment initSettingsTimeZone() {
        initImpl(WebRamMode.TIME_ZONE_SETTINGS);
        return this;
    }
    
    public WebRamFragment initSmsValidation() {
        initImpl(WebRamMode.SMS_VALIDATION);
        return this;
    }

    public WebRamFragment initTaxEvents() {
        initImpl(WebRamMode.TAX_EVENTS);
        return this;
    }

    public WebRamFragment initValueProposition(@NonNull String path) {
    	initImpl(WebRamMode.VALUE_PROPOSITION, path);
    	return this;
    }

    public WebRamFragment initVerifyAccount() {
        // An explicit null is passed as the path, so the screen uses only the mode.
        initImpl(WebRamMode.VERIFY_ACCOUNT, null);
        return this;
    }

    public WebRamFragment initWeakPassword() {
        initImpl(WebRamMode.WEAK_PASSWORD);
        return this;
    }

    /**
     * Returns this, so it can be chained with the init methods in a single expression.
     */
    public WebRamFragment setUseStarsWebVersion() {
        setUseStarsWebVersionImpl();
        return this;
    }

	/**
	 * The answer comes only from the shared helper's loading-visibility result for this fragment.
	 */
	public boolean handleBackPressed() {
		return WebComponentDefaultsKt.isLoadingVisible(this);
	}

	@Override
	public void onPerformLogin(String username, String password) {
		WebComponentDefaultsKt.onPerformLogin(this, username, password);
	}

	@Override
	public void onUpdateMinHeight(float minHeightWidth) {
		WebComponentDefaultsKt.onUpdateMinHeight(this, minHeightWidth);
	}

	@Override
	public void onExpandRequest() {
		WebComponentDefaultsKt.onExpandRequest(this);
	}
}
