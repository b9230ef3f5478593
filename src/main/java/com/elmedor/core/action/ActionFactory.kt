/*
 * Routes a screen description to whatever shows it. showScreen first handles the names that select
 * a lobby tab, start a game or buy-in, show the races terms, activate biometrics or open the power
 * path, and passes every other name to createFragment. createFragment builds the app's own
 * fragment for each known name. For any other name it tries a dynamic wizard key and then
 * configuredScreen, which looks in the lobby documents for a layout menu, a RAM page and a web
 * popup, in that order. When no fragment results, showScreen falls back to a web-token launch
 * through the screen's redirector, or reports the name as unknown.
 */
package com.elmedor.core.action

import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfScreenDesc
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.ScreenRegistry.PresentationMode
import com.elmedor.casinog.fragments.AccountCreatedFragment
import com.elmedor.casinog.fragments.BankIdOptionFragment
import com.elmedor.casinog.fragments.BettingButtonsFragment
import com.elmedor.casinog.fragments.BonusWebFragment
import com.elmedor.casinog.fragments.CashierWebFragment
import com.elmedor.casinog.fragments.CategoryFragment
import com.elmedor.casinog.fragments.ChangePasswordFragment
import com.elmedor.casinog.fragments.ChestListFragment
import com.elmedor.casinog.fragments.ChestOpeningFragment
import com.elmedor.casinog.fragments.ContactSupportFragment
import com.elmedor.casinog.fragments.EvdeDexFragment
import com.elmedor.casinog.fragments.FreemiumFragment
import com.elmedor.casinog.fragments.FreeSpinsPlayPromptDialog
import com.elmedor.casinog.fragments.GameDetailsBonusFragment
import com.elmedor.casinog.fragments.GameDetailsFragment
import com.elmedor.casinog.fragments.GameInfoFragment
import com.elmedor.casinog.fragments.GameSelectFragment
import com.elmedor.casinog.fragments.GenericPromptDialog
import com.elmedor.casinog.fragments.GamesControlCenterFragment
import com.elmedor.casinog.fragments.IceWebFragment
import com.elmedor.casinog.fragments.JoinClubFragment
import com.elmedor.casinog.fragments.LeaderboardsFragment
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.casinog.fragments.LobbyScreenFragment
import com.elmedor.casinog.fragments.OneTrustWrapperFragment
import com.elmedor.casinog.fragments.PokerProgressiveFragment
import com.elmedor.casinog.fragments.PokerRailFragment
import com.elmedor.casinog.fragments.PostLoginPopupFragment
import com.elmedor.casinog.fragments.RestorePasswordWebFragment
import com.elmedor.casinog.fragments.SearchGamesFragment
import com.elmedor.casinog.fragments.SearchMttFragment
import com.elmedor.casinog.fragments.SendLogsFragment
import com.elmedor.casinog.fragments.SignUpFragment
import com.elmedor.casinog.fragments.SmsRevalidationFragment
import com.elmedor.casinog.fragments.StarsRewardsInfoFragment
import com.elmedor.casinog.fragments.StarsRewardsOptInFragment
import com.elmedor.casinog.fragments.SwitchUserFragment
import com.elmedor.casinog.fragments.TournamentDetailsFragment
import com.elmedor.casinog.fragments.TournamentTicketDetailFragment
import com.elmedor.casinog.fragments.TournamentTicketsFragment
import com.elmedor.casinog.fragments.UpdateDownloadFragment
import com.elmedor.casinog.fragments.UpdatePopupFragment
import com.elmedor.casinog.fragments.VipStoreFragment
import com.elmedor.casinog.fragments.WebRmForm2ScreenFragment
import com.elmedor.casinog.fragments.dialogs.WebScreenPopupFragment
import com.elmedor.casinog.fragments.lobby.AvatarSelectionFragment
import com.elmedor.casinog.fragments.lobby.BrandedFilterFragment
import com.elmedor.casinog.fragments.lobby.CasinoRacesFragment
import com.elmedor.casinog.fragments.login.LoginFragment
import com.elmedor.casinog.fragments.login.NativeRsaTokenLandingFragment
import com.elmedor.casinog.fragments.pin.PinFragment
import com.elmedor.casinog.fragments.starsweb.HelpCenterFragment
import com.elmedor.casinog.fragments.starsweb.HomeGamesFragment
import com.elmedor.casinog.fragments.starsweb.PowerPathFragment
import com.elmedor.casinog.fragments.starsweb.StarsRewardsDetailsFragment
import com.elmedor.casinog.fragments.starsweb.StarsRewardsGameFragment
import com.elmedor.casinog.fragments.wizard.WizardHostFragment
import com.elmedor.casinog.fragments.wizard.WizardResultsFragment
import com.elmedor.casinog.models.wizard.WizardQuery
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.mf.action.screens.RacesTermsScreen
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.action.screens.RamScreenFactory
import com.elmedor.mpbba.api.components.WebComponentsEnums.WebBonusesMode
import com.elmedor.mpbba.api.components.WebRamFragment
import java.math.BigInteger

