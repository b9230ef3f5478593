/*
 * Chooses and builds the view holder for a lobby or sign-up widget from its style string, and
 * forwards bind calls to that holder. A caller first gets a holder from selectViewHolder, passing
 * the style, the widget uuid, the parent group and the hosting fragment. The factory inflates the
 * layout for that style into the parent's context and wraps it in the matching holder class. Data
 * then goes in through bindJson, bindItem or bindModel, depending on whether it is raw JSON, a
 * LobbyItem or a WidgetModel. No state is kept between calls; the only outside state read is the
 * content-provider flag of the lobby service singleton.
 */
package com.elmedor.casinog.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.models.lobby.WidgetModel
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.views.viewholders.AcceptTermsViewHolder
import com.elmedor.casinog.views.viewholders.AccountMenuButtonViewHolder
import com.elmedor.casinog.views.viewholders.ActiveStateViewHolder
import com.elmedor.casinog.views.viewholders.AddressFormViewHolder
import com.elmedor.casinog.views.viewholders.AddressTileViewHolder
import com.elmedor.casinog.views.viewholders.AutoWithdrawalLimitViewHolder
import com.elmedor.casinog.views.viewholders.BackgroundImageViewHolder
import com.elmedor.casinog.views.viewholders.BackgroundImageViewHolder2
import com.elmedor.casinog.views.viewholders.BalanceNavViewHolder
import com.elmedor.casinog.views.viewholders.BirthNameViewHolder
import com.elmedor.casinog.views.viewholders.BlindLevelsHolder
import com.elmedor.casinog.views.viewholders.BlinkingTitleViewHolder
import com.elmedor.casinog.views.viewholders.BonusCodeViewHolder
import com.elmedor.casinog.views.viewholders.BonusGamesViewHolder
import com.elmedor.casinog.views.viewholders.BrandFooterViewHolder
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder
import com.elmedor.casinog.views.viewholders.CasinoRacesHolder
import com.elmedor.casinog.views.viewholders.CategoryTabsViewHolder
import com.elmedor.casinog.views.viewholders.ChallengeQuestionsHolder
import com.elmedor.casinog.views.viewholders.CountryStateViewHolder
import com.elmedor.casinog.views.viewholders.DateOfBirthViewHolder
import com.elmedor.casinog.views.viewholders.DeferredActionViewHolder
import com.elmedor.casinog.views.viewholders.DepositLimitsViewHolder
import com.elmedor.casinog.views.viewholders.DetailBannerViewHolder
import com.elmedor.casinog.views.viewholders.DetailsViewHolder
import com.elmedor.casinog.views.viewholders.DividerViewHolder
import com.elmedor.casinog.views.viewholders.DocumentViewHolder
import com.elmedor.casinog.views.viewholders.EmailSignUpViewHolder
import com.elmedor.casinog.views.viewholders.EulaViewHolder
import com.elmedor.casinog.views.viewholders.FilterButtonsViewHolder
import com.elmedor.casinog.views.viewholders.FiscalCodeViewHolder
import com.elmedor.casinog.views.viewholders.FullNameViewHolder
import com.elmedor.casinog.views.viewholders.GameCategoryViewHolder
import com.elmedor.casinog.views.viewholders.GamesListViewHolder
import com.elmedor.casinog.views.viewholders.GenderViewHolder
import com.elmedor.casinog.views.viewholders.ImageTileViewHolder2
import com.elmedor.casinog.views.viewholders.JackpotViewHolder
import com.elmedor.casinog.views.viewholders.JackpotViewHolder2
import com.elmedor.casinog.views.viewholders.LabelHolder
import com.elmedor.casinog.views.viewholders.LauncherElementViewHolder
import com.elmedor.casinog.views.viewholders.LobbyActionViewHolder
import com.elmedor.casinog.views.viewholders.LobbyBalanceViewHolder
import com.elmedor.casinog.views.viewholders.LobbyIconsViewHolder
import com.elmedor.casinog.views.viewholders.LobbyWidgetViewHolder
import com.elmedor.casinog.views.viewholders.LobbyZoneHolder
import com.elmedor.casinog.views.viewholders.NavbarTitleViewHolder
import com.elmedor.casinog.views.viewholders.NoLimitsSwitchViewHolder
import com.elmedor.casinog.views.viewholders.OptInPromoViewHolder
import com.elmedor.casinog.views.viewholders.PanicViewHolder
import com.elmedor.casinog.views.viewholders.PhoneVerificationViewHolder
import com.elmedor.casinog.views.viewholders.PlaceOfBirthPickerHolder
import com.elmedor.casinog.views.viewholders.PlaceOfBirthViewHolder
import com.elmedor.casinog.views.viewholders.PokerBadgeViewHolder
import com.elmedor.casinog.views.viewholders.PokerBuyInLimitViewHolder
import com.elmedor.casinog.views.viewholders.PokerLicenseViewHolder
import com.elmedor.casinog.views.viewholders.PokerTablesViewHolder
import com.elmedor.casinog.views.viewholders.PokerTimeLimitViewHolder
import com.elmedor.casinog.views.viewholders.PostcodeHolder
import com.elmedor.casinog.views.viewholders.PrizeLineHolder
import com.elmedor.casinog.views.viewholders.PrizeLinesHolder
import com.elmedor.casinog.views.viewholders.PrizePoolHolder
import com.elmedor.casinog.views.viewholders.PrizeTableViewHolder
import com.elmedor.casinog.views.viewholders.R2DDepositViewHolder
import com.elmedor.casinog.views.viewholders.ResponsibleGamingViewHolder
import com.elmedor.casinog.views.viewholders.ResponsibleGamingViewHolder2
import com.elmedor.casinog.views.viewholders.RomaniaCitizenshipViewHolder
import com.elmedor.casinog.views.viewholders.RsaTokenViewHolder
import com.elmedor.casinog.views.viewholders.SignUpCredentialsViewHolder
import com.elmedor.casinog.views.viewholders.SpinOfTheDayViewHolder
import com.elmedor.casinog.views.viewholders.SportsBuyInLimitHolder
import com.elmedor.casinog.views.viewholders.StringKeyHolder
import com.elmedor.casinog.views.viewholders.SwimLanesViewHolder
import com.elmedor.casinog.views.viewholders.SwitchViewHolder
import com.elmedor.casinog.views.viewholders.TextLinkViewHolder
import com.elmedor.casinog.views.viewholders.TitleTextHolder
import com.elmedor.casinog.views.viewholders.TournamentLevelViewHolder
import com.elmedor.casinog.views.viewholders.WidgetActionsViewHolder
import com.elmedor.casinog.views.viewholders.WidgetListViewHolder
import com.elmedor.casinog.views.viewholders.WidgetLobbyWebHolder
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import uspa.elmedor.casino.R

