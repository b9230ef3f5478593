// Stand-in for the native library "platform" (mpsrv module), generated from mpsrvJNI.java: the plain
// behaviour of every native that needs no rule of its own. Enum value getters give each constant its
// position in its enum, so that the values differ; new_*/delete_* hand out and drop handles; struct
// fields and vectors keep what is set in NativeStandIn's store; director_connect registers the Java
// listener; other text getters answer ""; the
// server's yes/no switches come from server-flags.properties. ShadowMpsrv adds the natives with rules.
package uspa.elmedor.casino.nativestandin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.math.BigInteger;

import uspa.elmedor.casino.nativestandin.NativeStandIn.S;

@Implements(className = "com.elmedor.mpsrv.mpsrvJNI", isInAndroidSdk = false)
@SuppressWarnings("unused")
public class GeneratedMpsrv {
  @Implementation protected static void Authentication_Listener_director_connect(com.elmedor.mpsrv.Authentication.Listener swigCallbackListener, long cPtr, boolean cMemoryOwn, boolean swigDerivedListener) { S.connect(cPtr, swigCallbackListener); }
  @Implementation protected static long AcceptanceCriterion_error_get(long jarg1, com.elmedor.mpsrv.AcceptanceCriterion swigObj) { return S.l(S.field(jarg1, "AcceptanceCriterion_error")); }
  @Implementation protected static void AcceptanceCriterion_error_set(long jarg1, com.elmedor.mpsrv.AcceptanceCriterion swigObj, long jarg2, com.elmedor.mpsrv.Error obj2) { S.put(jarg1, "AcceptanceCriterion_error", S.copy(jarg2)); }
  @Implementation protected static int AcceptanceCriterion_type_get(long jarg1, com.elmedor.mpsrv.AcceptanceCriterion swigObj) { return S.i(S.field(jarg1, "AcceptanceCriterion_type")); }
  @Implementation protected static void AcceptanceCriterion_type_set(long jarg1, com.elmedor.mpsrv.AcceptanceCriterion swigObj, int jarg2) { S.put(jarg1, "AcceptanceCriterion_type", jarg2); }
  @Implementation protected static String AcceptanceCriterion_label_get(long jarg1, com.elmedor.mpsrv.AcceptanceCriterion swigObj) { return S.str(S.field(jarg1, "AcceptanceCriterion_label")); }
  @Implementation protected static void AcceptanceCriterion_label_set(long jarg1, com.elmedor.mpsrv.AcceptanceCriterion swigObj, String jarg2) { S.put(jarg1, "AcceptanceCriterion_label", jarg2); }
  @Implementation protected static boolean AcceptanceStatus_accepted_get(long jarg1, com.elmedor.mpsrv.AcceptanceStatus swigObj) { return S.b(S.field(jarg1, "AcceptanceStatus_accepted")); }
  @Implementation protected static void AcceptanceStatus_accepted_set(long jarg1, com.elmedor.mpsrv.AcceptanceStatus swigObj, boolean jarg2) { S.put(jarg1, "AcceptanceStatus_accepted", jarg2); }
  @Implementation protected static long AcceptanceStatus_criteria_get(long jarg1, com.elmedor.mpsrv.AcceptanceStatus swigObj) { return S.l(S.field(jarg1, "AcceptanceStatus_criteria")); }
  @Implementation protected static void AcceptanceStatus_criteria_set(long jarg1, com.elmedor.mpsrv.AcceptanceStatus swigObj, long jarg2, com.elmedor.mpsrv.VectorAcceptanceCriterion obj2) { S.put(jarg1, "AcceptanceStatus_criteria", S.copy(jarg2)); }
  @Implementation protected static int ActionRequest_actionType_get(long jarg1, com.elmedor.mpsrv.ActionRequest swigObj) { return S.i(S.field(jarg1, "ActionRequest_actionType")); }
  @Implementation protected static void ActionRequest_actionType_set(long jarg1, com.elmedor.mpsrv.ActionRequest swigObj, int jarg2) { S.put(jarg1, "ActionRequest_actionType", jarg2); }
  @Implementation protected static String ActionRequest_title_get(long jarg1, com.elmedor.mpsrv.ActionRequest swigObj) { return S.str(S.field(jarg1, "ActionRequest_title")); }
  @Implementation protected static void ActionRequest_title_set(long jarg1, com.elmedor.mpsrv.ActionRequest swigObj, String jarg2) { S.put(jarg1, "ActionRequest_title", jarg2); }
  @Implementation protected static String ActionRequest_message_get(long jarg1, com.elmedor.mpsrv.ActionRequest swigObj) { return S.str(S.field(jarg1, "ActionRequest_message")); }
  @Implementation protected static void ActionRequest_message_set(long jarg1, com.elmedor.mpsrv.ActionRequest swigObj, String jarg2) { S.put(jarg1, "ActionRequest_message", jarg2); }
  @Implementation protected static long ActionRequest_payload_get(long jarg1, com.elmedor.mpsrv.ActionRequest swigObj) { return S.l(S.field(jarg1, "ActionRequest_payload")); }
  @Implementation protected static void ActionRequest_payload_set(long jarg1, com.elmedor.mpsrv.ActionRequest swigObj, long jarg2, com.elmedor.mpsrv.VectorString obj2) { S.put(jarg1, "ActionRequest_payload", S.copy(jarg2)); }
  @Implementation protected static String Authentication_getWebNotificationPayload() { return ""; }
  @Implementation protected static String Authentication_getAvcReminderInfo() { return ""; }
  @Implementation protected static String Authentication_getChestInfo() { return ""; }
  @Implementation protected static String Authentication_getMitIdToken() { return ""; }
  @Implementation protected static boolean Authorization_allowEmailLogin() { return NativeStandIn.flag("Authorization_allowEmailLogin"); }
  @Implementation protected static boolean Authorization_isPlayMoneyOnly() { return NativeStandIn.flag("Authorization_isPlayMoneyOnly"); }
  @Implementation protected static boolean Authorization_isSpendLimitVisible() { return NativeStandIn.flag("Authorization_isSpendLimitVisible"); }
  @Implementation protected static boolean Authorization_isDepositLimitEx() { return NativeStandIn.flag("Authorization_isDepositLimitEx"); }
  @Implementation protected static boolean Authorization_isBuyinLimitEx() { return NativeStandIn.flag("Authorization_isBuyinLimitEx"); }
  @Implementation protected static boolean Authorization_isSportsVisible() { return NativeStandIn.flag("Authorization_isSportsVisible"); }
  @Implementation protected static boolean Authorization_isCasinoVisible() { return NativeStandIn.flag("Authorization_isCasinoVisible"); }
  @Implementation protected static boolean Authorization_isSocialCasinoVisible() { return NativeStandIn.flag("Authorization_isSocialCasinoVisible"); }
  @Implementation protected static boolean Authorization_isDFSVisible() { return NativeStandIn.flag("Authorization_isDFSVisible"); }
  @Implementation protected static boolean Authorization_isICE2Enabled() { return NativeStandIn.flag("Authorization_isICE2Enabled"); }
  @Implementation protected static boolean Authorization_isCasinoLimitsVisible() { return NativeStandIn.flag("Authorization_isCasinoLimitsVisible"); }
  @Implementation protected static boolean Authorization_isSportsLimitsVisible() { return NativeStandIn.flag("Authorization_isSportsLimitsVisible"); }
  @Implementation protected static boolean Authorization_isRSAManagementVisible() { return NativeStandIn.flag("Authorization_isRSAManagementVisible"); }
  @Implementation protected static boolean Authorization_isConnectedAccountsVisible() { return NativeStandIn.flag("Authorization_isConnectedAccountsVisible"); }
  @Implementation protected static boolean Authorization_isStarsWebDepositEnabled() { return NativeStandIn.flag("Authorization_isStarsWebDepositEnabled"); }
  @Implementation protected static boolean Authorization_isAccountHistoryStatementVisible() { return NativeStandIn.flag("Authorization_isAccountHistoryStatementVisible"); }
  @Implementation protected static boolean Authorization_isCasinoLiveGamesVisible() { return NativeStandIn.flag("Authorization_isCasinoLiveGamesVisible"); }
  @Implementation protected static boolean Authorization_isOneTimePinVisible() { return NativeStandIn.flag("Authorization_isOneTimePinVisible"); }
  @Implementation protected static boolean Authorization_isSportsOptionsVisible() { return NativeStandIn.flag("Authorization_isSportsOptionsVisible"); }
  @Implementation protected static boolean Authorization_isGermanyWhiteListingEnabled() { return NativeStandIn.flag("Authorization_isGermanyWhiteListingEnabled"); }
  @Implementation protected static boolean Authorization_isBankIdSignupVisible() { return NativeStandIn.flag("Authorization_isBankIdSignupVisible"); }
  @Implementation protected static boolean Authorization_isIceVisible() { return NativeStandIn.flag("Authorization_isIceVisible"); }
  @Implementation protected static boolean Authorization_isIceLeaderBoardVisible() { return NativeStandIn.flag("Authorization_isIceLeaderBoardVisible"); }
  @Implementation protected static boolean Authorization_isDisableBuenosAiresFeatures() { return NativeStandIn.flag("Authorization_isDisableBuenosAiresFeatures"); }
  @Implementation protected static boolean Authorization_isWebTargetedNewsVisible() { return NativeStandIn.flag("Authorization_isWebTargetedNewsVisible"); }
  @Implementation protected static boolean Authorization_isCasinoSessionReminderVisible() { return NativeStandIn.flag("Authorization_isCasinoSessionReminderVisible"); }
  @Implementation protected static boolean Authorization_isFastDepositVisible() { return NativeStandIn.flag("Authorization_isFastDepositVisible"); }
  @Implementation protected static boolean Authorization_isMarketingPromoCodeFieldVisible() { return NativeStandIn.flag("Authorization_isMarketingPromoCodeFieldVisible"); }
  @Implementation protected static boolean Authorization_isInstantBonusesVisible() { return NativeStandIn.flag("Authorization_isInstantBonusesVisible"); }
  @Implementation protected static boolean Authorization_isFreeSpinsBonusesVisible() { return NativeStandIn.flag("Authorization_isFreeSpinsBonusesVisible"); }
  @Implementation protected static boolean Authorization_isCreateAccountMarketingOptInVisible() { return NativeStandIn.flag("Authorization_isCreateAccountMarketingOptInVisible"); }
  @Implementation protected static boolean Authorization_isCreateAccountMarketingOptInPreSelected() { return NativeStandIn.flag("Authorization_isCreateAccountMarketingOptInPreSelected"); }
  @Implementation protected static boolean Authorization_isGDPRConfirmStateNotRestrictedVisible() { return NativeStandIn.flag("Authorization_isGDPRConfirmStateNotRestrictedVisible"); }
  @Implementation protected static boolean Authorization_hasLoginDateOfBirthExtra() { return NativeStandIn.flag("Authorization_hasLoginDateOfBirthExtra"); }
  @Implementation protected static boolean Authorization_isShowLastLoginInfoVisible() { return NativeStandIn.flag("Authorization_isShowLastLoginInfoVisible"); }
  @Implementation protected static boolean Authorization_isFreemiumVisible() { return NativeStandIn.flag("Authorization_isFreemiumVisible"); }
  @Implementation protected static boolean Authorization_isNewUkAgeVerificationFlowDisabled() { return NativeStandIn.flag("Authorization_isNewUkAgeVerificationFlowDisabled"); }
  @Implementation protected static boolean Authorization_isCreateAccountCongratsPromoVisible() { return NativeStandIn.flag("Authorization_isCreateAccountCongratsPromoVisible"); }
  @Implementation protected static boolean Authorization_isAccountCreationRMFVisible() { return NativeStandIn.flag("Authorization_isAccountCreationRMFVisible"); }
  @Implementation protected static boolean Authorization_isMyStarsVisible() { return NativeStandIn.flag("Authorization_isMyStarsVisible"); }
  @Implementation protected static boolean Authorization_isMyStarsRewardsStoreVisible() { return NativeStandIn.flag("Authorization_isMyStarsRewardsStoreVisible"); }
  @Implementation protected static boolean Authorization_isMyStarsTournamnentTicketsVisible() { return NativeStandIn.flag("Authorization_isMyStarsTournamnentTicketsVisible"); }
  @Implementation protected static boolean Authorization_isMyStarsTMoneyVisible() { return NativeStandIn.flag("Authorization_isMyStarsTMoneyVisible"); }
  @Implementation protected static boolean Authorization_isMiniGameTicketsVisible() { return NativeStandIn.flag("Authorization_isMiniGameTicketsVisible"); }
  @Implementation protected static boolean Authorization_canChangeTimeZone() { return NativeStandIn.flag("Authorization_canChangeTimeZone"); }
  @Implementation protected static boolean Authorization_isChestOpening2Enabled() { return NativeStandIn.flag("Authorization_isChestOpening2Enabled"); }
  @Implementation protected static boolean Authorization_isChestPageEnabled() { return NativeStandIn.flag("Authorization_isChestPageEnabled"); }
  @Implementation protected static void Authorization_Listener_director_connect(com.elmedor.mpsrv.Authorization.Listener jarg1, long jarg1_, boolean jarg2, boolean jarg3) { S.connect(jarg1_, jarg1); }
  @Implementation protected static String AvatarGalleryCategory_name_get(long jarg1, com.elmedor.mpsrv.AvatarGalleryCategory jarg1_) { return S.str(S.field(jarg1, "AvatarGalleryCategory_name")); }
  @Implementation protected static void AvatarGalleryCategory_name_set(long jarg1, com.elmedor.mpsrv.AvatarGalleryCategory jarg1_, String jarg2) { S.put(jarg1, "AvatarGalleryCategory_name", jarg2); }
  @Implementation protected static long AvatarGalleryCategory_imageIds_get(long jarg1, com.elmedor.mpsrv.AvatarGalleryCategory jarg1_) { return S.l(S.field(jarg1, "AvatarGalleryCategory_imageIds")); }
  @Implementation protected static void AvatarGalleryCategory_imageIds_set(long jarg1, com.elmedor.mpsrv.AvatarGalleryCategory jarg1_, long jarg2, com.elmedor.mpsrv.VectorUInt32 jarg3) { S.put(jarg1, "AvatarGalleryCategory_imageIds", S.copy(jarg2)); }
  @Implementation protected static long AvatarGalleryCategory_subcategories_get(long jarg1, com.elmedor.mpsrv.AvatarGalleryCategory jarg1_) { return S.l(S.field(jarg1, "AvatarGalleryCategory_subcategories")); }
  @Implementation protected static void AvatarGalleryCategory_subcategories_set(long jarg1, com.elmedor.mpsrv.AvatarGalleryCategory jarg1_, long jarg2, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg3) { S.put(jarg1, "AvatarGalleryCategory_subcategories", S.copy(jarg2)); }
  @Implementation protected static int AvatarGalleryCategory_type_get(long jarg1, com.elmedor.mpsrv.AvatarGalleryCategory jarg1_) { return S.i(S.field(jarg1, "AvatarGalleryCategory_type")); }
  @Implementation protected static void AvatarGalleryCategory_type_set(long jarg1, com.elmedor.mpsrv.AvatarGalleryCategory jarg1_, int jarg2) { S.put(jarg1, "AvatarGalleryCategory_type", jarg2); }
  @Implementation protected static String AvatarGalleryImage_description_get(long jarg1, com.elmedor.mpsrv.AvatarGalleryImage jarg1_) { return S.str(S.field(jarg1, "AvatarGalleryImage_description")); }
  @Implementation protected static void AvatarGalleryImage_description_set(long jarg1, com.elmedor.mpsrv.AvatarGalleryImage jarg1_, String jarg2) { S.put(jarg1, "AvatarGalleryImage_description", jarg2); }
  @Implementation protected static long AvatarGalleryImage_imageId_get(long jarg1, com.elmedor.mpsrv.AvatarGalleryImage jarg1_) { return S.l(S.field(jarg1, "AvatarGalleryImage_imageId")); }
  @Implementation protected static void AvatarGalleryImage_imageId_set(long jarg1, com.elmedor.mpsrv.AvatarGalleryImage jarg1_, long jarg2) { S.put(jarg1, "AvatarGalleryImage_imageId", jarg2); }
  @Implementation protected static String BalanceInfo_defaultCurrency_get(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_) { return S.str(S.field(jarg1, "BalanceInfo_defaultCurrency")); }
  @Implementation protected static void BalanceInfo_defaultCurrency_set(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_, String jarg2) { S.put(jarg1, "BalanceInfo_defaultCurrency", jarg2); }
  @Implementation protected static long BalanceInfo_realMoneyBalance_get(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_) { return S.l(S.field(jarg1, "BalanceInfo_realMoneyBalance")); }
  @Implementation protected static void BalanceInfo_realMoneyBalance_set(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_, long jarg2) { S.put(jarg1, "BalanceInfo_realMoneyBalance", jarg2); }
  @Implementation protected static long BalanceInfo_playMoneyBalance_get(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_) { return S.l(S.field(jarg1, "BalanceInfo_playMoneyBalance")); }
  @Implementation protected static void BalanceInfo_playMoneyBalance_set(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_, long jarg2) { S.put(jarg1, "BalanceInfo_playMoneyBalance", jarg2); }
  @Implementation protected static long BalanceInfo_tournMoneyBalance_get(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_) { return S.l(S.field(jarg1, "BalanceInfo_tournMoneyBalance")); }
  @Implementation protected static void BalanceInfo_tournMoneyBalance_set(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_, long jarg2) { S.put(jarg1, "BalanceInfo_tournMoneyBalance", jarg2); }
  @Implementation protected static long BalanceInfo_fppBalance_get(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_) { return S.l(S.field(jarg1, "BalanceInfo_fppBalance")); }
  @Implementation protected static void BalanceInfo_fppBalance_set(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_, long jarg2) { S.put(jarg1, "BalanceInfo_fppBalance", jarg2); }
  @Implementation protected static int BalanceInfoEx_releaseBonusCounter_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.i(S.field(jarg1, "BalanceInfoEx_releaseBonusCounter")); }
  @Implementation protected static void BalanceInfoEx_releaseBonusCounter_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, int jarg2) { S.put(jarg1, "BalanceInfoEx_releaseBonusCounter", jarg2); }
  @Implementation protected static int BalanceInfoEx_ispFreeBetsCounter_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.i(S.field(jarg1, "BalanceInfoEx_ispFreeBetsCounter")); }
  @Implementation protected static void BalanceInfoEx_ispFreeBetsCounter_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, int jarg2) { S.put(jarg1, "BalanceInfoEx_ispFreeBetsCounter", jarg2); }
  @Implementation protected static long BalanceInfoEx_playMoneyAllocated_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.l(S.field(jarg1, "BalanceInfoEx_playMoneyAllocated")); }
  @Implementation protected static void BalanceInfoEx_playMoneyAllocated_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, long jarg2) { S.put(jarg1, "BalanceInfoEx_playMoneyAllocated", jarg2); }
  @Implementation protected static long BalanceInfoEx_realMoneyAllocated_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.l(S.field(jarg1, "BalanceInfoEx_realMoneyAllocated")); }
  @Implementation protected static void BalanceInfoEx_realMoneyAllocated_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, long jarg2) { S.put(jarg1, "BalanceInfoEx_realMoneyAllocated", jarg2); }
  @Implementation protected static int BalanceInfoEx_freeCardCounter_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.i(S.field(jarg1, "BalanceInfoEx_freeCardCounter")); }
  @Implementation protected static void BalanceInfoEx_freeCardCounter_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, int jarg2) { S.put(jarg1, "BalanceInfoEx_freeCardCounter", jarg2); }
  @Implementation protected static int BalanceInfoEx_prizeGamesTotal_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.i(S.field(jarg1, "BalanceInfoEx_prizeGamesTotal")); }
  @Implementation protected static void BalanceInfoEx_prizeGamesTotal_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, int jarg2) { S.put(jarg1, "BalanceInfoEx_prizeGamesTotal", jarg2); }
  @Implementation protected static int BalanceInfoEx_freeBetsTotal_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.i(S.field(jarg1, "BalanceInfoEx_freeBetsTotal")); }
  @Implementation protected static void BalanceInfoEx_freeBetsTotal_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, int jarg2) { S.put(jarg1, "BalanceInfoEx_freeBetsTotal", jarg2); }
  @Implementation protected static int BalanceInfoEx_freeSpinsTotal_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.i(S.field(jarg1, "BalanceInfoEx_freeSpinsTotal")); }
  @Implementation protected static void BalanceInfoEx_freeSpinsTotal_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, int jarg2) { S.put(jarg1, "BalanceInfoEx_freeSpinsTotal", jarg2); }
  @Implementation protected static int BalanceInfoEx_bonusCashCounter_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.i(S.field(jarg1, "BalanceInfoEx_bonusCashCounter")); }
  @Implementation protected static void BalanceInfoEx_bonusCashCounter_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, int jarg2) { S.put(jarg1, "BalanceInfoEx_bonusCashCounter", jarg2); }
  @Implementation protected static int BalanceInfoEx_instantBonusCounter_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.i(S.field(jarg1, "BalanceInfoEx_instantBonusCounter")); }
  @Implementation protected static void BalanceInfoEx_instantBonusCounter_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, int jarg2) { S.put(jarg1, "BalanceInfoEx_instantBonusCounter", jarg2); }
  @Implementation protected static int BalanceInfoEx_instantBonusTotal_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.i(S.field(jarg1, "BalanceInfoEx_instantBonusTotal")); }
  @Implementation protected static void BalanceInfoEx_instantBonusTotal_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, int jarg2) { S.put(jarg1, "BalanceInfoEx_instantBonusTotal", jarg2); }
  @Implementation protected static boolean BalanceInfoEx_hasDepositedViaExternal_get(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_) { return S.b(S.field(jarg1, "BalanceInfoEx_hasDepositedViaExternal")); }
  @Implementation protected static void BalanceInfoEx_hasDepositedViaExternal_set(long jarg1, com.elmedor.mpsrv.BalanceInfoEx jarg1_, boolean jarg2) { S.put(jarg1, "BalanceInfoEx_hasDepositedViaExternal", jarg2); }
  @Implementation protected static String BalanceInfo_tournMoneyCurrency_get(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_) { return S.str(S.field(jarg1, "BalanceInfo_tournMoneyCurrency")); }
  @Implementation protected static void BalanceInfo_tournMoneyCurrency_set(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_, String jarg2) { S.put(jarg1, "BalanceInfo_tournMoneyCurrency", jarg2); }
  @Implementation protected static long BalanceInfo_walletBalances_get(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_) { return S.l(S.field(jarg1, "BalanceInfo_walletBalances")); }
  @Implementation protected static void BalanceInfo_walletBalances_set(long jarg1, com.elmedor.mpsrv.BalanceInfo jarg1_, long jarg2, com.elmedor.mpsrv.VectorWalletBalance jarg2_) { S.put(jarg1, "BalanceInfo_walletBalances", S.copy(jarg2)); }
  @Implementation protected static long BduaItem_type_get(long jarg1, com.elmedor.mpsrv.BduaItem jarg1_) { return S.l(S.field(jarg1, "BduaItem_type")); }
  @Implementation protected static void BduaItem_type_set(long jarg1, com.elmedor.mpsrv.BduaItem jarg1_, long jarg2) { S.put(jarg1, "BduaItem_type", jarg2); }
  @Implementation protected static long BduaItem_value_get(long jarg1, com.elmedor.mpsrv.BduaItem jarg1_) { return S.l(S.field(jarg1, "BduaItem_value")); }
  @Implementation protected static void BduaItem_value_set(long jarg1, com.elmedor.mpsrv.BduaItem jarg1_, long jarg2) { S.put(jarg1, "BduaItem_value", jarg2); }
  @Implementation protected static long Bdua_cvlTier_get(long jarg1, com.elmedor.mpsrv.Bdua jarg1_) { return S.l(S.field(jarg1, "Bdua_cvlTier")); }
  @Implementation protected static void Bdua_cvlTier_set(long jarg1, com.elmedor.mpsrv.Bdua jarg1_, long jarg2) { S.put(jarg1, "Bdua_cvlTier", jarg2); }
  @Implementation protected static long Bdua_items_get(long jarg1, com.elmedor.mpsrv.Bdua jarg1_) { return S.l(S.field(jarg1, "Bdua_items")); }
  @Implementation protected static void Bdua_items_set(long jarg1, com.elmedor.mpsrv.Bdua jarg1_, long jarg2, com.elmedor.mpsrv.VectorBduaItem jarg2_) { S.put(jarg1, "Bdua_items", S.copy(jarg2)); }
  @Implementation protected static void Cashier_Listener_director_connect(com.elmedor.mpsrv.Cashier.Listener jarg1, long jarg2, boolean jarg3, boolean jarg4) { S.connect(jarg2, jarg1); }
  @Implementation protected static long ChallengeQuestion_id_get(long jarg1, com.elmedor.mpsrv.ChallengeQuestion jarg1_) { return S.l(S.field(jarg1, "ChallengeQuestion_id")); }
  @Implementation protected static void ChallengeQuestion_id_set(long jarg1, com.elmedor.mpsrv.ChallengeQuestion jarg1_, long jarg2) { S.put(jarg1, "ChallengeQuestion_id", jarg2); }
  @Implementation protected static String ChallengeQuestion_question_get(long jarg1, com.elmedor.mpsrv.ChallengeQuestion jarg1_) { return S.str(S.field(jarg1, "ChallengeQuestion_question")); }
  @Implementation protected static void ChallengeQuestion_question_set(long jarg1, com.elmedor.mpsrv.ChallengeQuestion jarg1_, String jarg2) { S.put(jarg1, "ChallengeQuestion_question", jarg2); }
  @Implementation protected static String CityDescription_name_get(long jarg1, com.elmedor.mpsrv.CityDescription jarg1_) { return S.str(S.field(jarg1, "CityDescription_name")); }
  @Implementation protected static void CityDescription_name_set(long jarg1, com.elmedor.mpsrv.CityDescription jarg1_, String jarg2) { S.put(jarg1, "CityDescription_name", jarg2); }
  @Implementation protected static void Configuration_Listener_director_connect(com.elmedor.mpsrv.Configuration.Listener jarg1, long jarg2, boolean jarg3, boolean jarg4) { S.connect(jarg2, jarg1); }
  @Implementation protected static boolean Configuration_canShowCasino() { return NativeStandIn.flag("Configuration_canShowCasino"); }
  @Implementation protected static boolean Configuration_canShowSports() { return NativeStandIn.flag("Configuration_canShowSports"); }
  @Implementation protected static String Configuration_getBrandName() { return ""; }
  @Implementation protected static String Configuration_getClientPlatformStr() { return ""; }
  @Implementation protected static String Configuration_getCountryCode() { return ""; }
  @Implementation protected static String Configuration_getCurrentNetworkConnectionType() { return ""; }
  @Implementation protected static String Configuration_getIceContext() { return ""; }
  @Implementation protected static String Configuration_getInstallId() { return ""; }
  @Implementation protected static String Configuration_getIpCountryCode() { return ""; }
  @Implementation protected static String Configuration_getIpRegion() { return ""; }
  @Implementation protected static String Configuration_getLocaleCode__SWIG_0() { return ""; }
  @Implementation protected static String Configuration_getLocaleCode__SWIG_1(int jarg1) { return ""; }
  @Implementation protected static String Configuration_getLogPath() { return ""; }
  @Implementation protected static String Configuration_getPassword() { return ""; }
  @Implementation protected static String Configuration_getRegion() { return ""; }
  @Implementation protected static String Configuration_getServerVersion() { return ""; }
  @Implementation protected static String Configuration_getSiteIdName() { return ""; }
  @Implementation protected static String Configuration_getUrlSchemeName() { return ""; }
  @Implementation protected static boolean Configuration_isConnected() { return NativeStandIn.flag("Configuration_isConnected"); }
  @Implementation protected static boolean Configuration_isInternalBuild() { return NativeStandIn.flag("Configuration_isInternalBuild"); }
  @Implementation protected static boolean Configuration_isSoundOn() { return NativeStandIn.flag("Configuration_isSoundOn"); }
  @Implementation protected static boolean Configuration_withMitId() { return NativeStandIn.flag("Configuration_withMitId"); }
  @Implementation protected static String CountryDescription_countryCode_get(long jarg1, com.elmedor.mpsrv.CountryDescription jarg1_) { return S.str(S.field(jarg1, "CountryDescription_countryCode")); }
  @Implementation protected static void CountryDescription_countryCode_set(long jarg1, com.elmedor.mpsrv.CountryDescription jarg1_, String jarg2) { S.put(jarg1, "CountryDescription_countryCode", jarg2); }
  @Implementation protected static String CountryDescription_name_get(long jarg1, com.elmedor.mpsrv.CountryDescription jarg1_) { return S.str(S.field(jarg1, "CountryDescription_name")); }
  @Implementation protected static void CountryDescription_name_set(long jarg1, com.elmedor.mpsrv.CountryDescription jarg1_, String jarg2) { S.put(jarg1, "CountryDescription_name", jarg2); }
  @Implementation protected static int Display_colorDepth_get(long jarg1, com.elmedor.mpsrv.Display jarg1_) { return S.i(S.field(jarg1, "Display_colorDepth")); }
  @Implementation protected static void Display_colorDepth_set(long jarg1, com.elmedor.mpsrv.Display jarg1_, int jarg2) { S.put(jarg1, "Display_colorDepth", jarg2); }
  @Implementation protected static long Display_height_get(long jarg1, com.elmedor.mpsrv.Display jarg1_) { return S.l(S.field(jarg1, "Display_height")); }
  @Implementation protected static void Display_height_set(long jarg1, com.elmedor.mpsrv.Display jarg1_, long jarg2) { S.put(jarg1, "Display_height", jarg2); }
  @Implementation protected static long Display_width_get(long jarg1, com.elmedor.mpsrv.Display jarg1_) { return S.l(S.field(jarg1, "Display_width")); }
  @Implementation protected static void Display_width_set(long jarg1, com.elmedor.mpsrv.Display jarg1_, long jarg2) { S.put(jarg1, "Display_width", jarg2); }
  @Implementation protected static String ErrorDetails_contextStr_get(long jarg1, com.elmedor.mpsrv.ErrorDetails jarg1_) { return S.str(S.field(jarg1, "ErrorDetails_contextStr")); }
  @Implementation protected static void ErrorDetails_contextStr_set(long jarg1, com.elmedor.mpsrv.ErrorDetails jarg1_, String jarg2) { S.put(jarg1, "ErrorDetails_contextStr", jarg2); }
  @Implementation protected static String ErrorDetails_errorStr_get(long jarg1, com.elmedor.mpsrv.ErrorDetails jarg1_) { return S.str(S.field(jarg1, "ErrorDetails_errorStr")); }
  @Implementation protected static void ErrorDetails_errorStr_set(long jarg1, com.elmedor.mpsrv.ErrorDetails jarg1_, String jarg2) { S.put(jarg1, "ErrorDetails_errorStr", jarg2); }
  @Implementation protected static String ErrorDetails_getContext(long jarg1, com.elmedor.mpsrv.ErrorDetails jarg1_) { return ""; }
  @Implementation protected static String ErrorDetails_getError(long jarg1, com.elmedor.mpsrv.ErrorDetails jarg1_) { return ""; }
  @Implementation protected static String ErrorDetails_getReason(long jarg1, com.elmedor.mpsrv.ErrorDetails jarg1_) { return ""; }
  @Implementation protected static String ErrorDetails_reasonStr_get(long jarg1, com.elmedor.mpsrv.ErrorDetails jarg1_) { return S.str(S.field(jarg1, "ErrorDetails_reasonStr")); }
  @Implementation protected static void ErrorDetails_reasonStr_set(long jarg1, com.elmedor.mpsrv.ErrorDetails jarg1_, String jarg2) { S.put(jarg1, "ErrorDetails_reasonStr", jarg2); }
  @Implementation protected static boolean Error_action_get(long jarg1, com.elmedor.mpsrv.Error jarg1_) { return S.b(S.field(jarg1, "Error_action")); }
  @Implementation protected static void Error_action_set(long jarg1, com.elmedor.mpsrv.Error jarg1_, boolean jarg2) { S.put(jarg1, "Error_action", jarg2); }
  @Implementation protected static short Error_code_get(long jarg1, com.elmedor.mpsrv.Error jarg1_) { return S.sh(S.field(jarg1, "Error_code")); }
  @Implementation protected static void Error_code_set(long jarg1, com.elmedor.mpsrv.Error jarg1_, short jarg2) { S.put(jarg1, "Error_code", jarg2); }
  @Implementation protected static long Error_details_get(long jarg1, com.elmedor.mpsrv.Error jarg1_) { return S.l(S.field(jarg1, "Error_details")); }
  @Implementation protected static void Error_details_set(long jarg1, com.elmedor.mpsrv.Error jarg1_, long jarg2, com.elmedor.mpsrv.ErrorDetails jarg2_) { S.put(jarg1, "Error_details", S.copy(jarg2)); }
  @Implementation protected static String Error_getErrStr(long jarg1, com.elmedor.mpsrv.Error jarg1_) { return ""; }
  @Implementation protected static String Error_getErrTitle(long jarg1, com.elmedor.mpsrv.Error jarg1_) { return ""; }
  @Implementation protected static long Error_info_get(long jarg1, com.elmedor.mpsrv.Error jarg1_) { return S.l(S.field(jarg1, "Error_info")); }
  @Implementation protected static void Error_info_set(long jarg1, com.elmedor.mpsrv.Error jarg1_, long jarg2, com.elmedor.mpsrv.MapStringString jarg2_) { S.put(jarg1, "Error_info", S.copy(jarg2)); }
  @Implementation protected static String Error_message_get(long jarg1, com.elmedor.mpsrv.Error jarg1_) { return S.str(S.field(jarg1, "Error_message")); }
  @Implementation protected static void Error_message_set(long jarg1, com.elmedor.mpsrv.Error jarg1_, String jarg2) { S.put(jarg1, "Error_message", jarg2); }
  @Implementation protected static long Error_request_get(long jarg1, com.elmedor.mpsrv.Error jarg1_) { return S.l(S.field(jarg1, "Error_request")); }
  @Implementation protected static void Error_request_set(long jarg1, com.elmedor.mpsrv.Error jarg1_, long jarg2) { S.put(jarg1, "Error_request", jarg2); }
  @Implementation protected static String Error_title_get(long jarg1, com.elmedor.mpsrv.Error jarg1_) { return S.str(S.field(jarg1, "Error_title")); }
  @Implementation protected static void Error_title_set(long jarg1, com.elmedor.mpsrv.Error jarg1_, String jarg2) { S.put(jarg1, "Error_title", jarg2); }
  @Implementation protected static String Formatting_formatPlayMoney(long jarg1) { return ""; }
  @Implementation protected static String Formatting_formatPlayMoneyShort(long jarg1) { return ""; }
  @Implementation protected static String Formatting_formatRealMoney(long jarg1, String jarg2) { return ""; }
  @Implementation protected static String Formatting_formatTimeDate(long epochMillis, boolean showTime, boolean showDate, boolean use24Hour) { return ""; }
  @Implementation protected static String Formatting_formatRealMoneyShort__SWIG_0(long amount, String currency) { return ""; }
  @Implementation protected static String Formatting_formatRealMoneyShort__SWIG_1(String amount, String currency) { return ""; }
  @Implementation protected static boolean Regulator_isDepositLimitsVisible() { return NativeStandIn.flag("Regulator_isDepositLimitsVisible"); }
  @Implementation protected static boolean Regulator_isNetDepositLimitVisible() { return NativeStandIn.flag("Regulator_isNetDepositLimitVisible"); }
  @Implementation protected static boolean Regulator_isRestrictLossLimitVisible() { return NativeStandIn.flag("Regulator_isRestrictLossLimitVisible"); }
  @Implementation protected static boolean Regulator_isTaxEventsVisible() { return NativeStandIn.flag("Regulator_isTaxEventsVisible"); }
  @Implementation protected static boolean Regulator_isSessionTimerVisible() { return NativeStandIn.flag("Regulator_isSessionTimerVisible"); }
  @Implementation protected static boolean Regulator_isLoginLimitTimerVisible() { return NativeStandIn.flag("Regulator_isLoginLimitTimerVisible"); }
  @Implementation protected static boolean Regulator_isPeriodicSessionReminderVisible() { return NativeStandIn.flag("Regulator_isPeriodicSessionReminderVisible"); }
  @Implementation protected static boolean Regulator_isPanicButtonVisible() { return NativeStandIn.flag("Regulator_isPanicButtonVisible"); }
  @Implementation protected static boolean Regulator_isSessionSummaryOnLogoutVisible() { return NativeStandIn.flag("Regulator_isSessionSummaryOnLogoutVisible"); }
  @Implementation protected static boolean Regulator_isPokerLimitVisible() { return NativeStandIn.flag("Regulator_isPokerLimitVisible"); }
  @Implementation protected static boolean Regulator_isRestrictDailyLoginTimeVisible() { return NativeStandIn.flag("Regulator_isRestrictDailyLoginTimeVisible"); }
  @Implementation protected static boolean Regulator_isRestrictNumberOfLoginsVisible() { return NativeStandIn.flag("Regulator_isRestrictNumberOfLoginsVisible"); }
  @Implementation protected static boolean Regulator_isRestrictPlayingTimeExtendedVisible() { return NativeStandIn.flag("Regulator_isRestrictPlayingTimeExtendedVisible"); }
  @Implementation protected static boolean Regulator_isRestrictTimeBetweenLoginsVisible() { return NativeStandIn.flag("Regulator_isRestrictTimeBetweenLoginsVisible"); }
  @Implementation protected static boolean Regulator_isRestrictVolumeOfBetVisible() { return NativeStandIn.flag("Regulator_isRestrictVolumeOfBetVisible"); }
  @Implementation protected static boolean Regulator_isAutomaticWithdrawalLimitVisible() { return NativeStandIn.flag("Regulator_isAutomaticWithdrawalLimitVisible"); }
  @Implementation protected static boolean Regulator_isServerTimeVisible() { return NativeStandIn.flag("Regulator_isServerTimeVisible"); }
  @Implementation protected static boolean Regulator_isReloginRequested() { return NativeStandIn.flag("Regulator_isReloginRequested"); }
  @Implementation protected static boolean Regulator_isUserAMLSuspended() { return NativeStandIn.flag("Regulator_isUserAMLSuspended"); }
  @Implementation protected static boolean Regulator_isValidateAVCVisible() { return NativeStandIn.flag("Regulator_isValidateAVCVisible"); }
  @Implementation protected static boolean Regulator_isVerifyAccountCTAVisible() { return NativeStandIn.flag("Regulator_isVerifyAccountCTAVisible"); }
  @Implementation protected static boolean Regulator_isEmailVerified() { return NativeStandIn.flag("Regulator_isEmailVerified"); }
  @Implementation protected static boolean Regulator_isAMLVerifyAccountCTAVisible() { return NativeStandIn.flag("Regulator_isAMLVerifyAccountCTAVisible"); }
  @Implementation protected static boolean Regulator_isAMLVerifyAccountVisible() { return NativeStandIn.flag("Regulator_isAMLVerifyAccountVisible"); }
  @Implementation protected static boolean Regulator_isLimitedConnection() { return NativeStandIn.flag("Regulator_isLimitedConnection"); }
  @Implementation protected static boolean Regulator_isMigrationModeActive() { return NativeStandIn.flag("Regulator_isMigrationModeActive"); }
  @Implementation protected static boolean Regulator_isDutchRestricted() { return NativeStandIn.flag("Regulator_isDutchRestricted"); }
  @Implementation protected static boolean Regulator_showEmailVerificationBeforeCashier() { return NativeStandIn.flag("Regulator_showEmailVerificationBeforeCashier"); }
  @Implementation protected static boolean Regulator_checkAccountValidationMessageOnOpenGame() { return NativeStandIn.flag("Regulator_checkAccountValidationMessageOnOpenGame"); }
  @Implementation protected static void Regulator_Listener_director_connect(com.elmedor.mpsrv.Regulator.Listener listener, long handle, boolean owned, boolean viaSwig) { S.connect(handle, listener); }
  @Implementation protected static void Logger_Listener_director_connect(com.elmedor.mpsrv.Logger.Listener listener, long handle, boolean owned, boolean viaSwig) { S.connect(handle, listener); }
  @Implementation protected static void ReportInstallationData_appsFlyerDeviceID_set(long handle, com.elmedor.mpsrv.ReportInstallationData obj, String value) { S.put(handle, "ReportInstallationData_appsFlyerDeviceID", value); }
  @Implementation protected static String ReportInstallationData_appsFlyerDeviceID_get(long handle, com.elmedor.mpsrv.ReportInstallationData obj) { return S.str(S.field(handle, "ReportInstallationData_appsFlyerDeviceID")); }
  @Implementation protected static void ReportInstallationData_appPackageName_set(long handle, com.elmedor.mpsrv.ReportInstallationData obj, String value) { S.put(handle, "ReportInstallationData_appPackageName", value); }
  @Implementation protected static String ReportInstallationData_appPackageName_get(long handle, com.elmedor.mpsrv.ReportInstallationData obj) { return S.str(S.field(handle, "ReportInstallationData_appPackageName")); }
  @Implementation protected static void ReportInstallationData_clickTime_set(long handle, com.elmedor.mpsrv.ReportInstallationData obj, String value) { S.put(handle, "ReportInstallationData_clickTime", value); }
  @Implementation protected static String ReportInstallationData_clickTime_get(long handle, com.elmedor.mpsrv.ReportInstallationData obj) { return S.str(S.field(handle, "ReportInstallationData_clickTime")); }
  @Implementation protected static void ReportInstallationData_googleClickID_set(long handle, com.elmedor.mpsrv.ReportInstallationData obj, String value) { S.put(handle, "ReportInstallationData_googleClickID", value); }
  @Implementation protected static String ReportInstallationData_googleClickID_get(long handle, com.elmedor.mpsrv.ReportInstallationData obj) { return S.str(S.field(handle, "ReportInstallationData_googleClickID")); }
  @Implementation protected static void ReportInstallationData_signalID_set(long handle, com.elmedor.mpsrv.ReportInstallationData obj, String value) { S.put(handle, "ReportInstallationData_signalID", value); }
  @Implementation protected static String ReportInstallationData_signalID_get(long handle, com.elmedor.mpsrv.ReportInstallationData obj) { return S.str(S.field(handle, "ReportInstallationData_signalID")); }
  @Implementation protected static void ReportInstallationData_amsMid_set(long handle, com.elmedor.mpsrv.ReportInstallationData obj, String value) { S.put(handle, "ReportInstallationData_amsMid", value); }
  @Implementation protected static String ReportInstallationData_amsMid_get(long handle, com.elmedor.mpsrv.ReportInstallationData obj) { return S.str(S.field(handle, "ReportInstallationData_amsMid")); }
  @Implementation protected static void RegionDescription_regionCode_set(long handle, com.elmedor.mpsrv.RegionDescription obj, String value) { S.put(handle, "RegionDescription_regionCode", value); }
  @Implementation protected static String RegionDescription_regionCode_get(long handle, com.elmedor.mpsrv.RegionDescription obj) { return S.str(S.field(handle, "RegionDescription_regionCode")); }
  @Implementation protected static void LimitInfo_type_set(long handle, com.elmedor.mpsrv.LimitInfo obj, int value) { S.put(handle, "LimitInfo_type", value); }
  @Implementation protected static int LimitInfo_type_get(long handle, com.elmedor.mpsrv.LimitInfo obj) { return S.i(S.field(handle, "LimitInfo_type")); }
  @Implementation protected static void LimitInfo_currency_set(long handle, com.elmedor.mpsrv.LimitInfo obj, String value) { S.put(handle, "LimitInfo_currency", value); }
  @Implementation protected static String LimitInfo_currency_get(long handle, com.elmedor.mpsrv.LimitInfo obj) { return S.str(S.field(handle, "LimitInfo_currency")); }
  @Implementation protected static void LimitInfo_amount_set(long handle, com.elmedor.mpsrv.LimitInfo obj, long value) { S.put(handle, "LimitInfo_amount", value); }
  @Implementation protected static long LimitInfo_amount_get(long handle, com.elmedor.mpsrv.LimitInfo obj) { return S.l(S.field(handle, "LimitInfo_amount")); }
  @Implementation protected static void LimitInfo_minLimit_set(long handle, com.elmedor.mpsrv.LimitInfo obj, long value) { S.put(handle, "LimitInfo_minLimit", value); }
  @Implementation protected static long LimitInfo_minLimit_get(long handle, com.elmedor.mpsrv.LimitInfo obj) { return S.l(S.field(handle, "LimitInfo_minLimit")); }
  @Implementation protected static void LimitInfo_maxLimit_set(long handle, com.elmedor.mpsrv.LimitInfo obj, long value) { S.put(handle, "LimitInfo_maxLimit", value); }
  @Implementation protected static long LimitInfo_maxLimit_get(long handle, com.elmedor.mpsrv.LimitInfo obj) { return S.l(S.field(handle, "LimitInfo_maxLimit")); }
  @Implementation protected static void LimitInfo_enforceLimitDate_set(long handle, com.elmedor.mpsrv.LimitInfo obj, long value) { S.put(handle, "LimitInfo_enforceLimitDate", value); }
  @Implementation protected static long LimitInfo_enforceLimitDate_get(long handle, com.elmedor.mpsrv.LimitInfo obj) { return S.l(S.field(handle, "LimitInfo_enforceLimitDate")); }
  @Implementation protected static void LimitInfoUpdateReply_type_set(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj, int value) { S.put(handle, "LimitInfoUpdateReply_type", value); }
  @Implementation protected static int LimitInfoUpdateReply_type_get(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj) { return S.i(S.field(handle, "LimitInfoUpdateReply_type")); }
  @Implementation protected static void LimitInfoUpdateReply_currency_set(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj, String value) { S.put(handle, "LimitInfoUpdateReply_currency", value); }
  @Implementation protected static String LimitInfoUpdateReply_currency_get(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj) { return S.str(S.field(handle, "LimitInfoUpdateReply_currency")); }
  @Implementation protected static void LimitInfoUpdateReply_amount_set(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj, long value) { S.put(handle, "LimitInfoUpdateReply_amount", value); }
  @Implementation protected static long LimitInfoUpdateReply_amount_get(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj) { return S.l(S.field(handle, "LimitInfoUpdateReply_amount")); }
  @Implementation protected static void LimitInfoUpdateReply_enforceLimitDate_set(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj, long value) { S.put(handle, "LimitInfoUpdateReply_enforceLimitDate", value); }
  @Implementation protected static long LimitInfoUpdateReply_enforceLimitDate_get(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj) { return S.l(S.field(handle, "LimitInfoUpdateReply_enforceLimitDate")); }
  @Implementation protected static void LimitInfoUpdateReply_currentAmount_set(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj, long value) { S.put(handle, "LimitInfoUpdateReply_currentAmount", value); }
  @Implementation protected static long LimitInfoUpdateReply_currentAmount_get(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj) { return S.l(S.field(handle, "LimitInfoUpdateReply_currentAmount")); }
  @Implementation protected static void LimitInfoUpdateReply_error_set(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj, long errorPtr, com.elmedor.mpsrv.Error error) { S.put(handle, "LimitInfoUpdateReply_error", S.copy(errorPtr)); }
  @Implementation protected static long LimitInfoUpdateReply_error_get(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj) { return S.l(S.field(handle, "LimitInfoUpdateReply_error")); }
  @Implementation protected static void LimitInfoUpdateReply_info_set(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj, String value) { S.put(handle, "LimitInfoUpdateReply_info", value); }
  @Implementation protected static String LimitInfoUpdateReply_info_get(long handle, com.elmedor.mpsrv.LimitInfoUpdateReply obj) { return S.str(S.field(handle, "LimitInfoUpdateReply_info")); }
  @Implementation protected static void GameLimitsUpdateReply_limits_set(long handle, com.elmedor.mpsrv.GameLimitsUpdateReply obj, long limitsPtr, com.elmedor.mpsrv.VectorLimitInfoUpdateReply limits) { S.put(handle, "GameLimitsUpdateReply_limits", S.copy(limitsPtr)); }
  @Implementation protected static long GameLimitsUpdateReply_limits_get(long handle, com.elmedor.mpsrv.GameLimitsUpdateReply obj) { return S.l(S.field(handle, "GameLimitsUpdateReply_limits")); }
  @Implementation protected static void GameLimitsUpdateReply_error_set(long handle, com.elmedor.mpsrv.GameLimitsUpdateReply obj, long errorPtr, com.elmedor.mpsrv.Error error) { S.put(handle, "GameLimitsUpdateReply_error", S.copy(errorPtr)); }
  @Implementation protected static long GameLimitsUpdateReply_error_get(long handle, com.elmedor.mpsrv.GameLimitsUpdateReply obj) { return S.l(S.field(handle, "GameLimitsUpdateReply_error")); }
  @Implementation protected static void GeoComplyRequest_forceRequest_set(long handle, com.elmedor.mpsrv.GeoComplyRequest obj, boolean value) { S.put(handle, "GeoComplyRequest_forceRequest", value); }
  @Implementation protected static boolean GeoComplyRequest_forceRequest_get(long handle, com.elmedor.mpsrv.GeoComplyRequest obj) { return S.b(S.field(handle, "GeoComplyRequest_forceRequest")); }
  @Implementation protected static void GeoComplyRequest_geolocationReason_set(long handle, com.elmedor.mpsrv.GeoComplyRequest obj, String value) { S.put(handle, "GeoComplyRequest_geolocationReason", value); }
  @Implementation protected static String GeoComplyRequest_geolocationReason_get(long handle, com.elmedor.mpsrv.GeoComplyRequest obj) { return S.str(S.field(handle, "GeoComplyRequest_geolocationReason")); }
  @Implementation protected static void GeoComplyRequest_license_set(long handle, com.elmedor.mpsrv.GeoComplyRequest obj, String value) { S.put(handle, "GeoComplyRequest_license", value); }
  @Implementation protected static String GeoComplyRequest_license_get(long handle, com.elmedor.mpsrv.GeoComplyRequest obj) { return S.str(S.field(handle, "GeoComplyRequest_license")); }
  @Implementation protected static void GeoComplyRequest_userId_set(long handle, com.elmedor.mpsrv.GeoComplyRequest obj, String value) { S.put(handle, "GeoComplyRequest_userId", value); }
  @Implementation protected static String GeoComplyRequest_userId_get(long handle, com.elmedor.mpsrv.GeoComplyRequest obj) { return S.str(S.field(handle, "GeoComplyRequest_userId")); }
  @Implementation protected static void GeoComplyRequest_phone_set(long handle, com.elmedor.mpsrv.GeoComplyRequest obj, String value) { S.put(handle, "GeoComplyRequest_phone", value); }
  @Implementation protected static String GeoComplyRequest_phone_get(long handle, com.elmedor.mpsrv.GeoComplyRequest obj) { return S.str(S.field(handle, "GeoComplyRequest_phone")); }
  @Implementation protected static void GeoComplyRequest_sessionId_set(long handle, com.elmedor.mpsrv.GeoComplyRequest obj, String value) { S.put(handle, "GeoComplyRequest_sessionId", value); }
  @Implementation protected static String GeoComplyRequest_sessionId_get(long handle, com.elmedor.mpsrv.GeoComplyRequest obj) { return S.str(S.field(handle, "GeoComplyRequest_sessionId")); }
  @Implementation protected static void GeoLocateResponse_locationPermissionMissing_set(long handle, com.elmedor.mpsrv.GeoLocateResponse obj, int value) { S.put(handle, "GeoLocateResponse_locationPermissionMissing", value); }
  @Implementation protected static int GeoLocateResponse_locationPermissionMissing_get(long handle, com.elmedor.mpsrv.GeoLocateResponse obj) { return S.i(S.field(handle, "GeoLocateResponse_locationPermissionMissing")); }
  @Implementation protected static void GeoLocateResponse_retCode_set(long handle, com.elmedor.mpsrv.GeoLocateResponse obj, int value) { S.put(handle, "GeoLocateResponse_retCode", value); }
  @Implementation protected static int GeoLocateResponse_retCode_get(long handle, com.elmedor.mpsrv.GeoLocateResponse obj) { return S.i(S.field(handle, "GeoLocateResponse_retCode")); }
  @Implementation protected static void LicenseMismatchInfo_licenseId_set(long handle, com.elmedor.mpsrv.LicenseMismatchInfo obj, int value) { S.put(handle, "LicenseMismatchInfo_licenseId", value); }
  @Implementation protected static int LicenseMismatchInfo_licenseId_get(long handle, com.elmedor.mpsrv.LicenseMismatchInfo obj) { return S.i(S.field(handle, "LicenseMismatchInfo_licenseId")); }
  @Implementation protected static void LicenseMismatchInfo_countryCode_set(long handle, com.elmedor.mpsrv.LicenseMismatchInfo obj, String value) { S.put(handle, "LicenseMismatchInfo_countryCode", value); }
  @Implementation protected static String LicenseMismatchInfo_countryCode_get(long handle, com.elmedor.mpsrv.LicenseMismatchInfo obj) { return S.str(S.field(handle, "LicenseMismatchInfo_countryCode")); }
  @Implementation protected static void LicenseMismatchInfo_stateCode_set(long handle, com.elmedor.mpsrv.LicenseMismatchInfo obj, String value) { S.put(handle, "LicenseMismatchInfo_stateCode", value); }
  @Implementation protected static String LicenseMismatchInfo_stateCode_get(long handle, com.elmedor.mpsrv.LicenseMismatchInfo obj) { return S.str(S.field(handle, "LicenseMismatchInfo_stateCode")); }
  @Implementation protected static long RequestGameLimitsReply_error_get(long handle, com.elmedor.mpsrv.RequestGameLimitsReply obj) { return S.l(S.field(handle, "RequestGameLimitsReply_error")); }
  @Implementation protected static void RefillPlayMoneyInfo_targetRefillAmnt_set(long handle, com.elmedor.mpsrv.RefillPlayMoneyInfo obj, long value) { S.put(handle, "RefillPlayMoneyInfo_targetRefillAmnt", value); }
  @Implementation protected static long RefillPlayMoneyInfo_targetRefillAmnt_get(long handle, com.elmedor.mpsrv.RefillPlayMoneyInfo obj) { return S.l(S.field(handle, "RefillPlayMoneyInfo_targetRefillAmnt")); }
  @Implementation protected static void RefillPlayMoneyInfo_allowedForPeriod_set(long handle, com.elmedor.mpsrv.RefillPlayMoneyInfo obj, long value) { S.put(handle, "RefillPlayMoneyInfo_allowedForPeriod", value); }
  @Implementation protected static long RefillPlayMoneyInfo_allowedForPeriod_get(long handle, com.elmedor.mpsrv.RefillPlayMoneyInfo obj) { return S.l(S.field(handle, "RefillPlayMoneyInfo_allowedForPeriod")); }
  @Implementation protected static void RefillPlayMoneyInfo_periodSec_set(long handle, com.elmedor.mpsrv.RefillPlayMoneyInfo obj, int value) { S.put(handle, "RefillPlayMoneyInfo_periodSec", value); }
  @Implementation protected static int RefillPlayMoneyInfo_periodSec_get(long handle, com.elmedor.mpsrv.RefillPlayMoneyInfo obj) { return S.i(S.field(handle, "RefillPlayMoneyInfo_periodSec")); }
  @Implementation protected static void RefillPlayMoneyInfo_currentAllowed_set(long handle, com.elmedor.mpsrv.RefillPlayMoneyInfo obj, long value) { S.put(handle, "RefillPlayMoneyInfo_currentAllowed", value); }
  @Implementation protected static long RefillPlayMoneyInfo_currentAllowed_get(long handle, com.elmedor.mpsrv.RefillPlayMoneyInfo obj) { return S.l(S.field(handle, "RefillPlayMoneyInfo_currentAllowed")); }
  @Implementation protected static void RefillPlayMoneyInfo_nextRefillTimeStamp_set(long handle, com.elmedor.mpsrv.RefillPlayMoneyInfo obj, long value) { S.put(handle, "RefillPlayMoneyInfo_nextRefillTimeStamp", value); }
  @Implementation protected static long RefillPlayMoneyInfo_nextRefillTimeStamp_get(long handle, com.elmedor.mpsrv.RefillPlayMoneyInfo obj) { return S.l(S.field(handle, "RefillPlayMoneyInfo_nextRefillTimeStamp")); }
  @Implementation protected static void LastLoginInfo_epochTime_set(long handle, com.elmedor.mpsrv.LastLoginInfo obj, long value) { S.put(handle, "LastLoginInfo_epochTime", value); }
  @Implementation protected static long LastLoginInfo_epochTime_get(long handle, com.elmedor.mpsrv.LastLoginInfo obj) { return S.l(S.field(handle, "LastLoginInfo_epochTime")); }
  @Implementation protected static void LastLoginInfo_ip_set(long handle, com.elmedor.mpsrv.LastLoginInfo obj, String value) { S.put(handle, "LastLoginInfo_ip", value); }
  @Implementation protected static String LastLoginInfo_ip_get(long handle, com.elmedor.mpsrv.LastLoginInfo obj) { return S.str(S.field(handle, "LastLoginInfo_ip")); }
  @Implementation protected static void LastLoginInfo_message_set(long handle, com.elmedor.mpsrv.LastLoginInfo obj, String value) { S.put(handle, "LastLoginInfo_message", value); }
  @Implementation protected static String LastLoginInfo_message_get(long handle, com.elmedor.mpsrv.LastLoginInfo obj) { return S.str(S.field(handle, "LastLoginInfo_message")); }
  @Implementation protected static void MiniGameInfo_miniGameType_set(long handle, com.elmedor.mpsrv.MiniGameInfo obj, int value) { S.put(handle, "MiniGameInfo_miniGameType", value); }
  @Implementation protected static int MiniGameInfo_miniGameType_get(long handle, com.elmedor.mpsrv.MiniGameInfo obj) { return S.i(S.field(handle, "MiniGameInfo_miniGameType")); }
  @Implementation protected static void MiniGameInfo_tag_set(long handle, com.elmedor.mpsrv.MiniGameInfo obj, String value) { S.put(handle, "MiniGameInfo_tag", value); }
  @Implementation protected static String MiniGameInfo_tag_get(long handle, com.elmedor.mpsrv.MiniGameInfo obj) { return S.str(S.field(handle, "MiniGameInfo_tag")); }
  @Implementation protected static void OfflineEvents_title_set(long handle, com.elmedor.mpsrv.OfflineEvents obj, String value) { S.put(handle, "OfflineEvents_title", value); }
  @Implementation protected static String OfflineEvents_title_get(long handle, com.elmedor.mpsrv.OfflineEvents obj) { return S.str(S.field(handle, "OfflineEvents_title")); }
  @Implementation protected static void OfflineEvents_subTitle_set(long handle, com.elmedor.mpsrv.OfflineEvents obj, String value) { S.put(handle, "OfflineEvents_subTitle", value); }
  @Implementation protected static String OfflineEvents_subTitle_get(long handle, com.elmedor.mpsrv.OfflineEvents obj) { return S.str(S.field(handle, "OfflineEvents_subTitle")); }
  @Implementation protected static void OfflineEvents_accountUpdates_set(long handle, com.elmedor.mpsrv.OfflineEvents obj, long updatesPtr, com.elmedor.mpsrv.VectorString updates) { S.put(handle, "OfflineEvents_accountUpdates", S.copy(updatesPtr)); }
  @Implementation protected static long OfflineEvents_accountUpdates_get(long handle, com.elmedor.mpsrv.OfflineEvents obj) { return S.l(S.field(handle, "OfflineEvents_accountUpdates")); }
  @Implementation protected static void OfflineEvents_transactions_set(long handle, com.elmedor.mpsrv.OfflineEvents obj, long transactionsPtr, com.elmedor.mpsrv.VectorString transactions) { S.put(handle, "OfflineEvents_transactions", S.copy(transactionsPtr)); }
  @Implementation protected static long OfflineEvents_transactions_get(long handle, com.elmedor.mpsrv.OfflineEvents obj) { return S.l(S.field(handle, "OfflineEvents_transactions")); }
  @Implementation protected static void RefillPlayMoneyResult_status_set(long handle, com.elmedor.mpsrv.RefillPlayMoneyResult obj, int value) { S.put(handle, "RefillPlayMoneyResult_status", value); }
  @Implementation protected static int RefillPlayMoneyResult_status_get(long handle, com.elmedor.mpsrv.RefillPlayMoneyResult obj) { return S.i(S.field(handle, "RefillPlayMoneyResult_status")); }
  @Implementation protected static void RefillPlayMoneyResult_refillAmount_set(long handle, com.elmedor.mpsrv.RefillPlayMoneyResult obj, long value) { S.put(handle, "RefillPlayMoneyResult_refillAmount", value); }
  @Implementation protected static long RefillPlayMoneyResult_refillAmount_get(long handle, com.elmedor.mpsrv.RefillPlayMoneyResult obj) { return S.l(S.field(handle, "RefillPlayMoneyResult_refillAmount")); }
  @Implementation protected static void RefillPlayMoneyResult_updatedBalance_set(long handle, com.elmedor.mpsrv.RefillPlayMoneyResult obj, long value) { S.put(handle, "RefillPlayMoneyResult_updatedBalance", value); }
  @Implementation protected static long RefillPlayMoneyResult_updatedBalance_get(long handle, com.elmedor.mpsrv.RefillPlayMoneyResult obj) { return S.l(S.field(handle, "RefillPlayMoneyResult_updatedBalance")); }
  @Implementation protected static void RequestGameLimitsReply_error_set(long jarg1, com.elmedor.mpsrv.RequestGameLimitsReply jarg1_, long jarg2, com.elmedor.mpsrv.Error jarg2_) { S.put(jarg1, "RequestGameLimitsReply_error", S.copy(jarg2)); }
  @Implementation protected static long RequestGameLimitsReply_limits_get(long jarg1, com.elmedor.mpsrv.RequestGameLimitsReply jarg1_) { return S.l(S.field(jarg1, "RequestGameLimitsReply_limits")); }
  @Implementation protected static void RequestGameLimitsReply_limits_set(long jarg1, com.elmedor.mpsrv.RequestGameLimitsReply jarg1_, long jarg2, com.elmedor.mpsrv.VectorLimitInfo jarg2_) { S.put(jarg1, "RequestGameLimitsReply_limits", S.copy(jarg2)); }
  @Implementation protected static long RevalidationOptions_challengeQuestions_get(long jarg1, com.elmedor.mpsrv.RevalidationOptions jarg1_) { return S.l(S.field(jarg1, "RevalidationOptions_challengeQuestions")); }
  @Implementation protected static void RevalidationOptions_challengeQuestions_set(long jarg1, com.elmedor.mpsrv.RevalidationOptions jarg1_, long jarg2, com.elmedor.mpsrv.VectorString jarg2_) { S.put(jarg1, "RevalidationOptions_challengeQuestions", S.copy(jarg2)); }
  @Implementation protected static String RevalidationOptions_phoneMask_get(long jarg1, com.elmedor.mpsrv.RevalidationOptions jarg1_) { return S.str(S.field(jarg1, "RevalidationOptions_phoneMask")); }
  @Implementation protected static void RevalidationOptions_phoneMask_set(long jarg1, com.elmedor.mpsrv.RevalidationOptions jarg1_, String jarg2) { S.put(jarg1, "RevalidationOptions_phoneMask", jarg2); }
  @Implementation protected static long RevalidationOptions_revalidationMethods_get(long jarg1, com.elmedor.mpsrv.RevalidationOptions jarg1_) { return S.l(S.field(jarg1, "RevalidationOptions_revalidationMethods")); }
  @Implementation protected static void RevalidationOptions_revalidationMethods_set(long jarg1, com.elmedor.mpsrv.RevalidationOptions jarg1_, long jarg2, com.elmedor.mpsrv.VectorRevalidationMethod jarg2_) { S.put(jarg1, "RevalidationOptions_revalidationMethods", S.copy(jarg2)); }
  @Implementation protected static String SendLogsInfo_archivePath_get(long jarg1, com.elmedor.mpsrv.SendLogsInfo jarg1_) { return S.str(S.field(jarg1, "SendLogsInfo_archivePath")); }
  @Implementation protected static void SendLogsInfo_archivePath_set(long jarg1, com.elmedor.mpsrv.SendLogsInfo jarg1_, String jarg2) { S.put(jarg1, "SendLogsInfo_archivePath", jarg2); }
  @Implementation protected static String SendLogsInfo_attachmentName_get(long jarg1, com.elmedor.mpsrv.SendLogsInfo jarg1_) { return S.str(S.field(jarg1, "SendLogsInfo_attachmentName")); }
  @Implementation protected static void SendLogsInfo_attachmentName_set(long jarg1, com.elmedor.mpsrv.SendLogsInfo jarg1_, String jarg2) { S.put(jarg1, "SendLogsInfo_attachmentName", jarg2); }
  @Implementation protected static String SendLogsInfo_mailTo_get(long jarg1, com.elmedor.mpsrv.SendLogsInfo jarg1_) { return S.str(S.field(jarg1, "SendLogsInfo_mailTo")); }
  @Implementation protected static void SendLogsInfo_mailTo_set(long jarg1, com.elmedor.mpsrv.SendLogsInfo jarg1_, String jarg2) { S.put(jarg1, "SendLogsInfo_mailTo", jarg2); }
  @Implementation protected static String SendLogsInfo_message_get(long jarg1, com.elmedor.mpsrv.SendLogsInfo jarg1_) { return S.str(S.field(jarg1, "SendLogsInfo_message")); }
  @Implementation protected static void SendLogsInfo_message_set(long jarg1, com.elmedor.mpsrv.SendLogsInfo jarg1_, String jarg2) { S.put(jarg1, "SendLogsInfo_message", jarg2); }
  @Implementation protected static String SendLogsInfo_subject_get(long jarg1, com.elmedor.mpsrv.SendLogsInfo jarg1_) { return S.str(S.field(jarg1, "SendLogsInfo_subject")); }
  @Implementation protected static void SendLogsInfo_subject_set(long jarg1, com.elmedor.mpsrv.SendLogsInfo jarg1_, String jarg2) { S.put(jarg1, "SendLogsInfo_subject", jarg2); }
  @Implementation protected static long SessionStatus_balance_get(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_) { return S.l(S.field(jarg1, "SessionStatus_balance")); }
  @Implementation protected static void SessionStatus_balance_set(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_, long jarg2) { S.put(jarg1, "SessionStatus_balance", jarg2); }
  @Implementation protected static String SessionStatus_currency_get(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_) { return S.str(S.field(jarg1, "SessionStatus_currency")); }
  @Implementation protected static void SessionStatus_currency_set(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_, String jarg2) { S.put(jarg1, "SessionStatus_currency", jarg2); }
  @Implementation protected static long SessionStatus_limits_get(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_) { return S.l(S.field(jarg1, "SessionStatus_limits")); }
  @Implementation protected static void SessionStatus_limits_set(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_, long jarg2, com.elmedor.mpsrv.VectorLimitInfo jarg2_) { S.put(jarg1, "SessionStatus_limits", S.copy(jarg2)); }
  @Implementation protected static long SessionStatus_loss_get(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_) { return S.l(S.field(jarg1, "SessionStatus_loss")); }
  @Implementation protected static void SessionStatus_loss_set(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_, long jarg2) { S.put(jarg1, "SessionStatus_loss", jarg2); }
  @Implementation protected static boolean SessionStatus_sessionStatusBalancesAvailable_get(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_) { return S.b(S.field(jarg1, "SessionStatus_sessionStatusBalancesAvailable")); }
  @Implementation protected static void SessionStatus_sessionStatusBalancesAvailable_set(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_, boolean jarg2) { S.put(jarg1, "SessionStatus_sessionStatusBalancesAvailable", jarg2); }
  @Implementation protected static long SessionStatus_wager_get(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_) { return S.l(S.field(jarg1, "SessionStatus_wager")); }
  @Implementation protected static void SessionStatus_wager_set(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_, long jarg2) { S.put(jarg1, "SessionStatus_wager", jarg2); }
  @Implementation protected static long SessionStatus_win_get(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_) { return S.l(S.field(jarg1, "SessionStatus_win")); }
  @Implementation protected static void SessionStatus_win_set(long jarg1, com.elmedor.mpsrv.SessionStatus jarg1_, long jarg2) { S.put(jarg1, "SessionStatus_win", jarg2); }
  @Implementation protected static String Settings_appDomainName_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.str(S.field(jarg1, "Settings_appDomainName")); }
  @Implementation protected static void Settings_appDomainName_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, String jarg2) { S.put(jarg1, "Settings_appDomainName", jarg2); }
  @Implementation protected static long Settings_appFeatures_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.l(S.field(jarg1, "Settings_appFeatures")); }
  @Implementation protected static void Settings_appFeatures_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, long jarg2) { S.put(jarg1, "Settings_appFeatures", jarg2); }
  @Implementation protected static String Settings_baseTranslationsPath_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.str(S.field(jarg1, "Settings_baseTranslationsPath")); }
  @Implementation protected static void Settings_baseTranslationsPath_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, String jarg2) { S.put(jarg1, "Settings_baseTranslationsPath", jarg2); }
  @Implementation protected static int Settings_brand_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.i(S.field(jarg1, "Settings_brand")); }
  @Implementation protected static void Settings_brand_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, int jarg2) { S.put(jarg1, "Settings_brand", jarg2); }
  @Implementation protected static int Settings_clientType_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.i(S.field(jarg1, "Settings_clientType")); }
  @Implementation protected static void Settings_clientType_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, int jarg2) { S.put(jarg1, "Settings_clientType", jarg2); }
  @Implementation protected static boolean Settings_connect_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.b(S.field(jarg1, "Settings_connect")); }
  @Implementation protected static void Settings_connect_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, boolean jarg2) { S.put(jarg1, "Settings_connect", jarg2); }
  @Implementation protected static boolean Settings_dealJackpotsEnabled_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.b(S.field(jarg1, "Settings_dealJackpotsEnabled")); }
  @Implementation protected static void Settings_dealJackpotsEnabled_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, boolean jarg2) { S.put(jarg1, "Settings_dealJackpotsEnabled", jarg2); }
  @Implementation protected static int Settings_downloadSource_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.i(S.field(jarg1, "Settings_downloadSource")); }
  @Implementation protected static void Settings_downloadSource_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, int jarg2) { S.put(jarg1, "Settings_downloadSource", jarg2); }
  @Implementation protected static int Settings_environment_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.i(S.field(jarg1, "Settings_environment")); }
  @Implementation protected static void Settings_environment_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, int jarg2) { S.put(jarg1, "Settings_environment", jarg2); }
  @Implementation protected static boolean Settings_internalBuild_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.b(S.field(jarg1, "Settings_internalBuild")); }
  @Implementation protected static void Settings_internalBuild_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, boolean jarg2) { S.put(jarg1, "Settings_internalBuild", jarg2); }
  @Implementation protected static int Settings_license_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.i(S.field(jarg1, "Settings_license")); }
  @Implementation protected static void Settings_license_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, int jarg2) { S.put(jarg1, "Settings_license", jarg2); }
  @Implementation protected static int Settings_locale_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.i(S.field(jarg1, "Settings_locale")); }
  @Implementation protected static void Settings_locale_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, int jarg2) { S.put(jarg1, "Settings_locale", jarg2); }
  @Implementation protected static long Settings_portP_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.l(S.field(jarg1, "Settings_portP")); }
  @Implementation protected static void Settings_portP_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, long jarg2) { S.put(jarg1, "Settings_portP", jarg2); }
  @Implementation protected static long Settings_portR_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.l(S.field(jarg1, "Settings_portR")); }
  @Implementation protected static void Settings_portR_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, long jarg2) { S.put(jarg1, "Settings_portR", jarg2); }
  @Implementation protected static int Settings_productId_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.i(S.field(jarg1, "Settings_productId")); }
  @Implementation protected static void Settings_productId_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, int jarg2) { S.put(jarg1, "Settings_productId", jarg2); }
  @Implementation protected static String Settings_ramUrl_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.str(S.field(jarg1, "Settings_ramUrl")); }
  @Implementation protected static void Settings_ramUrl_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, String jarg2) { S.put(jarg1, "Settings_ramUrl", jarg2); }
  @Implementation protected static String Settings_referenceDomainName_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.str(S.field(jarg1, "Settings_referenceDomainName")); }
  @Implementation protected static void Settings_referenceDomainName_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, String jarg2) { S.put(jarg1, "Settings_referenceDomainName", jarg2); }
  @Implementation protected static String Settings_starsDomainName_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.str(S.field(jarg1, "Settings_starsDomainName")); }
  @Implementation protected static void Settings_starsDomainName_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, String jarg2) { S.put(jarg1, "Settings_starsDomainName", jarg2); }
  @Implementation protected static int Settings_timeZone_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.i(S.field(jarg1, "Settings_timeZone")); }
  @Implementation protected static void Settings_timeZone_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, int jarg2) { S.put(jarg1, "Settings_timeZone", jarg2); }
  @Implementation protected static String Settings_translationFileName_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.str(S.field(jarg1, "Settings_translationFileName")); }
  @Implementation protected static void Settings_translationFileName_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, String jarg2) { S.put(jarg1, "Settings_translationFileName", jarg2); }
  @Implementation protected static long Settings_urlSchemeNames_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.l(S.field(jarg1, "Settings_urlSchemeNames")); }
  @Implementation protected static void Settings_urlSchemeNames_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, long jarg2, com.elmedor.mpsrv.VectorString jarg2_) { S.put(jarg1, "Settings_urlSchemeNames", S.copy(jarg2)); }
  @Implementation protected static boolean Settings_useExternalReporting_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.b(S.field(jarg1, "Settings_useExternalReporting")); }
  @Implementation protected static void Settings_useExternalReporting_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, boolean jarg2) { S.put(jarg1, "Settings_useExternalReporting", jarg2); }
  @Implementation protected static long Settings_webUrlOverrides_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.l(S.field(jarg1, "Settings_webUrlOverrides")); }
  @Implementation protected static void Settings_webUrlOverrides_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, long jarg2, com.elmedor.mpsrv.MapStringString jarg2_) { S.put(jarg1, "Settings_webUrlOverrides", S.copy(jarg2)); }
  @Implementation protected static boolean Settings_withPoker_get(long jarg1, com.elmedor.mpsrv.Settings jarg1_) { return S.b(S.field(jarg1, "Settings_withPoker")); }
  @Implementation protected static void Settings_withPoker_set(long jarg1, com.elmedor.mpsrv.Settings jarg1_, boolean jarg2) { S.put(jarg1, "Settings_withPoker", jarg2); }
  @Implementation protected static String SignUpInfo_countryCode_get(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_) { return S.str(S.field(jarg1, "SignUpInfo_countryCode")); }
  @Implementation protected static void SignUpInfo_countryCode_set(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_, String jarg2) { S.put(jarg1, "SignUpInfo_countryCode", jarg2); }
  @Implementation protected static String SignUpInfo_email_get(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_) { return S.str(S.field(jarg1, "SignUpInfo_email")); }
  @Implementation protected static void SignUpInfo_email_set(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_, String jarg2) { S.put(jarg1, "SignUpInfo_email", jarg2); }
  @Implementation protected static String SignUpInfo_password_get(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_) { return S.str(S.field(jarg1, "SignUpInfo_password")); }
  @Implementation protected static void SignUpInfo_password_set(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_, String jarg2) { S.put(jarg1, "SignUpInfo_password", jarg2); }
  @Implementation protected static String SignUpInfo_promoCode_get(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_) { return S.str(S.field(jarg1, "SignUpInfo_promoCode")); }
  @Implementation protected static void SignUpInfo_promoCode_set(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_, String jarg2) { S.put(jarg1, "SignUpInfo_promoCode", jarg2); }
  @Implementation protected static String SignUpInfo_stateCode_get(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_) { return S.str(S.field(jarg1, "SignUpInfo_stateCode")); }
  @Implementation protected static void SignUpInfo_stateCode_set(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_, String jarg2) { S.put(jarg1, "SignUpInfo_stateCode", jarg2); }
  @Implementation protected static boolean SignUpInfo_subcribeToOffers_get(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_) { return S.b(S.field(jarg1, "SignUpInfo_subcribeToOffers")); }
  @Implementation protected static void SignUpInfo_subcribeToOffers_set(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_, boolean jarg2) { S.put(jarg1, "SignUpInfo_subcribeToOffers", jarg2); }
  @Implementation protected static String SignUpInfo_userId_get(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_) { return S.str(S.field(jarg1, "SignUpInfo_userId")); }
  @Implementation protected static void SignUpInfo_userId_set(long jarg1, com.elmedor.mpsrv.SignUpInfo jarg1_, String jarg2) { S.put(jarg1, "SignUpInfo_userId", jarg2); }
  @Implementation protected static void SrvAppDelegate_director_connect(com.elmedor.mpsrv.SrvAppDelegate obj, long cptr, boolean mem_own, boolean weak_global) { S.connect(cptr, obj); }
  @Implementation protected static String SrvAppDelegate_formatDateTimeWithSecTZ(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_, String jarg2) { return ""; }
  @Implementation protected static String SrvAppDelegate_getAppName(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getAppVersion(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getCachePath(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getCurrentNetworkConnectionType(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getCurrentNetworkConnectionTypeSubName(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getDeviceBatch(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getDeviceModel(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getDeviceModelName(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getHttpsProxy(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getKbdLanguage(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getLogcatFileName(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getMachineId(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getMake(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getModel(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getNetworkCarrierName(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getOSLanguage(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getOSVersion(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getOsBrand(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getString(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_, String jarg2) { return ""; }
  @Implementation protected static String SrvAppDelegate_getSystemLocale(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getTimeZoneFullName(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_getTimeZoneString(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvAppDelegate_loadProfile(long jarg1, com.elmedor.mpsrv.SrvAppDelegate jarg1_) { return ""; }
  @Implementation protected static void SrvDelegate_director_connect(com.elmedor.mpsrv.SrvDelegate obj, long cptr, boolean mem_own, boolean weak_global) { S.connect(cptr, obj); }
  @Implementation protected static String SrvDelegate_getAppCfgString(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_, String jarg2, String jarg3) { return ""; }
  @Implementation protected static String SrvDelegate_getAppCfgStringSwigExplicitSrvDelegate(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_, String jarg2, String jarg3) { return ""; }
  @Implementation protected static String SrvDelegate_getAppName(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvDelegate_getAppNameSwigExplicitSrvDelegate(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvDelegate_getConfigIni(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvDelegate_getConfigIniSwigExplicitSrvDelegate(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_) { return ""; }
  @Implementation protected static String SrvDelegate_getCustomHrefTagUrl(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_, String jarg2) { return ""; }
  @Implementation protected static String SrvDelegate_getCustomHrefTagUrlSwigExplicitSrvDelegate(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_, String jarg2) { return ""; }
  @Implementation protected static String SrvDelegate_overrideUrl(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_, String jarg2, String jarg3) { return ""; }
  @Implementation protected static String SrvDelegate_overrideUrlSwigExplicitSrvDelegate(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_, String jarg2, String jarg3) { return ""; }
  @Implementation protected static String SrvDelegate_transformTag(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_, String jarg2) { return ""; }
  @Implementation protected static String SrvDelegate_transformTagSwigExplicitSrvDelegate(long jarg1, com.elmedor.mpsrv.SrvDelegate jarg1_, String jarg2) { return ""; }
  @Implementation protected static long StarsRewardInfo_barProgress_get(long jarg1, com.elmedor.mpsrv.StarsRewardInfo jarg1_) { return S.l(S.field(jarg1, "StarsRewardInfo_barProgress")); }
  @Implementation protected static void StarsRewardInfo_barProgress_set(long jarg1, com.elmedor.mpsrv.StarsRewardInfo jarg1_, long jarg2) { S.put(jarg1, "StarsRewardInfo_barProgress", jarg2); }
  @Implementation protected static long StarsRewardInfo_barTarget_get(long jarg1, com.elmedor.mpsrv.StarsRewardInfo jarg1_) { return S.l(S.field(jarg1, "StarsRewardInfo_barTarget")); }
  @Implementation protected static void StarsRewardInfo_barTarget_set(long jarg1, com.elmedor.mpsrv.StarsRewardInfo jarg1_, long jarg2) { S.put(jarg1, "StarsRewardInfo_barTarget", jarg2); }
  @Implementation protected static long StarsRewardInfo_starsRewardCount_get(long jarg1, com.elmedor.mpsrv.StarsRewardInfo jarg1_) { return S.l(S.field(jarg1, "StarsRewardInfo_starsRewardCount")); }
  @Implementation protected static void StarsRewardInfo_starsRewardCount_set(long jarg1, com.elmedor.mpsrv.StarsRewardInfo jarg1_, long jarg2) { S.put(jarg1, "StarsRewardInfo_starsRewardCount", jarg2); }
  @Implementation protected static int StarsRewardInfo_starsRewardStatus_get(long jarg1, com.elmedor.mpsrv.StarsRewardInfo jarg1_) { return S.i(S.field(jarg1, "StarsRewardInfo_starsRewardStatus")); }
  @Implementation protected static void StarsRewardInfo_starsRewardStatus_set(long jarg1, com.elmedor.mpsrv.StarsRewardInfo jarg1_, int jarg2) { S.put(jarg1, "StarsRewardInfo_starsRewardStatus", jarg2); }
  @Implementation protected static void Subscription_Listener_director_connect(com.elmedor.mpsrv.Subscription.Listener obj, long cptr, boolean mem_own, boolean weak_global) { S.connect(cptr, obj); }
  @Implementation protected static String Subscription_getMilestoneCounter() { return ""; }
  @Implementation protected static boolean Subscription_isTheDealMiniGameVisible() { return NativeStandIn.flag("Subscription_isTheDealMiniGameVisible"); }
  @Implementation protected static String Translation_rawTranslate(String jarg1) { return ""; }
  @Implementation protected static String Translation_translate__SWIG_0(String jarg1, String jarg1_string2, String jarg2, String jarg2_string3, String jarg3, String jarg3_string4) { return ""; }
  @Implementation protected static String Translation_translate__SWIG_1(String jarg1, String jarg1_string2, String jarg2, String jarg2_string3, String jarg3) { return ""; }
  @Implementation protected static String Translation_translate__SWIG_2(String jarg1, String jarg1_string2, String jarg2, String jarg2_string3) { return ""; }
  @Implementation protected static String Translation_translate__SWIG_3(String jarg1, String jarg1_string2, String jarg2) { return ""; }
  @Implementation protected static String Translation_translate__SWIG_4(String jarg1, String jarg1_string2) { return ""; }
  @Implementation protected static String Translation_translate__SWIG_5(String jarg1) { return ""; }
  @Implementation protected static String Translation_parseTags(String jarg1) { return ""; }
  @Implementation protected static String Translation_getMigrationWarning() { return ""; }
  @Implementation protected static String Translation_getPeriodicReminderSettingItem() { return ""; }
  @Implementation protected static String Translation_getDateOfBirthLoginMessage() { return ""; }
  @Implementation protected static String Translation_getStrongAuthMessage() { return ""; }
  @Implementation protected static String Translation_getAMLSuspendedError() { return ""; }
  @Implementation protected static String Translation_getBannedByRegulatorMessage() { return ""; }
  @Implementation protected static String Translation_getPlayingGameWarningMessage() { return ""; }
  @Implementation protected static String Translation_getGamblingProblemWarningMessage() { return ""; }
  @Implementation protected static String Translation_getEmailValidationWarning() { return ""; }
  @Implementation protected static String Translation_getAccumulatedBuyInLimitsTitle() { return ""; }
  @Implementation protected static void UrlResolver_Listener_director_connect(com.elmedor.mpsrv.UrlResolver.Listener obj, long cptr, boolean mem_own, boolean weak_global) { S.connect(cptr, obj); }
  @Implementation protected static long UserInfo_accountRegistrationDate_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_accountRegistrationDate")); }
  @Implementation protected static void UserInfo_accountRegistrationDate_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_accountRegistrationDate", jarg2); }
  @Implementation protected static String UserInfo_cityOfBirth_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_cityOfBirth")); }
  @Implementation protected static void UserInfo_cityOfBirth_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_cityOfBirth", jarg2); }
  @Implementation protected static long UserInfo_challengeQuestionId1_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_challengeQuestionId1")); }
  @Implementation protected static void UserInfo_challengeQuestionId1_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_challengeQuestionId1", jarg2); }
  @Implementation protected static long UserInfo_challengeQuestionId2_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_challengeQuestionId2")); }
  @Implementation protected static void UserInfo_challengeQuestionId2_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_challengeQuestionId2", jarg2); }
  @Implementation protected static String UserInfo_addr2_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_addr2")); }
  @Implementation protected static void UserInfo_addr2_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_addr2", jarg2); }
  @Implementation protected static String UserInfo_birthName_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_birthName")); }
  @Implementation protected static void UserInfo_birthName_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_birthName", jarg2); }
  @Implementation protected static String UserInfo_citizenship_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_citizenship")); }
  @Implementation protected static void UserInfo_citizenship_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_citizenship", jarg2); }
  @Implementation protected static String UserInfo_webId_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_webId")); }
  @Implementation protected static String UserInfo_mobilePhone_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_mobilePhone")); }
  @Implementation protected static String UserInfo_firstName_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_firstName")); }
  @Implementation protected static String UserInfo_lastName_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_lastName")); }
  @Implementation protected static String UserInfo_userId_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_userId")); }
  @Implementation protected static String UserInfo_userFlagsJson_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_userFlagsJson")); }
  @Implementation protected static String UserInfo_phone_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_phone")); }
  @Implementation protected static String UserInfo_email_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_email")); }
  @Implementation protected static String UserInfo_emailLocaleCode_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_emailLocaleCode")); }
  @Implementation protected static String UserInfo_countryCode_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_countryCode")); }
  @Implementation protected static String UserInfo_street_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_street")); }
  @Implementation protected static String UserInfo_zipCode_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_zipCode")); }
  @Implementation protected static String UserInfo_city_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_city")); }
  @Implementation protected static String UserInfo_stateCode_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_stateCode")); }
  @Implementation protected static String UserInfo_gender_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_gender")); }
  @Implementation protected static String UserInfo_streetName_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_streetName")); }
  @Implementation protected static String UserInfo_houseNumber_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_houseNumber")); }
  @Implementation protected static String UserInfo_nationalDocument_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_nationalDocument")); }
  @Implementation protected static long UserInfo_documentExpiryDate_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_documentExpiryDate")); }
  @Implementation protected static String UserInfo_stateOfBirth_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_stateOfBirth")); }
  @Implementation protected static String UserInfo_countryOfBirth_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_countryOfBirth")); }
  @Implementation protected static String UserInfo_profession_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_profession")); }
  @Implementation protected static int UserInfo_documentType_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.i(S.field(jarg1, "UserInfo_documentType")); }
  @Implementation protected static String UserInfo_documentNumber_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_documentNumber")); }
  @Implementation protected static String UserInfo_documentPlaceOfIssue_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.str(S.field(jarg1, "UserInfo_documentPlaceOfIssue")); }
  @Implementation protected static long UserInfo_documentIssueDate_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_documentIssueDate")); }
  @Implementation protected static int UserInfo_documentIssuingAuthority_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.i(S.field(jarg1, "UserInfo_documentIssuingAuthority")); }
  @Implementation protected static long UserInfo_userIntId_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_userIntId")); }
  @Implementation protected static long UserInfo_privileges1_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_privileges1")); }
  @Implementation protected static BigInteger UserInfo_privileges2_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.big(S.field(jarg1, "UserInfo_privileges2")); }
  @Implementation protected static BigInteger UserInfo_privileges3_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.big(S.field(jarg1, "UserInfo_privileges3")); }
  @Implementation protected static long UserInfo_flags1_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_flags1")); }
  @Implementation protected static BigInteger UserInfo_flags2_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.big(S.field(jarg1, "UserInfo_flags2")); }
  @Implementation protected static BigInteger UserInfo_flags3_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.big(S.field(jarg1, "UserInfo_flags3")); }
  @Implementation protected static boolean UserInfo_firstDeposit_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.b(S.field(jarg1, "UserInfo_firstDeposit")); }
  @Implementation protected static boolean UserInfo_isRealMoneyOk_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.b(S.field(jarg1, "UserInfo_isRealMoneyOk")); }
  @Implementation protected static boolean UserInfo_isSelfExcluded_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.b(S.field(jarg1, "UserInfo_isSelfExcluded")); }
  @Implementation protected static int UserInfo_netDepositLimitGroup_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.i(S.field(jarg1, "UserInfo_netDepositLimitGroup")); }
  @Implementation protected static int UserInfo_oddsFormat_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.i(S.field(jarg1, "UserInfo_oddsFormat")); }
  @Implementation protected static long UserInfo_userOptions_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_userOptions")); }
  @Implementation protected static boolean UserInfo_participateInUpcomingLeaderBoards_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.b(S.field(jarg1, "UserInfo_participateInUpcomingLeaderBoards")); }
  @Implementation protected static long UserInfo_imageId_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_imageId")); }
  @Implementation protected static boolean UserInfo_isBannedByRegulator_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.b(S.field(jarg1, "UserInfo_isBannedByRegulator")); }
  @Implementation protected static long UserInfo_dateOfBirth_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_dateOfBirth")); }
  @Implementation protected static boolean UserInfo_isAgeVerified_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.b(S.field(jarg1, "UserInfo_isAgeVerified")); }
  @Implementation protected static boolean UserInfo_isVIP_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.b(S.field(jarg1, "UserInfo_isVIP")); }
  @Implementation protected static boolean UserInfo_isCasinoVIP_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.b(S.field(jarg1, "UserInfo_isCasinoVIP")); }
  @Implementation protected static boolean UserInfo_isSportsVIP_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.b(S.field(jarg1, "UserInfo_isSportsVIP")); }
  @Implementation protected static long UserInfo_eulaSignedDate_get(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_) { return S.l(S.field(jarg1, "UserInfo_eulaSignedDate")); }
  @Implementation protected static void UserInfo_webId_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_webId", jarg2); }
  @Implementation protected static void UserInfo_mobilePhone_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_mobilePhone", jarg2); }
  @Implementation protected static void UserInfo_firstName_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_firstName", jarg2); }
  @Implementation protected static void UserInfo_lastName_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_lastName", jarg2); }
  @Implementation protected static void UserInfo_userId_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_userId", jarg2); }
  @Implementation protected static void UserInfo_userFlagsJson_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_userFlagsJson", jarg2); }
  @Implementation protected static void UserInfo_phone_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_phone", jarg2); }
  @Implementation protected static void UserInfo_email_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_email", jarg2); }
  @Implementation protected static void UserInfo_emailLocaleCode_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_emailLocaleCode", jarg2); }
  @Implementation protected static void UserInfo_countryCode_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_countryCode", jarg2); }
  @Implementation protected static void UserInfo_street_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_street", jarg2); }
  @Implementation protected static void UserInfo_zipCode_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_zipCode", jarg2); }
  @Implementation protected static void UserInfo_city_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_city", jarg2); }
  @Implementation protected static void UserInfo_stateCode_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_stateCode", jarg2); }
  @Implementation protected static void UserInfo_gender_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_gender", jarg2); }
  @Implementation protected static void UserInfo_streetName_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_streetName", jarg2); }
  @Implementation protected static void UserInfo_houseNumber_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_houseNumber", jarg2); }
  @Implementation protected static void UserInfo_nationalDocument_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_nationalDocument", jarg2); }
  @Implementation protected static void UserInfo_documentExpiryDate_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_documentExpiryDate", jarg2); }
  @Implementation protected static void UserInfo_stateOfBirth_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_stateOfBirth", jarg2); }
  @Implementation protected static void UserInfo_countryOfBirth_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_countryOfBirth", jarg2); }
  @Implementation protected static void UserInfo_profession_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_profession", jarg2); }
  @Implementation protected static void UserInfo_documentType_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, int jarg2) { S.put(jarg1, "UserInfo_documentType", jarg2); }
  @Implementation protected static void UserInfo_documentNumber_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_documentNumber", jarg2); }
  @Implementation protected static void UserInfo_documentPlaceOfIssue_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, String jarg2) { S.put(jarg1, "UserInfo_documentPlaceOfIssue", jarg2); }
  @Implementation protected static void UserInfo_documentIssueDate_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_documentIssueDate", jarg2); }
  @Implementation protected static void UserInfo_documentIssuingAuthority_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, int jarg2) { S.put(jarg1, "UserInfo_documentIssuingAuthority", jarg2); }
  @Implementation protected static void UserInfo_userIntId_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_userIntId", jarg2); }
  @Implementation protected static void UserInfo_privileges1_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_privileges1", jarg2); }
  @Implementation protected static void UserInfo_privileges2_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, BigInteger jarg2) { S.put(jarg1, "UserInfo_privileges2", jarg2); }
  @Implementation protected static void UserInfo_privileges3_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, BigInteger jarg2) { S.put(jarg1, "UserInfo_privileges3", jarg2); }
  @Implementation protected static void UserInfo_flags1_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_flags1", jarg2); }
  @Implementation protected static void UserInfo_flags2_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, BigInteger jarg2) { S.put(jarg1, "UserInfo_flags2", jarg2); }
  @Implementation protected static void UserInfo_flags3_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, BigInteger jarg2) { S.put(jarg1, "UserInfo_flags3", jarg2); }
  @Implementation protected static void UserInfo_firstDeposit_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, boolean jarg2) { S.put(jarg1, "UserInfo_firstDeposit", jarg2); }
  @Implementation protected static void UserInfo_isRealMoneyOk_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, boolean jarg2) { S.put(jarg1, "UserInfo_isRealMoneyOk", jarg2); }
  @Implementation protected static void UserInfo_isSelfExcluded_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, boolean jarg2) { S.put(jarg1, "UserInfo_isSelfExcluded", jarg2); }
  @Implementation protected static void UserInfo_netDepositLimitGroup_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, int jarg2) { S.put(jarg1, "UserInfo_netDepositLimitGroup", jarg2); }
  @Implementation protected static void UserInfo_oddsFormat_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, int jarg2) { S.put(jarg1, "UserInfo_oddsFormat", jarg2); }
  @Implementation protected static void UserInfo_userOptions_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_userOptions", jarg2); }
  @Implementation protected static void UserInfo_participateInUpcomingLeaderBoards_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, boolean jarg2) { S.put(jarg1, "UserInfo_participateInUpcomingLeaderBoards", jarg2); }
  @Implementation protected static void UserInfo_imageId_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_imageId", jarg2); }
  @Implementation protected static void UserInfo_isBannedByRegulator_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, boolean jarg2) { S.put(jarg1, "UserInfo_isBannedByRegulator", jarg2); }
  @Implementation protected static void UserInfo_dateOfBirth_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_dateOfBirth", jarg2); }
  @Implementation protected static void UserInfo_isAgeVerified_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, boolean jarg2) { S.put(jarg1, "UserInfo_isAgeVerified", jarg2); }
  @Implementation protected static void UserInfo_isVIP_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, boolean jarg2) { S.put(jarg1, "UserInfo_isVIP", jarg2); }
  @Implementation protected static void UserInfo_isCasinoVIP_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, boolean jarg2) { S.put(jarg1, "UserInfo_isCasinoVIP", jarg2); }
  @Implementation protected static void UserInfo_isSportsVIP_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, boolean jarg2) { S.put(jarg1, "UserInfo_isSportsVIP", jarg2); }
  @Implementation protected static void UserInfo_eulaSignedDate_set(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, long jarg2) { S.put(jarg1, "UserInfo_eulaSignedDate", jarg2); }
  @Implementation protected static String UserInfo_getStringValue(long jarg1, com.elmedor.mpsrv.UserInfo jarg1_, int jarg2) { return ""; }
  @Implementation protected static boolean VectorAcceptanceCriterion_isEmpty(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void VectorAcceptanceCriterion_clear(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_) { S.list(jarg1).clear(); }
  /**
   * The capacity reported here always equals the current element count, unlike the SWIG
   * std::vector wrapper, which returns the native vector's capacity and can therefore be larger
   * than the size.
   */
  @Implementation protected static long VectorAcceptanceCriterion_capacity(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static int VectorAcceptanceCriterion_doSize(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorAcceptanceCriterion_doGet(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorAcceptanceCriterion_doSet(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.AcceptanceCriterion jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static void VectorAcceptanceCriterion_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_, long jarg2, com.elmedor.mpsrv.AcceptanceCriterion jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorAcceptanceCriterion_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.AcceptanceCriterion jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorAcceptanceCriterion_doRemove(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  /**
   * When the start index is greater than the end index, List.subList throws
   * IllegalArgumentException in this stub, unlike the SWIG std::vector wrapper, which rejects any
   * bad range with IndexOutOfBoundsException.
   */
  @Implementation protected static void VectorAcceptanceCriterion_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static boolean VectorAvatarGalleryCategory_isEmpty(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void VectorAvatarGalleryCategory_clear(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_) { S.list(jarg1).clear(); }
  /**
   * As with every capacity method in this stub, the size is returned rather than the std::vector
   * capacity, which SWIG reports and which can exceed the size.
   */
  @Implementation protected static long VectorAvatarGalleryCategory_capacity(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static int VectorAvatarGalleryCategory_doSize(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorAvatarGalleryCategory_doGet(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorAvatarGalleryCategory_doSet(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.AvatarGalleryCategory jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static void VectorAvatarGalleryCategory_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_, long jarg2, com.elmedor.mpsrv.AvatarGalleryCategory jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorAvatarGalleryCategory_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.AvatarGalleryCategory jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorAvatarGalleryCategory_doRemove(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  /**
   * A range with from greater than to gives IllegalArgumentException from subList in this stub,
   * where SWIG's doRemoveRange throws IndexOutOfBoundsException for every invalid range.
   */
  @Implementation protected static void VectorAvatarGalleryCategory_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static boolean VectorAvatarGalleryImage_isEmpty(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void VectorAvatarGalleryImage_clear(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static long VectorAvatarGalleryImage_capacity(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static int VectorAvatarGalleryImage_doSize(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorAvatarGalleryImage_doGet(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorAvatarGalleryImage_doSet(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.AvatarGalleryImage jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static void VectorAvatarGalleryImage_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_, long jarg2, com.elmedor.mpsrv.AvatarGalleryImage jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorAvatarGalleryImage_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.AvatarGalleryImage jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorAvatarGalleryImage_doRemove(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorAvatarGalleryImage_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static boolean VectorBduaItem_isEmpty(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void VectorBduaItem_clear(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static long VectorBduaItem_capacity(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static int VectorBduaItem_doSize(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorBduaItem_doGet(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorBduaItem_doSet(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.BduaItem jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static void VectorBduaItem_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_, long jarg2, com.elmedor.mpsrv.BduaItem jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorBduaItem_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.BduaItem jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorBduaItem_doRemove(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorBduaItem_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static boolean VectorChallengeQuestion_isEmpty(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void VectorChallengeQuestion_clear(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static long VectorChallengeQuestion_capacity(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static int VectorChallengeQuestion_doSize(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorChallengeQuestion_doGet(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorChallengeQuestion_doSet(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.ChallengeQuestion jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static void VectorChallengeQuestion_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_, long jarg2, com.elmedor.mpsrv.ChallengeQuestion jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorChallengeQuestion_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.ChallengeQuestion jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorChallengeQuestion_doRemove(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorChallengeQuestion_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static boolean VectorCityDescription_isEmpty(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void VectorCityDescription_clear(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static long VectorCityDescription_capacity(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static int VectorCityDescription_doSize(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorCityDescription_doGet(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorCityDescription_doSet(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.CityDescription jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static void VectorCityDescription_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_, long jarg2, com.elmedor.mpsrv.CityDescription jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorCityDescription_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.CityDescription jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorCityDescription_doRemove(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorCityDescription_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static boolean VectorCountryDescription_isEmpty(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void VectorCountryDescription_clear(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static long VectorCountryDescription_capacity(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static int VectorCountryDescription_doSize(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorCountryDescription_doGet(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorCountryDescription_doSet(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.CountryDescription jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static void VectorCountryDescription_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_, long jarg2, com.elmedor.mpsrv.CountryDescription jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorCountryDescription_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.CountryDescription jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorCountryDescription_doRemove(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorCountryDescription_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static boolean VectorDisplay_isEmpty(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void VectorDisplay_clear(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static long VectorDisplay_capacity(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static int VectorDisplay_doSize(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorDisplay_doGet(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorDisplay_doSet(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.Display jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static void VectorDisplay_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_, long jarg2, com.elmedor.mpsrv.Display jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorDisplay_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.Display jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorDisplay_doRemove(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorDisplay_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static boolean VectorLimitInfoUpdateReply_isEmpty(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void VectorLimitInfoUpdateReply_clear(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static long VectorLimitInfoUpdateReply_capacity(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static int VectorLimitInfoUpdateReply_doSize(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorLimitInfoUpdateReply_doGet(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorLimitInfoUpdateReply_doSet(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.LimitInfoUpdateReply jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static void VectorLimitInfoUpdateReply_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_, long jarg2, com.elmedor.mpsrv.LimitInfoUpdateReply jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorLimitInfoUpdateReply_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.LimitInfoUpdateReply jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorLimitInfoUpdateReply_doRemove(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorLimitInfoUpdateReply_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static void VectorLimitInfo_clear(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static long VectorLimitInfo_capacity(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorLimitInfo_doGet(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static void VectorLimitInfo_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_, long jarg2, com.elmedor.mpsrv.LimitInfo jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorLimitInfo_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.LimitInfo jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorLimitInfo_doRemove(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static long new_Authentication() { return S.newHandle(); }
  @Implementation protected static void delete_Authentication(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Authentication_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Authentication_Listener() { return S.newHandle(); }
  @Implementation protected static void delete_UrlResolver(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_UrlResolver() { return S.newHandle(); }
  @Implementation protected static long new_UrlResolver_Listener() { return S.newHandle(); }
  @Implementation protected static void delete_UrlResolver_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_StarsRewardInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_StarsRewardInfo() { return S.newHandle(); }
  @Implementation protected static void delete_UserInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_UserInfo() { return S.newHandle(); }
  @Implementation protected static void delete_Error(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Error__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_Error__SWIG_1(short jarg1, String jarg2) { return S.newHandle(); }
  @Implementation protected static long new_Error__SWIG_2(short jarg1, String jarg2, long jarg3) { return S.newHandle(); }
  @Implementation protected static void delete_ErrorDetails(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_ErrorDetails__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_ErrorDetails__SWIG_1(String jarg1, String jarg2, String jarg3) { return S.newHandle(); }
  @Implementation protected static long new_ErrorDetails__SWIG_2(long jarg1, com.elmedor.mpsrv.ErrorDetails jarg1_) { return S.newHandle(); }
  @Implementation protected static void delete_MapStringString(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_MapStringString__SWIG_0() { return S.newHandle(); }
  /**
   * The map handle passed in is ignored and its entries are not carried over in this stub, unlike
   * the SWIG std::map copy constructor, which copies every entry of the given map.
   */
  @Implementation protected static long new_MapStringString__SWIG_1(long jarg1, com.elmedor.mpsrv.MapStringString jarg1_) { return S.newHandle(); }
  @Implementation protected static void delete_MapStringString_Iterator(long jarg1) { S.release(jarg1); }
  @Implementation protected static void VectorString_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorString jarg1_, String jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void delete_VectorString(long jarg1) { S.release(jarg1); }
  @Implementation protected static void VectorString_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorString jarg1_, int jarg2, String jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static long new_VectorString__SWIG_0() { return S.newHandle(); }
  /**
   * The source vector argument is ignored in this stub, unlike the SWIG std::vector copy
   * constructor, which starts the new vector with a copy of every element of the given one.
   */
  @Implementation protected static long new_VectorString__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorString jarg1_) { return S.newHandle(); }
  /**
   * The count and value are ignored in this stub, unlike the SWIG std::vector fill constructor,
   * which builds count copies of the value and throws IndexOutOfBoundsException for a negative
   * count.
   */
  @Implementation protected static long new_VectorString__SWIG_2(int jarg1, String jarg2) { return S.newHandle(); }
  @Implementation protected static String VectorString_doGet(long jarg1, com.elmedor.mpsrv.VectorString jarg1_, int jarg2) { return S.str(S.list(jarg1).get(jarg2)); }
  @Implementation protected static String VectorString_doRemove(long jarg1, com.elmedor.mpsrv.VectorString jarg1_, int jarg2) { return S.str(S.list(jarg1).remove(jarg2)); }
  /**
   * A from index above the to index makes subList throw IllegalArgumentException in this stub,
   * unlike SWIG's doRemoveRange, which throws IndexOutOfBoundsException for every invalid range.
   */
  @Implementation protected static void VectorString_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorString jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static String VectorString_doSet(long jarg1, com.elmedor.mpsrv.VectorString jarg1_, int jarg2, String jarg3) { return S.str(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorString_doSize(long jarg1, com.elmedor.mpsrv.VectorString jarg1_) { return S.list(jarg1).size(); }
  /**
   * The element count is reported as the capacity in this stub, whereas SWIG returns the
   * std::vector capacity, which may be larger than the size.
   */
  @Implementation protected static long VectorString_capacity(long jarg1, com.elmedor.mpsrv.VectorString jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorString_clear(long jarg1, com.elmedor.mpsrv.VectorString jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static boolean VectorString_isEmpty(long jarg1, com.elmedor.mpsrv.VectorString jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void delete_SignUpInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_SignUpInfo() { return S.newHandle(); }
  @Implementation protected static void delete_MapUserDataUpdateToString(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_MapUserDataUpdateToString_Iterator(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_MapUserDataUpdateToString__SWIG_0() { return S.newHandle(); }
  /**
   * The map being copied is ignored in this stub, unlike the SWIG std::map copy constructor, which
   * fills the new map with every entry of the given one.
   */
  @Implementation protected static long new_MapUserDataUpdateToString__SWIG_1(long jarg1, com.elmedor.mpsrv.MapUserDataUpdateToString jarg1_) { return S.newHandle(); }
  @Implementation protected static void VectorUserDataUpdateErrorType_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void delete_VectorUserDataUpdateErrorType(long jarg1) { S.release(jarg1); }
  @Implementation protected static void VectorUserDataUpdateErrorType_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static long new_VectorUserDataUpdateErrorType__SWIG_0() { return S.newHandle(); }
  /**
   * The vector to copy is ignored in this stub, whereas the SWIG std::vector copy constructor
   * gives the new vector all of its elements.
   */
  @Implementation protected static long new_VectorUserDataUpdateErrorType__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_) { return S.newHandle(); }
  /**
   * The count and value arguments are ignored in this stub, unlike the SWIG fill constructor,
   * which creates count copies of the value and rejects a negative count with
   * IndexOutOfBoundsException.
   */
  @Implementation protected static long new_VectorUserDataUpdateErrorType__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static int VectorUserDataUpdateErrorType_doGet(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorUserDataUpdateErrorType_doRemove(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorUserDataUpdateErrorType_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorUserDataUpdateErrorType_doSet(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorUserDataUpdateErrorType_doSize(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_) { return S.list(jarg1).size(); }
  /**
   * The size is returned as the capacity in this stub, while SWIG reports the std::vector
   * capacity, which can be greater.
   */
  @Implementation protected static long VectorUserDataUpdateErrorType_capacity(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorUserDataUpdateErrorType_clear(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static boolean VectorUserDataUpdateErrorType_isEmpty(long jarg1, com.elmedor.mpsrv.VectorUserDataUpdateErrorType jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void delete_AcceptanceStatus(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_AcceptanceStatus__SWIG_0(boolean jarg1) { return S.newHandle(); }
  @Implementation protected static long new_AcceptanceStatus__SWIG_1() { return S.newHandle(); }
  @Implementation protected static void delete_VectorLimitInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_VectorLimitInfo__SWIG_0() { return S.newHandle(); }
  /**
   * The vector to copy is ignored in this stub, unlike the SWIG std::vector copy constructor,
   * which copies each of its elements into the new vector.
   */
  @Implementation protected static long new_VectorLimitInfo__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_) { return S.newHandle(); }
  /**
   * The count and element arguments are ignored in this stub, whereas the SWIG fill constructor
   * builds count copies of the given element and throws IndexOutOfBoundsException when count is
   * negative.
   */
  @Implementation protected static long new_VectorLimitInfo__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.LimitInfo jarg2_) { return S.newHandle(); }
  @Implementation protected static long VectorLimitInfo_doSet(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.LimitInfo jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  /**
   * When from exceeds to, subList throws IllegalArgumentException in this stub, unlike SWIG's
   * doRemoveRange, which signals every invalid range with IndexOutOfBoundsException.
   */
  @Implementation protected static void VectorLimitInfo_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorLimitInfo_doSize(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorLimitInfo_isEmpty(long jarg1, com.elmedor.mpsrv.VectorLimitInfo jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void delete_LimitInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_LimitInfo__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_LimitInfo__SWIG_1(int jarg1, long jarg2, String jarg3) { return S.newHandle(); }
  @Implementation protected static void VectorLimitType_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void delete_VectorLimitType(long jarg1) { S.release(jarg1); }
  @Implementation protected static void VectorLimitType_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static long new_VectorLimitType__SWIG_0() { return S.newHandle(); }
  /**
   * The source vector argument is ignored in this stub, unlike the SWIG std::vector copy
   * constructor, which copies all of its elements.
   */
  @Implementation protected static long new_VectorLimitType__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_) { return S.newHandle(); }
  /**
   * The count and value are ignored in this stub, whereas the SWIG fill constructor makes count
   * copies of the value and rejects a negative count.
   */
  @Implementation protected static long new_VectorLimitType__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static int VectorLimitType_doGet(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorLimitType_doRemove(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorLimitType_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorLimitType_doSet(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorLimitType_doSize(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_) { return S.list(jarg1).size(); }
  /**
   * The size is returned as the capacity in this stub, unlike SWIG, which returns the std::vector
   * capacity and may therefore report a larger number.
   */
  @Implementation protected static long VectorLimitType_capacity(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorLimitType_clear(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static boolean VectorLimitType_isEmpty(long jarg1, com.elmedor.mpsrv.VectorLimitType jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void delete_VectorAcceptanceCriterion(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_VectorAcceptanceCriterion__SWIG_0() { return S.newHandle(); }
  /**
   * The vector to copy is ignored in this stub, whereas the SWIG std::vector copy constructor
   * copies every element of it into the new vector.
   */
  @Implementation protected static long new_VectorAcceptanceCriterion__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorAcceptanceCriterion jarg1_) { return S.newHandle(); }
  /**
   * The count and element are ignored in this stub, unlike the SWIG fill constructor, which builds
   * count copies of the element and throws IndexOutOfBoundsException when count is negative.
   */
  @Implementation protected static long new_VectorAcceptanceCriterion__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.AcceptanceCriterion jarg2_) { return S.newHandle(); }
  @Implementation protected static void delete_AcceptanceCriterion(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_AcceptanceCriterion() { return S.newHandle(); }
  @Implementation protected static void delete_LastLoginInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_LastLoginInfo() { return S.newHandle(); }
  @Implementation protected static void delete_SessionStatus(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_SessionStatus() { return S.newHandle(); }
  @Implementation protected static void delete_LicenseMismatchInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_LicenseMismatchInfo() { return S.newHandle(); }
  @Implementation protected static void delete_RequestGameLimitsReply(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_RequestGameLimitsReply() { return S.newHandle(); }
  @Implementation protected static void delete_GameLimitsUpdateReply(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_GameLimitsUpdateReply() { return S.newHandle(); }
  @Implementation protected static void delete_OfflineEvents(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_OfflineEvents() { return S.newHandle(); }
  @Implementation protected static void delete_ActionRequest(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_ActionRequest__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_ActionRequest__SWIG_2(int jarg1, String jarg2, String jarg3) { return S.newHandle(); }
  @Implementation protected static long new_ActionRequest__SWIG_1(int jarg1) { return S.newHandle(); }
  @Implementation protected static long new_ActionRequest__SWIG_3(int jarg1, String jarg2) { return S.newHandle(); }
  @Implementation protected static void delete_Bdua(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Bdua() { return S.newHandle(); }
  @Implementation protected static void delete_RevalidationOptions(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_RevalidationOptions() { return S.newHandle(); }
  @Implementation protected static void VectorRevalidationMethod_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void delete_VectorRevalidationMethod(long jarg1) { S.release(jarg1); }
  @Implementation protected static void VectorRevalidationMethod_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static long new_VectorRevalidationMethod__SWIG_0() { return S.newHandle(); }
  /**
   * The source vector is ignored in this stub, unlike the SWIG std::vector copy constructor, which
   * copies all of its elements.
   */
  @Implementation protected static long new_VectorRevalidationMethod__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_) { return S.newHandle(); }
  /**
   * The count and value are ignored in this stub, whereas the SWIG fill constructor produces count
   * copies of the value and rejects a negative count.
   */
  @Implementation protected static long new_VectorRevalidationMethod__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static int VectorRevalidationMethod_doGet(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorRevalidationMethod_doRemove(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorRevalidationMethod_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorRevalidationMethod_doSet(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorRevalidationMethod_doSize(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorRevalidationMethod_capacity(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorRevalidationMethod_clear(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static boolean VectorRevalidationMethod_isEmpty(long jarg1, com.elmedor.mpsrv.VectorRevalidationMethod jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void delete_VectorBduaItem(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_VectorBduaItem__SWIG_0() { return S.newHandle(); }
  /**
   * The vector to copy is ignored in this stub, unlike the SWIG copy constructor, which duplicates
   * each of its elements into the new vector.
   */
  @Implementation protected static long new_VectorBduaItem__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorBduaItem jarg1_) { return S.newHandle(); }
  /**
   * The count and element are ignored in this stub, unlike the SWIG fill constructor, which builds
   * count copies of the element and throws on a negative count.
   */
  @Implementation protected static long new_VectorBduaItem__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.BduaItem jarg2_) { return S.newHandle(); }
  @Implementation protected static void delete_BduaItem(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_BduaItem() { return S.newHandle(); }
  @Implementation protected static void delete_VectorLimitInfoUpdateReply(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_VectorLimitInfoUpdateReply__SWIG_0() { return S.newHandle(); }
  /**
   * The vector argument is ignored in this stub, whereas the SWIG std::vector copy constructor
   * copies every element of it.
   */
  @Implementation protected static long new_VectorLimitInfoUpdateReply__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorLimitInfoUpdateReply jarg1_) { return S.newHandle(); }
  /**
   * The count and element are ignored in this stub, unlike the SWIG fill constructor, which makes
   * count copies of the element and rejects a negative count with IndexOutOfBoundsException.
   */
  @Implementation protected static long new_VectorLimitInfoUpdateReply__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.LimitInfoUpdateReply jarg2_) { return S.newHandle(); }
  @Implementation protected static void delete_LimitInfoUpdateReply(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_LimitInfoUpdateReply() { return S.newHandle(); }
  @Implementation protected static void delete_MiniGameInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_MiniGameInfo() { return S.newHandle(); }
  @Implementation protected static void delete_Translation(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Translation() { return S.newHandle(); }
  @Implementation protected static void delete_Authorization(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Authorization() { return S.newHandle(); }
  @Implementation protected static void delete_Authorization_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Authorization_Listener() { return S.newHandle(); }
  @Implementation protected static void delete_Regulator_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Regulator_Listener() { return S.newHandle(); }
  @Implementation protected static void delete_Regulator(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Regulator() { return S.newHandle(); }
  @Implementation protected static long new_Cashier_Listener() { return S.newHandle(); }
  @Implementation protected static void delete_Cashier_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Cashier(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Cashier() { return S.newHandle(); }
  @Implementation protected static void delete_Subscription(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Subscription() { return S.newHandle(); }
  @Implementation protected static long new_Subscription_Listener() { return S.newHandle(); }
  @Implementation protected static void delete_Subscription_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_BalanceInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_BalanceInfo() { return S.newHandle(); }
  @Implementation protected static void delete_BalanceInfoEx(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_BalanceInfoEx() { return S.newHandle(); }
  @Implementation protected static void delete_RefillPlayMoneyInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_RefillPlayMoneyInfo() { return S.newHandle(); }
  @Implementation protected static void delete_RefillPlayMoneyResult(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_RefillPlayMoneyResult() { return S.newHandle(); }
  @Implementation protected static void VectorWalletBalance_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_, long jarg2, com.elmedor.mpsrv.WalletBalance jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void delete_VectorWalletBalance(long jarg1) { S.release(jarg1); }
  @Implementation protected static void VectorWalletBalance_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.WalletBalance jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long new_VectorWalletBalance__SWIG_0() { return S.newHandle(); }
  /**
   * The source vector is ignored in this stub, unlike the SWIG std::vector copy constructor, which
   * copies all of its elements into the new one.
   */
  @Implementation protected static long new_VectorWalletBalance__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_) { return S.newHandle(); }
  /**
   * The count and element arguments are ignored in this stub, whereas SWIG's fill constructor
   * builds count copies of the element and throws for a negative count.
   */
  @Implementation protected static long new_VectorWalletBalance__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.WalletBalance jarg2_) { return S.newHandle(); }
  @Implementation protected static long VectorWalletBalance_doGet(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorWalletBalance_doRemove(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorWalletBalance_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorWalletBalance_doSet(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.WalletBalance jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorWalletBalance_doSize(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_) { return S.list(jarg1).size(); }
  /**
   * The element count is returned as the capacity in this stub, unlike SWIG, which reports the
   * std::vector capacity and can return more than the size.
   */
  @Implementation protected static long VectorWalletBalance_capacity(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorWalletBalance_clear(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static boolean VectorWalletBalance_isEmpty(long jarg1, com.elmedor.mpsrv.VectorWalletBalance jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void delete_WalletBalance(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_WalletBalance() { return S.newHandle(); }
  @Implementation protected static long WalletBalance_balance_get(long jarg1, com.elmedor.mpsrv.WalletBalance jarg1_) { return S.l(S.field(jarg1, "WalletBalance_balance")); }
  @Implementation protected static String WalletBalance_currency_get(long jarg1, com.elmedor.mpsrv.WalletBalance jarg1_) { return S.str(S.field(jarg1, "WalletBalance_currency")); }
  @Implementation protected static void WalletBalance_balance_set(long jarg1, com.elmedor.mpsrv.WalletBalance jarg1_, long jarg2) { S.put(jarg1, "WalletBalance_balance", jarg2); }
  @Implementation protected static void WalletBalance_currency_set(long jarg1, com.elmedor.mpsrv.WalletBalance jarg1_, String jarg2) { S.put(jarg1, "WalletBalance_currency", jarg2); }
  @Implementation protected static void delete_VectorChallengeQuestion(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_VectorChallengeQuestion__SWIG_0() { return S.newHandle(); }
  /**
   * The vector to copy is ignored in this stub, whereas the SWIG copy constructor fills the new
   * vector with each of its elements.
   */
  @Implementation protected static long new_VectorChallengeQuestion__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorChallengeQuestion jarg1_) { return S.newHandle(); }
  /**
   * The count and element are ignored in this stub, unlike the SWIG fill constructor, which
   * creates count copies of the element and rejects a negative count.
   */
  @Implementation protected static long new_VectorChallengeQuestion__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.ChallengeQuestion jarg2_) { return S.newHandle(); }
  @Implementation protected static void delete_ChallengeQuestion(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_ChallengeQuestion() { return S.newHandle(); }
  @Implementation protected static void delete_VectorCountryDescription(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_VectorCountryDescription__SWIG_0() { return S.newHandle(); }
  /**
   * The source vector is ignored in this stub, unlike the SWIG std::vector copy constructor, which
   * copies every element of it.
   */
  @Implementation protected static long new_VectorCountryDescription__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorCountryDescription jarg1_) { return S.newHandle(); }
  /**
   * The count and element are ignored in this stub, whereas the SWIG fill constructor builds count
   * copies of the element and throws IndexOutOfBoundsException when count is negative.
   */
  @Implementation protected static long new_VectorCountryDescription__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.CountryDescription jarg2_) { return S.newHandle(); }
  @Implementation protected static void delete_CountryDescription(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_CountryDescription(String jarg1, String jarg2) { return S.newHandle(); }
  @Implementation protected static void VectorRegionDescription_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_, long jarg2, com.elmedor.mpsrv.RegionDescription jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void delete_VectorRegionDescription(long jarg1) { S.release(jarg1); }
  @Implementation protected static void VectorRegionDescription_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.RegionDescription jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long new_VectorRegionDescription__SWIG_0() { return S.newHandle(); }
  /**
   * The vector to copy is ignored in this stub, unlike the SWIG copy constructor, which starts the
   * new vector with all of its elements.
   */
  @Implementation protected static long new_VectorRegionDescription__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_) { return S.newHandle(); }
  /**
   * The count and element are ignored in this stub, unlike SWIG's fill constructor, which makes
   * count copies of the element and rejects a negative count.
   */
  @Implementation protected static long new_VectorRegionDescription__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.RegionDescription jarg2_) { return S.newHandle(); }
  @Implementation protected static long VectorRegionDescription_doGet(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorRegionDescription_doRemove(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorRegionDescription_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorRegionDescription_doSet(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_, int jarg2, long jarg3, com.elmedor.mpsrv.RegionDescription jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorRegionDescription_doSize(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static long VectorRegionDescription_capacity(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorRegionDescription_clear(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static boolean VectorRegionDescription_isEmpty(long jarg1, com.elmedor.mpsrv.VectorRegionDescription jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void delete_RegionDescription(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_RegionDescription(String jarg1, String jarg2, String jarg3) { return S.newHandle(); }
  @Implementation protected static void delete_VectorCityDescription(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_VectorCityDescription__SWIG_0() { return S.newHandle(); }
  /**
   * The source vector is ignored in this stub, whereas the SWIG std::vector copy constructor
   * copies each of its elements.
   */
  @Implementation protected static long new_VectorCityDescription__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorCityDescription jarg1_) { return S.newHandle(); }
  /**
   * The count and element arguments are ignored in this stub, unlike the SWIG fill constructor,
   * which builds count copies of the element and throws on a negative count.
   */
  @Implementation protected static long new_VectorCityDescription__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.CityDescription jarg2_) { return S.newHandle(); }
  @Implementation protected static void delete_CityDescription(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_CityDescription(String jarg1) { return S.newHandle(); }
  @Implementation protected static void delete_Settings(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Settings() { return S.newHandle(); }
  @Implementation protected static void delete_SrvDelegate(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_SrvDelegate() { return S.newHandle(); }
  @Implementation protected static void delete_GeoComplyRequest(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_GeoComplyRequest() { return S.newHandle(); }
  @Implementation protected static void delete_VectorAvatarGalleryImage(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_VectorAvatarGalleryImage__SWIG_0() { return S.newHandle(); }
  /**
   * The vector to copy is ignored in this stub, unlike the SWIG copy constructor, which duplicates
   * every element into the new vector.
   */
  @Implementation protected static long new_VectorAvatarGalleryImage__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryImage jarg1_) { return S.newHandle(); }
  /**
   * The count and element are ignored in this stub, whereas SWIG's fill constructor creates count
   * copies of the element and rejects a negative count with IndexOutOfBoundsException.
   */
  @Implementation protected static long new_VectorAvatarGalleryImage__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.AvatarGalleryImage jarg2_) { return S.newHandle(); }
  @Implementation protected static void delete_AvatarGalleryImage(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_AvatarGalleryImage() { return S.newHandle(); }
  @Implementation protected static void delete_AvatarGalleryCategory(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_AvatarGalleryCategory() { return S.newHandle(); }
  /**
   * The full long value is stored as given in this stub, unlike the SWIG wrapper of a 32-bit
   * unsigned vector, whose cast to unsigned int keeps only the low 32 bits, so a value such as
   * 4294967296 would read back as 0 there but unchanged here.
   */
  @Implementation protected static void VectorUInt32_doAdd__SWIG_0(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_, long jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void delete_VectorUInt32(long jarg1) { S.release(jarg1); }
  /**
   * The inserted long is kept whole in this stub, whereas SWIG casts it to a 32-bit unsigned int
   * and drops any higher bits before storing it.
   */
  @Implementation protected static void VectorUInt32_doAdd__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_, int jarg2, long jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static long new_VectorUInt32__SWIG_0() { return S.newHandle(); }
  /**
   * The source vector is ignored in this stub, unlike the SWIG std::vector copy constructor, which
   * copies all of its elements.
   */
  @Implementation protected static long new_VectorUInt32__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_) { return S.newHandle(); }
  /**
   * The count and value are ignored in this stub, whereas the SWIG fill constructor builds count
   * copies of the value, cut to 32 bits, and rejects a negative count.
   */
  @Implementation protected static long new_VectorUInt32__SWIG_2(int jarg1, long jarg2) { return S.newHandle(); }
  @Implementation protected static long VectorUInt32_doGet(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorUInt32_doRemove(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorUInt32_doRemoveRange(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  /**
   * The new long is stored without truncation in this stub, unlike SWIG, which casts it to a
   * 32-bit unsigned int, so values of 2^32 or more do not survive there as they do here.
   */
  @Implementation protected static long VectorUInt32_doSet(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_, int jarg2, long jarg3) { return S.l(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorUInt32_doSize(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_) { return S.list(jarg1).size(); }
  /**
   * The size is reported as the capacity in this stub, unlike SWIG, which returns the std::vector
   * capacity and can report a larger number.
   */
  @Implementation protected static long VectorUInt32_capacity(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorUInt32_clear(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static boolean VectorUInt32_isEmpty(long jarg1, com.elmedor.mpsrv.VectorUInt32 jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void delete_VectorAvatarGalleryCategory(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_VectorAvatarGalleryCategory__SWIG_0() { return S.newHandle(); }
  /**
   * The vector to copy is ignored in this stub, unlike the SWIG copy constructor, which gives the
   * new vector every element of the given one.
   */
  @Implementation protected static long new_VectorAvatarGalleryCategory__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorAvatarGalleryCategory jarg1_) { return S.newHandle(); }
  /**
   * The count and element are ignored in this stub, whereas SWIG's fill constructor makes count
   * copies of the element and throws for a negative count.
   */
  @Implementation protected static long new_VectorAvatarGalleryCategory__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.AvatarGalleryCategory jarg2_) { return S.newHandle(); }
  @Implementation protected static void delete_SendLogsInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_SendLogsInfo() { return S.newHandle(); }
  @Implementation protected static void delete_SrvAppDelegate(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_SrvAppDelegate() { return S.newHandle(); }
  @Implementation protected static void delete_VectorDisplay(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_VectorDisplay__SWIG_0() { return S.newHandle(); }
  /**
   * The source vector is ignored in this stub, unlike the SWIG std::vector copy constructor, which
   * copies all of its elements into the new vector.
   */
  @Implementation protected static long new_VectorDisplay__SWIG_1(long jarg1, com.elmedor.mpsrv.VectorDisplay jarg1_) { return S.newHandle(); }
  /**
   * The count and element arguments are ignored in this stub, unlike the SWIG fill constructor,
   * which builds count copies of the element and rejects a negative count with
   * IndexOutOfBoundsException.
   */
  @Implementation protected static long new_VectorDisplay__SWIG_2(int jarg1, long jarg2, com.elmedor.mpsrv.Display jarg2_) { return S.newHandle(); }
  @Implementation protected static void delete_Display(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Display() { return S.newHandle(); }
  @Implementation protected static void delete_GeoLocateResponse(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_GeoLocateResponse() { return S.newHandle(); }
  @Implementation protected static void delete_Configuration(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Configuration_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Configuration_Listener() { return S.newHandle(); }
  @Implementation protected static long new_Configuration() { return S.newHandle(); }
  @Implementation protected static void delete_ReportInstallationData(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_ReportInstallationData() { return S.newHandle(); }
  @Implementation protected static void delete_Logger(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Logger() { return S.newHandle(); }
  @Implementation protected static void delete_Logger_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Logger_Listener() { return S.newHandle(); }
  @Implementation protected static void delete_Formatting(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Formatting() { return S.newHandle(); }
  @Implementation protected static void delete_Engine(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Engine() { return S.newHandle(); }
  @Implementation protected static void delete_Analytics(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_Analytics() { return S.newHandle(); }
}