/**
 * Maps each "sn.*" screen name to the screen that stands for it and shows that screen: a lobby
 * tab is selected, a game or buy-in is started, a fragment is presented, and a screen that the
 * lobby documents describe (a menu of the layout, a RAM page, a web popup, or a page behind a
 * redirector) is opened from them.
 */
internal object ActionFactory {

    /**
     * Entry point of the screen action once any login the action requires is in place. The
     * branches are tried in order and the first match wins, so a name that is also a lobby tab id
     * always selects the tab and never reaches createFragment.
     */
    @JvmStatic
    fun showScreen(screen: MfScreenDesc, mode: PresentationMode, caller: Fragment?, payload: JsonObject) {
        // The same screen id drives every branch below, including the fragment lookup in the else
        // branch.
        val screenId = screen.screenId
        // Only the buy-in dialog reads params here; createFragment reads its own copy from the
        // payload.
        val params = JsonUtils.getString(payload, "params")
        when {
            // A lookup by value in the tab id map: any screen id that some tab carries counts,
            // whatever its key.
            LobbyMainFragment.tabIds.getByValue(screenId) != null -> ActionHandler.openScreenByName(screenId)
            // The whole payload goes on, so the game launch can read its own fields from it.
            screenId == "sn.game" -> ActionHandler.launchGame(payload, screen, caller)
            screenId == "sn.buyin" -> ActionHandler.showLobbyDialog(params, caller)
            screenId == "sn.buyin-tourn" -> ActionHandler.showDefaultDialog()
            // The races terms screen shows itself from the payload and screen; no fragment is
            // presented through ActionHandler here.
            screenId == "sn.prompt-races-terms" -> RacesTermsScreen().show(payload, screen, caller)
            // the fingerprint offer's accept: the activation state saves the password behind the biometric prompt
            screenId == "sn.fingerprint.enrollment" -> MfAppStateContext.getInstance().showActivateBiometric()
            // The power path fragment comes back through a callback rather than as a return value;
            // when the callback gives null, nothing is presented and nothing is logged.
            screenId == "sn.poker-powerpath" -> PowerPathFragment.openPowerPath { fragment ->
                fragment?.let { ActionHandler.presentFragment(it, screen, mode, caller, payload, null, null, null) }
            }
            else -> {
                // Null means that neither the app nor the lobby documents have a fragment for this
                // name, which opens the two fallbacks below.
                val fragment = createFragment(screenId, mode, payload)
                if (fragment != null) {
                    // Presented with the caller's mode, so one screen name can appear pushed or as
                    // a dialog depending on the action payload.
                    ActionHandler.presentFragment(fragment, screen, mode, caller, payload, null, null, null)
                } else if (screen.redirectorTag != null) {
                    // Only screens whose description carries a redirector tag take this path; the
                    // page opens through a web token rather than as a fragment.
                    ActionHandler.launchWithWebToken(screen, caller)
                } else {
                    // The unknown name is logged as an exception and nothing is shown; the caller
                    // gets no error back.
                    CrashReporter.logException(IllegalArgumentException("No screen stands for $screenId"))
                }
            }
        }
    }