/**
 * The class has no instance members. All behaviour sits in the companion object, so callers never
 * need an instance and reach everything through the class name.
 */
class WidgetViewFactory {

    companion object {

        /**
         * Passes raw JSON and the adapter position straight to the holder's bindData without
         * checking or copying anything. The position is forwarded unchanged, so the caller must
         * supply the position the holder is currently bound at.
         */
        @JvmStatic
        fun bindJson(vh: CasinoBaseViewHolder, data: JsonObject, position: Int) {
            vh.bindData(data, position)
        }

        /**
         * Unlike the JSON and model variants, this forwards no position. The holder's
         * bindLobbyItem receives only the item itself.
         */
        @JvmStatic
        fun bindItem(vh: CasinoBaseViewHolder, data: LobbyItem) {
            vh.bindLobbyItem(data)
        }

        /**
         * Forwards a parsed WidgetModel and its position to bindWidget. Together with bindJson and
         * bindItem, these are the three entry points that get data into a holder built by
         * selectViewHolder.
         */
        @JvmStatic
        fun bindModel(vh: CasinoBaseViewHolder, data: WidgetModel, position: Int) {
            vh.bindWidget(data, position)
        }

        /**
         * Inflates with the parent's context, so the parent's theme applies, and with the parent
         * passed in so the root view gets layout params generated from it.
         */
        fun inflateLayout(res: Int, parent: ViewGroup): View {
            // attachToRoot is false, so the returned view is not yet a child of parent. A
            // recycling parent adds holder views itself, and attaching here too would add the view
            // twice.
            return LayoutInflater.from(parent.context).inflate(res, parent, false)
        }

        /**
         * Every call inflates a new view, so the cost grows with each holder created. A result is
         * always returned: unknown styles fall through to the divider branch, at least when the
         * assertion call in that branch returns. The uuid is handed unchanged to every holder. The
         * fragment goes only to the holders whose constructors take one.
         */
        @JvmStatic
        fun selectViewHolder(style: String, uuid: String, parent: ViewGroup, fragment: Fragment): CasinoBaseViewHolder {

            // Matching is exact and case-sensitive on the whole string. For example,
            // "widget-navbar-cashier-text-view" selects BalanceNavViewHolder with
            // lobby_textview_cell_item. A style with different case or extra spaces reaches the
            // else branch.
            return when (style) {
                "widget-lobby-must-go-jackpots" -> {
                    // The content-provider flag is read fresh on every call. If the flag changes,
                    // only holders created afterwards pick the other class; existing holders keep
                    // their type. Five styles branch on this flag, and in each one both branches
                    // inflate the same layout.
                    if(MfLobbyService.getInstance().isCasinoContentProvider) {
                        // The logger gets the companion object as its source and the message as a
                        // lambda. The only difference between the two messages is the "content
                        // provider" suffix, which records which branch was taken.
                        MfLogger.logDebug(this, ModuleTag.LOBBIES) { "widget-lobby-must-go-jackpots-> content provider" }
                        JackpotViewHolder(inflateLayout(R.layout.lobby_must_go_jackpot, parent), uuid, fragment)
                    }else {
                        MfLogger.logDebug(this, ModuleTag.LOBBIES) { "widget-lobby-must-go-jackpots" }
                        JackpotViewHolder2(inflateLayout(R.layout.lobby_must_go_jackpot, parent), uuid, fragment)
                    }
                }
                "widget-lobby-image" -> {
                    // This holder takes no fragment argument. lobby_image_item is used only by
                    // this style.
                    ImageTileViewHolder2(inflateLayout(R.layout.lobby_image_item, parent), uuid)
                }
                "widget-lobby-cell-big-background-icons" -> {
                    // Both branches inflate lobby_icons_cell_big_background_item and pass the same
                    // arguments. Only the holder class depends on the flag.
                    if(MfLobbyService.getInstance().isCasinoContentProvider) {
                        MfLogger.logDebug(this, ModuleTag.LOBBIES) { "widget-lobby-cell-big-background-icons -> content provider" }
                        BackgroundImageViewHolder(inflateLayout(R.layout.lobby_icons_cell_big_background_item, parent), uuid, fragment)
                    }else {
                        MfLogger.logDebug(this, ModuleTag.LOBBIES) { "widget-lobby-cell-big-background-icons " }
                        BackgroundImageViewHolder2(inflateLayout(R.layout.lobby_icons_cell_big_background_item, parent), uuid, fragment)
                    }
                }
                "widget-lobby-sotd" -> {
                    // lobby_spin_of_the_day_label_cell_item is used only by this style, and the
                    // style does not branch on the content-provider flag.
                    SpinOfTheDayViewHolder(inflateLayout(R.layout.lobby_spin_of_the_day_label_cell_item, parent), uuid, fragment)
                }
                "widget-lobby-sotd-multi" -> {
                    // With the flag set, the result is BonusGamesViewHolder; otherwise it is
                    // GamesListViewHolder. Both are built on lobby_icons_cell_item.
                    if(MfLobbyService.getInstance().isCasinoContentProvider) {
                        MfLogger.logDebug(this, ModuleTag.LOBBIES) { "widget-lobby-sotd-multi-> content provider" }
                        BonusGamesViewHolder(inflateLayout(R.layout.lobby_icons_cell_item, parent), uuid, fragment)
                    }else {
                        MfLogger.logDebug(this, ModuleTag.LOBBIES) { "widget-lobby-sotd-multi" }
                        GamesListViewHolder(inflateLayout(R.layout.lobby_icons_cell_item, parent), uuid, fragment)
                    }
                }
                "widget-navbar-text-view" -> {
                    // The same holder serves the text-view, image-view, button and badge styles,
                    // and only the inflated layout differs between them.
                    LobbyActionViewHolder(
                        inflateLayout(R.layout.lobby_textview_cell_item, parent),
                        uuid,
                        fragment
                    )
                }
                "widget-navbar-image-view" -> {
                    // lobby_image_view_cell_item appears only in this branch.
                    LobbyActionViewHolder(
                        inflateLayout(R.layout.lobby_image_view_cell_item, parent),
                        uuid,
                        fragment
                    )
                }
                "widget-navbar-button" -> {
                    // lobby_button_cell_item is shared by three styles, each with a different
                    // holder: this one, the login button and the cashier button.
                    LobbyActionViewHolder(
                        inflateLayout(R.layout.lobby_button_cell_item, parent),
                        uuid,
                        fragment
                    )
                }
                "widget-navbar-login-button" -> {
                    // The login button reuses the plain button layout, so any change to
                    // lobby_button_cell_item affects this holder, LobbyActionViewHolder and
                    // BalanceNavViewHolder alike.
                    BlinkingTitleViewHolder(inflateLayout(R.layout.lobby_button_cell_item, parent), uuid, fragment)
                }
                "widget-navbar-live-chat-button" -> {
                    // lobby_button_badge_cell_item backs six navbar styles spread over five holder
                    // classes: live chat, sports menu, challenges, mystars, tournament tickets and
                    // account menu. Any view ids those holders look up must exist in this one
                    // layout.
                    DeferredActionViewHolder(inflateLayout(R.layout.lobby_button_badge_cell_item, parent), uuid, fragment)
                }
                "widget-navbar-sports-menu-button", "widget-navbar-challenges-button" -> {
                    // Two style strings map to one branch, so sports menu and challenges buttons
                    // get identical holders. Adding another string to this list is enough to give
                    // a new style the same behaviour.
                    ActiveStateViewHolder(inflateLayout(R.layout.lobby_button_badge_cell_item, parent), uuid, fragment)
                }
                "widget-navbar-cashier-button" -> {
                    // The cashier button and cashier text view both use BalanceNavViewHolder. The
                    // button variant uses the button layout and the text-view variant uses the
                    // text-view layout.
                    BalanceNavViewHolder(
                        inflateLayout(R.layout.lobby_button_cell_item, parent),
                        uuid,
                        fragment
                    )
                }
                "widget-navbar-cashier-text-view" -> {
                    // lobby_textview_cell_item is shared with the plain navbar text view and the
                    // navbar title, so this holder has to work with that layout's views.
                    BalanceNavViewHolder(
                        inflateLayout(R.layout.lobby_textview_cell_item, parent),
                        uuid,
                        fragment
                    )
                }
                "widget-navbar-mystars-button" -> {
                    // Built on the shared badge-button layout, like the other badge-button navbar
                    // styles.
                    LobbyBalanceViewHolder(inflateLayout(R.layout.lobby_button_badge_cell_item, parent), uuid, fragment)
                }
                "widget-navbar-tourn-tickets-button" -> {
                    PokerTablesViewHolder(inflateLayout(R.layout.lobby_button_badge_cell_item, parent), uuid, fragment)
                }
                "widget-navbar-account-menu-button-view" -> {
                    // The account menu button also uses the shared badge-button layout.
                    AccountMenuButtonViewHolder(inflateLayout(R.layout.lobby_button_badge_cell_item, parent), uuid, fragment)
                }
                "widget-navbar-title-image-view" -> {
                    // This holder takes no fragment. lobby_title_image_cell_item is used only by
                    // this style.
                    PokerLicenseViewHolder(inflateLayout(R.layout.lobby_title_image_cell_item, parent), uuid)
                }
                "widget-navbar-title" -> {
                    NavbarTitleViewHolder(inflateLayout(R.layout.lobby_textview_cell_item, parent), uuid, fragment)
                }
                "widget-badge" -> {
                    // lobby_badge is used only by this style, while the holder class is the same
                    // as for the navbar text, image and button styles.
                    LobbyActionViewHolder(
                        inflateLayout(R.layout.lobby_badge, parent),
                        uuid,
                        fragment
                    )
                }
                "lobby-push-widget" -> {
                    // TitleTextHolder and StringKeyHolder both inflate lobby_push_cell_item and
                    // take no fragment. The two styles differ only in the holder class.
                    TitleTextHolder(inflateLayout(R.layout.lobby_push_cell_item, parent), uuid)
                }
                "widget-lobby-app-strategy-items" -> {
                    // Like the style above, this reuses lobby_push_cell_item.
                    StringKeyHolder(inflateLayout(R.layout.lobby_push_cell_item, parent), uuid)
                }
                "widget-lobby-cell-item" -> {
                    LobbyWidgetViewHolder(inflateLayout(R.layout.lobby_icons_cell_item, parent), uuid, fragment)
                }
                "widget-lobby-cell-web" -> {
                    // "widget-lobby-cell-web" and "widget-lobby-top-cell-web" share
                    // lobby_top_cell_item but resolve to different holders: WidgetLobbyWebHolder
                    // here and LobbyZoneHolder below.
                    WidgetLobbyWebHolder(inflateLayout(R.layout.lobby_top_cell_item, parent), uuid, fragment)
                }
                "widget-lobby-top-cell-web" -> {
                    LobbyZoneHolder(inflateLayout(R.layout.lobby_top_cell_item, parent), uuid, fragment)
                }
                "widget-lobby-cell-icons" -> {
                    // This branch is identical, flag check included, to the one for
                    // "widget-lobby-home-games". Editing one does not change the other, so both
                    // have to be kept in step by hand.
                    if(MfLobbyService.getInstance().isCasinoContentProvider) {
                        MfLogger.logDebug(this, ModuleTag.LOBBIES) { "widget-lobby-cell-icons -> content provider" }
                        GameCategoryViewHolder(inflateLayout(R.layout.lobby_icons_cell_item, parent), uuid, fragment)
                    }else {
                        MfLogger.logDebug(this, ModuleTag.LOBBIES) { "widget-lobby-cell-icons " }
                        LobbyIconsViewHolder(inflateLayout(R.layout.lobby_icons_cell_item, parent), uuid, fragment)
                    }
                }
                "widget-lobby-cell-list" -> {
                    // lobby_icons_cell_item is the most shared layout here. It is used by five
                    // styles and six distinct holder classes: BonusGames, GamesList, LobbyWidget,
                    // GameCategory, LobbyIcons and this Details holder.
                    DetailsViewHolder(inflateLayout(R.layout.lobby_icons_cell_item, parent), uuid, fragment)
                }
                "common-divider-widget", "widget-lobby-cell-divider" -> {
                    // Both divider style strings produce the same holder, and the same holder is
                    // used as the fallback for unknown styles.
                    DividerViewHolder(inflateLayout(R.layout.divider_line_cell_item, parent), uuid)
                }
                "widget-left-right-switch" -> {
                    // The holder takes only the view and uuid. switch_left_right_item is used only
                    // by this style.
                    SwitchViewHolder(inflateLayout(R.layout.switch_left_right_item, parent), uuid)
                }
                "widget-lobby-home-games" -> {
                    // Same outcome as "widget-lobby-cell-icons": GameCategoryViewHolder when the
                    // flag is set, otherwise LobbyIconsViewHolder, both on lobby_icons_cell_item.
                    if(MfLobbyService.getInstance().isCasinoContentProvider) {
                        MfLogger.logDebug(this, ModuleTag.LOBBIES) { "widget-lobby-home-games-> content provider" }
                        GameCategoryViewHolder(inflateLayout(R.layout.lobby_icons_cell_item, parent), uuid, fragment)
                    }else {
                        MfLogger.logDebug(this, ModuleTag.LOBBIES) { "widget-lobby-home-games" }
                        LobbyIconsViewHolder(inflateLayout(R.layout.lobby_icons_cell_item, parent), uuid, fragment)
                    }
                }
                "widget-native-rsa-action" -> {
                    // Uses a layout named as a fragment layout, but it is inflated into the parent
                    // like every other holder view here, not attached to it.
                    RsaTokenViewHolder(inflateLayout(R.layout.fragment_native_action_rsa, parent), uuid, fragment)
                }
                "widget-r2d-full-name" -> {
                    // From here to the credentials style, every "widget-r2d-" style gets its own
                    // holder class. Each of these holders takes the fragment.
                    FullNameViewHolder(inflateLayout(R.layout.r2d_full_name_item, parent), uuid, fragment)
                }
                "widget-r2d-birth-name" -> {
                    BirthNameViewHolder(inflateLayout(R.layout.r2d_birth_name_item, parent), uuid, fragment)
                }
                "widget-r2d-place-of-birth" -> {
                    PlaceOfBirthViewHolder(inflateLayout(R.layout.r2d_place_of_birth_item, parent), uuid, fragment)
                }
                "widget-r2d-gender" -> {
                    GenderViewHolder(inflateLayout(R.layout.r2d_gender_item, parent), uuid, fragment)
                }
                "widget-r2d-date-of-birth" -> {
                    DateOfBirthViewHolder(inflateLayout(R.layout.r2d_date_of_birth_item, parent), uuid, fragment)
                }
                "widget-r2d-place-of-birth-picker" -> {
                    // The birth-place picker uses r2d_birth_place_item, which is separate from the
                    // r2d_place_of_birth_item layout used by the place-of-birth style above.
                    PlaceOfBirthPickerHolder(inflateLayout(R.layout.r2d_birth_place_item, parent), uuid, fragment)
                }
                "widget-r2d-address" -> {
                    // The tile style "widget-r2d-address" and "widget-r2d-manual-address" use
                    // different layouts and different holder classes.
                    AddressTileViewHolder(inflateLayout(R.layout.r2d_address_item, parent), uuid, fragment)
                }
                "widget-r2d-country" -> {
                    CountryStateViewHolder(inflateLayout(R.layout.r2d_country_item, parent), uuid, fragment)
                }
                "widget-r2d-accept-terms" -> {
                    AcceptTermsViewHolder(inflateLayout(R.layout.r2d_accept_terms_item, parent), uuid, fragment)
                }
                "widget-r2d-responsible-gaming-deposit" -> {
                    // r2d_responsible_gaming_item is shared with
                    // "widget-r2d-responsible-gaming-rmf", which uses ResponsibleGamingViewHolder2
                    // instead.
                    ResponsibleGamingViewHolder(inflateLayout(R.layout.r2d_responsible_gaming_item, parent), uuid, fragment)
                }
                "widget-r2d-deposit-limits" -> {
                    DepositLimitsViewHolder(inflateLayout(R.layout.r2d_deposit_limits_item, parent), uuid, fragment)
                }
                "widget-r2d-poker-time-limit" -> {
                    // r2d_limit_item serves four styles with four holders: poker time limit, poker
                    // buy-in limit, sports betting limit and automatic withdrawal limit. A change
                    // to that layout touches all of them.
                    PokerTimeLimitViewHolder(inflateLayout(R.layout.r2d_limit_item, parent), uuid, fragment)
                }
                "widget-r2d-poker-buy-in-limit" -> {
                    PokerBuyInLimitViewHolder(inflateLayout(R.layout.r2d_limit_item, parent), uuid, fragment)
                }
                "widget-r2d-sports-betting-limit" -> {
                    SportsBuyInLimitHolder(inflateLayout(R.layout.r2d_limit_item, parent), uuid, fragment)
                }
                "widget-r2d-responsible-gaming-rmf" -> {
                    // The same layout as the deposit variant above, but a different holder class.
                    ResponsibleGamingViewHolder2(inflateLayout(R.layout.r2d_responsible_gaming_item, parent), uuid, fragment)
                }
                "widget-r2d-citizenship" -> {
                    RomaniaCitizenshipViewHolder(inflateLayout(R.layout.r2d_citizenship_item, parent), uuid, fragment)
                }
                "widget-r2d-proof-of-id" -> {
                    DocumentViewHolder(inflateLayout(R.layout.r2d_proof_of_id_item, parent), uuid, fragment)
                }
                "widget-r2d-email-switch" -> {
                    OptInPromoViewHolder(inflateLayout(R.layout.r2d_email_switch_item, parent), uuid, fragment)
                }
                "widget-r2d-bonus" -> {
                    BonusCodeViewHolder(inflateLayout(R.layout.r2d_bonus_item, parent), uuid, fragment)
                }
                "widget-r2d-challenge-questions" -> {
                    ChallengeQuestionsHolder(inflateLayout(R.layout.r2d_challenge_questions_item, parent), uuid, fragment)
                }
                "widget-r2d-deposit-cashier" -> {
                    R2DDepositViewHolder(inflateLayout(R.layout.r2d_deposit_cashier_item, parent), uuid, fragment)
                }
                "widget-r2d-deposit-limits-switch" -> {
                    NoLimitsSwitchViewHolder(inflateLayout(R.layout.r2d_deposit_limits_switch_item, parent), uuid, fragment)
                }
                "widget-r2d-email" -> {
                    EmailSignUpViewHolder(inflateLayout(R.layout.r2d_email_item, parent), uuid, fragment)
                }
                "widget-r2d-label" -> {
                    // text_cell_item backs three styles: this label, the legal documents style and
                    // the poker attributed label, each with its own holder.
                    LabelHolder(inflateLayout(R.layout.text_cell_item, parent), uuid, fragment)
                }
                "widget-r2d-manual-address" -> {
                    AddressFormViewHolder(inflateLayout(R.layout.r2d_address_manual_item, parent), uuid, fragment)
                }
                "widget-r2d-postcode" -> {
                    PostcodeHolder(inflateLayout(R.layout.r2d_address_postcode_item, parent), uuid, fragment)
                }
                "widget-r2d-fiscal-code" -> {
                    FiscalCodeViewHolder(inflateLayout(R.layout.r2d_fiscal_code_item, parent), uuid, fragment)
                }
                "widget-r2d-sms-validation" -> {
                    PhoneVerificationViewHolder(inflateLayout(R.layout.r2d_sms_validation_item, parent), uuid, fragment)
                }
                "widget-r2d-automatic-withdrawal-limit" -> {
                    // Automatic withdrawal limit is the fourth user of the shared r2d_limit_item
                    // layout.
                    AutoWithdrawalLimitViewHolder(inflateLayout(R.layout.r2d_limit_item, parent), uuid, fragment)
                }
                "widget-r2d-legal-documents" -> {
                    // EulaViewHolder reuses text_cell_item, so this holder and LabelHolder read
                    // the same view ids.
                    EulaViewHolder(inflateLayout(R.layout.text_cell_item, parent), uuid, fragment)
                }
                "widget-r2d-username-and-password" -> {
                    SignUpCredentialsViewHolder(inflateLayout(R.layout.r2d_username_and_password_item, parent), uuid, fragment)
                }
                "common-launcher-widget" -> {
                    // WidgetListViewHolder for "common-launcher-widget" and
                    // LauncherElementViewHolder for "widget-launcher-element" use separate
                    // layouts: lobby_launcher_item and cell_launcher.
                    WidgetListViewHolder(inflateLayout(R.layout.lobby_launcher_item, parent), uuid, fragment)
                }
                "widget-launcher-element" -> {
                    LauncherElementViewHolder(inflateLayout(R.layout.cell_launcher, parent), uuid, fragment)
                }
                "casino-races-lobby-widget" -> {
                    CasinoRacesHolder(inflateLayout(R.layout.lobby_casino_races_item, parent), uuid, fragment)
                }
                "widget-vertical-multi-swim-lane" -> {
                    // lobby_multi_swim_lane_item is used only by this style.
                    SwimLanesViewHolder(inflateLayout(R.layout.lobby_multi_swim_lane_item, parent), uuid, fragment)
                }
                "widget-lobby-image-call-to-action" -> {
                    WidgetActionsViewHolder(inflateLayout(R.layout.lobby_image_call_to_action, parent), uuid, fragment)
                }
                "widget-custom-menu" -> {
                    CategoryTabsViewHolder(inflateLayout(R.layout.lobby_custom_menu_cell, parent), uuid, fragment)
                }
                "common-push-widget" -> {
                    DetailBannerViewHolder(inflateLayout(R.layout.push_cell_custom_item, parent), uuid, fragment)
                }
                "poker-attributed-label-widget" -> {
                    // Of the three text_cell_item users, only this holder is built without the
                    // fragment.
                    TextLinkViewHolder(inflateLayout(R.layout.text_cell_item, parent), uuid)
                }
                "stack-buttons-widget" -> {
                    // FilterButtonsViewHolder serves both stack-button styles. The full and mini
                    // variants differ only in the inflated layout.
                    FilterButtonsViewHolder(inflateLayout(R.layout.lobby_stack_buttons_item, parent), uuid, fragment)
                }
                "stack-buttons-widget-mini" -> {
                    // The mini variant swaps in lobby_stack_buttons_mini_item. This holder must
                    // therefore work with both button layouts.
                    FilterButtonsViewHolder(inflateLayout(R.layout.lobby_stack_buttons_mini_item, parent), uuid, fragment)
                }
                "widget-navbar-textview-button" -> {
                    // The style name mentions a textview button, but the holder is PanicViewHolder
                    // on lobby_image_text_item, which is used only here.
                    PanicViewHolder(inflateLayout(R.layout.lobby_image_text_item, parent), uuid, fragment)
                }
                "widget-legal-footer" -> {
                    // The footer holder takes no fragment.
                    BrandFooterViewHolder(inflateLayout(R.layout.legal_footer_item, parent), uuid)
                }
                "prize-line-widget" -> {
                    // From here on, the poker tournament styles mostly take only the view and
                    // uuid. Only PokerBadgeViewHolder and PrizeLinesHolder also receive the
                    // fragment.
                    PrizeLineHolder(inflateLayout(R.layout.poker_prize_line_widget, parent), uuid)
                }
                "tournament-buyin-widget" -> {
                    PokerBadgeViewHolder(inflateLayout(R.layout.poker_buyin_widget, parent), uuid, fragment)
                }
                "tournament-koprizes-widget" -> {
                    PrizePoolHolder(inflateLayout(R.layout.poker_ko_prizes_widget, parent), uuid)
                }
                "blind-line-widget" -> {
                    // BlindLevelsHolder is matched by "blind-line-widget", while
                    // "tournament-blinds-structure-widget" goes to TournamentLevelViewHolder. Each
                    // has its own layout.
                    BlindLevelsHolder(inflateLayout(R.layout.poker_blind_line_widget, parent), uuid)
                }
                "tournament-prizepool-widget" -> {
                    PrizeLinesHolder(inflateLayout(R.layout.poker_prize_pool_widget, parent), uuid, fragment)
                }
                "tournament-blinds-structure-widget" -> {
                    TournamentLevelViewHolder(inflateLayout(R.layout.poker_blinds_structure_widget, parent), uuid)
                }
                "tournament-prizes-widget" -> {
                    // cell_prizes_grid is used only by this style. This is the last named style
                    // before the fallback.
                    PrizeTableViewHolder(inflateLayout(R.layout.cell_prizes_grid, parent), uuid)
                }
                else -> {
                    // unknown widget types fall back to a divider
                    AssertUtils.check(false, "Mf - missing uuid: $style")
                    // This runs after the AssertUtils call, whose message carries the unmatched
                    // style. When that call returns, the row still gets a divider holder with the
                    // given uuid, so the caller receives a holder for every style string.
                    DividerViewHolder(inflateLayout(R.layout.divider_line_cell_item, parent), uuid)
                }
            }
        }
    }
}
