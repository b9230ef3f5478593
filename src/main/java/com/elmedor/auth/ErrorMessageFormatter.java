/*
 * Turns a numeric game-launch error code into the text to show, or starts a UI action for codes
 * that have no text. getErrorText is the single public router. Fixed codes map to translated
 * strings, and 317 to 319 go through the loss-limit builders, which fall back to getErrorMessage
 * when the "loss-limit-patch.on" flag is off. Any unlisted code ends in getErrorMessage. A null
 * result means either that a dialog or navigation was started instead, or that no text applies.
 */
package com.elmedor.auth;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.fragments.AsyncDialogHandler;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpsrv.PYRGeoLocationError;
import com.elmedor.mpsrv.Translation;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ErrorMessageFormatter {
    @NotNull
    public static final ErrorMessageFormatter INSTANCE = new ErrorMessageFormatter();

    private ErrorMessageFormatter() {
    }

    /**
     * Pushes the "sn.rmf" screen through the global ActionHandler; it is the action handed to the
     * before-playing dialog for code 201.
     */
    private static final void openRmfSection() {
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.rmf"));
    }

    /**
     * Maps 312 to 316 onto geolocation error values and returns null for any other code.
     * getErrorText calls it only for 312 to 315, since 316 has its own message.
     */
    private final PYRGeoLocationError getGeoLocationError(int errorCode) {
        if (errorCode == 312) {
            return PYRGeoLocationError.PYRGLE_OutsideAllowedArea;
        }
        if (errorCode == 313) {
            return PYRGeoLocationError.PYRGLE_UnknownLocation;
        }
        if (errorCode == 314) {
            return PYRGeoLocationError.PYRGLE_ForbiddenSoftware;
        }
        if (errorCode == 315) {
            return PYRGeoLocationError.PYRGLE_Proxy;
        }
        if (errorCode == 316) {
            return PYRGeoLocationError.PYRGLE_InExclusionBoundary;
        }
        return null;
    }

    /**
     * Nested switches split the codes into three groups: 200 to 301, 309 to 319, and 404 to 406
     * with everything else. Returns null for 201, 203 and 312 to 315, and for 211 when no launcher
     * message exists, so callers must accept null.
     */
    public final String getErrorText(int errorCode, @NotNull String errorStringArg, Fragment payNLinkFragment) {
        String result = null;
        switch (errorCode) {
            case 200:
                result = TextResources.translate("TXTCLI_WeXre_sorryX_casino_games_are__ELL");
                break;
            case 201:
                // Only code 201 uses the fragment argument; a null fragment skips the dismissal.
                if (payNLinkFragment != null) {
                    NavigatorFacade.dismissFragment(payNLinkFragment, Navigator.AnimationType.SYMMETRIC, null);
                }
                ActionHandler.showBeforePlayingDialog(() -> openRmfSection());
                // Returns null at once; the dialog is the whole response for this code.
                return null;
            case 202:
                result = TextResources.translate("TXTCLI_Real_money_casino_games_are_no_ELL");
                break;
            case 203:
                // Code 203 leaves result null.
                break;
            case 206:
                result = TextResources.translate("TXTCLI_Your_ElmeDor_account_has_be_ELL_2");
                break;
            case 210:
                result = TextResources.translate("TXTCLI_Real_money_casino_games_are_no_ELL");
                break;
            case 211:
                // Unlike the default path, a missing or blank launcher message leaves the result
                // null here instead of producing the internal-error text. A present message has
                // its placeholders filled with the email from MfRAMService.
                String errorMsg = GameLauncher.getInstance().getErrorMessage(errorCode);
                if (errorMsg != null && !StringsKt.isBlank(errorMsg)) {
                    result = StringUtils.formatPlaceholders(errorMsg, MfRAMService.getInstance().getEmailOrDefault(""));
                }
                break;
            case 300:
                result = TextResources.translate("TXTCLI_Your_account_is_currently_unde_ELL_1");
                break;
            case 301:
                result = TextResources.translate("TXTMOB_Please_note_that_you_have_exha_ELL");
                break;
            default:
                switch (errorCode) {
                    case 309:
                        // trimIndent removes the shared leading whitespace and the blank first and
                        // last lines, leaving three translated paragraphs separated by blank
                        // lines.
                        result = StringsKt.trimIndent("\n     " + TextResources.translate("TXTCLI_You_reached_the_buy_in_limit_y_ELL") + "\n\n     " + TextResources.translate("TXTMOB_If_you_wish_to_increase_this_l_ELL_1") + "\n\n     " + TextResources.translate("TXTMOB_For_more_information_please_co_ELL") + "\n     ");
                        break;
                    case 310:
                        result = TextResources.translate("TXTCLI_Please_note_that_you_have_exha_ELL");
                        break;
                    case 311:
                        result = StringsKt.trimIndent("\n     " + TextResources.translate("TXTCLI_SorryX_we_have_been_unable_to__ELL") + "\n\n     " + TextResources.translate("TXTCLI_For_more_information_please_vi_ELL_2") + "\n\n     " + TextResources.translate("TXTCLI_If_you_continue_to_receive_thi_ELL_1") + "\n\n\n     " + TextResources.translate("TXTCLI_Under_New_Jersey_state_law_we__ELL") + "\n     " + TextResources.translate("TXTCLI_We_have_detected_that_you_are__ELL_2") + "\n     ");
                        break;
                    case 312:
                    case 313:
                    case 314:
                    case 315:
                        // The error goes to the shared dialog handler, which may be absent; either
                        // way no text is returned.
                        PYRGeoLocationError geoLocationError = getGeoLocationError(errorCode);
                        if (geoLocationError != null) {
                            AsyncDialogHandler dialogHandler = AsyncDialogHandler.getInstance();
                            if (dialogHandler != null) {
                                dialogHandler.onGeoLocationError(geoLocationError, "");
                            }
                        }
                        return null;
                    case 316:
                        result = StringsKt.trimIndent("\n     " + TextResources.translate("TXTCLI_Please_wait_while_we_verify_yo_ELL") + "\n     " + TextResources.translate("TXTACL_Please_try_again_in_a_momentX") + "\n     ");
                        break;
                    case 317:
                        // Each loss-limit builder takes a translation key plus the code and
                        // argument it needs for its fallback.
                        result = getLossLimitDailyMessage("TXTCLI_This_action_exceeds_your_daily_ELL", errorCode, errorStringArg);
                        break;
                    case 318:
                        result = getLossLimitWeeklyMessage("TXTCLI_This_action_exceeds_your_weekl_ELL", errorCode, errorStringArg);
                        break;
                    case 319:
                        result = getLossLimitMonthlyMessage("TXTCLI_This_action_exceeds_your_month_ELL", errorCode, errorStringArg);
                        break;
                    default:
                        switch (errorCode) {
                            case 404:
                                result = TextResources.translate(StringsKt.trimIndent("\n    i18n.TXTACL_The_bet_amount_you_requested_e_ELL\n    " + TextResources.translate("TXTACL_Please_reduce_your_betX") + "\n    "));
                                break;
                            case 405:
                                result = TextResources.translate("TXTACL_The_minimum_bet_required_for_t_ELL");
                                break;
                            case 406:
                                result = TextResources.translate("TXTCLI_Your_account_has_been_randomly_ELL");
                                break;
                            default:
                                // Any code not listed in the three switches ends up here, for
                                // example 207 or 500.
                                result = getErrorMessage(errorCode, errorStringArg);
                                break;
                        }
                }
        }
        return result;
    }

    private final String getLossLimitDailyMessage(String replacePlaceholders, int errorCode, String errorStringArg) {
        // The flag defaults to false, so without it the generic text from getErrorMessage replaces
        // the daily message.
        if (!MfLobbyService.getInstance().isFlagEnabled("loss-limit-patch.on", false)) {
            return getErrorMessage(errorCode, errorStringArg);
        }
        String s = TextResources.translate(replacePlaceholders);
        String f = StringsKt.trimIndent("\n                " + s + "\n                " + TextResources.translate("TXTCLI_The_daily_allowance_resets_eve_ELL") + "\n                " + TextResources.translate("TXTCLI_If_you_have_any_questionsX_ple_ELL_13") + "\n                ");
        return f;
    }

    private final String getLossLimitWeeklyMessage(String replacePlaceholders, int errorCode, String errorStringArg) {
        if (!MfLobbyService.getInstance().isFlagEnabled("loss-limit-patch.on", false)) {
            return getErrorMessage(errorCode, errorStringArg);
        }
        String s = TextResources.translate(replacePlaceholders);
        String f = StringsKt.trimIndent("\n                " + s + "\n                " + TextResources.translate("TXTCLI_The_weekly_allowance_resets_ea_ELL") + "\n                " + TextResources.translate("TXTCLI_You_can_view_and_change_your_l_ELL") + "\n                " + TextResources.translate("TXTCLI_If_you_have_any_questionsX_ple_ELL_13") + "\n                ");
        return f;
    }

    private final String getLossLimitMonthlyMessage(String replacePlaceholders, int errorCode, String errorStringArg) {
        // Same flag test as the daily and weekly builders, with the branches swapped.
        if (MfLobbyService.getInstance().isFlagEnabled("loss-limit-patch.on", false)) {
            String s = TextResources.translate(replacePlaceholders);
            return StringsKt.trimIndent("\n                " + s + "\n                " + TextResources.translate("TXTCLI_You_have_already_exceeded_your_ELL_4") + "\n                " + TextResources.translate("TXTCLI_This_means_you_may_no_longer_b_ELL") + "\n                " + TextResources.translate("TXTCLI_The_allowance_resets_on_the_fi_ELL") + "\n                " + TextResources.translate("TXTCLI_Please_note_that_it_takes_a_mi_ELL", "7") + "\n                " + TextResources.translate("TXTCLI_If_you_have_any_questionsX_ple_ELL_4") + "\n                ");
        }
        return getErrorMessage(errorCode, errorStringArg);
    }

    /**
     * Prefers the launcher's message for the code. When that is null or blank, it builds the
     * internal-error text from the code and the argument prefixed with "GAME-"; code 500 with "x"
     * gives arguments "500" and "GAME-x".
     */
    public final String getErrorMessage(int errorCode, @NotNull String errorStringArg) {
        String errorMsg = GameLauncher.getInstance().getErrorMessage(errorCode);
        if (errorMsg == null || StringsKt.isBlank(errorMsg)) {
            String translate = Translation.translate("TXTCLI_Internal_Error_XN0_N1XX_Please_ELL", String.valueOf(errorCode), "GAME-" + errorStringArg);
            return translate;
        }
        return errorMsg;
    }
}