    /**
     * The fragment of the screen, or null when no fragment of the app or of the lobby documents
     * stands for it.
     */
    @JvmStatic
    fun createFragment(screenId: String, mode: PresentationMode, payload: JsonObject): Fragment? {
        // Read once for the cases that take it; it is null when the payload has no "params", and
        // several cases then pass "" instead.
        val params = JsonUtils.getString(payload, "params")
        // The style only reaches the cashier pages.
        val style = JsonUtils.getString(payload, "style")
        // getLong falls back to 0 when the key is absent, so a bonus page opened without an id
        // gets BigInteger.ZERO.
        val bonusId = BigInteger.valueOf(JsonUtils.getLong(payload, ActionHandler.sessionId, 0))
        // Exact string matches; names listed together in one case, such as the two PIN onboarding
        // names, build the same fragment.
        return when (screenId) {
            "sn.login" -> LoginFragment.newInstance(LoginFragment.Mode.MODE_LOGIN)
            "sn.login.switch.user" -> SwitchUserFragment.newInstance()
            "sn.native.signup" -> SignUpFragment.newInstance()
            "sn.native.signup.bank-id-option" -> BankIdOptionFragment.create()
            "sn.native.account.created" -> AccountCreatedFragment.newInstance()
            "sn.rsatoken-native-landing" -> NativeRsaTokenLandingFragment.newInstance()
            "sn.revalidation.sms" -> SmsRevalidationFragment.newInstance()
            "sn.forgot.pass" -> RestorePasswordWebFragment().init()
            "sn.change.pass" -> ChangePasswordFragment.newInstance(false)
            "sn.pin-onboarding-create", "sn.pin-onboarding-change" -> PinFragment.newInstance(PinFragment.PinStage.ONBOARDING)
            "sn.pin-create" -> PinFragment.newInstance(PinFragment.PinStage.CREATE_PIN)
            "sn.pin-change-confirm" -> PinFragment.newInstance(PinFragment.PinStage.CHANGE_PIN_CONFIRM)
            "sn.pin-new" -> PinFragment.newInstance(PinFragment.PinStage.CHANGE_PIN_NEW)
            "sn.pin-enable", "sn.pin-disable" -> PinFragment.newInstance(PinFragment.PinStage.CHANGE_PIN_STATE)
            "sn.weak-password" -> ChangePasswordFragment.newInstance(true)
            "sn.cashier" -> CashierWebFragment().showHome(false, style)
            "sn.deposit" -> CashierWebFragment().showDeposit(false, style)
            "sn.cashout" -> CashierWebFragment().showCashout(false, style)
            "sn.balances" -> CashierWebFragment().showBalances(false, style)
            "sn.deposit-postlogin" -> PostLoginPopupFragment.newInstance()
            "sn.rmf" -> WebRmForm2ScreenFragment().init(params)
            "sn.verify-email" -> WebRamFragment().initEmailVerification()
            "sn.vip" -> VipStoreFragment()
            "sn.freemium" -> FreemiumFragment()
            "sn.instant.bonus" -> BonusWebFragment().configure(WebBonusesMode.INSTANT_BONUSES, bonusId, mode)
            "sn.instant.mgtickets" -> BonusWebFragment().configure(WebBonusesMode.MINI_GAMES_TICKETS, bonusId, mode)
            "sn.instant.spins" -> BonusWebFragment().configure(WebBonusesMode.FREE_SPINS_BONUSES, bonusId, mode)
            "sn.release.bonus" -> BonusWebFragment().configure(WebBonusesMode.RELEASE_BONUSES, bonusId, mode)
            "sn.sports.bonus.cash" -> BonusWebFragment().configure(WebBonusesMode.SPORTS_BONUS_CASH, bonusId, mode)
            "sn.sports.freebets" -> BonusWebFragment().configure(WebBonusesMode.SPORTS_FREE_BETS, bonusId, mode)
            "sn.help-center" -> HelpCenterFragment().enableHelpTag()
            "sn.contact.support" -> ContactSupportFragment()
            "sn.live_person", "sn.live_person_auth" -> EvdeDexFragment().withSourceArg(params)
            "sn.privacy-center" -> OneTrustWrapperFragment.newInstance()
            "sn.privacy-banner" -> OneTrustWrapperFragment.newInstanceWithBanner(true)
            "sn.sendlogs" -> SendLogsFragment.newInstance()
            "sn.update.download" -> UpdateDownloadFragment.newInstance()
            // The layout's "update" web popup, as the update state's own screen, which ends that state when dismissed
            "sn.update" -> JsonUtils.getString(MfLobbyService.getInstance().getWebPopup("update"), "uri")
                ?.let { UpdatePopupFragment.create(it, ScreenRegistry.getTitle(screenId), screenId) }
            "sn.ice" -> IceWebFragment.newInstance()
            "sn.leaderboards" -> LeaderboardsFragment().init(params)
            "sn.chests" -> ChestListFragment()
            "sn.chest.opening.game" -> ChestOpeningFragment()
            "sn.starsrewards.optin" -> StarsRewardsOptInFragment()
            "sn.starsrewards.info" -> StarsRewardsInfoFragment()
            "sn.starsrewards.details" -> StarsRewardsDetailsFragment.newInstance()
            "sn.starsrewards.game" -> StarsRewardsGameFragment.newInstance()
            "sn.homegames-web" -> HomeGamesFragment()
            "sn.avatar-main-screen" -> AvatarSelectionFragment.newInstance()
            "sn.casino.game.card" -> GameDetailsFragment.newInstance()
            "sn.casino.game.info" -> GameInfoFragment.newInstance()
            "sn.casino.game.details" -> GameDetailsBonusFragment.newInstance()
            "sn.prompt-fsb-play-or-not" -> FreeSpinsPlayPromptDialog.create(payload)
            // the layout's web popup of the location prompt, whose answer the geolocation screens hear (event 110)
            "sn.prompt-justify-geo-location" -> JsonUtils.getString(MfLobbyService.getInstance().getWebPopup("prompt-justify-geo-location"), "uri")
                ?.let { GenericPromptDialog.newInstance(it, ScreenRegistry.getTitle(screenId), screenId) }
            "sn.games.search" -> SearchGamesFragment()
            "sn.casinoraces.lobby" -> CasinoRacesFragment.newInstance(false)
            "sn.see-more-games" -> CategoryFragment.newInstance(
                JsonUtils.getString(payload, "category_id") ?: "",
                JsonUtils.getString(payload, "title"),
                JsonUtils.getString(payload, "styleId")
            )
            "sn.races-select-game" -> GameSelectFragment.newInstance(JsonUtils.getString(payload, "raceID") ?: "")
            "sn.join.club" -> JoinClubFragment.newInstance(
                JsonUtils.getString(payload, "club_id"),
                JsonUtils.getString(payload, "invite_code")
            )
            "sn.games.control.center" -> GamesControlCenterFragment.newInstance()
            "sn.the-rail" -> PokerRailFragment.newInstance()
            "sn.poker-progressive" -> PokerProgressiveFragment.newInstance()
            "sn.settings-betting-buttons" -> BettingButtonsFragment.newInstance()
            "sn.branded.filter" -> BrandedFilterFragment.newInstance(JsonUtils.getString(payload, "category_id"))
            "sn.branded.lobby/search-mtt" -> SearchMttFragment.newInstance(params)
            "sn.branded.lobby/wizard-results" -> WizardResultsFragment.newInstance(
                JsonUtils.fromElement(JsonUtils.getObject(payload, "wizardQuery"), WizardQuery::class.java)
            )
            // a link names its tournament (the deep-link entry's id_prefix and the link's id)
            "sn.tournament.detail" -> {
                // The tournament must be selected before the details fragment is built, because
                // that fragment reads the shared TournamentDisplayModel rather than an argument.
                // With no params the current selection stays unchanged.
                params?.let { TournamentDisplayModel.selectTournament(it) }
                // Built with no arguments; it shows whichever tournament is selected at that
                // moment.
                TournamentDetailsFragment.newInstance()
            }
            "sn.tournament.tickets" -> TournamentTicketsFragment.newInstance()
            "sn.tournament.ticket.detail" -> TournamentTicketDetailFragment.newInstance(
                params ?: "", mode == PresentationMode.DIALOG
            )
            else -> WizardHostFragment.getDynamicScreenKey(screenId)?.let { WizardHostFragment.newInstance(it) }
                ?: configuredScreen(screenId, payload)
        }
    }

    /**
     * A screen that only the lobby documents describe: a menu of the layout (its tag is the name
     * without "sn."), a RAM page of the config, or a web popup of the layout.
     */
    private fun configuredScreen(screenId: String, payload: JsonObject): Fragment? {
        // Only reached for names that matched no case in createFragment and no dynamic wizard key.
        val lobby = MfLobbyService.getInstance()
        // The lobby documents key their menus and popups by the name without the prefix:
        // "sn.promotions" is looked up as "promotions". A name without the prefix is used
        // unchanged.
        val tag = screenId.removePrefix("sn.")
        // A layout menu wins over a RAM page and a web popup of the same tag.
        if (lobby.getLayoutSections(tag).isNotEmpty()) {
            // The screen id and the payload's "target" are passed on. A missing title becomes "".
            return LobbyScreenFragment.newInstance(
                JsonUtils.getString(payload, "title") ?: "", tag, true, screenId,
                LobbyScreenFragment.RegulatoryIcon.NONE, false, JsonUtils.getString(payload, "target")
            )
        }
        // A null from the RAM factory lets the search go on to the web popups.
        RamScreenFactory().createRamFragment(screenId, payload, lobby.getCfg())?.let { return it }
        // JsonUtils reads "uri" from the popup entry; the result is null when no usable uri is
        // found.
        val url = JsonUtils.getString(lobby.getWebPopup(tag), "uri")
        // A uri that is not a valid URL counts as no popup at all, so the name may still reach the
        // redirector fallback in showScreen.
        if (url != null && URLUtil.isValidUrl(url)) {
            // The popup's title comes from the screen registry by the full "sn." name, not from
            // the popup entry.
            return WebScreenPopupFragment.newPopup(url, ScreenRegistry.getTitle(screenId), screenId)
        }
        // Null tells showScreen to try the redirector and, failing that, to log the name.
        return null
    }
}
