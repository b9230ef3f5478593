// Stand-in for the native library "platform" (mppoker module), generated from mppokerJNI.java: the plain
// behaviour of every native that needs no rule of its own. Enum value getters give each constant its
// position in its enum, so that the values differ; new_*/delete_* hand out and drop handles; struct
// fields and vectors keep what is set in NativeStandIn's store; director_connect registers the Java
// listener; other text getters answer ""; the
// server's yes/no switches come from server-flags.properties. ShadowMppoker adds the natives with rules.
package uspa.elmedor.casino.nativestandin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.math.BigInteger;

import uspa.elmedor.casino.nativestandin.NativeStandIn.S;

@Implements(className = "com.elmedor.mppoker.mppokerJNI", isInAndroidSdk = false)
@SuppressWarnings("unused")
public class GeneratedMppoker {
  @Implementation protected static long BuyInProvider_Info_availChips_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.l(S.field(jarg1, "BuyInProvider_Info_availChips")); }
  @Implementation protected static void BuyInProvider_Info_availChips_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, long jarg2) { S.put(jarg1, "BuyInProvider_Info_availChips", jarg2); }
  @Implementation protected static long BuyInProvider_Info_balances_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.member(jarg1, "BuyInProvider_Info_balances"); }
  @Implementation protected static void BuyInProvider_Info_balances_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, long jarg2, com.elmedor.mppoker.VectorCurrencyBalance jarg2_) { S.put(jarg1, "BuyInProvider_Info_balances", S.copy(jarg2)); }
  @Implementation protected static int BuyInProvider_Info_buyInMoneyInfo_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.i(S.field(jarg1, "BuyInProvider_Info_buyInMoneyInfo")); }
  @Implementation protected static void BuyInProvider_Info_buyInMoneyInfo_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, int jarg2) { S.put(jarg1, "BuyInProvider_Info_buyInMoneyInfo", jarg2); }
  @Implementation protected static boolean BuyInProvider_Info_canBuyIn_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.b(S.field(jarg1, "BuyInProvider_Info_canBuyIn")); }
  @Implementation protected static void BuyInProvider_Info_canBuyIn_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "BuyInProvider_Info_canBuyIn", jarg2); }
  @Implementation protected static boolean BuyInProvider_Info_canLeave_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.b(S.field(jarg1, "BuyInProvider_Info_canLeave")); }
  @Implementation protected static void BuyInProvider_Info_canLeave_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "BuyInProvider_Info_canLeave", jarg2); }
  @Implementation protected static int BuyInProvider_Info_chipsQuantum_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.i(S.field(jarg1, "BuyInProvider_Info_chipsQuantum")); }
  @Implementation protected static void BuyInProvider_Info_chipsQuantum_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, int jarg2) { S.put(jarg1, "BuyInProvider_Info_chipsQuantum", jarg2); }
  @Implementation protected static long BuyInProvider_Info_defaultBuyIn_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.l(S.field(jarg1, "BuyInProvider_Info_defaultBuyIn")); }
  @Implementation protected static void BuyInProvider_Info_defaultBuyIn_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, long jarg2) { S.put(jarg1, "BuyInProvider_Info_defaultBuyIn", jarg2); }
  @Implementation protected static boolean BuyInProvider_Info_hasTicket_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.b(S.field(jarg1, "BuyInProvider_Info_hasTicket")); }
  @Implementation protected static void BuyInProvider_Info_hasTicket_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "BuyInProvider_Info_hasTicket", jarg2); }
  @Implementation protected static boolean BuyInProvider_Info_isFPP_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.b(S.field(jarg1, "BuyInProvider_Info_isFPP")); }
  @Implementation protected static void BuyInProvider_Info_isFPP_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "BuyInProvider_Info_isFPP", jarg2); }
  @Implementation protected static long BuyInProvider_Info_maxBuyIn_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.l(S.field(jarg1, "BuyInProvider_Info_maxBuyIn")); }
  @Implementation protected static void BuyInProvider_Info_maxBuyIn_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, long jarg2) { S.put(jarg1, "BuyInProvider_Info_maxBuyIn", jarg2); }
  @Implementation protected static long BuyInProvider_Info_minBuyIn_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.l(S.field(jarg1, "BuyInProvider_Info_minBuyIn")); }
  @Implementation protected static void BuyInProvider_Info_minBuyIn_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, long jarg2) { S.put(jarg1, "BuyInProvider_Info_minBuyIn", jarg2); }
  @Implementation protected static boolean BuyInProvider_Info_needTicket_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.b(S.field(jarg1, "BuyInProvider_Info_needTicket")); }
  @Implementation protected static void BuyInProvider_Info_needTicket_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "BuyInProvider_Info_needTicket", jarg2); }
  @Implementation protected static long BuyInProvider_Info_placeInList_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.l(S.field(jarg1, "BuyInProvider_Info_placeInList")); }
  @Implementation protected static void BuyInProvider_Info_placeInList_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, long jarg2) { S.put(jarg1, "BuyInProvider_Info_placeInList", jarg2); }
  @Implementation protected static String BuyInProvider_Info_preBuyInMessage_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.str(S.field(jarg1, "BuyInProvider_Info_preBuyInMessage")); }
  @Implementation protected static void BuyInProvider_Info_preBuyInMessage_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, String jarg2) { S.put(jarg1, "BuyInProvider_Info_preBuyInMessage", jarg2); }
  @Implementation protected static long BuyInProvider_Info_ratHoleInSec_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.l(S.field(jarg1, "BuyInProvider_Info_ratHoleInSec")); }
  @Implementation protected static void BuyInProvider_Info_ratHoleInSec_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, long jarg2) { S.put(jarg1, "BuyInProvider_Info_ratHoleInSec", jarg2); }
  @Implementation protected static int BuyInProvider_Info_tMoneyBalance_get(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_) { return S.i(S.field(jarg1, "BuyInProvider_Info_tMoneyBalance")); }
  @Implementation protected static void BuyInProvider_Info_tMoneyBalance_set(long jarg1, com.elmedor.mppoker.BuyInProvider.Info jarg1_, int jarg2) { S.put(jarg1, "BuyInProvider_Info_tMoneyBalance", jarg2); }
  @Implementation protected static String BuyInProvider_getExternalMiniGameUrlTag(long jarg1, com.elmedor.mppoker.BuyInProvider jarg1_) { return ""; }
  @Implementation protected static void BuyInProvider_director_connect(com.elmedor.mppoker.BuyInProvider obj, long objId, boolean swig_mem_own, boolean swig_direct) { S.connect(objId, obj); }
  @Implementation protected static long CurrencyBalance_chips_get(long jarg1, com.elmedor.mppoker.CurrencyBalance jarg1_) { return S.l(S.field(jarg1, "CurrencyBalance_chips")); }
  @Implementation protected static void CurrencyBalance_chips_set(long jarg1, com.elmedor.mppoker.CurrencyBalance jarg1_, long jarg2) { S.put(jarg1, "CurrencyBalance_chips", jarg2); }
  @Implementation protected static String CurrencyBalance_currency_get(long jarg1, com.elmedor.mppoker.CurrencyBalance jarg1_) { return S.str(S.field(jarg1, "CurrencyBalance_currency")); }
  @Implementation protected static void CurrencyBalance_currency_set(long jarg1, com.elmedor.mppoker.CurrencyBalance jarg1_, String jarg2) { S.put(jarg1, "CurrencyBalance_currency", jarg2); }
  @Implementation protected static String Error_title_get(long jarg1, com.elmedor.mppoker.Error jarg1_) { return S.str(S.field(jarg1, "Error_title")); }
  @Implementation protected static void Error_title_set(long jarg1, com.elmedor.mppoker.Error jarg1_, String jarg2) { S.put(jarg1, "Error_title", jarg2); }
  @Implementation protected static String Error_message_get(long jarg1, com.elmedor.mppoker.Error jarg1_) { return S.str(S.field(jarg1, "Error_message")); }
  @Implementation protected static void Error_message_set(long jarg1, com.elmedor.mppoker.Error jarg1_, String jarg2) { S.put(jarg1, "Error_message", jarg2); }
  @Implementation protected static short Error_code_get(long jarg1, com.elmedor.mppoker.Error jarg1_) { return S.sh(S.field(jarg1, "Error_code")); }
  @Implementation protected static void Error_code_set(long jarg1, com.elmedor.mppoker.Error jarg1_, short jarg2) { S.put(jarg1, "Error_code", jarg2); }
  @Implementation protected static long Error_request_get(long jarg1, com.elmedor.mppoker.Error jarg1_) { return S.l(S.field(jarg1, "Error_request")); }
  @Implementation protected static void Error_request_set(long jarg1, com.elmedor.mppoker.Error jarg1_, long jarg2) { S.put(jarg1, "Error_request", jarg2); }
  @Implementation protected static String Error_getErrTitle(long jarg1, com.elmedor.mppoker.Error jarg1_) { return ""; }
  @Implementation protected static String Error_getErrStr(long jarg1, com.elmedor.mppoker.Error jarg1_) { return ""; }
  @Implementation protected static BigInteger GameItem_tournamentId_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.big(S.field(jarg1, "GameItem_tournamentId")); }
  @Implementation protected static void GameItem_tournamentId_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, BigInteger jarg2) { S.put(jarg1, "GameItem_tournamentId", jarg2); }
  @Implementation protected static BigInteger GameItem_primaryId_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.big(S.field(jarg1, "GameItem_primaryId")); }
  @Implementation protected static void GameItem_primaryId_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, BigInteger jarg2) { S.put(jarg1, "GameItem_primaryId", jarg2); }
  @Implementation protected static long GameItem_secondaryId_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_secondaryId")); }
  @Implementation protected static void GameItem_secondaryId_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_secondaryId", jarg2); }
  @Implementation protected static String GameItem_name_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_name")); }
  @Implementation protected static void GameItem_name_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_name", jarg2); }
  @Implementation protected static String GameItem_mobileName_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_mobileName")); }
  @Implementation protected static void GameItem_mobileName_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_mobileName", jarg2); }
  @Implementation protected static long GameItem_entrants_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_entrants")); }
  @Implementation protected static void GameItem_entrants_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_entrants", jarg2); }
  @Implementation protected static long GameItem_lastEntryTime_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_lastEntryTime")); }
  @Implementation protected static void GameItem_lastEntryTime_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_lastEntryTime", jarg2); }
  @Implementation protected static long GameItem_minPlayers_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_minPlayers")); }
  @Implementation protected static void GameItem_minPlayers_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_minPlayers", jarg2); }
  @Implementation protected static long GameItem_maxPlayers_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_maxPlayers")); }
  @Implementation protected static void GameItem_maxPlayers_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_maxPlayers", jarg2); }
  @Implementation protected static int GameItem_buyInType_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_buyInType")); }
  @Implementation protected static void GameItem_buyInType_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_buyInType", jarg2); }
  @Implementation protected static int GameItem_type_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_type")); }
  @Implementation protected static void GameItem_type_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_type", jarg2); }
  @Implementation protected static int GameItem_gameType_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_gameType")); }
  @Implementation protected static void GameItem_gameType_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_gameType", jarg2); }
  @Implementation protected static String GameItem_gameTypeName_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_gameTypeName")); }
  @Implementation protected static void GameItem_gameTypeName_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_gameTypeName", jarg2); }
  @Implementation protected static int GameItem_handType_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_handType")); }
  @Implementation protected static void GameItem_handType_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_handType", jarg2); }
  @Implementation protected static long GameItem_maxWinToDisplay_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_maxWinToDisplay")); }
  @Implementation protected static void GameItem_maxWinToDisplay_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_maxWinToDisplay", jarg2); }
  @Implementation protected static boolean GameItem_enabled_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_enabled")); }
  @Implementation protected static void GameItem_enabled_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_enabled", jarg2); }
  @Implementation protected static boolean GameItem_isPlayMoney_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isPlayMoney")); }
  @Implementation protected static void GameItem_isPlayMoney_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isPlayMoney", jarg2); }
  @Implementation protected static String GameItem_currency_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_currency")); }
  @Implementation protected static void GameItem_currency_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_currency", jarg2); }
  @Implementation protected static long GameItem_targetTournEntryNum_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_targetTournEntryNum")); }
  @Implementation protected static void GameItem_targetTournEntryNum_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_targetTournEntryNum", jarg2); }
  @Implementation protected static String GameItem_satelliteTargetName_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_satelliteTargetName")); }
  @Implementation protected static void GameItem_satelliteTargetName_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_satelliteTargetName", jarg2); }
  @Implementation protected static int GameItem_tournGroup_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_tournGroup")); }
  @Implementation protected static void GameItem_tournGroup_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_tournGroup", jarg2); }
  @Implementation protected static String GameItem_tournGroupNameStr_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_tournGroupNameStr")); }
  @Implementation protected static void GameItem_tournGroupNameStr_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_tournGroupNameStr", jarg2); }
  @Implementation protected static long GameItem_maxPayout_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_maxPayout")); }
  @Implementation protected static void GameItem_maxPayout_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_maxPayout", jarg2); }
  @Implementation protected static long GameItem_cap_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_cap")); }
  @Implementation protected static void GameItem_cap_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_cap", jarg2); }
  @Implementation protected static long GameItem_rake_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_rake")); }
  @Implementation protected static void GameItem_rake_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_rake", jarg2); }
  @Implementation protected static long GameItem_startTime_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_startTime")); }
  @Implementation protected static void GameItem_startTime_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_startTime", jarg2); }
  @Implementation protected static long GameItem_lateRegEnds_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_lateRegEnds")); }
  @Implementation protected static void GameItem_lateRegEnds_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_lateRegEnds", jarg2); }
  @Implementation protected static long GameItem_prizePool_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_prizePool")); }
  @Implementation protected static void GameItem_prizePool_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_prizePool", jarg2); }
  @Implementation protected static long GameItem_maxBuyIn_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_maxBuyIn")); }
  @Implementation protected static void GameItem_maxBuyIn_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_maxBuyIn", jarg2); }
  @Implementation protected static long GameItem_minBuyIn_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_minBuyIn")); }
  @Implementation protected static void GameItem_minBuyIn_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_minBuyIn", jarg2); }
  @Implementation protected static long GameItem_loBet_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_loBet")); }
  @Implementation protected static void GameItem_loBet_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_loBet", jarg2); }
  @Implementation protected static long GameItem_hiBet_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_hiBet")); }
  @Implementation protected static void GameItem_hiBet_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_hiBet", jarg2); }
  @Implementation protected static short GameItem_minPerTable_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.sh(S.field(jarg1, "GameItem_minPerTable")); }
  @Implementation protected static void GameItem_minPerTable_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, short jarg2) { S.put(jarg1, "GameItem_minPerTable", jarg2); }
  @Implementation protected static short GameItem_maxPerTable_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.sh(S.field(jarg1, "GameItem_maxPerTable")); }
  @Implementation protected static void GameItem_maxPerTable_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, short jarg2) { S.put(jarg1, "GameItem_maxPerTable", jarg2); }
  @Implementation protected static boolean GameItem_isUserRegistered_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isUserRegistered")); }
  @Implementation protected static void GameItem_isUserRegistered_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isUserRegistered", jarg2); }
  @Implementation protected static boolean GameItem_isRegistrationOpen_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isRegistrationOpen")); }
  @Implementation protected static void GameItem_isRegistrationOpen_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isRegistrationOpen", jarg2); }
  @Implementation protected static boolean GameItem_isPoolBlocked_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isPoolBlocked")); }
  @Implementation protected static void GameItem_isPoolBlocked_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isPoolBlocked", jarg2); }
  @Implementation protected static long GameItem_fppBuyIn_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_fppBuyIn")); }
  @Implementation protected static void GameItem_fppBuyIn_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_fppBuyIn", jarg2); }
  @Implementation protected static boolean GameItem_isEarlyBird_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isEarlyBird")); }
  @Implementation protected static void GameItem_isEarlyBird_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isEarlyBird", jarg2); }
  @Implementation protected static long GameItem_ticketNames_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.member(jarg1, "GameItem_ticketNames"); }
  @Implementation protected static void GameItem_ticketNames_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2, com.elmedor.mppoker.VectorString jarg2_) { S.put(jarg1, "GameItem_ticketNames", S.copy(jarg2)); }
  @Implementation protected static boolean GameItem_userHasTicket_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_userHasTicket")); }
  @Implementation protected static void GameItem_userHasTicket_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_userHasTicket", jarg2); }
  @Implementation protected static long GameItem_variableAntes_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.member(jarg1, "GameItem_variableAntes"); }
  @Implementation protected static void GameItem_variableAntes_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2, com.elmedor.mppoker.VectorInt64 jarg2_) { S.put(jarg1, "GameItem_variableAntes", S.copy(jarg2)); }
  @Implementation protected static long GameItem_blinds_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.member(jarg1, "GameItem_blinds"); }
  @Implementation protected static void GameItem_blinds_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2, com.elmedor.mppoker.VectorInt64 jarg2_) { S.put(jarg1, "GameItem_blinds", S.copy(jarg2)); }
  @Implementation protected static long GameItem_ante_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_ante")); }
  @Implementation protected static void GameItem_ante_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_ante", jarg2); }
  @Implementation protected static boolean GameItem_isHiLo_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isHiLo")); }
  @Implementation protected static void GameItem_isHiLo_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isHiLo", jarg2); }
  @Implementation protected static boolean GameItem_isRestricted_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isRestricted")); }
  @Implementation protected static void GameItem_isRestricted_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isRestricted", jarg2); }
  @Implementation protected static boolean GameItem_isStealth_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isStealth")); }
  @Implementation protected static void GameItem_isStealth_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isStealth", jarg2); }
  @Implementation protected static boolean GameItem_isPwdProtected_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isPwdProtected")); }
  @Implementation protected static void GameItem_isPwdProtected_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isPwdProtected", jarg2); }
  @Implementation protected static long GameItem_clubId_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_clubId")); }
  @Implementation protected static void GameItem_clubId_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_clubId", jarg2); }
  @Implementation protected static long GameItem_amountOnHead_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_amountOnHead")); }
  @Implementation protected static void GameItem_amountOnHead_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_amountOnHead", jarg2); }
  @Implementation protected static BigInteger GameItem_satelliteTargetId_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.big(S.field(jarg1, "GameItem_satelliteTargetId")); }
  @Implementation protected static void GameItem_satelliteTargetId_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, BigInteger jarg2) { S.put(jarg1, "GameItem_satelliteTargetId", jarg2); }
  @Implementation protected static boolean GameItem_hasVideoChat_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_hasVideoChat")); }
  @Implementation protected static void GameItem_hasVideoChat_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_hasVideoChat", jarg2); }
  @Implementation protected static boolean GameItem_isZoom_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isZoom")); }
  @Implementation protected static void GameItem_isZoom_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isZoom", jarg2); }
  @Implementation protected static long GameItem_tournVariantFlags_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_tournVariantFlags")); }
  @Implementation protected static void GameItem_tournVariantFlags_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_tournVariantFlags", jarg2); }
  @Implementation protected static boolean GameItem_isButtonBlind_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_isButtonBlind")); }
  @Implementation protected static void GameItem_isButtonBlind_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_isButtonBlind", jarg2); }
  @Implementation protected static int GameItem_tournStatus_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_tournStatus")); }
  @Implementation protected static void GameItem_tournStatus_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_tournStatus", jarg2); }
  @Implementation protected static boolean GameItem_progressiveKnockout_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.b(S.field(jarg1, "GameItem_progressiveKnockout")); }
  @Implementation protected static void GameItem_progressiveKnockout_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, boolean jarg2) { S.put(jarg1, "GameItem_progressiveKnockout", jarg2); }
  @Implementation protected static long GameItem_bounty_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.l(S.field(jarg1, "GameItem_bounty")); }
  @Implementation protected static void GameItem_bounty_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2) { S.put(jarg1, "GameItem_bounty", jarg2); }
  @Implementation protected static String GameItem_sagPromoSpeed_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_sagPromoSpeed")); }
  @Implementation protected static void GameItem_sagPromoSpeed_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_sagPromoSpeed", jarg2); }
  @Implementation protected static String GameItem_sagPromoPrizePoolDescr_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_sagPromoPrizePoolDescr")); }
  @Implementation protected static void GameItem_sagPromoPrizePoolDescr_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_sagPromoPrizePoolDescr", jarg2); }
  @Implementation protected static String GameItem_sagPromoDescr_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_sagPromoDescr")); }
  @Implementation protected static void GameItem_sagPromoDescr_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_sagPromoDescr", jarg2); }
  @Implementation protected static String GameItem_sagPromoPayoutText_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_sagPromoPayoutText")); }
  @Implementation protected static void GameItem_sagPromoPayoutText_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_sagPromoPayoutText", jarg2); }
  @Implementation protected static String GameItem_sagPromoBuyInAmount_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_sagPromoBuyInAmount")); }
  @Implementation protected static void GameItem_sagPromoBuyInAmount_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_sagPromoBuyInAmount", jarg2); }
  @Implementation protected static String GameItem_sagPromoPayoutAmount_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_sagPromoPayoutAmount")); }
  @Implementation protected static void GameItem_sagPromoPayoutAmount_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_sagPromoPayoutAmount", jarg2); }
  @Implementation protected static long GameItem_awards_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.member(jarg1, "GameItem_awards"); }
  @Implementation protected static void GameItem_awards_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, long jarg2, com.elmedor.mppoker.VectorTournAward jarg2_) { S.put(jarg1, "GameItem_awards", S.copy(jarg2)); }
  @Implementation protected static String GameItem_customSpeedName_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.str(S.field(jarg1, "GameItem_customSpeedName")); }
  @Implementation protected static void GameItem_customSpeedName_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, String jarg2) { S.put(jarg1, "GameItem_customSpeedName", jarg2); }
  @Implementation protected static int GameItem_numReentries_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_numReentries")); }
  @Implementation protected static void GameItem_numReentries_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_numReentries", jarg2); }
  @Implementation protected static int GameItem_potStructure_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_potStructure")); }
  @Implementation protected static void GameItem_potStructure_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_potStructure", jarg2); }
  @Implementation protected static int GameItem_speed_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_speed")); }
  @Implementation protected static void GameItem_speed_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_speed", jarg2); }
  @Implementation protected static int GameItem_startDelayMinutes_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_startDelayMinutes")); }
  @Implementation protected static void GameItem_startDelayMinutes_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_startDelayMinutes", jarg2); }
  @Implementation protected static int GameItem_prizeUnit_get(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return S.i(S.field(jarg1, "GameItem_prizeUnit")); }
  @Implementation protected static void GameItem_prizeUnit_set(long jarg1, com.elmedor.mppoker.GameItem jarg1_, int jarg2) { S.put(jarg1, "GameItem_prizeUnit", jarg2); }
  @Implementation protected static String GameItem_toString(long jarg1, com.elmedor.mppoker.GameItem jarg1_) { return ""; }
  @Implementation protected static int GameManager_Card_suit_get(long jarg1, com.elmedor.mppoker.GameManager.Card jarg1_) { return S.i(S.field(jarg1, "GameManager_Card_suit")); }
  @Implementation protected static void GameManager_Card_suit_set(long jarg1, com.elmedor.mppoker.GameManager.Card jarg1_, int jarg2) { S.put(jarg1, "GameManager_Card_suit", jarg2); }
  @Implementation protected static int GameManager_Card_rank_get(long jarg1, com.elmedor.mppoker.GameManager.Card jarg1_) { return S.i(S.field(jarg1, "GameManager_Card_rank")); }
  @Implementation protected static void GameManager_Card_rank_set(long jarg1, com.elmedor.mppoker.GameManager.Card jarg1_, int jarg2) { S.put(jarg1, "GameManager_Card_rank", jarg2); }
  @Implementation protected static int GameManager_Card_state_get(long jarg1, com.elmedor.mppoker.GameManager.Card jarg1_) { return S.i(S.field(jarg1, "GameManager_Card_state")); }
  @Implementation protected static void GameManager_Card_state_set(long jarg1, com.elmedor.mppoker.GameManager.Card jarg1_, int jarg2) { S.put(jarg1, "GameManager_Card_state", jarg2); }
  @Implementation protected static void GameManager_Listener_director_connect(com.elmedor.mppoker.GameManager.Listener obj, long objId, boolean swig_mem_own, boolean swig_direct) { S.connect(objId, obj); }
  @Implementation protected static void GameManager_Message_actions_set(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_, long jarg2, com.elmedor.mppoker.VectorMessageAction jarg2_) { S.put(jarg1, "GameManager_Message_actions", S.copy(jarg2)); }
  @Implementation protected static long GameManager_Message_actions_get(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_) { return S.member(jarg1, "GameManager_Message_actions"); }
  @Implementation protected static void GameManager_Message_texts_set(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_, long jarg2, com.elmedor.mppoker.VectorString jarg2_) { S.put(jarg1, "GameManager_Message_texts", S.copy(jarg2)); }
  @Implementation protected static long GameManager_Message_texts_get(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_) { return S.member(jarg1, "GameManager_Message_texts"); }
  @Implementation protected static void GameManager_Message_messageId_set(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_, long jarg2) { S.put(jarg1, "GameManager_Message_messageId", jarg2); }
  @Implementation protected static long GameManager_Message_messageId_get(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_) { return S.l(S.field(jarg1, "GameManager_Message_messageId")); }
  @Implementation protected static void GameManager_Message_expiresAt_set(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_, long jarg2) { S.put(jarg1, "GameManager_Message_expiresAt", jarg2); }
  @Implementation protected static long GameManager_Message_expiresAt_get(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_) { return S.l(S.field(jarg1, "GameManager_Message_expiresAt")); }
  @Implementation protected static void GameManager_Message_type_set(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_, int jarg2) { S.put(jarg1, "GameManager_Message_type", jarg2); }
  @Implementation protected static int GameManager_Message_type_get(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_) { return S.i(S.field(jarg1, "GameManager_Message_type")); }
  @Implementation protected static void GameManager_Message_tournPlace_set(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_, long jarg2) { S.put(jarg1, "GameManager_Message_tournPlace", jarg2); }
  @Implementation protected static long GameManager_Message_tournPlace_get(long jarg1, com.elmedor.mppoker.GameManager.Message jarg1_) { return S.l(S.field(jarg1, "GameManager_Message_tournPlace")); }
  @Implementation protected static void GameManager_MessageAction_actionId_set(long jarg1, com.elmedor.mppoker.GameManager.MessageAction jarg1_, int jarg2) { S.put(jarg1, "GameManager_MessageAction_actionId", jarg2); }
  @Implementation protected static int GameManager_MessageAction_actionId_get(long jarg1, com.elmedor.mppoker.GameManager.MessageAction jarg1_) { return S.i(S.field(jarg1, "GameManager_MessageAction_actionId")); }
  @Implementation protected static void GameManager_MessageAction_title_set(long jarg1, com.elmedor.mppoker.GameManager.MessageAction jarg1_, String jarg2) { S.put(jarg1, "GameManager_MessageAction_title", jarg2); }
  @Implementation protected static String GameManager_MessageAction_title_get(long jarg1, com.elmedor.mppoker.GameManager.MessageAction jarg1_) { return S.str(S.field(jarg1, "GameManager_MessageAction_title")); }
  @Implementation protected static String GameManager_getGameTournamentDesc(long jarg1) { return ""; }
  @Implementation protected static String GameManager_getExternalMiniGameUrlTag(long jarg1) { return ""; }
  @Implementation protected static void HomeGamesProvider_HgClubInfo_clubId_set(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_, long jarg2) { S.put(jarg1, "HomeGamesProvider_HgClubInfo_clubId", jarg2); }
  @Implementation protected static long HomeGamesProvider_HgClubInfo_clubId_get(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_) { return S.l(S.field(jarg1, "HomeGamesProvider_HgClubInfo_clubId")); }
  @Implementation protected static void HomeGamesProvider_HgClubInfo_clubImageId_set(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_, long jarg2) { S.put(jarg1, "HomeGamesProvider_HgClubInfo_clubImageId", jarg2); }
  @Implementation protected static long HomeGamesProvider_HgClubInfo_clubImageId_get(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_) { return S.l(S.field(jarg1, "HomeGamesProvider_HgClubInfo_clubImageId")); }
  @Implementation protected static void HomeGamesProvider_HgClubInfo_clubName_set(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_, String jarg2) { S.put(jarg1, "HomeGamesProvider_HgClubInfo_clubName", jarg2); }
  @Implementation protected static String HomeGamesProvider_HgClubInfo_clubName_get(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_) { return S.str(S.field(jarg1, "HomeGamesProvider_HgClubInfo_clubName")); }
  @Implementation protected static void HomeGamesProvider_HgClubInfo_nbMembers_set(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_, long jarg2) { S.put(jarg1, "HomeGamesProvider_HgClubInfo_nbMembers", jarg2); }
  @Implementation protected static long HomeGamesProvider_HgClubInfo_nbMembers_get(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_) { return S.l(S.field(jarg1, "HomeGamesProvider_HgClubInfo_nbMembers")); }
  @Implementation protected static void HomeGamesProvider_HgClubInfo_clubColor_set(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_, String jarg2) { S.put(jarg1, "HomeGamesProvider_HgClubInfo_clubColor", jarg2); }
  @Implementation protected static String HomeGamesProvider_HgClubInfo_clubColor_get(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_) { return S.str(S.field(jarg1, "HomeGamesProvider_HgClubInfo_clubColor")); }
  @Implementation protected static void HomeGamesProvider_HgClubInfo_favoriteClub_set(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_, boolean jarg2) { S.put(jarg1, "HomeGamesProvider_HgClubInfo_favoriteClub", jarg2); }
  @Implementation protected static boolean HomeGamesProvider_HgClubInfo_favoriteClub_get(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_) { return S.b(S.field(jarg1, "HomeGamesProvider_HgClubInfo_favoriteClub")); }
  @Implementation protected static void HomeGamesProvider_HgClubInfo_roleForUser_set(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_, int jarg2) { S.put(jarg1, "HomeGamesProvider_HgClubInfo_roleForUser", jarg2); }
  @Implementation protected static int HomeGamesProvider_HgClubInfo_roleForUser_get(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_) { return S.i(S.field(jarg1, "HomeGamesProvider_HgClubInfo_roleForUser")); }
  @Implementation protected static void HomeGamesProvider_HgClubInfo_canLeave_set(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_, boolean jarg2) { S.put(jarg1, "HomeGamesProvider_HgClubInfo_canLeave", jarg2); }
  @Implementation protected static boolean HomeGamesProvider_HgClubInfo_canLeave_get(long jarg1, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg1_) { return S.b(S.field(jarg1, "HomeGamesProvider_HgClubInfo_canLeave")); }
  @Implementation protected static void HomeGamesProvider_director_connect(com.elmedor.mppoker.HomeGamesProvider obj, long cObj, boolean swigOwnJava, boolean weakRef) { S.connect(cObj, obj); }
  @Implementation protected static long ListProvider_Filter_gameTypes_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.member(jarg1, "ListProvider_Filter_gameTypes"); }
  @Implementation protected static void ListProvider_ItemListInfo_itemsCount_set(long jarg1, com.elmedor.mppoker.ListProvider.ItemListInfo jarg1_, long jarg2) { S.put(jarg1, "ListProvider_ItemListInfo_itemsCount", jarg2); }
  @Implementation protected static long ListProvider_ItemListInfo_itemsCount_get(long jarg1, com.elmedor.mppoker.ListProvider.ItemListInfo jarg1_) { return S.l(S.field(jarg1, "ListProvider_ItemListInfo_itemsCount")); }
  @Implementation protected static void ListProvider_ItemListInfo_totalCount_set(long jarg1, com.elmedor.mppoker.ListProvider.ItemListInfo jarg1_, long jarg2) { S.put(jarg1, "ListProvider_ItemListInfo_totalCount", jarg2); }
  @Implementation protected static long ListProvider_ItemListInfo_totalCount_get(long jarg1, com.elmedor.mppoker.ListProvider.ItemListInfo jarg1_) { return S.l(S.field(jarg1, "ListProvider_ItemListInfo_totalCount")); }
  @Implementation protected static void ListProvider_ItemListInfo_availableRanges_set(long jarg1, com.elmedor.mppoker.ListProvider.ItemListInfo jarg1_, long jarg2, com.elmedor.mppoker.ListProvider.Filter jarg2_) { S.put(jarg1, "ListProvider_ItemListInfo_availableRanges", S.copy(jarg2)); }
  @Implementation protected static long ListProvider_ItemListInfo_availableRanges_get(long jarg1, com.elmedor.mppoker.ListProvider.ItemListInfo jarg1_) { return S.member(jarg1, "ListProvider_ItemListInfo_availableRanges"); }
  @Implementation protected static void ListProvider_Filter_gameTypes_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2, com.elmedor.mppoker.VectorGameType jarg2_) { S.put(jarg1, "ListProvider_Filter_gameTypes", S.copy(jarg2)); }
  @Implementation protected static void ListProvider_Filter_gameCategoryTypes_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2, com.elmedor.mppoker.VectorGameCategoryType jarg2_) { S.put(jarg1, "ListProvider_Filter_gameCategoryTypes", S.copy(jarg2)); }
  @Implementation protected static long ListProvider_Filter_gameCategoryTypes_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.member(jarg1, "ListProvider_Filter_gameCategoryTypes"); }
  @Implementation protected static void ListProvider_Filter_tournVariantTypes_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2, com.elmedor.mppoker.VectorTournVariantType jarg2_) { S.put(jarg1, "ListProvider_Filter_tournVariantTypes", S.copy(jarg2)); }
  @Implementation protected static long ListProvider_Filter_tournVariantTypes_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.member(jarg1, "ListProvider_Filter_tournVariantTypes"); }
  @Implementation protected static void ListProvider_Filter_negateTournVariantTypes_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2, com.elmedor.mppoker.VectorTournVariantType jarg2_) { S.put(jarg1, "ListProvider_Filter_negateTournVariantTypes", S.copy(jarg2)); }
  @Implementation protected static long ListProvider_Filter_negateTournVariantTypes_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.member(jarg1, "ListProvider_Filter_negateTournVariantTypes"); }
  @Implementation protected static void ListProvider_Filter_tableVariantTypes_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2, com.elmedor.mppoker.VectorTableVariantType jarg2_) { S.put(jarg1, "ListProvider_Filter_tableVariantTypes", S.copy(jarg2)); }
  @Implementation protected static long ListProvider_Filter_tableVariantTypes_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.member(jarg1, "ListProvider_Filter_tableVariantTypes"); }
  @Implementation protected static void ListProvider_Filter_tableHasCapTypes_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2, com.elmedor.mppoker.VectorTableHasCapType jarg2_) { S.put(jarg1, "ListProvider_Filter_tableHasCapTypes", S.copy(jarg2)); }
  @Implementation protected static long ListProvider_Filter_tableHasCapTypes_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.member(jarg1, "ListProvider_Filter_tableHasCapTypes"); }
  @Implementation protected static void ListProvider_Filter_tableHasAnteTypes_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2, com.elmedor.mppoker.VectorTableHasAnteType jarg2_) { S.put(jarg1, "ListProvider_Filter_tableHasAnteTypes", S.copy(jarg2)); }
  @Implementation protected static long ListProvider_Filter_tableHasAnteTypes_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.member(jarg1, "ListProvider_Filter_tableHasAnteTypes"); }
  @Implementation protected static void ListProvider_Filter_tournStateTypes_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2, com.elmedor.mppoker.VectorTournStateType jarg2_) { S.put(jarg1, "ListProvider_Filter_tournStateTypes", S.copy(jarg2)); }
  @Implementation protected static long ListProvider_Filter_tournStateTypes_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.member(jarg1, "ListProvider_Filter_tournStateTypes"); }
  @Implementation protected static void ListProvider_Filter_maxTableSizeTypes_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2, com.elmedor.mppoker.VectorMaxTableSizeType jarg2_) { S.put(jarg1, "ListProvider_Filter_maxTableSizeTypes", S.copy(jarg2)); }
  @Implementation protected static long ListProvider_Filter_maxTableSizeTypes_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.member(jarg1, "ListProvider_Filter_maxTableSizeTypes"); }
  @Implementation protected static void ListProvider_Filter_gameSpeeds_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2, com.elmedor.mppoker.VectorTournSpeedTypes jarg2_) { S.put(jarg1, "ListProvider_Filter_gameSpeeds", S.copy(jarg2)); }
  @Implementation protected static long ListProvider_Filter_gameSpeeds_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.member(jarg1, "ListProvider_Filter_gameSpeeds"); }
  @Implementation protected static void ListProvider_Filter_startingWithin_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, int jarg2) { S.put(jarg1, "ListProvider_Filter_startingWithin", jarg2); }
  @Implementation protected static int ListProvider_Filter_startingWithin_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.i(S.field(jarg1, "ListProvider_Filter_startingWithin")); }
  @Implementation protected static void ListProvider_Filter_minNumberOfPlayers_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, int jarg2) { S.put(jarg1, "ListProvider_Filter_minNumberOfPlayers", jarg2); }
  @Implementation protected static int ListProvider_Filter_minNumberOfPlayers_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.i(S.field(jarg1, "ListProvider_Filter_minNumberOfPlayers")); }
  @Implementation protected static void ListProvider_Filter_maxNumberOfPlayers_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, int jarg2) { S.put(jarg1, "ListProvider_Filter_maxNumberOfPlayers", jarg2); }
  @Implementation protected static int ListProvider_Filter_maxNumberOfPlayers_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.i(S.field(jarg1, "ListProvider_Filter_maxNumberOfPlayers")); }
  @Implementation protected static void ListProvider_Filter_ignoreEmptyFields_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, boolean jarg2) { S.put(jarg1, "ListProvider_Filter_ignoreEmptyFields", jarg2); }
  @Implementation protected static boolean ListProvider_Filter_ignoreEmptyFields_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.b(S.field(jarg1, "ListProvider_Filter_ignoreEmptyFields")); }
  @Implementation protected static void ListProvider_Filter_minBuyIn_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2) { S.put(jarg1, "ListProvider_Filter_minBuyIn", jarg2); }
  @Implementation protected static long ListProvider_Filter_minBuyIn_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.l(S.field(jarg1, "ListProvider_Filter_minBuyIn")); }
  @Implementation protected static void ListProvider_Filter_maxBuyIn_set(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_, long jarg2) { S.put(jarg1, "ListProvider_Filter_maxBuyIn", jarg2); }
  @Implementation protected static long ListProvider_Filter_maxBuyIn_get(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return S.l(S.field(jarg1, "ListProvider_Filter_maxBuyIn")); }
  @Implementation protected static String ListProvider_Filter_toString(long jarg1, com.elmedor.mppoker.ListProvider.Filter jarg1_) { return ""; }
  @Implementation protected static String ListProvider_getBuyInCurrency(long jarg1, com.elmedor.mppoker.ListProvider jarg1_) { return ""; }
  @Implementation protected static String ListProvider_getTableDesc(long jarg1, com.elmedor.mppoker.ListProvider jarg1_, long jarg2) { return ""; }
  @Implementation protected static void ListProvider_director_connect(com.elmedor.mppoker.ListProvider obj, long cObj, boolean swigOwnJava, boolean weakRef) { S.connect(cObj, obj); }
  @Implementation protected static void Lobby_Listener_director_connect(com.elmedor.mppoker.Lobby.Listener obj, long cObj, boolean swigOwnJava, boolean weakRef) { S.connect(cObj, obj); }
  @Implementation protected static void Lobby_BrandedLobbyData_tileListType_set(long jarg1, com.elmedor.mppoker.Lobby.BrandedLobbyData jarg1_, int jarg2) { S.put(jarg1, "Lobby_BrandedLobbyData_tileListType", jarg2); }
  @Implementation protected static int Lobby_BrandedLobbyData_tileListType_get(long jarg1, com.elmedor.mppoker.Lobby.BrandedLobbyData jarg1_) { return S.i(S.field(jarg1, "Lobby_BrandedLobbyData_tileListType")); }
  @Implementation protected static void Lobby_BrandedLobbyData_title_set(long jarg1, com.elmedor.mppoker.Lobby.BrandedLobbyData jarg1_, String jarg2) { S.put(jarg1, "Lobby_BrandedLobbyData_title", jarg2); }
  @Implementation protected static String Lobby_BrandedLobbyData_title_get(long jarg1, com.elmedor.mppoker.Lobby.BrandedLobbyData jarg1_) { return S.str(S.field(jarg1, "Lobby_BrandedLobbyData_title")); }
  @Implementation protected static void Lobby_BrandedLobbyData_imageResId_set(long jarg1, com.elmedor.mppoker.Lobby.BrandedLobbyData jarg1_, String jarg2) { S.put(jarg1, "Lobby_BrandedLobbyData_imageResId", jarg2); }
  @Implementation protected static String Lobby_BrandedLobbyData_imageResId_get(long jarg1, com.elmedor.mppoker.Lobby.BrandedLobbyData jarg1_) { return S.str(S.field(jarg1, "Lobby_BrandedLobbyData_imageResId")); }
  @Implementation protected static void Lobby_BrandedLobbyData_logoResId_set(long jarg1, com.elmedor.mppoker.Lobby.BrandedLobbyData jarg1_, String jarg2) { S.put(jarg1, "Lobby_BrandedLobbyData_logoResId", jarg2); }
  @Implementation protected static String Lobby_BrandedLobbyData_logoResId_get(long jarg1, com.elmedor.mppoker.Lobby.BrandedLobbyData jarg1_) { return S.str(S.field(jarg1, "Lobby_BrandedLobbyData_logoResId")); }
  @Implementation protected static boolean Lobby_isMainLobbyAvailable() { return NativeStandIn.flag("Lobby_isMainLobbyAvailable"); }
  @Implementation protected static boolean Lobby_isRingGamesLobbyAvailable() { return NativeStandIn.flag("Lobby_isRingGamesLobbyAvailable"); }
  @Implementation protected static String Lobby_LobbyListInfo_listId_get(long jarg1, com.elmedor.mppoker.Lobby.LobbyListInfo jarg1_) { return S.str(S.field(jarg1, "Lobby_LobbyListInfo_listId")); }
  @Implementation protected static void Lobby_LobbyListInfo_listId_set(long jarg1, com.elmedor.mppoker.Lobby.LobbyListInfo jarg1_, String jarg2) { S.put(jarg1, "Lobby_LobbyListInfo_listId", jarg2); }
  @Implementation protected static String Lobby_LobbyListInfo_displayName_get(long jarg1, com.elmedor.mppoker.Lobby.LobbyListInfo jarg1_) { return S.str(S.field(jarg1, "Lobby_LobbyListInfo_displayName")); }
  @Implementation protected static void Lobby_LobbyListInfo_displayName_set(long jarg1, com.elmedor.mppoker.Lobby.LobbyListInfo jarg1_, String jarg2) { S.put(jarg1, "Lobby_LobbyListInfo_displayName", jarg2); }
  @Implementation protected static int Lobby_LobbyListInfo_gameCount_get(long jarg1, com.elmedor.mppoker.Lobby.LobbyListInfo jarg1_) { return S.i(S.field(jarg1, "Lobby_LobbyListInfo_gameCount")); }
  @Implementation protected static void Lobby_LobbyListInfo_gameCount_set(long jarg1, com.elmedor.mppoker.Lobby.LobbyListInfo jarg1_, int jarg2) { S.put(jarg1, "Lobby_LobbyListInfo_gameCount", jarg2); }
  @Implementation protected static long Lobby_WizardRequestData_numberOfPlayers_get(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_) { return S.member(jarg1, "Lobby_WizardRequestData_numberOfPlayers"); }
  @Implementation protected static void Lobby_WizardRequestData_numberOfPlayers_set(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_, long jarg2, com.elmedor.mppoker.VectorUInt16 jarg2_) { S.put(jarg1, "Lobby_WizardRequestData_numberOfPlayers", S.copy(jarg2)); }
  @Implementation protected static int Lobby_WizardRequestData_wizardType_get(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_) { return S.i(S.field(jarg1, "Lobby_WizardRequestData_wizardType")); }
  @Implementation protected static void Lobby_WizardRequestData_wizardType_set(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_, int jarg2) { S.put(jarg1, "Lobby_WizardRequestData_wizardType", jarg2); }
  @Implementation protected static int Lobby_WizardRequestData_wizardFilterTypeToCount_get(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_) { return S.i(S.field(jarg1, "Lobby_WizardRequestData_wizardFilterTypeToCount")); }
  @Implementation protected static void Lobby_WizardRequestData_wizardFilterTypeToCount_set(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_, int jarg2) { S.put(jarg1, "Lobby_WizardRequestData_wizardFilterTypeToCount", jarg2); }
  @Implementation protected static long Lobby_WizardRequestData_gameSpeeds_get(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_) { return S.member(jarg1, "Lobby_WizardRequestData_gameSpeeds"); }
  @Implementation protected static void Lobby_WizardRequestData_gameSpeeds_set(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_, long jarg2, com.elmedor.mppoker.VectorTournSpeedTypes jarg2_) { S.put(jarg1, "Lobby_WizardRequestData_gameSpeeds", S.copy(jarg2)); }
  @Implementation protected static int Lobby_WizardRequestData_pmFilter_get(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_) { return S.i(S.field(jarg1, "Lobby_WizardRequestData_pmFilter")); }
  @Implementation protected static void Lobby_WizardRequestData_pmFilter_set(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_, int jarg2) { S.put(jarg1, "Lobby_WizardRequestData_pmFilter", jarg2); }
  @Implementation protected static long Lobby_WizardRequestData_tableNumTypes_get(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_) { return S.member(jarg1, "Lobby_WizardRequestData_tableNumTypes"); }
  @Implementation protected static void Lobby_WizardRequestData_tableNumTypes_set(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_, long jarg2, com.elmedor.mppoker.VectorWizardTableNumTypes jarg2_) { S.put(jarg1, "Lobby_WizardRequestData_tableNumTypes", S.copy(jarg2)); }
  @Implementation protected static long Lobby_WizardRequestData_gameTypes_get(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_) { return S.member(jarg1, "Lobby_WizardRequestData_gameTypes"); }
  @Implementation protected static void Lobby_WizardRequestData_gameTypes_set(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_, long jarg2, com.elmedor.mppoker.VectorGameType jarg2_) { S.put(jarg1, "Lobby_WizardRequestData_gameTypes", S.copy(jarg2)); }
  @Implementation protected static int Lobby_WizardItem_wizardFilterTypeToCount_get(long jarg1, com.elmedor.mppoker.Lobby.WizardItem jarg1_) { return S.i(S.field(jarg1, "Lobby_WizardItem_wizardFilterTypeToCount")); }
  @Implementation protected static void Lobby_WizardItem_wizardFilterTypeToCount_set(long jarg1, com.elmedor.mppoker.Lobby.WizardItem jarg1_, int jarg2) { S.put(jarg1, "Lobby_WizardItem_wizardFilterTypeToCount", jarg2); }
  @Implementation protected static long Lobby_WizardItem_rawData_get(long jarg1, com.elmedor.mppoker.Lobby.WizardItem jarg1_) { return S.l(S.field(jarg1, "Lobby_WizardItem_rawData")); }
  @Implementation protected static void Lobby_WizardItem_rawData_set(long jarg1, com.elmedor.mppoker.Lobby.WizardItem jarg1_, long jarg2) { S.put(jarg1, "Lobby_WizardItem_rawData", jarg2); }
  @Implementation protected static long Lobby_WizardItem_count_get(long jarg1, com.elmedor.mppoker.Lobby.WizardItem jarg1_) { return S.l(S.field(jarg1, "Lobby_WizardItem_count")); }
  @Implementation protected static void Lobby_WizardItem_count_set(long jarg1, com.elmedor.mppoker.Lobby.WizardItem jarg1_, long jarg2) { S.put(jarg1, "Lobby_WizardItem_count", jarg2); }
  @Implementation protected static long Lobby_TournamentTicketInfo_ticketId_get(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_) { return S.l(S.field(jarg1, "Lobby_TournamentTicketInfo_ticketId")); }
  @Implementation protected static void Lobby_TournamentTicketInfo_ticketId_set(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_, long jarg2) { S.put(jarg1, "Lobby_TournamentTicketInfo_ticketId", jarg2); }
  @Implementation protected static long Lobby_TournamentTicketInfo_pppNumber_get(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_) { return S.l(S.field(jarg1, "Lobby_TournamentTicketInfo_pppNumber")); }
  @Implementation protected static void Lobby_TournamentTicketInfo_pppNumber_set(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_, long jarg2) { S.put(jarg1, "Lobby_TournamentTicketInfo_pppNumber", jarg2); }
  @Implementation protected static long Lobby_TournamentTicketInfo_tournNumber_get(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_) { return S.l(S.field(jarg1, "Lobby_TournamentTicketInfo_tournNumber")); }
  @Implementation protected static void Lobby_TournamentTicketInfo_tournNumber_set(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_, long jarg2) { S.put(jarg1, "Lobby_TournamentTicketInfo_tournNumber", jarg2); }
  @Implementation protected static long Lobby_TournamentTicketInfo_issued_get(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_) { return S.l(S.field(jarg1, "Lobby_TournamentTicketInfo_issued")); }
  @Implementation protected static void Lobby_TournamentTicketInfo_issued_set(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_, long jarg2) { S.put(jarg1, "Lobby_TournamentTicketInfo_issued", jarg2); }
  @Implementation protected static long Lobby_TournamentTicketInfo_expireAt_get(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_) { return S.l(S.field(jarg1, "Lobby_TournamentTicketInfo_expireAt")); }
  @Implementation protected static void Lobby_TournamentTicketInfo_expireAt_set(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_, long jarg2) { S.put(jarg1, "Lobby_TournamentTicketInfo_expireAt", jarg2); }
  @Implementation protected static long Lobby_TournamentTicketInfo_price_get(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_) { return S.l(S.field(jarg1, "Lobby_TournamentTicketInfo_price")); }
  @Implementation protected static void Lobby_TournamentTicketInfo_price_set(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_, long jarg2) { S.put(jarg1, "Lobby_TournamentTicketInfo_price", jarg2); }
  @Implementation protected static String Lobby_TournamentTicketInfo_currency_get(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_) { return S.str(S.field(jarg1, "Lobby_TournamentTicketInfo_currency")); }
  @Implementation protected static void Lobby_TournamentTicketInfo_currency_set(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_, String jarg2) { S.put(jarg1, "Lobby_TournamentTicketInfo_currency", jarg2); }
  @Implementation protected static boolean Lobby_TournamentTicketInfo_multiTourn_get(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_) { return S.b(S.field(jarg1, "Lobby_TournamentTicketInfo_multiTourn")); }
  @Implementation protected static void Lobby_TournamentTicketInfo_multiTourn_set(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_, boolean jarg2) { S.put(jarg1, "Lobby_TournamentTicketInfo_multiTourn", jarg2); }
  @Implementation protected static String Lobby_TournamentTicketInfo_ticketName_get(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_) { return S.str(S.field(jarg1, "Lobby_TournamentTicketInfo_ticketName")); }
  @Implementation protected static void Lobby_TournamentTicketInfo_ticketName_set(long jarg1, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg1_, String jarg2) { S.put(jarg1, "Lobby_TournamentTicketInfo_ticketName", jarg2); }
  @Implementation protected static long Lobby_PlayersStats_numUsers_get(long jarg1, com.elmedor.mppoker.Lobby.PlayersStats jarg1_) { return S.l(S.field(jarg1, "Lobby_PlayersStats_numUsers")); }
  @Implementation protected static void Lobby_PlayersStats_numUsers_set(long jarg1, com.elmedor.mppoker.Lobby.PlayersStats jarg1_, long jarg2) { S.put(jarg1, "Lobby_PlayersStats_numUsers", jarg2); }
  @Implementation protected static long Lobby_PlayersStats_numTables_get(long jarg1, com.elmedor.mppoker.Lobby.PlayersStats jarg1_) { return S.l(S.field(jarg1, "Lobby_PlayersStats_numTables")); }
  @Implementation protected static void Lobby_PlayersStats_numTables_set(long jarg1, com.elmedor.mppoker.Lobby.PlayersStats jarg1_, long jarg2) { S.put(jarg1, "Lobby_PlayersStats_numTables", jarg2); }
  @Implementation protected static long Lobby_PlayersStats_numTourns_get(long jarg1, com.elmedor.mppoker.Lobby.PlayersStats jarg1_) { return S.l(S.field(jarg1, "Lobby_PlayersStats_numTourns")); }
  @Implementation protected static void Lobby_PlayersStats_numTourns_set(long jarg1, com.elmedor.mppoker.Lobby.PlayersStats jarg1_, long jarg2) { S.put(jarg1, "Lobby_PlayersStats_numTourns", jarg2); }
  @Implementation protected static int NGTournSort_StartTimeAsc_get() { return 1; }
  @Implementation protected static int NGTournSort_BuyInAsc_get() { return 0; }
  @Implementation protected static int NGTournSort_Last_get() { return 2; }
  @Implementation protected static int NGTournSpeed_Regular_get() { return 0; }
  @Implementation protected static int NGTournSpeed_Turbo_get() { return 1; }
  @Implementation protected static int NGTournSpeed_Hyper_get() { return 2; }
  @Implementation protected static int NGTournSpeed_Slow_get() { return 3; }
  @Implementation protected static int NGTournSpeed_Last_get() { return 4; }
  @Implementation protected static int NGTournVariant_None_get() { return 0; }
  @Implementation protected static int NGTournVariant_Regular_get() { return 1; }
  @Implementation protected static int NGTournVariant_NStack_get() { return 11; }
  @Implementation protected static int NGTournVariant_Satellite_get() { return 8; }
  @Implementation protected static int NGTournVariant_Rebuy_get() { return 2; }
  @Implementation protected static int NGTournVariant_ReEntry_get() { return 10; }
  @Implementation protected static int NGTournVariant_Phase_get() { return 5; }
  @Implementation protected static int NGTournVariant_Shootout_get() { return 4; }
  @Implementation protected static int NGTournVariant_Knockout_get() { return 3; }
  @Implementation protected static int NGTournVariant_Zoom_get() { return 7; }
  @Implementation protected static int NGTournVariant_Time_get() { return 6; }
  @Implementation protected static int NGTournVariant_Fifty50_get() { return 14; }
  @Implementation protected static int NGTournVariant_SAGMax_get() { return 12; }
  @Implementation protected static int NGTournVariant_SAGFlash_get() { return 15; }
  @Implementation protected static int NGTournVariant_LiveSatellite_get() { return 13; }
  @Implementation protected static int NGTournVariant_WinTheButton_get() { return 9; }
  @Implementation protected static int NGTournVariant_HighRoller_get() { return 16; }
  @Implementation protected static int NGTournVariant_Last_get() { return 17; }
  @Implementation protected static int NGTournState_Announced_get() { return 4; }
  @Implementation protected static int NGTournState_LateReg_get() { return 2; }
  @Implementation protected static int NGTournState_AllReg_get() { return 3; }
  @Implementation protected static int NGTournState_Running_get() { return 1; }
  @Implementation protected static int NGTournState_Completed_get() { return 0; }
  @Implementation protected static int NGTournState_Last_get() { return 5; }
  @Implementation protected static int NGFilter_GameType_get() { return 0; }
  @Implementation protected static int NGFilter_Speed_get() { return 2; }
  @Implementation protected static int NGFilter_TableNum_get() { return 3; }
  @Implementation protected static int NGFilter_TableSize_get() { return 1; }
  @Implementation protected static int NGFilter_Last_get() { return 5; }
  @Implementation protected static int NGTournDisplay_None_get() { return 0; }
  @Implementation protected static int NGTournDisplay_Regular_get() { return 1; }
  @Implementation protected static int NGTournDisplay_Featured_get() { return 2; }
  @Implementation protected static int NGTournDisplay_Last_get() { return 3; }
  @Implementation protected static int NGTournType_None_get() { return 0; }
  @Implementation protected static int NGTournType_MTT_get() { return 1; }
  @Implementation protected static int NGTournType_SNG_get() { return 2; }
  @Implementation protected static int NGTournType_Last_get() { return 3; }
  @Implementation protected static int NGBuyIn_None_get() { return 0; }
  @Implementation protected static int NGBuyIn_FreeRoll_get() { return 3; }
  @Implementation protected static int NGBuyIn_Cash_get() { return 1; }
  @Implementation protected static int NGBuyIn_FPP_get() { return 2; }
  @Implementation protected static int NGBuyIn_Last_get() { return 4; }
  @Implementation protected static int NGCurrency_None_get() { return 0; }
  @Implementation protected static int NGCurrency_CAD_get() { return 4; }
  @Implementation protected static int NGCurrency_EUR_get() { return 2; }
  @Implementation protected static int NGCurrency_GBP_get() { return 3; }
  @Implementation protected static int NGCurrency_INR_get() { return 5; }
  @Implementation protected static int NGCurrency_USD_get() { return 1; }
  @Implementation protected static int NGCurrency_Last_get() { return 6; }
  @Implementation protected static int NGTableVariant_Last_get() { return 3; }
  @Implementation protected static int NGSAGFlag_Regular_get() { return 0; }
  @Implementation protected static int NGSAGFlag_SAGFlash_get() { return 1; }
  @Implementation protected static int NGSAGFlag_Last_get() { return 2; }
  @Implementation protected static int NGTableSort_StakesAsc_get() { return 0; }
  @Implementation protected static int NGTableSort_Last_get() { return 2; }
  @Implementation protected static int NGTableVariant_None_get() { return 0; }
  @Implementation protected static int NGTableVariant_Regular_get() { return 1; }
  @Implementation protected static int NGTableVariant_Stealth_get() { return 2; }
  @Implementation protected static int NGTableHasAnte_None_get() { return 0; }
  @Implementation protected static int NGTableHasAnte_Yes_get() { return 1; }
  @Implementation protected static int NGTableHasAnte_No_get() { return 2; }
  @Implementation protected static int NGTableHasAnte_Last_get() { return 3; }
  @Implementation protected static int NGTableHasCap_None_get() { return 0; }
  @Implementation protected static int NGTableHasCap_Yes_get() { return 1; }
  @Implementation protected static int NGTableHasCap_No_get() { return 2; }
  @Implementation protected static int NGTableHasCap_Last_get() { return 3; }
  @Implementation protected static int NGTableNum_Single_get() { return 1; }
  @Implementation protected static int NGTableNum_Multi_get() { return 2; }
  @Implementation protected static int NGTableNum_HeadToHead_get() { return 0; }
  @Implementation protected static int NGTableNum_Last_get() { return 3; }
  @Implementation protected static int NGMaxTableSize_TwoMax_get() { return 0; }
  @Implementation protected static int NGMaxTableSize_ThreeMax_get() { return 1; }
  @Implementation protected static int NGMaxTableSize_FourMax_get() { return 2; }
  @Implementation protected static int NGMaxTableSize_FiveMax_get() { return 3; }
  @Implementation protected static int NGMaxTableSize_SixMax_get() { return 4; }
  @Implementation protected static int NGMaxTableSize_SevenMax_get() { return 5; }
  @Implementation protected static int NGMaxTableSize_EightMax_get() { return 6; }
  @Implementation protected static int NGMaxTableSize_NineMax_get() { return 7; }
  @Implementation protected static int NGMaxTableSize_TenMax_get() { return 8; }
  @Implementation protected static int NGMaxTableSize_Last_get() { return 9; }
  @Implementation protected static int PKRART_InitialBuyin_get() { return 1; }
  @Implementation protected static int PKRART_XBigBetsOrBlinds_get() { return 3; }
  @Implementation protected static int PKRART_TableMinimum_get() { return 0; }
  @Implementation protected static int PKRART_TableMaximum_get() { return 2; }
  @Implementation protected static int PKRAS_Unknown_get() { return 0; }
  @Implementation protected static int PKRAS_ChipsProportional_get() { return 6; }
  @Implementation protected static int PKRAS_TournTickets_get() { return 5; }
  @Implementation protected static int PKRAS_Money_get() { return 2; }
  @Implementation protected static int PKRAS_AnotherTourn_get() { return 1; }
  @Implementation protected static int PKRAS_AnotherTournFpp_get() { return 4; }
  @Implementation protected static int PKRAS_MoneyAndAnotherTourn_get() { return 3; }
  @Implementation protected static int PKRAS_NextFlightTourn_get() { return 7; }
  @Implementation protected static int PKRARW_Off_get() { return 0; }
  @Implementation protected static int PKRARW_OutOfChips_get() { return 1; }
  @Implementation protected static int PKRARW_FallUnderXBigBlinds_get() { return 2; }
  @Implementation protected static int PKRARW_FallUnderXInitialBuyInPercentage_get() { return 3; }
  @Implementation protected static int PKRBBP_Preflop_First_get() { return 0; }
  @Implementation protected static int PKRBBP_Preflop_Second_get() { return 1; }
  @Implementation protected static int PKRBBP_Preflop_Third_get() { return 2; }
  @Implementation protected static int PKRBBP_Preflop_Fourth_get() { return 3; }
  @Implementation protected static int PKRBBP_Postflop_First_get() { return 4; }
  @Implementation protected static int PKRBBP_Postflop_Second_get() { return 5; }
  @Implementation protected static int PKRBBP_Postflop_Third_get() { return 6; }
  @Implementation protected static int PKRBBP_Postflop_Fourth_get() { return 7; }
  @Implementation protected static int PKRBBT_Min_get() { return 0; }
  @Implementation protected static int PKRBBT_Max_get() { return 1; }
  @Implementation protected static int PKRBBT_Pot_get() { return 2; }
  @Implementation protected static int PKRBBT_PercentageOfPot_get() { return 4; }
  @Implementation protected static int PKRBBT_NumberOfBigBlinds_get() { return 3; }
  @Implementation protected static int PKRAM_Off_get() { return 0; }
  @Implementation protected static int PKRAM_Full_get() { return 2; }
  @Implementation protected static int PKRAM_FullKO_get() { return 3; }
  @Implementation protected static int PKRAM_Simple_get() { return 1; }
  @Implementation protected static int PKRARIT_Single_get() { return 1; }
  @Implementation protected static int PKRARIT_Double_get() { return 2; }
  @Implementation protected static int PKRARIT_Whenever_get() { return 0; }
  @Implementation protected static int PKRBIREC_AccountGenderNotSet_get() { return 30; }
  @Implementation protected static int PKRBIREC_EmailIsNotValidated_get() { return 9; }
  @Implementation protected static int PKRBIREC_GenderMismatch_get() { return 31; }
  @Implementation protected static int PKRBIREC_CountryRestricted_get() { return 8; }
  @Implementation protected static int PKRBIREC_BannedByRegulator_get() { return 37; }
  @Implementation protected static int PKRBIREC_DailyLoginLimitReached_get() { return 34; }
  @Implementation protected static int PKRBIREC_MonthlyLoginLimitReached_get() { return 36; }
  @Implementation protected static int PKRBIREC_DailyLoginTimeLimitIsClose_get() { return 25; }
  @Implementation protected static int PKRBIREC_MonthlyLoginTimeLimitIsClose_get() { return 27; }
  @Implementation protected static int PKRBIREC_GeoIpPending_get() { return 20; }
  @Implementation protected static int PKRBIREC_GeoIpRejected_get() { return 41; }
  @Implementation protected static int PKRBIREC_GeoIpUnknown_get() { return 21; }
  @Implementation protected static int PKRBIREC_GeoIpUsingProxy_get() { return 39; }
  @Implementation protected static int PKRBIREC_GeoIpSoftwareBlocked_get() { return 40; }
  @Implementation protected static int PKRBIREC_GeoIpExclusionBoundary_get() { return 42; }
  @Implementation protected static int PKRBIREC_MultiEntryFlight_get() { return 44; }
  @Implementation protected static int PKRBIREC_NeedAmlVerification_get() { return 28; }
  @Implementation protected static int PKRBIREC_InsufficientFunds_get() { return 2; }
  @Implementation protected static int PKRBIREC_PoolBlocked_get() { return 32; }
  @Implementation protected static int PKRBIREC_AlreadyRegistered_get() { return 24; }
  @Implementation protected static int PKRBIREC_NoSeatAvailable_get() { return 23; }
  @Implementation protected static int PKRBIREC_ItemNotAvailable_get() { return 10; }
  @Implementation protected static int PKRBIREC_Action_Not_Allowed_get() { return 33; }
  @Implementation protected static int PKRBIREC_InsufficientTickets_get() { return 5; }
  @Implementation protected static int PKRBIREC_InsufficientPlaymoney_get() { return 3; }
  @Implementation protected static int PKRBIREC_Currency_get() { return 6; }
  @Implementation protected static int PKRBIREC_Connectivity_get() { return 0; }
  @Implementation protected static int PKRBIREC_AMLSuspended_get() { return 29; }
  @Implementation protected static int PKRBIREC_InsufficientStarcoins_get() { return 4; }
  @Implementation protected static int PKRBIREC_FundsConversion_get() { return 7; }
  @Implementation protected static int PKRBIREC_FrNotAllowedSharedLiquidity_get() { return 46; }
  @Implementation protected static int PKRBIREC_AlreadyInWaitingList_get() { return 38; }
  @Implementation protected static int PKRBIREC_RGBuyInLimitNotSet_get() { return 15; }
  @Implementation protected static int PKRBIREC_RGDepositmitNotSet_get() { return 16; }
  @Implementation protected static int PKRBIREC_RGBuyInAndDepositLimitNotSet_get() { return 17; }
  @Implementation protected static int PKRBIREC_RGBuyInLimit_get() { return 11; }
  @Implementation protected static int PKRC_Spades_get() { return 1; }
  @Implementation protected static int PKRC_Hearts_get() { return 2; }
  @Implementation protected static int PKRC_Diamonds_get() { return 3; }
  @Implementation protected static int PKRC_Clubs_get() { return 4; }
  @Implementation protected static int PKRC_Unknown_get() { return 0; }
  @Implementation protected static int PKRR_Unknown_get() { return 0; }
  @Implementation protected static int PKRR_A_get() { return 13; }
  @Implementation protected static int PKRR_K_get() { return 12; }
  @Implementation protected static int PKRR_Q_get() { return 11; }
  @Implementation protected static int PKRR_J_get() { return 10; }
  @Implementation protected static int PKRR_T_get() { return 9; }
  @Implementation protected static int PKRR_9_get() { return 8; }
  @Implementation protected static int PKRR_8_get() { return 7; }
  @Implementation protected static int PKRR_7_get() { return 6; }
  @Implementation protected static int PKRR_6_get() { return 5; }
  @Implementation protected static int PKRR_5_get() { return 4; }
  @Implementation protected static int PKRR_4_get() { return 3; }
  @Implementation protected static int PKRR_3_get() { return 2; }
  @Implementation protected static int PKRR_2_get() { return 1; }
  @Implementation protected static int PKRG_None_get() { return 0; }
  @Implementation protected static int PKRG_PLHoldem_get() { return 13; }
  @Implementation protected static int PKRG_PLOmaha_get() { return 2; }
  @Implementation protected static int PKRG_PLOmahaHL_get() { return 17; }
  @Implementation protected static int PKRG_NotUsed_get() { return 3; }
  @Implementation protected static int PKRG_LimitHoldem_get() { return 12; }
  @Implementation protected static int PKRG_7StudHL_get() { return 30; }
  @Implementation protected static int PKRG_7Stud_get() { return 29; }
  @Implementation protected static int PKRG_LimitOmahaHL_get() { return 18; }
  @Implementation protected static int PKRG_LimitOmaha_get() { return 15; }
  @Implementation protected static int PKRG_NLHoldem_get() { return 1; }
  @Implementation protected static int PKRG_NLOmaha_get() { return 14; }
  @Implementation protected static int PKRG_NLOmahaHL_get() { return 16; }
  @Implementation protected static int PKRG_LimitBadugi_get() { return 50; }
  @Implementation protected static int PKRG_NLBadugi_get() { return 52; }
  @Implementation protected static int PKRG_PLBadugi_get() { return 51; }
  @Implementation protected static int PKRG_NL5CardDraw_get() { return 46; }
  @Implementation protected static int PKRG_PL5CardDraw_get() { return 45; }
  @Implementation protected static int PKRG_Limit5CardDraw_get() { return 44; }
  @Implementation protected static int PKRG_NL5Omaha_get() { return 20; }
  @Implementation protected static int PKRG_PL5Omaha_get() { return 19; }
  @Implementation protected static int PKRG_NL5OmahaHL_get() { return 21; }
  @Implementation protected static int PKRG_PL5OmahaHL_get() { return 22; }
  @Implementation protected static int PKRG_Limit5OmahaHL_get() { return 23; }
  @Implementation protected static int PKRG_PL6Omaha_get() { return 41; }
  @Implementation protected static int PKRG_Razz_get() { return 31; }
  @Implementation protected static int PKRG_Limit27TripleDraw_get() { return 47; }
  @Implementation protected static int PKRG_NL27TripleDraw_get() { return 49; }
  @Implementation protected static int PKRG_NL27SingleDraw_get() { return 56; }
  @Implementation protected static int PKRG_PL27TripleDraw_get() { return 48; }
  @Implementation protected static int PKRG_Limit27SingleDraw_get() { return 54; }
  @Implementation protected static int PKRG_PL27SingleDraw_get() { return 55; }
  @Implementation protected static int PKRG_PLCourchevel_get() { return 25; }
  @Implementation protected static int PKRG_NLCourchevel_get() { return 24; }
  @Implementation protected static int PKRG_NLCourchevelHL_get() { return 26; }
  @Implementation protected static int PKRG_PLCourchevelHL_get() { return 27; }
  @Implementation protected static int PKRG_LimitCourchevelHL_get() { return 28; }
  @Implementation protected static int PKRG_PLSplitOmaha_get() { return 36; }
  @Implementation protected static int PKRG_PLShowtimeOmaha_get() { return 38; }
  @Implementation protected static int PKRG_PLFusion_get() { return 39; }
  @Implementation protected static int PKRG_NLFusion_get() { return 42; }
  @Implementation protected static int PKRG_PLDeepWaterOmaha_get() { return 43; }
  @Implementation protected static int PKRG_PLHoldem_PLOmaha_get() { return 7; }
  @Implementation protected static int PKRG_NLHoldem_PLOmaha_get() { return 6; }
  @Implementation protected static int PKRG_NLShowtimeHoldem_get() { return 37; }
  @Implementation protected static int PKRG_NLSplitHoldem_get() { return 35; }
  @Implementation protected static int PKRG_6PlusHoldemNL_get() { return 32; }
  @Implementation protected static int PKRG_DeepWaterHoldemNL_get() { return 34; }
  @Implementation protected static int PKRG_TempestHoldemNL_get() { return 33; }
  @Implementation protected static int PKRG_NLSwapHoldem_get() { return 40; }
  @Implementation protected static int PKRG_HORSE_get() { return 4; }
  @Implementation protected static int PKRG_HOSE_get() { return 5; }
  @Implementation protected static int PKRG_EightGame_get() { return 53; }
  @Implementation protected static int PKRG_TripleStud_get() { return 11; }
  @Implementation protected static int PKRG_MixedOmaha_get() { return 10; }
  @Implementation protected static int PKRG_MixedOmahaHL_get() { return 9; }
  @Implementation protected static int PKRG_MixedHoldem_get() { return 8; }
  @Implementation protected static int PKRGQ_High_get() { return 0; }
  @Implementation protected static int PKRGQ_Medium_get() { return 1; }
  @Implementation protected static int PKRGQ_Low_get() { return 2; }
  @Implementation protected static int PKRPS_Unknown_get() { return 0; }
  @Implementation protected static int PKRPS_NoLimit_get() { return 3; }
  @Implementation protected static int PKRPS_Limit_get() { return 1; }
  @Implementation protected static int PKRPS_PotNoLimit_get() { return 4; }
  @Implementation protected static int PKRPS_PotLimit_get() { return 2; }
  @Implementation protected static int PKRPS_MultiGameMixed_get() { return 5; }
  @Implementation protected static int PKRH_Unknown_get() { return 0; }
  @Implementation protected static int PKRH_Holdem_get() { return 2; }
  @Implementation protected static int PKRH_SixPlusHoldem_get() { return 18; }
  @Implementation protected static int PKRH_PL6Omaha_get() { return 12; }
  @Implementation protected static int PKRH_Omaha_get() { return 4; }
  @Implementation protected static int PKRH_DeepWaterHoldem_get() { return 19; }
  @Implementation protected static int PKRH_TempestHoldem_get() { return 22; }
  @Implementation protected static int PKRH_SwapHoldem_get() { return 21; }
  @Implementation protected static int PKRH_Stud_get() { return 7; }
  @Implementation protected static int PKRH_Razz_get() { return 8; }
  @Implementation protected static int PKRH_Draw_get() { return 5; }
  @Implementation protected static int PKRH_SingleDraw27_get() { return 6; }
  @Implementation protected static int PKRH_3Draw27_get() { return 9; }
  @Implementation protected static int PKRH_3DrawA5_get() { return 10; }
  @Implementation protected static int PKRH_ShowtimeHoldem_get() { return 15; }
  @Implementation protected static int PKRH_SplitHoldem_get() { return 13; }
  @Implementation protected static int PKRH_ShowtimeOmaha_get() { return 16; }
  @Implementation protected static int PKRH_SplitOmaha_get() { return 14; }
  @Implementation protected static int PKRH_Fusion_get() { return 17; }
  @Implementation protected static int PKRH_Badugi_get() { return 1; }
  @Implementation protected static int PKRH_Courchevel_get() { return 11; }
  @Implementation protected static int PKRH_DeepWaterOmaha_get() { return 20; }
  @Implementation protected static int PKRH_HoldemOmahaPl_get() { return 28; }
  @Implementation protected static int PKRH_HoldemMixed_get() { return 26; }
  @Implementation protected static int PKRH_5Omaha_get() { return 3; }
  @Implementation protected static int PKRH_OmahaMixed_get() { return 31; }
  @Implementation protected static int PKRH_OmahaHiLoMixed_get() { return 27; }
  @Implementation protected static int PKRH_TripleStud_get() { return 29; }
  @Implementation protected static int PKRH_Hose_get() { return 23; }
  @Implementation protected static int PKRH_Horse_get() { return 24; }
  @Implementation protected static int PKRH_EightGame_get() { return 25; }
  @Implementation protected static int PKRH_HoldemNlOmaha_get() { return 30; }
  @Implementation protected static int PKRGC_Table_get() { return 6; }
  @Implementation protected static int PKRGC_Zoom_get() { return 4; }
  @Implementation protected static int PKRGC_Cash_get() { return 0; }
  @Implementation protected static int PKRGC_SNG_get() { return 2; }
  @Implementation protected static int PKRGC_SFN_get() { return 5; }
  @Implementation protected static int PKRGC_MTT_get() { return 1; }
  @Implementation protected static int PKRGC_SAG_get() { return 3; }
  @Implementation protected static int PKRGC_PPP_get() { return 7; }
  @Implementation protected static int PKRGCM_All_get() { return 0; }
  @Implementation protected static int PKRGCM_Cash_get() { return 1; }
  @Implementation protected static int PKRGCM_SNG_get() { return 2; }
  @Implementation protected static int PKRGCM_MTT_get() { return 3; }
  @Implementation protected static int PKRGCM_Other_get() { return 4; }
  @Implementation protected static int PKRSG_None_get() { return 0; }
  @Implementation protected static int PKRSG_SuitRace_get() { return 2; }
  @Implementation protected static int PKRSG_CardMatch_get() { return 1; }
  @Implementation protected static int PKRSG_PokerSideBet_get() { return 3; }
  @Implementation protected static int PKRSG_PokerExternalContent_get() { return 4; }
  @Implementation protected static int PKRSGS_Regular_get() { return 0; }
  @Implementation protected static int PKRSGS_Start_get() { return 1; }
  @Implementation protected static int PKRSGS_Loss_get() { return 2; }
  @Implementation protected static int PKRSGS_Highlighted_get() { return 3; }
  @Implementation protected static int PKRI_Unknown_get() { return 0; }
  @Implementation protected static int PKRI_LabelOne_get() { return 5; }
  @Implementation protected static int PKRI_LabelTwo_get() { return 6; }
  @Implementation protected static int PKRI_Text_get() { return 1; }
  @Implementation protected static int PKRI_TextBold_get() { return 2; }
  @Implementation protected static int PKRI_TextLarge_get() { return 3; }
  @Implementation protected static int PKRI_TextLargeBold_get() { return 4; }
  @Implementation protected static int PKRI_Image_get() { return 7; }
  @Implementation protected static int PKRM_Unknown_get() { return 0; }
  @Implementation protected static int PKRM_Error_get() { return 1; }
  @Implementation protected static int PKRM_Info_get() { return 3; }
  @Implementation protected static int PKRM_Warning_get() { return 2; }
  @Implementation protected static int PKRM_GeoComply_get() { return 6; }
  @Implementation protected static int PKRM_TournKick_get() { return 4; }
  @Implementation protected static int PKRM_AMLSuspended_get() { return 5; }
  @Implementation protected static int PKRRIT_Never_get() { return 0; }
  @Implementation protected static int PKRRIT_ByTableOff_get() { return 3; }
  @Implementation protected static int PKRRIT_ByTableOn_get() { return 2; }
  @Implementation protected static int PKRRIT_Always_get() { return 1; }
  @Implementation protected static int PKRPPPES_Inactive_get() { return 0; }
  @Implementation protected static int PKRPPPES_Ready_get() { return 1; }
  @Implementation protected static int PKRPPPES_InUse_get() { return 2; }
  @Implementation protected static int PKRSVT_ShowtimeHoldem_get() { return 9; }
  @Implementation protected static int PKRSVT_SplitHoldem_get() { return 11; }
  @Implementation protected static int PKRSVT_ShowtimeOmaha_get() { return 10; }
  @Implementation protected static int PKRSVT_SplitOmaha_get() { return 12; }
  @Implementation protected static int PKRSVT_AutoRebuyCashGames_get() { return 17; }
  @Implementation protected static int PKRSVT_AutoRebuyTournaments_get() { return 18; }
  @Implementation protected static int PKRSVT_AutoAddOnTournaments_get() { return 19; }
  @Implementation protected static int PKRSVT_AllInCashOut_get() { return 0; }
  @Implementation protected static int PKRSVT_DeepWaterHoldem_get() { return 4; }
  @Implementation protected static int PKRSVT_DeepWaterOmaha_get() { return 14; }
  @Implementation protected static int PKRSVT_Fusion_get() { return 8; }
  @Implementation protected static int PKRSVT_ProgressivePlus_get() { return 7; }
  @Implementation protected static int PKRSVT_ShowPrestige_get() { return 16; }
  @Implementation protected static int PKRSVT_ShowStackInBB_get() { return 1; }
  @Implementation protected static int PKRSVT_EarlyBird_get() { return 13; }
  @Implementation protected static int PKRSVT_LevelUpWithLex_get() { return 15; }
  @Implementation protected static int PKRSVT_Hub_get() { return 24; }
  @Implementation protected static int PKRSVT_SundayMillionDESatellite_get() { return 21; }
  @Implementation protected static int PKRSVT_SAGFlash_get() { return 3; }
  @Implementation protected static int PKRSVT_HomeGames_get() { return 23; }
  @Implementation protected static int PKRBRI_Unknown_get() { return 0; }
  @Implementation protected static int PKRBRI_Minute_get() { return 2; }
  @Implementation protected static int PKRBRI_Hand_get() { return 1; }
  @Implementation protected static int PKRBMI_Unknown_get() { return 3; }
  @Implementation protected static int PKRBMI_EnoughMoney_get() { return 2; }
  @Implementation protected static int PKRBMI_EnoughMoneyInOtherCurrencies_get() { return 1; }
  @Implementation protected static int PKRBMI_NotEnoughMoney_get() { return 0; }
  @Implementation protected static int PKRPU_Unknown_get() { return 0; }
  @Implementation protected static int PKRPU_PM_get() { return 1; }
  @Implementation protected static int PKRPU_RM_get() { return 2; }
  @Implementation protected static int PKRPU_Ticket_get() { return 5; }
  @Implementation protected static int PKRPU_TicketPlus_get() { return 8; }
  @Implementation protected static int PKRPU_Seat_get() { return 4; }
  @Implementation protected static int PKRPU_SeatPlus_get() { return 7; }
  @Implementation protected static int PKRPU_Package_get() { return 6; }
  @Implementation protected static int PKRPU_PackagePlus_get() { return 9; }
  @Implementation protected static int PKRPU_Fpp_get() { return 3; }
  @Implementation protected static int PKRPMF_Default_get() { return 0; }
  @Implementation protected static int PKRPMF_PlayMoney_get() { return 1; }
  @Implementation protected static int PKRPMF_RealMoney_get() { return 2; }
  @Implementation protected static int PKRL_Unknown_get() { return 0; }
  @Implementation protected static int PKRL_PPPEntries_get() { return 14; }
  @Implementation protected static int PKRL_CashAll_get() { return 25; }
  @Implementation protected static int PKRL_CashMostPopular_get() { return 27; }
  @Implementation protected static int PKRL_CashDrawAll_get() { return 34; }
  @Implementation protected static int PKRL_CashNewPlayers_get() { return 24; }
  @Implementation protected static int PKRL_CashZoomAll_get() { return 19; }
  @Implementation protected static int PKRL_CashZoomHeadsUp_get() { return 20; }
  @Implementation protected static int PKRL_CashZoomRegular_get() { return 21; }
  @Implementation protected static int PKRL_CashZoomNLHE_get() { return 22; }
  @Implementation protected static int PKRL_CashZoomPLO_get() { return 23; }
  @Implementation protected static int PKRL_CashNLHE_get() { return 15; }
  @Implementation protected static int PKRL_CashPLO_get() { return 16; }
  @Implementation protected static int PKRL_CashAnte_get() { return 18; }
  @Implementation protected static int PKRL_CashStealth_get() { return 32; }
  @Implementation protected static int PKRL_CashDeepWaterNLHE_get() { return 29; }
  @Implementation protected static int PKRL_CashSwapNLHE_get() { return 31; }
  @Implementation protected static int PKRL_CashTempestNLHE_get() { return 30; }
  @Implementation protected static int PKRL_Cash6PlusNLHE_get() { return 28; }
  @Implementation protected static int PKRL_CashPL6Omaha_get() { return 33; }
  @Implementation protected static int PKRL_CashOther_get() { return 26; }
  @Implementation protected static int PKRL_CashCap_get() { return 17; }
  @Implementation protected static int PKRL_SagNLHE_get() { return 40; }
  @Implementation protected static int PKRL_SagFlashNLHE_get() { return 51; }
  @Implementation protected static int PKRL_SagOmaha_get() { return 41; }
  @Implementation protected static int PKRL_SagMax_get() { return 42; }
  @Implementation protected static int PKRL_SngSingleTableNLHE_get() { return 36; }
  @Implementation protected static int PKRL_SngMultiTableNLHE_get() { return 37; }
  @Implementation protected static int PKRL_SngHeadsUpNLHE_get() { return 38; }
  @Implementation protected static int PKRL_SngPLO_get() { return 39; }
  @Implementation protected static int PKRL_SngNLHE_get() { return 35; }
  @Implementation protected static int PKRL_SngOther_get() { return 48; }
  @Implementation protected static int PKRL_SngSatellites_get() { return 45; }
  @Implementation protected static int PKRL_SngAll_get() { return 47; }
  @Implementation protected static int PKRL_Sng6PlusNLHE_get() { return 50; }
  @Implementation protected static int PKRL_SngFifty50_get() { return 44; }
  @Implementation protected static int PKRL_SngKO_get() { return 43; }
  @Implementation protected static int PKRL_SngHeadsUp_get() { return 49; }
  @Implementation protected static int PKRL_SngDrawAll_get() { return 52; }
  @Implementation protected static int PKRL_SngNewPlayers_get() { return 46; }
  @Implementation protected static int PKRL_MttNLHE_get() { return 54; }
  @Implementation protected static int PKRL_MttPLO_get() { return 55; }
  @Implementation protected static int PKRL_MttZoom_get() { return 60; }
  @Implementation protected static int PKRL_MttSunday_get() { return 71; }
  @Implementation protected static int PKRL_MttSundayMillion_get() { return 77; }
  @Implementation protected static int PKRL_MttSundayMillionDE_get() { return 101; }
  @Implementation protected static int PKRL_MttSuperTuesday_get() { return 84; }
  @Implementation protected static int PKRL_MttSaturday_get() { return 70; }
  @Implementation protected static int PKRL_MttThursdayThrill_get() { return 86; }
  @Implementation protected static int PKRL_MttSaturdaySpeedway_get() { return 88; }
  @Implementation protected static int PKRL_MttOmania_get() { return 75; }
  @Implementation protected static int PKRL_MttBounty_get() { return 74; }
  @Implementation protected static int PKRL_MttKO_get() { return 56; }
  @Implementation protected static int PKRL_MttBigs_get() { return 73; }
  @Implementation protected static int PKRL_MttHeadsUp_get() { return 62; }
  @Implementation protected static int PKRL_MttShootout_get() { return 63; }
  @Implementation protected static int PKRL_MttMultistack_get() { return 67; }
  @Implementation protected static int PKRL_MttRebuy_get() { return 57; }
  @Implementation protected static int PKRL_MttSundayStorm_get() { return 78; }
  @Implementation protected static int PKRL_MttWednesdayWTB_get() { return 85; }
  @Implementation protected static int PKRL_MttTime_get() { return 59; }
  @Implementation protected static int PKRL_MttPhased_get() { return 58; }
  @Implementation protected static int PKRL_MttFeatured_get() { return 68; }
  @Implementation protected static int PKRL_MttUpcoming_get() { return 53; }
  @Implementation protected static int PKRL_MttNewPlayers_get() { return 69; }
  @Implementation protected static int PKRL_MttBattleRoyale_get() { return 83; }
  @Implementation protected static int PKRL_MttSummerSeries_get() { return 90; }
  @Implementation protected static int PKRL_MttWinterSeries_get() { return 89; }
  @Implementation protected static int PKRL_MttDeepStackSaturday_get() { return 100; }
  @Implementation protected static int PKRL_MttPowerPathSteps_get() { return 102; }
  @Implementation protected static int PKRL_MttPowerPathRedeem_get() { return 103; }
  @Implementation protected static int PKRL_MttBubbleRush_get() { return 65; }
  @Implementation protected static int PKRL_MttDrawAll_get() { return 97; }
  @Implementation protected static int PKRL_MttFastFriday_get() { return 87; }
  @Implementation protected static int PKRL_MttHighRollerClub_get() { return 80; }
  @Implementation protected static int PKRL_MttWinTheButton_get() { return 66; }
  @Implementation protected static int PKRL_MttFridayNightFight_get() { return 99; }
  @Implementation protected static int PKRL_MttSplash_get() { return 64; }
  @Implementation protected static int PKRL_MttWednesdayStorm_get() { return 98; }
  @Implementation protected static int PKRL_MttLiveSatellite_get() { return 76; }
  @Implementation protected static int PKRL_MttWomens_get() { return 79; }
  @Implementation protected static int PKRL_MttHots_get() { return 72; }
  @Implementation protected static int PKRL_MttPromo1_get() { return 107; }
  @Implementation protected static int PKRL_MttPromo2_get() { return 108; }
  @Implementation protected static int PKRL_MttPromo3_get() { return 109; }
  @Implementation protected static int PKRL_MttPromo4_get() { return 110; }
  @Implementation protected static int PKRL_MttPromo5_get() { return 111; }
  @Implementation protected static int PKRL_MttPromo6_get() { return 112; }
  @Implementation protected static int PKRL_MttPromo7_get() { return 113; }
  @Implementation protected static int PKRL_MttPromo8_get() { return 114; }
  @Implementation protected static int PKRL_MttPromo9_get() { return 115; }
  @Implementation protected static int PKRL_MttPromo10_get() { return 116; }
  @Implementation protected static int PKRL_MttSatellites_get() { return 61; }
  @Implementation protected static int PKRL_TournamentSatellites_get() { return 2; }
  @Implementation protected static int PKRL_MttICOOP_get() { return 94; }
  @Implementation protected static int PKRL_MttNJCOOP_get() { return 93; }
  @Implementation protected static int PKRL_MttPACOOP_get() { return 91; }
  @Implementation protected static int PKRL_MttPASCOOP_get() { return 92; }
  @Implementation protected static int PKRL_MttSCOOP_get() { return 82; }
  @Implementation protected static int PKRL_MttSECOOP_get() { return 95; }
  @Implementation protected static int PKRL_MttWCOOP_get() { return 96; }
  @Implementation protected static int PKRL_Mtt6PlusNLHE_get() { return 81; }
  @Implementation protected static int PKRL_MixedQuick_get() { return 106; }
  @Implementation protected static int PKRL_MixedGamesUnder1_get() { return 104; }
  @Implementation protected static int PKRL_MixedGamesUnder5_get() { return 105; }
  @Implementation protected static int PKRL_AllGamesForTickets_get() { return 1; }
  @Implementation protected static int PKRL_RecentlyPlayed_All_get() { return 6; }
  @Implementation protected static int PKRL_RecentlyPlayed_Cash_get() { return 7; }
  @Implementation protected static int PKRL_RecentlyPlayed_Tourn_get() { return 9; }
  @Implementation protected static int PKRL_RecentlyPlayed_Sng_get() { return 8; }
  @Implementation protected static int PKRL_CurrentlyPlaying_All_get() { return 10; }
  @Implementation protected static int PKRL_CurrentlyPlaying_Cash_get() { return 11; }
  @Implementation protected static int PKRL_CurrentlyPlaying_Mtt_get() { return 13; }
  @Implementation protected static int PKRL_CurrentlyPlaying_SnG_get() { return 12; }
  @Implementation protected static int PKRL_Shortcuts_Home_get() { return 117; }
  @Implementation protected static int PKRL_Shortcuts_Cash_get() { return 118; }
  @Implementation protected static int PKRL_Shortcuts_MTT_get() { return 120; }
  @Implementation protected static int PKRL_Shortcuts_SNG_get() { return 119; }
  @Implementation protected static int PKRL_HomeGames_All_get() { return 3; }
  @Implementation protected static int PKRL_HomeGames_Cash_get() { return 5; }
  @Implementation protected static int PKRL_HomeGames_Mtt_get() { return 4; }
  @Implementation protected static int PKRCS_Normal_get() { return 0; }
  @Implementation protected static int PKRCS_Selectable_get() { return 2; }
  @Implementation protected static int PKRCS_Discardable_get() { return 1; }
  @Implementation protected static int PKRCS_Folded_get() { return 3; }
  @Implementation protected static int PKRCS_FoldedButShown_get() { return 4; }
  @Implementation protected static int PKRCS_CashedOut_get() { return 5; }
  @Implementation protected static int PKRMA_Register_get() { return 2; }
  @Implementation protected static int PKRMA_ReEntry_get() { return 1; }
  @Implementation protected static int PKRMA_Dismiss_get() { return 3; }
  @Implementation protected static int PKRMA_ForceClose_get() { return 0; }
  @Implementation protected static int PKRMA_OpenTournamentLobby_get() { return 4; }
  @Implementation protected static int PKRHWT_Feed_get() { return 0; }
  @Implementation protected static int PKRHWT_Twitch_get() { return 1; }
  @Implementation protected static int PKRIPT_RignGameMedianRM_get() { return 5; }
  @Implementation protected static int PKRIPT_RignGameMedianPM_get() { return 6; }
  @Implementation protected static int PKRIPT_TournamentMedianRM_get() { return 1; }
  @Implementation protected static int PKRIPT_TournamentMedianPM_get() { return 2; }
  @Implementation protected static int PKRIPT_SitAndGoMedianRM_get() { return 3; }
  @Implementation protected static int PKRIPT_SitAndGoMedianPM_get() { return 4; }
  @Implementation protected static int PKRIPT_Unknown_get() { return 0; }
  @Implementation protected static int PKRIT_Unknown_get() { return 0; }
  @Implementation protected static int PKRIT_RingGame_get() { return 1; }
  @Implementation protected static int PKRIT_Tournament_get() { return 3; }
  @Implementation protected static int PKRIT_SitAndGo_get() { return 2; }
  @Implementation protected static int PKRIT_SpinAndGo_get() { return 4; }
  @Implementation protected static int PKRIT_Table_get() { return 5; }
  @Implementation protected static int PKRIT_ProgressivePlus_get() { return 6; }
  @Implementation protected static int PKRBPT_Unknown_get() { return 0; }
  @Implementation protected static int PKRBPT_AutoRebuyCashGames_get() { return 11; }
  @Implementation protected static int PKRBPT_AskToWaitBBOnPMTables_get() { return 9; }
  @Implementation protected static int PKRBPT_AutoAddOnInTourn_get() { return 15; }
  @Implementation protected static int PKRBPT_AutoRebuyInTourn_get() { return 16; }
  @Implementation protected static int PKRBPT_AutoMuckHands_get() { return 8; }
  @Implementation protected static int PKRBPT_ShowStackInBB_get() { return 22; }
  @Implementation protected static int PKRBPT_ShowStackInBBCashGames_get() { return 13; }
  @Implementation protected static int PKRBPT_ShowStackInBBTournaments_get() { return 14; }
  @Implementation protected static int PKRBPT_SideGameEnabled_get() { return 19; }
  @Implementation protected static int PKRBPT_ThrowablesEnabled_get() { return 17; }
  @Implementation protected static int PKRBPT_AutoUnregisterSNG_get() { return 3; }
  @Implementation protected static int PKRBPT_AutoSwitchTables_get() { return 23; }
  @Implementation protected static int PKRBPT_DealerMessages_get() { return 5; }
  @Implementation protected static int PKRBPT_FeltColorEnabled_get() { return 24; }
  @Implementation protected static int PKRBPT_TableAmbientSound_get() { return 10; }
  @Implementation protected static int PKRBPT_TableAmbientAnimation_get() { return 18; }
  @Implementation protected static int PKRBPT_HideFromSearch_get() { return 2; }
  @Implementation protected static int PKRBPT_FourColorDeck_get() { return 7; }
  @Implementation protected static int PKRBPT_PlayerMessages_get() { return 6; }
  @Implementation protected static int PKRBPT_ShowPrestige_get() { return 20; }
  @Implementation protected static int PKRBPT_PlayMoneyLobby_get() { return 1; }
  @Implementation protected static int PKRBPT_AllInCashOutEnabled_get() { return 12; }
  @Implementation protected static int PKRBPT_VideoChatEnabled_get() { return 21; }
  @Implementation protected static int PKRBPT_ShowBetSliderShortcuts_get() { return 4; }
  @Implementation protected static int PKRBT_Unknown_get() { return 0; }
  @Implementation protected static int PKRBT_EveryEvenHour_get() { return 2; }
  @Implementation protected static int PKRBT_EveryOddHour_get() { return 3; }
  @Implementation protected static int PKRBT_EveryHour_get() { return 1; }
  @Implementation protected static int PKRBLIR_Unknown_get() { return 0; }
  @Implementation protected static int PKRBLIR_None_get() { return 1; }
  @Implementation protected static int PKRBLIR_Bubble_get() { return 3; }
  @Implementation protected static int PKRBLIR_NumPlayers_get() { return 4; }
  @Implementation protected static int PKRBLIR_PercentPlayers_get() { return 2; }
  @Implementation protected static int PKRBIREC_WeeklyLoginTimeLimitIsClose_get() { return 26; }
  @Implementation protected static int PKRBIREC_WeeklyLoginLimitReached_get() { return 35; }
  @Implementation protected static int PKRBIREC_RGLossLimit_get() { return 13; }
  @Implementation protected static int PKRBIREC_RGTableLimit_get() { return 12; }
  @Implementation protected static int PKRBIREC_RGWithdrawalLimitNotSet_get() { return 18; }
  @Implementation protected static int PKRBIREC_RGSelfExcluded_get() { return 19; }
  @Implementation protected static int PKRBIREC_RGSpendLimit_get() { return 14; }
  @Implementation protected static int PKRBIREC_TournLimitExceeded_get() { return 22; }
  @Implementation protected static int PKRBIREC_VerticalGuardDecline_get() { return 43; }
  @Implementation protected static int PKRBIREC_SittingInProcess_get() { return 45; }
  @Implementation protected static int PKRBIREC_RMOKRequired_get() { return 1; }
  @Implementation protected static int PKRMBT_None_get() { return 0; }
  @Implementation protected static int PKRMBT_Phased_get() { return 5; }
  @Implementation protected static int PKRMBT_InTheMoney_get() { return 1; }
  @Implementation protected static int PKRMBT_RemainingPlayersPct_get() { return 4; }
  @Implementation protected static int PKRMBT_RemainingPlayersNumber_get() { return 3; }
  @Implementation protected static int PKRMBT_LateRegClosed_get() { return 2; }
  @Implementation protected static int PKRMTP_None_get() { return 0; }
  @Implementation protected static int PKRMTP_Time_get() { return 3; }
  @Implementation protected static int PKRMTP_Lvls_get() { return 2; }
  @Implementation protected static int PKRMTP_Plrs_get() { return 1; }
  @Implementation protected static int PKRMTP_Money_get() { return 4; }
  @Implementation protected static int PKRSVT_Swap_get() { return 6; }
  @Implementation protected static int PKRSVT_Tempest_get() { return 5; }
  @Implementation protected static int PKRSVT_Throwables_get() { return 2; }
  @Implementation protected static int PKRSVT_TimeOnTable_get() { return 22; }
  @Implementation protected static int PKRSVT_VideoChat_get() { return 20; }
  @Implementation protected static int PKRS_CashGames_get() { return 2; }
  @Implementation protected static int PKRS_Home_get() { return 1; }
  @Implementation protected static int PKRS_SitAndGo_get() { return 3; }
  @Implementation protected static int PKRS_Tournaments_get() { return 4; }
  @Implementation protected static int PKRS_Unknown_get() { return 0; }
  @Implementation protected static int PKRTBT_Always_get() { return 3; }
  @Implementation protected static int PKRTBT_CashTable_get() { return 6; }
  @Implementation protected static int PKRTBT_HomeGameTable_get() { return 9; }
  @Implementation protected static int PKRTBT_HomeGameTourn_get() { return 10; }
  @Implementation protected static int PKRTBT_Never_get() { return 4; }
  @Implementation protected static int PKRTBT_PPPEntry_get() { return 8; }
  @Implementation protected static int PKRTBT_SAG_get() { return 5; }
  @Implementation protected static int PKRTBT_SNG_Regen_get() { return 4; }
  @Implementation protected static int PKRTBT_SeatFinder_get() { return 2; }
  @Implementation protected static int PKRTBT_TableType_get() { return 1; }
  @Implementation protected static int PKRTBT_Unknown_get() { return 0; }
  @Implementation protected static int PKRTBT_WhenInvested_get() { return 2; }
  @Implementation protected static int PKRTBT_ZoomTable_get() { return 7; }
  @Implementation protected static int PKRTBT_Zoom_get() { return 3; }
  @Implementation protected static int PKRTGT_20_20_get() { return 187; }
  @Implementation protected static int PKRTGT_30_30_KO_get() { return 211; }
  @Implementation protected static int PKRTGT_30_30_get() { return 186; }
  @Implementation protected static int PKRTGT_50_50_Series_get() { return 207; }
  @Implementation protected static int PKRTGT_50_50_get() { return 188; }
  @Implementation protected static int PKRTGT_6Max_Club_get() { return 113; }
  @Implementation protected static int PKRTGT_APPTJeju_get() { return 177; }
  @Implementation protected static int PKRTGT_APPT_Korea_get() { return 125; }
  @Implementation protected static int PKRTGT_APPT_Macau_get() { return 124; }
  @Implementation protected static int PKRTGT_APPT_Manila_get() { return 123; }
  @Implementation protected static int PKRTGT_APPT_get() { return 122; }
  @Implementation protected static int PKRTGT_Afternoon_on_Stars_get() { return 84; }
  @Implementation protected static int PKRTGT_All_In_Shootout_get() { return 65; }
  @Implementation protected static int PKRTGT_BSOP_get() { return 176; }
  @Implementation protected static int PKRTGT_Battle_Royale_get() { return 62; }
  @Implementation protected static int PKRTGT_Blowout_Series_get() { return 193; }
  @Implementation protected static int PKRTGT_BountyBuilderSeries_get() { return 174; }
  @Implementation protected static int PKRTGT_BountyBuilders_get() { return 5; }
  @Implementation protected static int PKRTGT_BubbleRush_get() { return 6; }
  @Implementation protected static int PKRTGT_CardsChat_Freeroll_get() { return 204; }
  @Implementation protected static int PKRTGT_Carnaval_Series_get() { return 185; }
  @Implementation protected static int PKRTGT_CarnivalSeries_get() { return 175; }
  @Implementation protected static int PKRTGT_Change_Up_get() { return 73; }
  @Implementation protected static int PKRTGT_Daily500_get() { return 3; }
  @Implementation protected static int PKRTGT_DailyMarathon_get() { return 2; }
  @Implementation protected static int PKRTGT_Deepstack_Saturday_get() { return 221; }
  @Implementation protected static int PKRTGT_DoubleDuece_get() { return 20; }
  @Implementation protected static int PKRTGT_EPT_Barcelona_get() { return 119; }
  @Implementation protected static int PKRTGT_EPT_Monte_Carlo_get() { return 118; }
  @Implementation protected static int PKRTGT_EPT_Online_get() { return 189; }
  @Implementation protected static int PKRTGT_EPT_Prague_get() { return 116; }
  @Implementation protected static int PKRTGT_EPT_Sochi_get() { return 117; }
  @Implementation protected static int PKRTGT_EPT_get() { return 115; }
  @Implementation protected static int PKRTGT_El_Clasico_get() { return 85; }
  @Implementation protected static int PKRTGT_FastFriday_get() { return 19; }
  @Implementation protected static int PKRTGT_FatThursday_get() { return 17; }
  @Implementation protected static int PKRTGT_Fat_Tuesday_get() { return 64; }
  @Implementation protected static int PKRTGT_Fifty50_get() { return 7; }
  @Implementation protected static int PKRTGT_Football_Phase_get() { return 197; }
  @Implementation protected static int PKRTGT_FreerollSeries_get() { return 178; }
  @Implementation protected static int PKRTGT_Freeroll_get() { return 179; }
  @Implementation protected static int PKRTGT_Friday_Night_Fight_get() { return 220; }
  @Implementation protected static int PKRTGT_Full_KO_get() { return 114; }
  @Implementation protected static int PKRTGT_Galactic_Series_get() { return 75; }
  @Implementation protected static int PKRTGT_Half_Price_Sunday_get() { return 208; }
  @Implementation protected static int PKRTGT_HighRollers_get() { return 173; }
  @Implementation protected static int PKRTGT_High_Roller_Club_get() { return 58; }
  @Implementation protected static int PKRTGT_Hook_get() { return 81; }
  @Implementation protected static int PKRTGT_ICOOP_get() { return 70; }
  @Implementation protected static int PKRTGT_IMIN_Freeroll_get() { return 180; }
  @Implementation protected static int PKRTGT_INCOOP_get() { return 182; }
  @Implementation protected static int PKRTGT_INSCOOP_get() { return 183; }
  @Implementation protected static int PKRTGT_Jab_get() { return 80; }
  @Implementation protected static int PKRTGT_JumboShrimp_get() { return 10; }
  @Implementation protected static int PKRTGT_KO_Fever_get() { return 71; }
  @Implementation protected static int PKRTGT_KO_Sunday_get() { return 198; }
  @Implementation protected static int PKRTGT_Knockouts_get() { return 4; }
  @Implementation protected static int PKRTGT_Lex_Live_get() { return 212; }
  @Implementation protected static int PKRTGT_Live_Satellites_get() { return 137; }
  @Implementation protected static int PKRTGT_MEGASTACK_Belgium_get() { return 135; }
  @Implementation protected static int PKRTGT_MEGASTACK_Dublin_get() { return 129; }
  @Implementation protected static int PKRTGT_MEGASTACK_France_get() { return 130; }
  @Implementation protected static int PKRTGT_MEGASTACK_GujanMestras_get() { return 131; }
  @Implementation protected static int PKRTGT_MEGASTACK_Italy_get() { return 133; }
  @Implementation protected static int PKRTGT_MEGASTACK_Le_Grande_Motte_get() { return 132; }
  @Implementation protected static int PKRTGT_MEGASTACK_London_get() { return 128; }
  @Implementation protected static int PKRTGT_MEGASTACK_Namur_get() { return 136; }
  @Implementation protected static int PKRTGT_MEGASTACK_Sanremo_get() { return 134; }
  @Implementation protected static int PKRTGT_MEGASTACK_UK_Ireland_get() { return 127; }
  @Implementation protected static int PKRTGT_MICOOP_get() { return 194; }
  @Implementation protected static int PKRTGT_MISCOOP_get() { return 195; }
  @Implementation protected static int PKRTGT_MIWCOOP_get() { return 214; }
  @Implementation protected static int PKRTGT_Macau_Poker_Cup_get() { return 121; }
  @Implementation protected static int PKRTGT_MicroMadness_get() { return 42; }
  @Implementation protected static int PKRTGT_MicroMillions_Marathon_get() { return 209; }
  @Implementation protected static int PKRTGT_MicroMillions_get() { return 61; }
  @Implementation protected static int PKRTGT_Micro_Series_get() { return 66; }
  @Implementation protected static int PKRTGT_Midstake_Madness_get() { return 210; }
  @Implementation protected static int PKRTGT_Monday_6Max_get() { return 63; }
  @Implementation protected static int PKRTGT_Moonlight_Express_get() { return 74; }
  @Implementation protected static int PKRTGT_MultiStack_get() { return 8; }
  @Implementation protected static int PKRTGT_NJCOOP_get() { return 69; }
  @Implementation protected static int PKRTGT_NJSCOOP_get() { return 68; }
  @Implementation protected static int PKRTGT_NJWCOOP_get() { return 216; }
  @Implementation protected static int PKRTGT_Night_On_Stars_get() { return 181; }
  @Implementation protected static int PKRTGT_Nightly_Stars_get() { return 72; }
  @Implementation protected static int PKRTGT_None_get() { return 1; }
  @Implementation protected static int PKRTGT_ONCOOP_get() { return 218; }
  @Implementation protected static int PKRTGT_O_Clasico_get() { return 86; }
  @Implementation protected static int PKRTGT_Omania_get() { return 22; }
  @Implementation protected static int PKRTGT_PACOOP_get() { return 151; }
  @Implementation protected static int PKRTGT_PASCOOP_get() { return 152; }
  @Implementation protected static int PKRTGT_PATHMTT2_get() { return 225; }
  @Implementation protected static int PKRTGT_PATHMTT3_get() { return 226; }
  @Implementation protected static int PKRTGT_PATHMTT4_get() { return 227; }
  @Implementation protected static int PKRTGT_PATHSNG2_get() { return 224; }
  @Implementation protected static int PKRTGT_PAWCOOP_get() { return 215; }
  @Implementation protected static int PKRTGT_PCA_get() { return 120; }
  @Implementation protected static int PKRTGT_PRESEASON_get() { return 217; }
  @Implementation protected static int PKRTGT_PSPC_get() { return 206; }
  @Implementation protected static int PKRTGT_PacificRimSpecial_get() { return 41; }
  @Implementation protected static int PKRTGT_Phased_get() { return 9; }
  @Implementation protected static int PKRTGT_ElmeDor_MEGASTACK_get() { return 126; }
  @Implementation protected static int PKRTGT_Power_Path_Redeem_get() { return 223; }
  @Implementation protected static int PKRTGT_Promo10_get() { return 147; }
  @Implementation protected static int PKRTGT_Promo1_get() { return 138; }
  @Implementation protected static int PKRTGT_Promo2_get() { return 139; }
  @Implementation protected static int PKRTGT_Promo3_get() { return 140; }
  @Implementation protected static int PKRTGT_Promo4_get() { return 141; }
  @Implementation protected static int PKRTGT_Promo5_get() { return 142; }
  @Implementation protected static int PKRTGT_Promo6_get() { return 143; }
  @Implementation protected static int PKRTGT_Promo7_get() { return 144; }
  @Implementation protected static int PKRTGT_Promo8_get() { return 145; }
  @Implementation protected static int PKRTGT_Promo9_get() { return 146; }
  @Implementation protected static int PKRTGT_SCOOP_get() { return 40; }
  @Implementation protected static int PKRTGT_SECOOP_get() { return 67; }
  @Implementation protected static int PKRTGT_SaturdayDuel_get() { return 36; }
  @Implementation protected static int PKRTGT_SaturdayEliminator_get() { return 33; }
  @Implementation protected static int PKRTGT_SaturdayKO_get() { return 35; }
  @Implementation protected static int PKRTGT_SaturdayMicro_get() { return 32; }
  @Implementation protected static int PKRTGT_SaturdayRebuy_get() { return 44; }
  @Implementation protected static int PKRTGT_SaturdayScuffle_get() { return 46; }
  @Implementation protected static int PKRTGT_SaturdaySlam_get() { return 43; }
  @Implementation protected static int PKRTGT_SaturdaySpeedway_get() { return 37; }
  @Implementation protected static int PKRTGT_SaturdaySpider_get() { return 45; }
  @Implementation protected static int PKRTGT_SaturdaySplash_get() { return 34; }
  @Implementation protected static int PKRTGT_Saturday_Line_Up_get() { return 191; }
  @Implementation protected static int PKRTGT_Saturday_Showdown_get() { return 203; }
  @Implementation protected static int PKRTGT_Shootouts_get() { return 11; }
  @Implementation protected static int PKRTGT_Splash_get() { return 12; }
  @Implementation protected static int PKRTGT_Stadium_Series_get() { return 184; }
  @Implementation protected static int PKRTGT_Summer_Series_get() { return 150; }
  @Implementation protected static int PKRTGT_Sunday500_get() { return 52; }
  @Implementation protected static int PKRTGT_SundayBillion_get() { return 25; }
  @Implementation protected static int PKRTGT_SundayCooldown_get() { return 54; }
  @Implementation protected static int PKRTGT_SundayHORSE_get() { return 57; }
  @Implementation protected static int PKRTGT_SundayHighRoller_get() { return 51; }
  @Implementation protected static int PKRTGT_SundayKickoff_get() { return 29; }
  @Implementation protected static int PKRTGT_SundayMarathon_get() { return 49; }
  @Implementation protected static int PKRTGT_SundayMillion_get() { return 26; }
  @Implementation protected static int PKRTGT_SundayRebuy_get() { return 50; }
  @Implementation protected static int PKRTGT_SundayShowdown_get() { return 31; }
  @Implementation protected static int PKRTGT_SundaySlam_get() { return 48; }
  @Implementation protected static int PKRTGT_SundaySpecial_get() { return 56; }
  @Implementation protected static int PKRTGT_SundayStack_get() { return 53; }
  @Implementation protected static int PKRTGT_SundayStarter_get() { return 47; }
  @Implementation protected static int PKRTGT_SundayStorm_get() { return 28; }
  @Implementation protected static int PKRTGT_SundaySupersonic_get() { return 30; }
  @Implementation protected static int PKRTGT_SundayWarmUp_get() { return 27; }
  @Implementation protected static int PKRTGT_SundayWrapUp_get() { return 55; }
  @Implementation protected static int PKRTGT_Sunday_6Max_get() { return 103; }
  @Implementation protected static int PKRTGT_Sunday_Brawl_get() { return 200; }
  @Implementation protected static int PKRTGT_Sunday_Challenge_get() { return 109; }
  @Implementation protected static int PKRTGT_Sunday_Evening_get() { return 106; }
  @Implementation protected static int PKRTGT_Sunday_Full_KO_get() { return 107; }
  @Implementation protected static int PKRTGT_Sunday_Majors_get() { return 190; }
  @Implementation protected static int PKRTGT_Sunday_Micro_get() { return 110; }
  @Implementation protected static int PKRTGT_Sunday_Million_Anniversary_get() { return 59; }
  @Implementation protected static int PKRTGT_Sunday_Million_DE_Satellite_get() { return 222; }
  @Implementation protected static int PKRTGT_Sunday_Mini_get() { return 112; }
  @Implementation protected static int PKRTGT_Sunday_Omaha_HiLo_get() { return 104; }
  @Implementation protected static int PKRTGT_Sunday_Omaha_get() { return 105; }
  @Implementation protected static int PKRTGT_Sunday_Rumble_get() { return 202; }
  @Implementation protected static int PKRTGT_Sunday_Special_Knockout_get() { return 108; }
  @Implementation protected static int PKRTGT_Sunday_Stackosaurus_get() { return 199; }
  @Implementation protected static int PKRTGT_Sunday_Storm_Anniversary_get() { return 60; }
  @Implementation protected static int PKRTGT_Sunday_Storm_Rebuy_get() { return 76; }
  @Implementation protected static int PKRTGT_Sunday_Titan_get() { return 201; }
  @Implementation protected static int PKRTGT_Sunday_Zoom_get() { return 111; }
  @Implementation protected static int PKRTGT_SuperStack_get() { return 79; }
  @Implementation protected static int PKRTGT_SuperTuesday_get() { return 18; }
  @Implementation protected static int PKRTGT_Super_Monday_6th_Sense_get() { return 99; }
  @Implementation protected static int PKRTGT_Super_Monday_Bigger_get() { return 97; }
  @Implementation protected static int PKRTGT_Super_Monday_Hot_BigStack_Turbo_get() { return 100; }
  @Implementation protected static int PKRTGT_Super_Monday_Midnight_Express_get() { return 102; }
  @Implementation protected static int PKRTGT_Super_Monday_Night_on_Stars_get() { return 98; }
  @Implementation protected static int PKRTGT_Super_Monday_Omaha_get() { return 101; }
  @Implementation protected static int PKRTGT_Super_Monday_Uppercut_get() { return 96; }
  @Implementation protected static int PKRTGT_Super_Monday_get() { return 95; }
  @Implementation protected static int PKRTGT_Super_Thursday_6th_Sense_get() { return 91; }
  @Implementation protected static int PKRTGT_Super_Thursday_Bigger_get() { return 89; }
  @Implementation protected static int PKRTGT_Super_Thursday_Hot_BigStack_Turbo_get() { return 92; }
  @Implementation protected static int PKRTGT_Super_Thursday_Midnight_Express_get() { return 94; }
  @Implementation protected static int PKRTGT_Super_Thursday_Night_on_Stars_get() { return 90; }
  @Implementation protected static int PKRTGT_Super_Thursday_Omaha_get() { return 93; }
  @Implementation protected static int PKRTGT_Super_Thursday_Storm_get() { return 78; }
  @Implementation protected static int PKRTGT_Super_Thursday_Uppercut_get() { return 88; }
  @Implementation protected static int PKRTGT_Super_Thursday_get() { return 87; }
  @Implementation protected static int PKRTGT_TRIO_Series_get() { return 196; }
  @Implementation protected static int PKRTGT_TheDailyBigs_get() { return 24; }
  @Implementation protected static int PKRTGT_TheHotTurbos_get() { return 23; }
  @Implementation protected static int PKRTGT_The_Storm_Rebuy_get() { return 77; }
  @Implementation protected static int PKRTGT_ThursdayThrill_get() { return 16; }
  @Implementation protected static int PKRTGT_TimeTourneys_get() { return 13; }
  @Implementation protected static int PKRTGT_TripleThreat_get() { return 15; }
  @Implementation protected static int PKRTGT_TurboSeries_get() { return 21; }
  @Implementation protected static int PKRTGT_UKIPT_get() { return 213; }
  @Implementation protected static int PKRTGT_Ultra_KO_get() { return 83; }
  @Implementation protected static int PKRTGT_Uppercut_get() { return 82; }
  @Implementation protected static int PKRTGT_WCOOP_get() { return 39; }
  @Implementation protected static int PKRTGT_Wednesday_Storm_get() { return 219; }
  @Implementation protected static int PKRTGT_Wednesday_WTB_get() { return 148; }
  @Implementation protected static int PKRTGT_WinTheButton_get() { return 14; }
  @Implementation protected static int PKRTGT_Winter_Series_get() { return 149; }
  @Implementation protected static int PKRTGT_Women_Event_get() { return 192; }
  @Implementation protected static int PKRTGT_Women_Saturday_Heads_Up_get() { return 205; }
  @Implementation protected static int PKRTGT_WomensSunday_get() { return 38; }
  @Implementation protected static int PKRTGT_lobbygroup10_get() { return 172; }
  @Implementation protected static int PKRTGT_lobbygroup1_get() { return 163; }
  @Implementation protected static int PKRTGT_lobbygroup2_get() { return 164; }
  @Implementation protected static int PKRTGT_lobbygroup3_get() { return 165; }
  @Implementation protected static int PKRTGT_lobbygroup4_get() { return 166; }
  @Implementation protected static int PKRTGT_lobbygroup5_get() { return 167; }
  @Implementation protected static int PKRTGT_lobbygroup6_get() { return 168; }
  @Implementation protected static int PKRTGT_lobbygroup7_get() { return 169; }
  @Implementation protected static int PKRTGT_lobbygroup8_get() { return 170; }
  @Implementation protected static int PKRTGT_lobbygroup9_get() { return 171; }
  @Implementation protected static int PKRTGT_sagpromo10_get() { return 162; }
  @Implementation protected static int PKRTGT_sagpromo1_get() { return 153; }
  @Implementation protected static int PKRTGT_sagpromo2_get() { return 154; }
  @Implementation protected static int PKRTGT_sagpromo3_get() { return 155; }
  @Implementation protected static int PKRTGT_sagpromo4_get() { return 156; }
  @Implementation protected static int PKRTGT_sagpromo5_get() { return 157; }
  @Implementation protected static int PKRTGT_sagpromo6_get() { return 158; }
  @Implementation protected static int PKRTGT_sagpromo7_get() { return 159; }
  @Implementation protected static int PKRTGT_sagpromo8_get() { return 160; }
  @Implementation protected static int PKRTGT_sagpromo9_get() { return 161; }
  @Implementation protected static int PKRTP_None_get() { return 0; }
  @Implementation protected static int PKRTP_PayoutClassic_get() { return 1; }
  @Implementation protected static int PKRTP_PayoutProportional_get() { return 3; }
  @Implementation protected static int PKRTP_PayoutRefund_get() { return 2; }
  @Implementation protected static int PKRTS_Cancelled_get() { return 5; }
  @Implementation protected static int PKRTS_Closed_get() { return 4; }
  @Implementation protected static int PKRTS_Published_get() { return 1; }
  @Implementation protected static int PKRTS_RegistrationPaused_get() { return 6; }
  @Implementation protected static int PKRTS_SeatsAvail_get() { return 2; }
  @Implementation protected static int PKRTS_Started_get() { return 3; }
  @Implementation protected static int PKRTS_Unknown_get() { return 0; }
  @Implementation protected static int PKRTT_None_get() { return 0; }
  @Implementation protected static int PKRTT_StopBasedOnLevel_get() { return 1; }
  @Implementation protected static int PKRTT_StopBasedOnMinutes_get() { return 2; }
  @Implementation protected static int PKRTV_GenderFemale_get() { return 17; }
  @Implementation protected static int PKRTV_GenderMale_get() { return 16; }
  @Implementation protected static int PKRTV_HighRoller_get() { return 15; }
  @Implementation protected static int PKRTV_Knockout_get() { return 3; }
  @Implementation protected static int PKRTV_MysteryBounty_get() { return 19; }
  @Implementation protected static int PKRTV_OnDemand_get() { return 12; }
  @Implementation protected static int PKRTV_Phase_get() { return 4; }
  @Implementation protected static int PKRTV_ProgressivePlus_get() { return 14; }
  @Implementation protected static int PKRTV_Rebuy_get() { return 2; }
  @Implementation protected static int PKRTV_Regular_get() { return 1; }
  @Implementation protected static int PKRTV_Satellite_get() { return 7; }
  @Implementation protected static int PKRTV_SitAndGo_get() { return 8; }
  @Implementation protected static int PKRTV_SpinAndGoFlash_get() { return 13; }
  @Implementation protected static int PKRTV_SpinAndGoMax_get() { return 10; }
  @Implementation protected static int PKRTV_SpinAndGo_get() { return 9; }
  @Implementation protected static int PKRTV_TicketOrBuyin_get() { return 11; }
  @Implementation protected static int PKRTV_Time_get() { return 5; }
  @Implementation protected static int PKRTV_Unknown_get() { return 0; }
  @Implementation protected static int PKRTV_WinTheButton_get() { return 18; }
  @Implementation protected static int PKRTV_Zoom_get() { return 6; }
  @Implementation protected static int PKRT_Game_get() { return 1; }
  @Implementation protected static int PKRT_Shortcut_get() { return 2; }
  @Implementation protected static int PKRT_Unknown_get() { return 0; }
  @Implementation protected static int PKRWIZ_Sng_get() { return 3; }
  @Implementation protected static int PKRWIZ_Table_get() { return 1; }
  @Implementation protected static int PKRWIZ_Tournament_get() { return 2; }
  @Implementation protected static int PKRWIZ_Unknown_get() { return 0; }
  @Implementation protected static int PKReHrMemberRoleAdmin_get() { return 2; }
  @Implementation protected static int PKReHrMemberRoleApplied_get() { return 5; }
  @Implementation protected static int PKReHrMemberRoleFounder_get() { return 1; }
  @Implementation protected static int PKReHrMemberRoleGuest_get() { return 6; }
  @Implementation protected static int PKReHrMemberRoleMember_get() { return 0; }
  @Implementation protected static int PKReHrMemberRoleObserver_get() { return 4; }
  @Implementation protected static int PKReHrMemberRoleShadowFounder_get() { return 3; }
  @Implementation protected static int PKReHrMemberRoleSuspended_get() { return 7; }
  @Implementation protected static String ProgressivePlusInfo_currency_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.str(S.field(jarg1, "ProgressivePlusInfo_currency")); }
  @Implementation protected static void ProgressivePlusInfo_currency_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, String jarg2) { S.put(jarg1, "ProgressivePlusInfo_currency", jarg2); }
  @Implementation protected static String ProgressivePlusInfo_displayName_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.str(S.field(jarg1, "ProgressivePlusInfo_displayName")); }
  @Implementation protected static void ProgressivePlusInfo_displayName_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, String jarg2) { S.put(jarg1, "ProgressivePlusInfo_displayName", jarg2); }
  @Implementation protected static String ProgressivePlusInfo_gameName_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.str(S.field(jarg1, "ProgressivePlusInfo_gameName")); }
  @Implementation protected static void ProgressivePlusInfo_gameName_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, String jarg2) { S.put(jarg1, "ProgressivePlusInfo_gameName", jarg2); }
  @Implementation protected static int ProgressivePlusInfo_gameType_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.i(S.field(jarg1, "ProgressivePlusInfo_gameType")); }
  @Implementation protected static void ProgressivePlusInfo_gameType_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, int jarg2) { S.put(jarg1, "ProgressivePlusInfo_gameType", jarg2); }
  @Implementation protected static int ProgressivePlusInfo_handType_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.i(S.field(jarg1, "ProgressivePlusInfo_handType")); }
  @Implementation protected static void ProgressivePlusInfo_handType_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, int jarg2) { S.put(jarg1, "ProgressivePlusInfo_handType", jarg2); }
  @Implementation protected static boolean ProgressivePlusInfo_isHiLo_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.b(S.field(jarg1, "ProgressivePlusInfo_isHiLo")); }
  @Implementation protected static void ProgressivePlusInfo_isHiLo_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, boolean jarg2) { S.put(jarg1, "ProgressivePlusInfo_isHiLo", jarg2); }
  @Implementation protected static boolean ProgressivePlusInfo_isPaused_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.b(S.field(jarg1, "ProgressivePlusInfo_isPaused")); }
  @Implementation protected static void ProgressivePlusInfo_isPaused_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, boolean jarg2) { S.put(jarg1, "ProgressivePlusInfo_isPaused", jarg2); }
  @Implementation protected static boolean ProgressivePlusInfo_isPlayMoney_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.b(S.field(jarg1, "ProgressivePlusInfo_isPlayMoney")); }
  @Implementation protected static void ProgressivePlusInfo_isPlayMoney_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, boolean jarg2) { S.put(jarg1, "ProgressivePlusInfo_isPlayMoney", jarg2); }
  @Implementation protected static int ProgressivePlusInfo_maxEntriesPerPlayer_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.i(S.field(jarg1, "ProgressivePlusInfo_maxEntriesPerPlayer")); }
  @Implementation protected static void ProgressivePlusInfo_maxEntriesPerPlayer_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, int jarg2) { S.put(jarg1, "ProgressivePlusInfo_maxEntriesPerPlayer", jarg2); }
  @Implementation protected static int ProgressivePlusInfo_potStructure_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.i(S.field(jarg1, "ProgressivePlusInfo_potStructure")); }
  @Implementation protected static void ProgressivePlusInfo_potStructure_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, int jarg2) { S.put(jarg1, "ProgressivePlusInfo_potStructure", jarg2); }
  @Implementation protected static long ProgressivePlusInfo_pppId_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.l(S.field(jarg1, "ProgressivePlusInfo_pppId")); }
  @Implementation protected static void ProgressivePlusInfo_pppId_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, long jarg2) { S.put(jarg1, "ProgressivePlusInfo_pppId", jarg2); }
  @Implementation protected static boolean ProgressivePlusInfo_regOpen_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.b(S.field(jarg1, "ProgressivePlusInfo_regOpen")); }
  @Implementation protected static void ProgressivePlusInfo_regOpen_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, boolean jarg2) { S.put(jarg1, "ProgressivePlusInfo_regOpen", jarg2); }
  @Implementation protected static long ProgressivePlusInfo_seqId_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.l(S.field(jarg1, "ProgressivePlusInfo_seqId")); }
  @Implementation protected static void ProgressivePlusInfo_seqId_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, long jarg2) { S.put(jarg1, "ProgressivePlusInfo_seqId", jarg2); }
  @Implementation protected static long ProgressivePlusInfo_winnerCashoutThreshold_get(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_) { return S.l(S.field(jarg1, "ProgressivePlusInfo_winnerCashoutThreshold")); }
  @Implementation protected static void ProgressivePlusInfo_winnerCashoutThreshold_set(long jarg1, com.elmedor.mppoker.ProgressivePlusInfo jarg1_, long jarg2) { S.put(jarg1, "ProgressivePlusInfo_winnerCashoutThreshold", jarg2); }
  @Implementation protected static long ProgressivePlusProvider_BuyInTierInfo_buyInTierId_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg1_) { return S.l(S.field(jarg1, "ProgressivePlusProvider_BuyInTierInfo_buyInTierId")); }
  @Implementation protected static void ProgressivePlusProvider_BuyInTierInfo_buyInTierId_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg1_, long jarg2) { S.put(jarg1, "ProgressivePlusProvider_BuyInTierInfo_buyInTierId", jarg2); }
  @Implementation protected static long ProgressivePlusProvider_BuyInTierInfo_buyIn_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg1_) { return S.l(S.field(jarg1, "ProgressivePlusProvider_BuyInTierInfo_buyIn")); }
  @Implementation protected static void ProgressivePlusProvider_BuyInTierInfo_buyIn_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg1_, long jarg2) { S.put(jarg1, "ProgressivePlusProvider_BuyInTierInfo_buyIn", jarg2); }
  @Implementation protected static boolean ProgressivePlusProvider_BuyInTierInfo_isDefault_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg1_) { return S.b(S.field(jarg1, "ProgressivePlusProvider_BuyInTierInfo_isDefault")); }
  @Implementation protected static void ProgressivePlusProvider_BuyInTierInfo_isDefault_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg1_, boolean jarg2) { S.put(jarg1, "ProgressivePlusProvider_BuyInTierInfo_isDefault", jarg2); }
  @Implementation protected static long ProgressivePlusProvider_BuyInTierInfo_rake_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg1_) { return S.l(S.field(jarg1, "ProgressivePlusProvider_BuyInTierInfo_rake")); }
  @Implementation protected static void ProgressivePlusProvider_BuyInTierInfo_rake_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg1_, long jarg2) { S.put(jarg1, "ProgressivePlusProvider_BuyInTierInfo_rake", jarg2); }
  @Implementation protected static boolean ProgressivePlusProvider_BuyInTierInfo_userHasTicket_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg1_) { return S.b(S.field(jarg1, "ProgressivePlusProvider_BuyInTierInfo_userHasTicket")); }
  @Implementation protected static void ProgressivePlusProvider_BuyInTierInfo_userHasTicket_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg1_, boolean jarg2) { S.put(jarg1, "ProgressivePlusProvider_BuyInTierInfo_userHasTicket", jarg2); }
  @Implementation protected static BigInteger ProgressivePlusProvider_FeaturedFinisher_cashoutAmount_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedFinisher jarg1_) { return S.big(S.field(jarg1, "ProgressivePlusProvider_FeaturedFinisher_cashoutAmount")); }
  @Implementation protected static void ProgressivePlusProvider_FeaturedFinisher_cashoutAmount_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedFinisher jarg1_, BigInteger jarg2) { S.put(jarg1, "ProgressivePlusProvider_FeaturedFinisher_cashoutAmount", jarg2); }
  @Implementation protected static BigInteger ProgressivePlusProvider_FeaturedFinisher_totalKOAmount_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedFinisher jarg1_) { return S.big(S.field(jarg1, "ProgressivePlusProvider_FeaturedFinisher_totalKOAmount")); }
  @Implementation protected static void ProgressivePlusProvider_FeaturedFinisher_totalKOAmount_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedFinisher jarg1_, BigInteger jarg2) { S.put(jarg1, "ProgressivePlusProvider_FeaturedFinisher_totalKOAmount", jarg2); }
  @Implementation protected static String ProgressivePlusProvider_FeaturedFinisher_userId_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedFinisher jarg1_) { return S.str(S.field(jarg1, "ProgressivePlusProvider_FeaturedFinisher_userId")); }
  @Implementation protected static void ProgressivePlusProvider_FeaturedFinisher_userId_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedFinisher jarg1_, String jarg2) { S.put(jarg1, "ProgressivePlusProvider_FeaturedFinisher_userId", jarg2); }
  @Implementation protected static BigInteger ProgressivePlusProvider_FeaturedKO_knockedOutPlayerValue_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg1_) { return S.big(S.field(jarg1, "ProgressivePlusProvider_FeaturedKO_knockedOutPlayerValue")); }
  @Implementation protected static void ProgressivePlusProvider_FeaturedKO_knockedOutPlayerValue_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg1_, BigInteger jarg2) { S.put(jarg1, "ProgressivePlusProvider_FeaturedKO_knockedOutPlayerValue", jarg2); }
  @Implementation protected static BigInteger ProgressivePlusProvider_FeaturedKO_koTime_t_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg1_) { return S.big(S.field(jarg1, "ProgressivePlusProvider_FeaturedKO_koTime_t")); }
  @Implementation protected static void ProgressivePlusProvider_FeaturedKO_koTime_t_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg1_, BigInteger jarg2) { S.put(jarg1, "ProgressivePlusProvider_FeaturedKO_koTime_t", jarg2); }
  @Implementation protected static String ProgressivePlusProvider_FeaturedKO_userId_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg1_) { return S.str(S.field(jarg1, "ProgressivePlusProvider_FeaturedKO_userId")); }
  @Implementation protected static void ProgressivePlusProvider_FeaturedKO_userId_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg1_, String jarg2) { S.put(jarg1, "ProgressivePlusProvider_FeaturedKO_userId", jarg2); }
  @Implementation protected static BigInteger ProgressivePlusProvider_FeaturedKO_winAmount_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg1_) { return S.big(S.field(jarg1, "ProgressivePlusProvider_FeaturedKO_winAmount")); }
  @Implementation protected static void ProgressivePlusProvider_FeaturedKO_winAmount_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg1_, BigInteger jarg2) { S.put(jarg1, "ProgressivePlusProvider_FeaturedKO_winAmount", jarg2); }
  @Implementation protected static long ProgressivePlusProvider_Featured_featuredFinishers_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.Featured jarg1_) { return S.member(jarg1, "ProgressivePlusProvider_Featured_featuredFinishers"); }
  @Implementation protected static void ProgressivePlusProvider_Featured_featuredFinishers_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.Featured jarg1_, long jarg2, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg2_) { S.put(jarg1, "ProgressivePlusProvider_Featured_featuredFinishers", S.copy(jarg2)); }
  @Implementation protected static long ProgressivePlusProvider_Featured_featuredKOs_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.Featured jarg1_) { return S.member(jarg1, "ProgressivePlusProvider_Featured_featuredKOs"); }
  @Implementation protected static void ProgressivePlusProvider_Featured_featuredKOs_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.Featured jarg1_, long jarg2, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg2_) { S.put(jarg1, "ProgressivePlusProvider_Featured_featuredKOs", S.copy(jarg2)); }
  @Implementation protected static long ProgressivePlusProvider_Featured_koHallOfFame_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.Featured jarg1_) { return S.member(jarg1, "ProgressivePlusProvider_Featured_koHallOfFame"); }
  @Implementation protected static void ProgressivePlusProvider_Featured_koHallOfFame_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.Featured jarg1_, long jarg2, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg2_) { S.put(jarg1, "ProgressivePlusProvider_Featured_koHallOfFame", S.copy(jarg2)); }
  @Implementation protected static long ProgressivePlusProvider_ProgressivePlusEntry_amountEarned_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_) { return S.l(S.field(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_amountEarned")); }
  @Implementation protected static void ProgressivePlusProvider_ProgressivePlusEntry_amountEarned_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_, long jarg2) { S.put(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_amountEarned", jarg2); }
  @Implementation protected static long ProgressivePlusProvider_ProgressivePlusEntry_amountOnHead_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_) { return S.l(S.field(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_amountOnHead")); }
  @Implementation protected static void ProgressivePlusProvider_ProgressivePlusEntry_amountOnHead_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_, long jarg2) { S.put(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_amountOnHead", jarg2); }
  @Implementation protected static long ProgressivePlusProvider_ProgressivePlusEntry_buyInTierId_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_) { return S.l(S.field(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_buyInTierId")); }
  @Implementation protected static void ProgressivePlusProvider_ProgressivePlusEntry_buyInTierId_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_, long jarg2) { S.put(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_buyInTierId", jarg2); }
  @Implementation protected static boolean ProgressivePlusProvider_ProgressivePlusEntry_canUnregister_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_) { return S.b(S.field(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_canUnregister")); }
  @Implementation protected static void ProgressivePlusProvider_ProgressivePlusEntry_canUnregister_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_, boolean jarg2) { S.put(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_canUnregister", jarg2); }
  @Implementation protected static BigInteger ProgressivePlusProvider_ProgressivePlusEntry_pppEntryId_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_) { return S.big(S.field(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_pppEntryId")); }
  @Implementation protected static void ProgressivePlusProvider_ProgressivePlusEntry_pppEntryId_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_, BigInteger jarg2) { S.put(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_pppEntryId", jarg2); }
  @Implementation protected static int ProgressivePlusProvider_ProgressivePlusEntry_status_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_) { return S.i(S.field(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_status")); }
  @Implementation protected static void ProgressivePlusProvider_ProgressivePlusEntry_status_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_, int jarg2) { S.put(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_status", jarg2); }
  @Implementation protected static BigInteger ProgressivePlusProvider_ProgressivePlusEntry_tournId_get(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_) { return S.big(S.field(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_tournId")); }
  @Implementation protected static void ProgressivePlusProvider_ProgressivePlusEntry_tournId_set(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg1_, BigInteger jarg2) { S.put(jarg1, "ProgressivePlusProvider_ProgressivePlusEntry_tournId", jarg2); }
  @Implementation protected static void ProgressivePlusProvider_director_connect(com.elmedor.mppoker.ProgressivePlusProvider obj, long cptr, boolean mem_own, boolean weak_global) { S.connect(cptr, obj); }
  @Implementation protected static String ProgressivePlusProvider_getDescription(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider jarg1_) { return ""; }
  @Implementation protected static String ProgressivePlusProvider_getTableDesc(long jarg1, com.elmedor.mppoker.ProgressivePlusProvider jarg1_, BigInteger jarg2) { return ""; }
  @Implementation protected static int RestrictedTo_Female_get() { return 2; }
  @Implementation protected static int RestrictedTo_Last_get() { return 3; }
  @Implementation protected static int RestrictedTo_Male_get() { return 1; }
  @Implementation protected static int RestrictedTo_None_get() { return 0; }
  @Implementation protected static long Settings_AutoRebuyCashGames_autoRebuyFLToValue_get(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_) { return S.l(S.field(jarg1, "Settings_AutoRebuyCashGames_autoRebuyFLToValue")); }
  @Implementation protected static void Settings_AutoRebuyCashGames_autoRebuyFLToValue_set(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_, long jarg2) { S.put(jarg1, "Settings_AutoRebuyCashGames_autoRebuyFLToValue", jarg2); }
  @Implementation protected static int Settings_AutoRebuyCashGames_autoRebuyFLTo_get(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_) { return S.i(S.field(jarg1, "Settings_AutoRebuyCashGames_autoRebuyFLTo")); }
  @Implementation protected static void Settings_AutoRebuyCashGames_autoRebuyFLTo_set(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_, int jarg2) { S.put(jarg1, "Settings_AutoRebuyCashGames_autoRebuyFLTo", jarg2); }
  @Implementation protected static long Settings_AutoRebuyCashGames_autoRebuyFLWhenValue_get(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_) { return S.l(S.field(jarg1, "Settings_AutoRebuyCashGames_autoRebuyFLWhenValue")); }
  @Implementation protected static void Settings_AutoRebuyCashGames_autoRebuyFLWhenValue_set(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_, long jarg2) { S.put(jarg1, "Settings_AutoRebuyCashGames_autoRebuyFLWhenValue", jarg2); }
  @Implementation protected static int Settings_AutoRebuyCashGames_autoRebuyFLWhen_get(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_) { return S.i(S.field(jarg1, "Settings_AutoRebuyCashGames_autoRebuyFLWhen")); }
  @Implementation protected static void Settings_AutoRebuyCashGames_autoRebuyFLWhen_set(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_, int jarg2) { S.put(jarg1, "Settings_AutoRebuyCashGames_autoRebuyFLWhen", jarg2); }
  @Implementation protected static long Settings_AutoRebuyCashGames_autoRebuyNLToValue_get(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_) { return S.l(S.field(jarg1, "Settings_AutoRebuyCashGames_autoRebuyNLToValue")); }
  @Implementation protected static void Settings_AutoRebuyCashGames_autoRebuyNLToValue_set(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_, long jarg2) { S.put(jarg1, "Settings_AutoRebuyCashGames_autoRebuyNLToValue", jarg2); }
  @Implementation protected static int Settings_AutoRebuyCashGames_autoRebuyNLTo_get(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_) { return S.i(S.field(jarg1, "Settings_AutoRebuyCashGames_autoRebuyNLTo")); }
  @Implementation protected static void Settings_AutoRebuyCashGames_autoRebuyNLTo_set(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_, int jarg2) { S.put(jarg1, "Settings_AutoRebuyCashGames_autoRebuyNLTo", jarg2); }
  @Implementation protected static long Settings_AutoRebuyCashGames_autoRebuyNLWhenValue_get(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_) { return S.l(S.field(jarg1, "Settings_AutoRebuyCashGames_autoRebuyNLWhenValue")); }
  @Implementation protected static void Settings_AutoRebuyCashGames_autoRebuyNLWhenValue_set(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_, long jarg2) { S.put(jarg1, "Settings_AutoRebuyCashGames_autoRebuyNLWhenValue", jarg2); }
  @Implementation protected static int Settings_AutoRebuyCashGames_autoRebuyNLWhen_get(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_) { return S.i(S.field(jarg1, "Settings_AutoRebuyCashGames_autoRebuyNLWhen")); }
  @Implementation protected static void Settings_AutoRebuyCashGames_autoRebuyNLWhen_set(long jarg1, com.elmedor.mppoker.Settings.AutoRebuyCashGames jarg1_, int jarg2) { S.put(jarg1, "Settings_AutoRebuyCashGames_autoRebuyNLWhen", jarg2); }
  @Implementation protected static int Settings_BettingButton_type_get(long jarg1, com.elmedor.mppoker.Settings.BettingButton jarg1_) { return S.i(S.field(jarg1, "Settings_BettingButton_type")); }
  @Implementation protected static void Settings_BettingButton_type_set(long jarg1, com.elmedor.mppoker.Settings.BettingButton jarg1_, int jarg2) { S.put(jarg1, "Settings_BettingButton_type", jarg2); }
  @Implementation protected static float Settings_BettingButton_value_get(long jarg1, com.elmedor.mppoker.Settings.BettingButton jarg1_) { return S.f(S.field(jarg1, "Settings_BettingButton_value")); }
  @Implementation protected static void Settings_BettingButton_value_set(long jarg1, com.elmedor.mppoker.Settings.BettingButton jarg1_, float jarg2) { S.put(jarg1, "Settings_BettingButton_value", jarg2); }
  @Implementation protected static void Settings_Listener_director_connect(com.elmedor.mppoker.Settings.Listener obj, long cptr, boolean mem_own, boolean weak_global) { S.connect(cptr, obj); }
  @Implementation protected static int TileElement_type_get(long jarg1, com.elmedor.mppoker.TileElement jarg1_) { return S.i(S.field(jarg1, "TileElement_type")); }
  @Implementation protected static void TileElement_type_set(long jarg1, com.elmedor.mppoker.TileElement jarg1_, int jarg2) { S.put(jarg1, "TileElement_type", jarg2); }
  @Implementation protected static String TileElement_value_get(long jarg1, com.elmedor.mppoker.TileElement jarg1_) { return S.str(S.field(jarg1, "TileElement_value")); }
  @Implementation protected static void TileElement_value_set(long jarg1, com.elmedor.mppoker.TileElement jarg1_, String jarg2) { S.put(jarg1, "TileElement_value", jarg2); }
  @Implementation protected static String TileItem_background_get(long jarg1, com.elmedor.mppoker.TileItem jarg1_) { return S.str(S.field(jarg1, "TileItem_background")); }
  @Implementation protected static void TileItem_background_set(long jarg1, com.elmedor.mppoker.TileItem jarg1_, String jarg2) { S.put(jarg1, "TileItem_background", jarg2); }
  @Implementation protected static long TileItem_bottomLeftItems_get(long jarg1, com.elmedor.mppoker.TileItem jarg1_) { return S.member(jarg1, "TileItem_bottomLeftItems"); }
  @Implementation protected static void TileItem_bottomLeftItems_set(long jarg1, com.elmedor.mppoker.TileItem jarg1_, long jarg2, com.elmedor.mppoker.VectorTileElement jarg2_) { S.put(jarg1, "TileItem_bottomLeftItems", S.copy(jarg2)); }
  @Implementation protected static long TileItem_bottomRightItems_get(long jarg1, com.elmedor.mppoker.TileItem jarg1_) { return S.member(jarg1, "TileItem_bottomRightItems"); }
  @Implementation protected static void TileItem_bottomRightItems_set(long jarg1, com.elmedor.mppoker.TileItem jarg1_, long jarg2, com.elmedor.mppoker.VectorTileElement jarg2_) { S.put(jarg1, "TileItem_bottomRightItems", S.copy(jarg2)); }
  @Implementation protected static String TileItem_image_get(long jarg1, com.elmedor.mppoker.TileItem jarg1_) { return S.str(S.field(jarg1, "TileItem_image")); }
  @Implementation protected static void TileItem_image_set(long jarg1, com.elmedor.mppoker.TileItem jarg1_, String jarg2) { S.put(jarg1, "TileItem_image", jarg2); }
  @Implementation protected static long TileItem_items_get(long jarg1, com.elmedor.mppoker.TileItem jarg1_) { return S.member(jarg1, "TileItem_items"); }
  @Implementation protected static void TileItem_items_set(long jarg1, com.elmedor.mppoker.TileItem jarg1_, long jarg2, com.elmedor.mppoker.VectorVectorTileElement jarg2_) { S.put(jarg1, "TileItem_items", S.copy(jarg2)); }
  @Implementation protected static String TileItem_title_get(long jarg1, com.elmedor.mppoker.TileItem jarg1_) { return S.str(S.field(jarg1, "TileItem_title")); }
  @Implementation protected static void TileItem_title_set(long jarg1, com.elmedor.mppoker.TileItem jarg1_, String jarg2) { S.put(jarg1, "TileItem_title", jarg2); }
  @Implementation protected static long TileItem_topLeftItems_get(long jarg1, com.elmedor.mppoker.TileItem jarg1_) { return S.member(jarg1, "TileItem_topLeftItems"); }
  @Implementation protected static void TileItem_topLeftItems_set(long jarg1, com.elmedor.mppoker.TileItem jarg1_, long jarg2, com.elmedor.mppoker.VectorTileElement jarg2_) { S.put(jarg1, "TileItem_topLeftItems", S.copy(jarg2)); }
  @Implementation protected static long TileItem_topRightItems_get(long jarg1, com.elmedor.mppoker.TileItem jarg1_) { return S.member(jarg1, "TileItem_topRightItems"); }
  @Implementation protected static void TileItem_topRightItems_set(long jarg1, com.elmedor.mppoker.TileItem jarg1_, long jarg2, com.elmedor.mppoker.VectorTileElement jarg2_) { S.put(jarg1, "TileItem_topRightItems", S.copy(jarg2)); }
  @Implementation protected static int TileItem_type_get(long jarg1, com.elmedor.mppoker.TileItem jarg1_) { return S.i(S.field(jarg1, "TileItem_type")); }
  @Implementation protected static void TileItem_type_set(long jarg1, com.elmedor.mppoker.TileItem jarg1_, int jarg2) { S.put(jarg1, "TileItem_type", jarg2); }
  @Implementation protected static long TileItem_updateInterval_get(long jarg1, com.elmedor.mppoker.TileItem jarg1_) { return S.l(S.field(jarg1, "TileItem_updateInterval")); }
  @Implementation protected static void TileItem_updateInterval_set(long jarg1, com.elmedor.mppoker.TileItem jarg1_, long jarg2) { S.put(jarg1, "TileItem_updateInterval", jarg2); }
  @Implementation protected static long TournAward_amount_get(long jarg1, com.elmedor.mppoker.TournAward jarg1_) { return S.l(S.field(jarg1, "TournAward_amount")); }
  @Implementation protected static void TournAward_amount_set(long jarg1, com.elmedor.mppoker.TournAward jarg1_, long jarg2) { S.put(jarg1, "TournAward_amount", jarg2); }
  @Implementation protected static String TournAward_customPrize_get(long jarg1, com.elmedor.mppoker.TournAward jarg1_) { return S.str(S.field(jarg1, "TournAward_customPrize")); }
  @Implementation protected static void TournAward_customPrize_set(long jarg1, com.elmedor.mppoker.TournAward jarg1_, String jarg2) { S.put(jarg1, "TournAward_customPrize", jarg2); }
  @Implementation protected static boolean TournAward_targetTournEntry_get(long jarg1, com.elmedor.mppoker.TournAward jarg1_) { return S.b(S.field(jarg1, "TournAward_targetTournEntry")); }
  @Implementation protected static void TournAward_targetTournEntry_set(long jarg1, com.elmedor.mppoker.TournAward jarg1_, boolean jarg2) { S.put(jarg1, "TournAward_targetTournEntry", jarg2); }
  @Implementation protected static String TournAward_ticketName_get(long jarg1, com.elmedor.mppoker.TournAward jarg1_) { return S.str(S.field(jarg1, "TournAward_ticketName")); }
  @Implementation protected static void TournAward_ticketName_set(long jarg1, com.elmedor.mppoker.TournAward jarg1_, String jarg2) { S.put(jarg1, "TournAward_ticketName", jarg2); }
  @Implementation protected static long TournamentProvider_BubbleRule_threshold_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BubbleRule jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_BubbleRule_threshold")); }
  @Implementation protected static void TournamentProvider_BubbleRule_threshold_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BubbleRule jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_BubbleRule_threshold", jarg2); }
  @Implementation protected static long TournamentProvider_BubbleRule_timings_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BubbleRule jarg1_) { return S.member(jarg1, "TournamentProvider_BubbleRule_timings"); }
  @Implementation protected static void TournamentProvider_BubbleRule_timings_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BubbleRule jarg1_, long jarg2, com.elmedor.mppoker.VectorUInt32 jarg2_) { S.put(jarg1, "TournamentProvider_BubbleRule_timings", S.copy(jarg2)); }
  @Implementation protected static int TournamentProvider_BubbleRule_type_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BubbleRule jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_BubbleRule_type")); }
  @Implementation protected static void TournamentProvider_BubbleRule_type_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BubbleRule jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_BubbleRule_type", jarg2); }
  @Implementation protected static long TournamentProvider_BuyInInfo_availChips_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_BuyInInfo_availChips")); }
  @Implementation protected static void TournamentProvider_BuyInInfo_availChips_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_BuyInInfo_availChips", jarg2); }
  @Implementation protected static long TournamentProvider_BuyInInfo_balances_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_) { return S.member(jarg1, "TournamentProvider_BuyInInfo_balances"); }
  @Implementation protected static void TournamentProvider_BuyInInfo_balances_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_, long jarg2, com.elmedor.mppoker.VectorCurrencyBalance jarg2_) { S.put(jarg1, "TournamentProvider_BuyInInfo_balances", S.copy(jarg2)); }
  @Implementation protected static int TournamentProvider_BuyInInfo_buyInMoneyInfo_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_BuyInInfo_buyInMoneyInfo")); }
  @Implementation protected static void TournamentProvider_BuyInInfo_buyInMoneyInfo_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_BuyInInfo_buyInMoneyInfo", jarg2); }
  @Implementation protected static boolean TournamentProvider_BuyInInfo_hasTicket_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_BuyInInfo_hasTicket")); }
  @Implementation protected static void TournamentProvider_BuyInInfo_hasTicket_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_BuyInInfo_hasTicket", jarg2); }
  @Implementation protected static boolean TournamentProvider_BuyInInfo_limitImposed_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_BuyInInfo_limitImposed")); }
  @Implementation protected static void TournamentProvider_BuyInInfo_limitImposed_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_BuyInInfo_limitImposed", jarg2); }
  @Implementation protected static boolean TournamentProvider_BuyInInfo_needTicket_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_BuyInInfo_needTicket")); }
  @Implementation protected static void TournamentProvider_BuyInInfo_needTicket_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_BuyInInfo_needTicket", jarg2); }
  @Implementation protected static String TournamentProvider_BuyInInfo_preRegMessage_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_BuyInInfo_preRegMessage")); }
  @Implementation protected static void TournamentProvider_BuyInInfo_preRegMessage_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_BuyInInfo_preRegMessage", jarg2); }
  @Implementation protected static int TournamentProvider_BuyInInfo_spendAmount_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_BuyInInfo_spendAmount")); }
  @Implementation protected static void TournamentProvider_BuyInInfo_spendAmount_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_BuyInInfo_spendAmount", jarg2); }
  @Implementation protected static int TournamentProvider_BuyInInfo_spendLimit_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_BuyInInfo_spendLimit")); }
  @Implementation protected static void TournamentProvider_BuyInInfo_spendLimit_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_BuyInInfo_spendLimit", jarg2); }
  @Implementation protected static int TournamentProvider_BuyInInfo_tMoneyBalance_get(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_BuyInInfo_tMoneyBalance")); }
  @Implementation protected static void TournamentProvider_BuyInInfo_tMoneyBalance_set(long jarg1, com.elmedor.mppoker.TournamentProvider.BuyInInfo jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_BuyInInfo_tMoneyBalance", jarg2); }
  @Implementation protected static BigInteger TournamentProvider_Entry_entryId_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Entry jarg1_) { return S.big(S.field(jarg1, "TournamentProvider_Entry_entryId")); }
  @Implementation protected static long TournamentProvider_Info_multidayDayInfo_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.member(jarg1, "TournamentProvider_Info_multidayDayInfo"); }
  @Implementation protected static void TournamentProvider_Info_multidayDayInfo_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2, com.elmedor.mppoker.VectorMultidayTourn jarg2_) { S.put(jarg1, "TournamentProvider_Info_multidayDayInfo", S.copy(jarg2)); }
  @Implementation protected static int TournamentProvider_Info_multidayIndex_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_multidayIndex")); }
  @Implementation protected static void TournamentProvider_Info_multidayIndex_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_multidayIndex", jarg2); }
  @Implementation protected static long TournamentProvider_Info_totalDays_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_totalDays")); }
  @Implementation protected static void TournamentProvider_Info_totalDays_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_totalDays", jarg2); }
  @Implementation protected static long TournamentProvider_Info_targetTournEntryNum_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_targetTournEntryNum")); }
  @Implementation protected static void TournamentProvider_Info_targetTournEntryNum_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_targetTournEntryNum", jarg2); }
  @Implementation protected static long TournamentProvider_Info_timedTournPlayersThreshold_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_timedTournPlayersThreshold")); }
  @Implementation protected static void TournamentProvider_Info_timedTournPlayersThreshold_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_timedTournPlayersThreshold", jarg2); }
  @Implementation protected static short TournamentProvider_Info_timedTournPlayersPercent_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.sh(S.field(jarg1, "TournamentProvider_Info_timedTournPlayersPercent")); }
  @Implementation protected static void TournamentProvider_Info_timedTournPlayersPercent_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, short jarg2) { S.put(jarg1, "TournamentProvider_Info_timedTournPlayersPercent", jarg2); }
  @Implementation protected static int TournamentProvider_Info_timedTournPayoutStructure_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_timedTournPayoutStructure")); }
  @Implementation protected static void TournamentProvider_Info_timedTournPayoutStructure_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_timedTournPayoutStructure", jarg2); }
  @Implementation protected static int TournamentProvider_Info_timedTournLevelsOrMinutes_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_timedTournLevelsOrMinutes")); }
  @Implementation protected static void TournamentProvider_Info_timedTournLevelsOrMinutes_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_timedTournLevelsOrMinutes", jarg2); }
  @Implementation protected static int TournamentProvider_Info_timedTournType_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_timedTournType")); }
  @Implementation protected static void TournamentProvider_Info_timedTournType_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_timedTournType", jarg2); }
  @Implementation protected static long TournamentProvider_Info_nextLevelStart_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_nextLevelStart")); }
  @Implementation protected static void TournamentProvider_Info_nextLevelStart_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_nextLevelStart", jarg2); }
  @Implementation protected static long TournamentProvider_Info_ticketNames_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.member(jarg1, "TournamentProvider_Info_ticketNames"); }
  @Implementation protected static void TournamentProvider_Info_ticketNames_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2, com.elmedor.mppoker.VectorString jarg2_) { S.put(jarg1, "TournamentProvider_Info_ticketNames", S.copy(jarg2)); }
  @Implementation protected static short TournamentProvider_Info_progressiveKnockout_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.sh(S.field(jarg1, "TournamentProvider_Info_progressiveKnockout")); }
  @Implementation protected static void TournamentProvider_Info_progressiveKnockout_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, short jarg2) { S.put(jarg1, "TournamentProvider_Info_progressiveKnockout", jarg2); }
  @Implementation protected static int TournamentProvider_Info_mysteryBountyParam_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_mysteryBountyParam")); }
  @Implementation protected static void TournamentProvider_Info_mysteryBountyParam_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_mysteryBountyParam", jarg2); }
  @Implementation protected static int TournamentProvider_Info_mysteryBountyType_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_mysteryBountyType")); }
  @Implementation protected static void TournamentProvider_Info_mysteryBountyType_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_mysteryBountyType", jarg2); }
  @Implementation protected static int TournamentProvider_Info_potStructure_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_potStructure")); }
  @Implementation protected static void TournamentProvider_Info_potStructure_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_potStructure", jarg2); }
  @Implementation protected static int TournamentProvider_Info_tournGroup_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_tournGroup")); }
  @Implementation protected static void TournamentProvider_Info_tournGroup_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_tournGroup", jarg2); }
  @Implementation protected static String TournamentProvider_Info_customSpeedName_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Info_customSpeedName")); }
  @Implementation protected static void TournamentProvider_Info_customSpeedName_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Info_customSpeedName", jarg2); }
  @Implementation protected static int TournamentProvider_Info_speed_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_speed")); }
  @Implementation protected static void TournamentProvider_Info_speed_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_speed", jarg2); }
  @Implementation protected static int TournamentProvider_Info_startDelayMinutes_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_startDelayMinutes")); }
  @Implementation protected static void TournamentProvider_Info_startDelayMinutes_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_startDelayMinutes", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_areAwardsFinal_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_areAwardsFinal")); }
  @Implementation protected static void TournamentProvider_Info_areAwardsFinal_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_areAwardsFinal", jarg2); }
  @Implementation protected static int TournamentProvider_Info_awardScheme_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_awardScheme")); }
  @Implementation protected static void TournamentProvider_Info_awardScheme_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_awardScheme", jarg2); }
  @Implementation protected static int TournamentProvider_Info_satelliteCount_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_satelliteCount")); }
  @Implementation protected static void TournamentProvider_Info_satelliteCount_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_satelliteCount", jarg2); }
  @Implementation protected static String TournamentProvider_Info_satelliteTargetName_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Info_satelliteTargetName")); }
  @Implementation protected static void TournamentProvider_Info_satelliteTargetName_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Info_satelliteTargetName", jarg2); }
  @Implementation protected static BigInteger TournamentProvider_Info_satelliteTargetId_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.big(S.field(jarg1, "TournamentProvider_Info_satelliteTargetId")); }
  @Implementation protected static void TournamentProvider_Info_satelliteTargetId_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, BigInteger jarg2) { S.put(jarg1, "TournamentProvider_Info_satelliteTargetId", jarg2); }
  @Implementation protected static long TournamentProvider_Info_bountyPrizePool_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_bountyPrizePool")); }
  @Implementation protected static void TournamentProvider_Info_bountyPrizePool_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_bountyPrizePool", jarg2); }
  @Implementation protected static long TournamentProvider_Info_flightAlreadyPaid_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_flightAlreadyPaid")); }
  @Implementation protected static void TournamentProvider_Info_flightAlreadyPaid_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_flightAlreadyPaid", jarg2); }
  @Implementation protected static long TournamentProvider_Info_fppBuyIn_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_fppBuyIn")); }
  @Implementation protected static void TournamentProvider_Info_fppBuyIn_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_fppBuyIn", jarg2); }
  @Implementation protected static long TournamentProvider_Info_lowBetNext_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_lowBetNext")); }
  @Implementation protected static void TournamentProvider_Info_lowBetNext_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_lowBetNext", jarg2); }
  @Implementation protected static long TournamentProvider_Info_loBet_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_loBet")); }
  @Implementation protected static void TournamentProvider_Info_loBet_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_loBet", jarg2); }
  @Implementation protected static long TournamentProvider_Info_highBetNext_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_highBetNext")); }
  @Implementation protected static void TournamentProvider_Info_highBetNext_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_highBetNext", jarg2); }
  @Implementation protected static long TournamentProvider_Info_hiBet_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_hiBet")); }
  @Implementation protected static void TournamentProvider_Info_hiBet_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_hiBet", jarg2); }
  @Implementation protected static long TournamentProvider_Info_minStack_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_minStack")); }
  @Implementation protected static void TournamentProvider_Info_minStack_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_minStack", jarg2); }
  @Implementation protected static long TournamentProvider_Info_avgStack_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_avgStack")); }
  @Implementation protected static void TournamentProvider_Info_avgStack_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_avgStack", jarg2); }
  @Implementation protected static long TournamentProvider_Info_maxStack_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_maxStack")); }
  @Implementation protected static void TournamentProvider_Info_maxStack_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_maxStack", jarg2); }
  @Implementation protected static long TournamentProvider_Info_timeBank_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_timeBank")); }
  @Implementation protected static void TournamentProvider_Info_timeBank_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_timeBank", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_isReentryOpen_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_isReentryOpen")); }
  @Implementation protected static void TournamentProvider_Info_isReentryOpen_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_isReentryOpen", jarg2); }
  @Implementation protected static int TournamentProvider_Info_prizeUnit_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_prizeUnit")); }
  @Implementation protected static void TournamentProvider_Info_prizeUnit_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_prizeUnit", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_isRestricted_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_isRestricted")); }
  @Implementation protected static void TournamentProvider_Info_isRestricted_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_isRestricted", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_blitzMode_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_blitzMode")); }
  @Implementation protected static void TournamentProvider_Info_blitzMode_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_blitzMode", jarg2); }
  @Implementation protected static long TournamentProvider_Info_blitzNormalDealingThreshold_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_blitzNormalDealingThreshold")); }
  @Implementation protected static void TournamentProvider_Info_blitzNormalDealingThreshold_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_blitzNormalDealingThreshold", jarg2); }
  @Implementation protected static String TournamentProvider_Info_currency_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Info_currency")); }
  @Implementation protected static void TournamentProvider_Info_currency_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Info_currency", jarg2); }
  @Implementation protected static long TournamentProvider_Info_guaranteedPrizePool_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_guaranteedPrizePool")); }
  @Implementation protected static void TournamentProvider_Info_guaranteedPrizePool_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_guaranteedPrizePool", jarg2); }
  @Implementation protected static String TournamentProvider_Info_mobileName_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Info_mobileName")); }
  @Implementation protected static void TournamentProvider_Info_mobileName_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Info_mobileName", jarg2); }
  @Implementation protected static long TournamentProvider_Info_maxBounty_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_maxBounty")); }
  @Implementation protected static void TournamentProvider_Info_maxBounty_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_maxBounty", jarg2); }
  @Implementation protected static long TournamentProvider_Info_bounty_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_bounty")); }
  @Implementation protected static void TournamentProvider_Info_bounty_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_bounty", jarg2); }
  @Implementation protected static short TournamentProvider_Info_maxPerTable_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.sh(S.field(jarg1, "TournamentProvider_Info_maxPerTable")); }
  @Implementation protected static void TournamentProvider_Info_maxPerTable_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, short jarg2) { S.put(jarg1, "TournamentProvider_Info_maxPerTable", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_isPwdProtected_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_isPwdProtected")); }
  @Implementation protected static void TournamentProvider_Info_isPwdProtected_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_isPwdProtected", jarg2); }
  @Implementation protected static String TournamentProvider_Info_descrMessage_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Info_descrMessage")); }
  @Implementation protected static void TournamentProvider_Info_descrMessage_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Info_descrMessage", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_isHiLo_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_isHiLo")); }
  @Implementation protected static void TournamentProvider_Info_isHiLo_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_isHiLo", jarg2); }
  @Implementation protected static String TournamentProvider_Info_gameTypeName_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Info_gameTypeName")); }
  @Implementation protected static void TournamentProvider_Info_gameTypeName_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Info_gameTypeName", jarg2); }
  @Implementation protected static int TournamentProvider_Info_gameType_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_gameType")); }
  @Implementation protected static void TournamentProvider_Info_gameType_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_gameType", jarg2); }
  @Implementation protected static int TournamentProvider_Info_lateRegDelta_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_lateRegDelta")); }
  @Implementation protected static void TournamentProvider_Info_lateRegDelta_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_lateRegDelta", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_isLateRegistrationOpen_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_isLateRegistrationOpen")); }
  @Implementation protected static void TournamentProvider_Info_isLateRegistrationOpen_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_isLateRegistrationOpen", jarg2); }
  @Implementation protected static long TournamentProvider_Info_reentryEnds_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_reentryEnds")); }
  @Implementation protected static void TournamentProvider_Info_reentryEnds_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_reentryEnds", jarg2); }
  @Implementation protected static long TournamentProvider_Info_lateRegEnds_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_lateRegEnds")); }
  @Implementation protected static void TournamentProvider_Info_lateRegEnds_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_lateRegEnds", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_isPlayMoney_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_isPlayMoney")); }
  @Implementation protected static void TournamentProvider_Info_isPlayMoney_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_isPlayMoney", jarg2); }
  @Implementation protected static long TournamentProvider_Info_finishedTime_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_finishedTime")); }
  @Implementation protected static void TournamentProvider_Info_finishedTime_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_finishedTime", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_isPhaseFlightFinal_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_isPhaseFlightFinal")); }
  @Implementation protected static void TournamentProvider_Info_isPhaseFlightFinal_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_isPhaseFlightFinal", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_isButtonBlind_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_isButtonBlind")); }
  @Implementation protected static void TournamentProvider_Info_isButtonBlind_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_isButtonBlind", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_isUserRegistered_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_isUserRegistered")); }
  @Implementation protected static void TournamentProvider_Info_isUserRegistered_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_isUserRegistered", jarg2); }
  @Implementation protected static long TournamentProvider_Info_totalReentries_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_totalReentries")); }
  @Implementation protected static void TournamentProvider_Info_totalReentries_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_totalReentries", jarg2); }
  @Implementation protected static long TournamentProvider_Info_totalAddons_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_totalAddons")); }
  @Implementation protected static void TournamentProvider_Info_totalAddons_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_totalAddons", jarg2); }
  @Implementation protected static long TournamentProvider_Info_totalRebuys_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_totalRebuys")); }
  @Implementation protected static void TournamentProvider_Info_totalRebuys_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_totalRebuys", jarg2); }
  @Implementation protected static int TournamentProvider_Info_numAddons_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_numAddons")); }
  @Implementation protected static void TournamentProvider_Info_numAddons_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_numAddons", jarg2); }
  @Implementation protected static int TournamentProvider_Info_numRebuys_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_numRebuys")); }
  @Implementation protected static void TournamentProvider_Info_numRebuys_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_numRebuys", jarg2); }
  @Implementation protected static int TournamentProvider_Info_reentryDelta_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_reentryDelta")); }
  @Implementation protected static void TournamentProvider_Info_reentryDelta_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_reentryDelta", jarg2); }
  @Implementation protected static int TournamentProvider_Info_reEntryAllowed_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_reEntryAllowed")); }
  @Implementation protected static void TournamentProvider_Info_reEntryAllowed_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_reEntryAllowed", jarg2); }
  @Implementation protected static long TournamentProvider_Info_rake_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_rake")); }
  @Implementation protected static void TournamentProvider_Info_rake_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_rake", jarg2); }
  @Implementation protected static long TournamentProvider_Info_bringin_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_bringin")); }
  @Implementation protected static void TournamentProvider_Info_bringin_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_bringin", jarg2); }
  @Implementation protected static long TournamentProvider_Info_ante_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_ante")); }
  @Implementation protected static void TournamentProvider_Info_ante_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_ante", jarg2); }
  @Implementation protected static long TournamentProvider_Info_smallBlind_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_smallBlind")); }
  @Implementation protected static void TournamentProvider_Info_smallBlind_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_smallBlind", jarg2); }
  @Implementation protected static long TournamentProvider_Info_nextBreak_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_nextBreak")); }
  @Implementation protected static void TournamentProvider_Info_nextBreak_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_nextBreak", jarg2); }
  @Implementation protected static int TournamentProvider_Info_breakType_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_breakType")); }
  @Implementation protected static void TournamentProvider_Info_breakType_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_breakType", jarg2); }
  @Implementation protected static long TournamentProvider_Info_currentBreakStop_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_currentBreakStop")); }
  @Implementation protected static void TournamentProvider_Info_currentBreakStop_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_currentBreakStop", jarg2); }
  @Implementation protected static short TournamentProvider_Info_currBlindsLevel_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.sh(S.field(jarg1, "TournamentProvider_Info_currBlindsLevel")); }
  @Implementation protected static void TournamentProvider_Info_currBlindsLevel_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, short jarg2) { S.put(jarg1, "TournamentProvider_Info_currBlindsLevel", jarg2); }
  @Implementation protected static long TournamentProvider_Info_bringInNext_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_bringInNext")); }
  @Implementation protected static void TournamentProvider_Info_bringInNext_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_bringInNext", jarg2); }
  @Implementation protected static long TournamentProvider_Info_anteNext_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_anteNext")); }
  @Implementation protected static void TournamentProvider_Info_anteNext_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_anteNext", jarg2); }
  @Implementation protected static long TournamentProvider_Info_smallBlindNext_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_smallBlindNext")); }
  @Implementation protected static void TournamentProvider_Info_smallBlindNext_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_smallBlindNext", jarg2); }
  @Implementation protected static int TournamentProvider_Info_bubbleRuleIntervalType_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_bubbleRuleIntervalType")); }
  @Implementation protected static void TournamentProvider_Info_bubbleRuleIntervalType_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_bubbleRuleIntervalType", jarg2); }
  @Implementation protected static long TournamentProvider_Info_initChips_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_initChips")); }
  @Implementation protected static void TournamentProvider_Info_initChips_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_initChips", jarg2); }
  @Implementation protected static long TournamentProvider_Info_currPlayers_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_currPlayers")); }
  @Implementation protected static void TournamentProvider_Info_currPlayers_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_currPlayers", jarg2); }
  @Implementation protected static long TournamentProvider_Info_entrants_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_entrants")); }
  @Implementation protected static void TournamentProvider_Info_entrants_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_entrants", jarg2); }
  @Implementation protected static long TournamentProvider_Info_regStarts_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_regStarts")); }
  @Implementation protected static void TournamentProvider_Info_regStarts_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_regStarts", jarg2); }
  @Implementation protected static long TournamentProvider_Info_startTime_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_startTime")); }
  @Implementation protected static void TournamentProvider_Info_startTime_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_startTime", jarg2); }
  @Implementation protected static long TournamentProvider_Info_maxPlayers_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_maxPlayers")); }
  @Implementation protected static void TournamentProvider_Info_maxPlayers_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_maxPlayers", jarg2); }
  @Implementation protected static long TournamentProvider_Info_minPlayers_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_minPlayers")); }
  @Implementation protected static void TournamentProvider_Info_minPlayers_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_minPlayers", jarg2); }
  @Implementation protected static long TournamentProvider_Info_maxChips_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_maxChips")); }
  @Implementation protected static void TournamentProvider_Info_maxChips_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_maxChips", jarg2); }
  @Implementation protected static String TournamentProvider_Info_name_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Info_name")); }
  @Implementation protected static void TournamentProvider_Info_name_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Info_name", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_canRegister_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_canRegister")); }
  @Implementation protected static void TournamentProvider_Info_canRegister_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_canRegister", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_hasNextBlindsLevel_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_hasNextBlindsLevel")); }
  @Implementation protected static void TournamentProvider_Info_hasNextBlindsLevel_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_hasNextBlindsLevel", jarg2); }
  @Implementation protected static int TournamentProvider_Info_handType_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_handType")); }
  @Implementation protected static void TournamentProvider_Info_handType_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_handType", jarg2); }
  @Implementation protected static long TournamentProvider_Info_buyIn_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_buyIn")); }
  @Implementation protected static void TournamentProvider_Info_buyIn_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_buyIn", jarg2); }
  @Implementation protected static int TournamentProvider_Info_tournStatus_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Info_tournStatus")); }
  @Implementation protected static void TournamentProvider_Info_tournStatus_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Info_tournStatus", jarg2); }
  @Implementation protected static long TournamentProvider_Info_prizePool_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_prizePool")); }
  @Implementation protected static void TournamentProvider_Info_prizePool_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_prizePool", jarg2); }
  @Implementation protected static long TournamentProvider_Info_awards_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.member(jarg1, "TournamentProvider_Info_awards"); }
  @Implementation protected static void TournamentProvider_Info_awards_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2, com.elmedor.mppoker.VectorTournAward jarg2_) { S.put(jarg1, "TournamentProvider_Info_awards", S.copy(jarg2)); }
  @Implementation protected static void TournamentProvider_Entry_entryId_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Entry jarg1_, BigInteger jarg2) { S.put(jarg1, "TournamentProvider_Entry_entryId", jarg2); }
  @Implementation protected static long TournamentProvider_Info_tournVariantFlags_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Info_tournVariantFlags")); }
  @Implementation protected static void TournamentProvider_Info_tournVariantFlags_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Info_tournVariantFlags", jarg2); }
  @Implementation protected static BigInteger TournamentProvider_Info_tournamentId_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.big(S.field(jarg1, "TournamentProvider_Info_tournamentId")); }
  @Implementation protected static void TournamentProvider_Info_tournamentId_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, BigInteger jarg2) { S.put(jarg1, "TournamentProvider_Info_tournamentId", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_userCanSitAtTable_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_userCanSitAtTable")); }
  @Implementation protected static void TournamentProvider_Info_userCanSitAtTable_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_userCanSitAtTable", jarg2); }
  @Implementation protected static boolean TournamentProvider_Info_userCanUnregister_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Info_userCanUnregister")); }
  @Implementation protected static void TournamentProvider_Info_userCanUnregister_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Info jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Info_userCanUnregister", jarg2); }
  @Implementation protected static long TournamentProvider_Level_addTimeBank_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Level_addTimeBank")); }
  @Implementation protected static void TournamentProvider_Level_addTimeBank_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Level_addTimeBank", jarg2); }
  @Implementation protected static long TournamentProvider_Level_ante_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Level_ante")); }
  @Implementation protected static void TournamentProvider_Level_ante_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Level_ante", jarg2); }
  @Implementation protected static long TournamentProvider_Level_bringIn_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Level_bringIn")); }
  @Implementation protected static void TournamentProvider_Level_bringIn_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Level_bringIn", jarg2); }
  @Implementation protected static int TournamentProvider_Level_handType_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Level_handType")); }
  @Implementation protected static void TournamentProvider_Level_handType_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Level_handType", jarg2); }
  @Implementation protected static long TournamentProvider_Level_highBet_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Level_highBet")); }
  @Implementation protected static void TournamentProvider_Level_highBet_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Level_highBet", jarg2); }
  @Implementation protected static boolean TournamentProvider_Level_isAllIn_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Level_isAllIn")); }
  @Implementation protected static void TournamentProvider_Level_isAllIn_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Level_isAllIn", jarg2); }
  @Implementation protected static boolean TournamentProvider_Level_isHiLo_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Level_isHiLo")); }
  @Implementation protected static void TournamentProvider_Level_isHiLo_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Level_isHiLo", jarg2); }
  @Implementation protected static boolean TournamentProvider_Level_isMultiGame_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.b(S.field(jarg1, "TournamentProvider_Level_isMultiGame")); }
  @Implementation protected static void TournamentProvider_Level_isMultiGame_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, boolean jarg2) { S.put(jarg1, "TournamentProvider_Level_isMultiGame", jarg2); }
  @Implementation protected static long TournamentProvider_Level_lowBet_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Level_lowBet")); }
  @Implementation protected static void TournamentProvider_Level_lowBet_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Level_lowBet", jarg2); }
  @Implementation protected static int TournamentProvider_Level_potStructure_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_Level_potStructure")); }
  @Implementation protected static void TournamentProvider_Level_potStructure_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_Level_potStructure", jarg2); }
  @Implementation protected static long TournamentProvider_Level_smallBlind_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Level_smallBlind")); }
  @Implementation protected static void TournamentProvider_Level_smallBlind_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Level_smallBlind", jarg2); }
  @Implementation protected static long TournamentProvider_Level_time_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Level_time")); }
  @Implementation protected static void TournamentProvider_Level_time_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Level jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Level_time", jarg2); }
  @Implementation protected static long TournamentProvider_MultidayTourn_dayOneStopValue_get(long jarg1, com.elmedor.mppoker.TournamentProvider.MultidayTourn jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_MultidayTourn_dayOneStopValue")); }
  @Implementation protected static void TournamentProvider_MultidayTourn_dayOneStopValue_set(long jarg1, com.elmedor.mppoker.TournamentProvider.MultidayTourn jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_MultidayTourn_dayOneStopValue", jarg2); }
  @Implementation protected static long TournamentProvider_MultidayTourn_dayTwoStart_get(long jarg1, com.elmedor.mppoker.TournamentProvider.MultidayTourn jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_MultidayTourn_dayTwoStart")); }
  @Implementation protected static void TournamentProvider_MultidayTourn_dayTwoStart_set(long jarg1, com.elmedor.mppoker.TournamentProvider.MultidayTourn jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_MultidayTourn_dayTwoStart", jarg2); }
  @Implementation protected static int TournamentProvider_MultidayTourn_props_get(long jarg1, com.elmedor.mppoker.TournamentProvider.MultidayTourn jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_MultidayTourn_props")); }
  @Implementation protected static void TournamentProvider_MultidayTourn_props_set(long jarg1, com.elmedor.mppoker.TournamentProvider.MultidayTourn jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_MultidayTourn_props", jarg2); }
  @Implementation protected static long TournamentProvider_PlayerInfo_bountyCollected_get(long jarg1, com.elmedor.mppoker.TournamentProvider.PlayerInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_PlayerInfo_bountyCollected")); }
  @Implementation protected static void TournamentProvider_PlayerInfo_bountyCollected_set(long jarg1, com.elmedor.mppoker.TournamentProvider.PlayerInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_PlayerInfo_bountyCollected", jarg2); }
  @Implementation protected static long TournamentProvider_PlayerInfo_bountyOnHead_get(long jarg1, com.elmedor.mppoker.TournamentProvider.PlayerInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_PlayerInfo_bountyOnHead")); }
  @Implementation protected static void TournamentProvider_PlayerInfo_bountyOnHead_set(long jarg1, com.elmedor.mppoker.TournamentProvider.PlayerInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_PlayerInfo_bountyOnHead", jarg2); }
  @Implementation protected static long TournamentProvider_PlayerInfo_chips_get(long jarg1, com.elmedor.mppoker.TournamentProvider.PlayerInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_PlayerInfo_chips")); }
  @Implementation protected static void TournamentProvider_PlayerInfo_chips_set(long jarg1, com.elmedor.mppoker.TournamentProvider.PlayerInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_PlayerInfo_chips", jarg2); }
  @Implementation protected static long TournamentProvider_PlayerInfo_place_get(long jarg1, com.elmedor.mppoker.TournamentProvider.PlayerInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_PlayerInfo_place")); }
  @Implementation protected static void TournamentProvider_PlayerInfo_place_set(long jarg1, com.elmedor.mppoker.TournamentProvider.PlayerInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_PlayerInfo_place", jarg2); }
  @Implementation protected static String TournamentProvider_Player_bounty_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Player_bounty")); }
  @Implementation protected static void TournamentProvider_Player_bounty_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Player_bounty", jarg2); }
  @Implementation protected static String TournamentProvider_Player_chipsOrPrize_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Player_chipsOrPrize")); }
  @Implementation protected static void TournamentProvider_Player_chipsOrPrize_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Player_chipsOrPrize", jarg2); }
  @Implementation protected static String TournamentProvider_Player_countryCode_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Player_countryCode")); }
  @Implementation protected static void TournamentProvider_Player_countryCode_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Player_countryCode", jarg2); }
  @Implementation protected static long TournamentProvider_Player_knockouts_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Player_knockouts")); }
  @Implementation protected static void TournamentProvider_Player_knockouts_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Player_knockouts", jarg2); }
  @Implementation protected static String TournamentProvider_Player_name_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Player_name")); }
  @Implementation protected static void TournamentProvider_Player_name_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Player_name", jarg2); }
  @Implementation protected static String TournamentProvider_Player_rank_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Player_rank")); }
  @Implementation protected static void TournamentProvider_Player_rank_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Player jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Player_rank", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_addonChips_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_addonChips")); }
  @Implementation protected static void TournamentProvider_StructureInfo_addonChips_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_addonChips", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_addonFppPrice_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_addonFppPrice")); }
  @Implementation protected static void TournamentProvider_StructureInfo_addonFppPrice_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_addonFppPrice", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_addonMaxChips_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_addonMaxChips")); }
  @Implementation protected static void TournamentProvider_StructureInfo_addonMaxChips_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_addonMaxChips", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_addonPrice_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_addonPrice")); }
  @Implementation protected static void TournamentProvider_StructureInfo_addonPrice_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_addonPrice", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_addonRake_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_addonRake")); }
  @Implementation protected static void TournamentProvider_StructureInfo_addonRake_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_addonRake", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_bubbleRules_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.member(jarg1, "TournamentProvider_StructureInfo_bubbleRules"); }
  @Implementation protected static void TournamentProvider_StructureInfo_bubbleRules_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg2_) { S.put(jarg1, "TournamentProvider_StructureInfo_bubbleRules", S.copy(jarg2)); }
  @Implementation protected static int TournamentProvider_StructureInfo_currentBubbleRuleIdx_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.i(S.field(jarg1, "TournamentProvider_StructureInfo_currentBubbleRuleIdx")); }
  @Implementation protected static void TournamentProvider_StructureInfo_currentBubbleRuleIdx_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, int jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_currentBubbleRuleIdx", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_levels_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.member(jarg1, "TournamentProvider_StructureInfo_levels"); }
  @Implementation protected static void TournamentProvider_StructureInfo_levels_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2, com.elmedor.mppoker.VectorTournamentProviderLevel jarg2_) { S.put(jarg1, "TournamentProvider_StructureInfo_levels", S.copy(jarg2)); }
  @Implementation protected static long TournamentProvider_StructureInfo_rebuyChips_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_rebuyChips")); }
  @Implementation protected static void TournamentProvider_StructureInfo_rebuyChips_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_rebuyChips", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_rebuyEnd_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_rebuyEnd")); }
  @Implementation protected static void TournamentProvider_StructureInfo_rebuyEnd_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_rebuyEnd", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_rebuyFppPrice_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_rebuyFppPrice")); }
  @Implementation protected static void TournamentProvider_StructureInfo_rebuyFppPrice_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_rebuyFppPrice", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_rebuyMaxChips_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_rebuyMaxChips")); }
  @Implementation protected static void TournamentProvider_StructureInfo_rebuyMaxChips_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_rebuyMaxChips", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_rebuyPrice_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_rebuyPrice")); }
  @Implementation protected static void TournamentProvider_StructureInfo_rebuyPrice_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_rebuyPrice", jarg2); }
  @Implementation protected static long TournamentProvider_StructureInfo_rebuyRake_get(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_StructureInfo_rebuyRake")); }
  @Implementation protected static void TournamentProvider_StructureInfo_rebuyRake_set(long jarg1, com.elmedor.mppoker.TournamentProvider.StructureInfo jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_StructureInfo_rebuyRake", jarg2); }
  @Implementation protected static long TournamentProvider_TablePlayer_chips_get(long jarg1, com.elmedor.mppoker.TournamentProvider.TablePlayer jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_TablePlayer_chips")); }
  @Implementation protected static void TournamentProvider_TablePlayer_chips_set(long jarg1, com.elmedor.mppoker.TournamentProvider.TablePlayer jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_TablePlayer_chips", jarg2); }
  @Implementation protected static String TournamentProvider_TablePlayer_nickName_get(long jarg1, com.elmedor.mppoker.TournamentProvider.TablePlayer jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_TablePlayer_nickName")); }
  @Implementation protected static void TournamentProvider_TablePlayer_nickName_set(long jarg1, com.elmedor.mppoker.TournamentProvider.TablePlayer jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_TablePlayer_nickName", jarg2); }
  @Implementation protected static short TournamentProvider_TablePlayer_position_get(long jarg1, com.elmedor.mppoker.TournamentProvider.TablePlayer jarg1_) { return S.sh(S.field(jarg1, "TournamentProvider_TablePlayer_position")); }
  @Implementation protected static void TournamentProvider_TablePlayer_position_set(long jarg1, com.elmedor.mppoker.TournamentProvider.TablePlayer jarg1_, short jarg2) { S.put(jarg1, "TournamentProvider_TablePlayer_position", jarg2); }
  @Implementation protected static long TournamentProvider_Table_maxStack_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Table jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Table_maxStack")); }
  @Implementation protected static void TournamentProvider_Table_maxStack_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Table jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Table_maxStack", jarg2); }
  @Implementation protected static long TournamentProvider_Table_minStack_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Table jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Table_minStack")); }
  @Implementation protected static void TournamentProvider_Table_minStack_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Table jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Table_minStack", jarg2); }
  @Implementation protected static String TournamentProvider_Table_name_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Table jarg1_) { return S.str(S.field(jarg1, "TournamentProvider_Table_name")); }
  @Implementation protected static void TournamentProvider_Table_name_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Table jarg1_, String jarg2) { S.put(jarg1, "TournamentProvider_Table_name", jarg2); }
  @Implementation protected static long TournamentProvider_Table_players_get(long jarg1, com.elmedor.mppoker.TournamentProvider.Table jarg1_) { return S.l(S.field(jarg1, "TournamentProvider_Table_players")); }
  @Implementation protected static void TournamentProvider_Table_players_set(long jarg1, com.elmedor.mppoker.TournamentProvider.Table jarg1_, long jarg2) { S.put(jarg1, "TournamentProvider_Table_players", jarg2); }
  @Implementation protected static void TournamentProvider_director_connect(com.elmedor.mppoker.TournamentProvider jarg1, long objId, boolean jswigMemoryOwn, boolean jWeakReference) { S.connect(objId, jarg1); }
  @Implementation protected static long VectorBuyInTierInfo_capacity(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorBuyInTierInfo_clear(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorBuyInTierInfo_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_, long jarg2, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorString_clear(long jarg1, com.elmedor.mppoker.VectorString jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorString_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorString jarg1_, String jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorString_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorString jarg1_, int jarg2, String jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static String VectorString_doGet(long jarg1, com.elmedor.mppoker.VectorString jarg1_, int jarg2) { return S.str(S.list(jarg1).get(jarg2)); }
  @Implementation protected static String VectorString_doRemove(long jarg1, com.elmedor.mppoker.VectorString jarg1_, int jarg2) { return S.str(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorString_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorString jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static String VectorString_doSet(long jarg1, com.elmedor.mppoker.VectorString jarg1_, int jarg2, String jarg3) { return S.str(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorString_doSize(long jarg1, com.elmedor.mppoker.VectorString jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorString_isEmpty(long jarg1, com.elmedor.mppoker.VectorString jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorString_capacity(long jarg1, com.elmedor.mppoker.VectorString jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorInt64_clear(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorInt64_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_, long jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorInt64_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_, int jarg2, long jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static long VectorInt64_doGet(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorInt64_doRemove(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorInt64_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorInt64_doSet(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_, int jarg2, long jarg3) { return S.l(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorInt64_doSize(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorInt64_isEmpty(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorInt64_capacity(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorGameType_clear(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorGameType_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorGameType_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorGameType_doGet(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorGameType_doRemove(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorGameType_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorGameType_doSet(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorGameType_doSize(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorGameType_isEmpty(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorGameType_capacity(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorGameCategoryType_clear(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorGameCategoryType_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorGameCategoryType_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorGameCategoryType_doGet(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorGameCategoryType_doRemove(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorGameCategoryType_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorGameCategoryType_doSet(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorGameCategoryType_doSize(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorGameCategoryType_isEmpty(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorGameCategoryType_capacity(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorMaxTableSizeType_clear(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorMaxTableSizeType_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorMaxTableSizeType_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorMaxTableSizeType_doGet(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorMaxTableSizeType_doRemove(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorMaxTableSizeType_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorMaxTableSizeType_doSet(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorMaxTableSizeType_doSize(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorMaxTableSizeType_isEmpty(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorMaxTableSizeType_capacity(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorCurrencyBalance_clear(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorCurrencyBalance_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_, long jarg2, com.elmedor.mppoker.CurrencyBalance jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorCurrencyBalance_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.CurrencyBalance jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorCurrencyBalance_doGet(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorCurrencyBalance_doRemove(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorCurrencyBalance_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorCurrencyBalance_doSet(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.CurrencyBalance jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorCurrencyBalance_doSize(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorCurrencyBalance_isEmpty(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorCurrencyBalance_capacity(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTableHasAnteType_clear(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTableHasAnteType_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorTableHasAnteType_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorTableHasAnteType_doGet(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorTableHasAnteType_capacity(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorBuyInTierInfo_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorBuyInTierInfo_doGet(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorBuyInTierInfo_doRemove(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorBuyInTierInfo_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorBuyInTierInfo_doSet(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorBuyInTierInfo_doSize(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorBuyInTierInfo_isEmpty(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void VectorMultidayTourn_clear(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorMultidayTourn_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_, long jarg2, com.elmedor.mppoker.TournamentProvider.MultidayTourn jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorMultidayTourn_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournamentProvider.MultidayTourn jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorMultidayTourn_doGet(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorMultidayTourn_doRemove(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorMultidayTourn_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorMultidayTourn_doSet(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournamentProvider.MultidayTourn jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorMultidayTourn_doSize(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorMultidayTourn_isEmpty(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorMultidayTourn_capacity(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorHomeGameClubInfo_clear(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorHomeGameClubInfo_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_, long jarg2, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorHomeGameClubInfo_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorHomeGameClubInfo_doGet(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorHomeGameClubInfo_doRemove(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorHomeGameClubInfo_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorHomeGameClubInfo_doSet(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorHomeGameClubInfo_doSize(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorHomeGameClubInfo_isEmpty(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorHomeGameClubInfo_capacity(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorMessageAction_clear(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorMessageAction_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_, long jarg2, com.elmedor.mppoker.GameManager.MessageAction jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorMessageAction_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.GameManager.MessageAction jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorMessageAction_doGet(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorMessageAction_doRemove(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorMessageAction_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorMessageAction_doSet(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.GameManager.MessageAction jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorMessageAction_doSize(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorMessageAction_isEmpty(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorMessageAction_capacity(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorGameManagerCard_clear(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorGameManagerCard_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_, long jarg2, com.elmedor.mppoker.GameManager.Card jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorGameManagerCard_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.GameManager.Card jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorGameManagerCard_doGet(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorGameManagerCard_doRemove(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorGameManagerCard_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorGameManagerCard_doSet(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.GameManager.Card jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorGameManagerCard_doSize(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorGameManagerCard_isEmpty(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorGameManagerCard_capacity(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorProgressivePlusInfo_clear(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorProgressivePlusInfo_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_, long jarg2, com.elmedor.mppoker.ProgressivePlusInfo jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorProgressivePlusInfo_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.ProgressivePlusInfo jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorProgressivePlusInfo_doGet(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorProgressivePlusInfo_doRemove(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorProgressivePlusInfo_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorProgressivePlusInfo_doSet(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.ProgressivePlusInfo jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorProgressivePlusInfo_doSize(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorProgressivePlusInfo_isEmpty(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorProgressivePlusInfo_capacity(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorProgressivePlusEntry_clear(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorProgressivePlusEntry_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_, long jarg2, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorProgressivePlusEntry_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorProgressivePlusEntry_doGet(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorProgressivePlusEntry_doRemove(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorProgressivePlusEntry_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorProgressivePlusEntry_doSet(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorProgressivePlusEntry_doSize(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorProgressivePlusEntry_isEmpty(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorProgressivePlusEntry_capacity(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorProgressivePlusFeaturedKO_clear(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorProgressivePlusFeaturedKO_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_, long jarg2, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorProgressivePlusFeaturedKO_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorProgressivePlusFeaturedKO_doGet(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorProgressivePlusFeaturedKO_doRemove(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorProgressivePlusFeaturedKO_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorProgressivePlusFeaturedKO_doSet(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorProgressivePlusFeaturedKO_doSize(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorProgressivePlusFeaturedKO_isEmpty(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorProgressivePlusFeaturedKO_capacity(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorProgressivePlusFeaturedFinisher_clear(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorProgressivePlusFeaturedFinisher_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_, long jarg2, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedFinisher jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorProgressivePlusFeaturedFinisher_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedFinisher jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorProgressivePlusFeaturedFinisher_doGet(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorProgressivePlusFeaturedFinisher_doRemove(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorProgressivePlusFeaturedFinisher_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorProgressivePlusFeaturedFinisher_doSet(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedFinisher jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorProgressivePlusFeaturedFinisher_doSize(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorProgressivePlusFeaturedFinisher_isEmpty(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorProgressivePlusFeaturedFinisher_capacity(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorLobbyListInfo_clear(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorLobbyListInfo_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_, long jarg2, com.elmedor.mppoker.Lobby.LobbyListInfo jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorLobbyListInfo_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.Lobby.LobbyListInfo jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorLobbyListInfo_doGet(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorLobbyListInfo_doRemove(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorLobbyListInfo_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorLobbyListInfo_doSet(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.Lobby.LobbyListInfo jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorLobbyListInfo_doSize(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorLobbyListInfo_isEmpty(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorLobbyListInfo_capacity(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static int VectorTableHasAnteType_doRemove(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTableHasAnteType_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorTableHasAnteType_doSet(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorTableHasAnteType_doSize(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTableHasAnteType_isEmpty(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTableHasCapType_capacity(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTableHasCapType_clear(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTableHasCapType_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorTableHasCapType_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorTableHasCapType_doGet(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorTableHasCapType_doRemove(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTableHasCapType_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorTableHasCapType_doSet(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorTableHasCapType_doSize(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTableHasCapType_isEmpty(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTableVariantType_capacity(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTableVariantType_clear(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTableVariantType_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorTableVariantType_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorTableVariantType_doGet(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorTableVariantType_doRemove(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTableVariantType_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorTableVariantType_doSet(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorTableVariantType_doSize(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTableVariantType_isEmpty(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTileElement_capacity(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTileElement_clear(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTileElement_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_, long jarg2, com.elmedor.mppoker.TileElement jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorTileElement_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TileElement jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorTileElement_doGet(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorTileElement_doRemove(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTileElement_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorTileElement_doSet(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TileElement jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorTileElement_doSize(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTileElement_isEmpty(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTournAward_capacity(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTournAward_clear(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTournAward_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_, long jarg2, com.elmedor.mppoker.TournAward jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorTournAward_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournAward jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorTournAward_doGet(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorTournAward_doRemove(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTournAward_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorTournAward_doSet(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournAward jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorTournAward_doSize(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTournAward_isEmpty(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTournSpeedTypes_capacity(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTournSpeedTypes_clear(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTournSpeedTypes_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorTournSpeedTypes_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorTournSpeedTypes_doGet(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorTournSpeedTypes_doRemove(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTournSpeedTypes_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorTournSpeedTypes_doSet(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorTournSpeedTypes_doSize(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTournSpeedTypes_isEmpty(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTournStateType_capacity(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTournStateType_clear(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTournStateType_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorTournStateType_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorTournStateType_doGet(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorTournStateType_doRemove(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTournStateType_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorTournStateType_doSet(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorTournStateType_doSize(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTournStateType_isEmpty(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTournVariantType_capacity(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTournVariantType_clear(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTournVariantType_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorTournVariantType_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorTournVariantType_doGet(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorTournVariantType_doRemove(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTournVariantType_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorTournVariantType_doSet(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorTournVariantType_doSize(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTournVariantType_isEmpty(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTournamentEntry_capacity(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTournamentEntry_clear(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTournamentEntry_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_, long jarg2, com.elmedor.mppoker.TournamentProvider.Entry jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorTournamentEntry_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournamentProvider.Entry jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorTournamentEntry_doGet(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorTournamentEntry_doRemove(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTournamentEntry_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorTournamentEntry_doSet(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournamentProvider.Entry jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorTournamentEntry_doSize(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTournamentEntry_isEmpty(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTournamentPlayer_capacity(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTournamentPlayer_clear(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTournamentPlayer_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_, long jarg2, com.elmedor.mppoker.TournamentProvider.Player jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorTournamentPlayer_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournamentProvider.Player jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorTournamentPlayer_doGet(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorTournamentPlayer_doRemove(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTournamentPlayer_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorTournamentPlayer_doSet(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournamentProvider.Player jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorTournamentPlayer_doSize(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTournamentPlayer_isEmpty(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTournamentProviderBubbleRule_capacity(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTournamentProviderBubbleRule_clear(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTournamentProviderBubbleRule_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_, long jarg2, com.elmedor.mppoker.TournamentProvider.BubbleRule jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorTournamentProviderBubbleRule_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournamentProvider.BubbleRule jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorTournamentProviderBubbleRule_doGet(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorTournamentProviderBubbleRule_doRemove(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTournamentProviderBubbleRule_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorTournamentProviderBubbleRule_doSet(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournamentProvider.BubbleRule jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorTournamentProviderBubbleRule_doSize(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTournamentProviderBubbleRule_isEmpty(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTournamentProviderLevel_capacity(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTournamentProviderLevel_clear(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTournamentProviderLevel_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_, long jarg2, com.elmedor.mppoker.TournamentProvider.Level jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorTournamentProviderLevel_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournamentProvider.Level jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorTournamentProviderLevel_doGet(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorTournamentProviderLevel_doRemove(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTournamentProviderLevel_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorTournamentProviderLevel_doSet(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.TournamentProvider.Level jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorTournamentProviderLevel_doSize(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTournamentProviderLevel_isEmpty(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorTournamentTicketInfo_capacity(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorTournamentTicketInfo_clear(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorTournamentTicketInfo_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_, long jarg2, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorTournamentTicketInfo_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorTournamentTicketInfo_doGet(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorTournamentTicketInfo_doRemove(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorTournamentTicketInfo_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorTournamentTicketInfo_doSet(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorTournamentTicketInfo_doSize(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorTournamentTicketInfo_isEmpty(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorUInt16_capacity(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorUInt16_clear(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorUInt16_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorUInt16_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorUInt16_doGet(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorUInt16_doRemove(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorUInt16_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorUInt16_doSet(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorUInt16_doSize(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorUInt16_isEmpty(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorUInt32_capacity(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorUInt32_clear(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorUInt32_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_, long jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorUInt32_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_, int jarg2, long jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static long VectorUInt32_doGet(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorUInt32_doRemove(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorUInt32_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorUInt32_doSet(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_, int jarg2, long jarg3) { return S.l(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorUInt32_doSize(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorUInt32_isEmpty(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorVectorTileElement_capacity(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorVectorTileElement_clear(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorVectorTileElement_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_, long jarg2, com.elmedor.mppoker.VectorTileElement jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorVectorTileElement_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.VectorTileElement jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorVectorTileElement_doGet(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorVectorTileElement_doRemove(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorVectorTileElement_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorVectorTileElement_doSet(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.VectorTileElement jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorVectorTileElement_doSize(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorVectorTileElement_isEmpty(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorWizardItem_capacity(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorWizardItem_clear(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorWizardItem_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_, long jarg2, com.elmedor.mppoker.Lobby.WizardItem jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorWizardItem_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.Lobby.WizardItem jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorWizardItem_doGet(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorWizardItem_doRemove(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorWizardItem_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorWizardItem_doSet(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.Lobby.WizardItem jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorWizardItem_doSize(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorWizardItem_isEmpty(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorWizardRequestData_capacity(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorWizardRequestData_clear(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorWizardRequestData_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_, long jarg2, com.elmedor.mppoker.Lobby.WizardRequestData jarg2_) { S.list(jarg1).add(S.copy(jarg2)); }
  @Implementation protected static void VectorWizardRequestData_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.Lobby.WizardRequestData jarg3_) { S.list(jarg1).add(jarg2, S.copy(jarg3)); }
  @Implementation protected static long VectorWizardRequestData_doGet(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_, int jarg2) { return S.l(S.list(jarg1).get(jarg2)); }
  @Implementation protected static long VectorWizardRequestData_doRemove(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_, int jarg2) { return S.l(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorWizardRequestData_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static long VectorWizardRequestData_doSet(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_, int jarg2, long jarg3, com.elmedor.mppoker.Lobby.WizardRequestData jarg3_) { return S.l(S.list(jarg1).set(jarg2, S.copy(jarg3))); }
  @Implementation protected static int VectorWizardRequestData_doSize(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorWizardRequestData_isEmpty(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static long VectorWizardTableNumTypes_capacity(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static void VectorWizardTableNumTypes_clear(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_) { S.list(jarg1).clear(); }
  @Implementation protected static void VectorWizardTableNumTypes_doAdd__SWIG_0(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_, int jarg2) { S.list(jarg1).add(jarg2); }
  @Implementation protected static void VectorWizardTableNumTypes_doAdd__SWIG_1(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_, int jarg2, int jarg3) { S.list(jarg1).add(jarg2, jarg3); }
  @Implementation protected static int VectorWizardTableNumTypes_doGet(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_, int jarg2) { return S.i(S.list(jarg1).get(jarg2)); }
  @Implementation protected static int VectorWizardTableNumTypes_doRemove(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_, int jarg2) { return S.i(S.list(jarg1).remove(jarg2)); }
  @Implementation protected static void VectorWizardTableNumTypes_doRemoveRange(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_, int jarg2, int jarg3) { S.list(jarg1).subList(jarg2, jarg3).clear(); }
  @Implementation protected static int VectorWizardTableNumTypes_doSet(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_, int jarg2, int jarg3) { return S.i(S.list(jarg1).set(jarg2, jarg3)); }
  @Implementation protected static int VectorWizardTableNumTypes_doSize(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_) { return S.list(jarg1).size(); }
  @Implementation protected static boolean VectorWizardTableNumTypes_isEmpty(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_) { return S.list(jarg1).isEmpty(); }
  @Implementation protected static void WebWidgetProvider_director_connect(com.elmedor.mppoker.WebWidgetProvider obj, long cptr, boolean mem_own, boolean weak_global) { S.connect(cptr, obj); }
  @Implementation protected static String WebWidgetProvider_getInitialJS(long jarg1, com.elmedor.mppoker.WebWidgetProvider jarg1_) { return ""; }
  @Implementation protected static String WebWidgetProvider_getInitialURL(long jarg1, com.elmedor.mppoker.WebWidgetProvider jarg1_) { return ""; }
  @Implementation protected static void delete_BuyInProvider(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_BuyInProvider_Info(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_CurrencyBalance(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Engine(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Error(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_GameItem(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_GameManager(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_GameManager_Card(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_GameManager_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_GameManager_Message(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_GameManager_MessageAction(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_HomeGamesProvider(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_HomeGamesProvider_HgClubInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_ListProvider(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_ListProvider_Filter(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_ListProvider_ItemListInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Lobby(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Lobby_BrandedLobbyData(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Lobby_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Lobby_LobbyListInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Lobby_PlayersStats(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Lobby_TournamentTicketInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Lobby_WizardItem(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Lobby_WizardRequestData(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_ProgressivePlusInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_ProgressivePlusProvider(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_ProgressivePlusProvider_BuyInTierInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_ProgressivePlusProvider_Featured(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_ProgressivePlusProvider_FeaturedFinisher(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_ProgressivePlusProvider_FeaturedKO(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_ProgressivePlusProvider_ProgressivePlusEntry(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Settings(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Settings_AutoRebuyCashGames(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Settings_BettingButton(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_Settings_Listener(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TileElement(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TileItem(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournAward(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_BubbleRule(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_BuyInInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_Entry(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_Info(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_Level(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_MultidayTourn(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_Player(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_PlayerInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_StructureInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_Table(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_TournamentProvider_TablePlayer(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorBuyInTierInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorCurrencyBalance(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorGameCategoryType(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorGameManagerCard(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorGameType(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorHomeGameClubInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorInt64(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorLobbyListInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorMaxTableSizeType(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorMessageAction(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorMultidayTourn(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorProgressivePlusEntry(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorProgressivePlusFeaturedFinisher(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorProgressivePlusFeaturedKO(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorProgressivePlusInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorString(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTableHasAnteType(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTableHasCapType(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTableVariantType(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTileElement(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTournAward(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTournSpeedTypes(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTournStateType(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTournVariantType(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTournamentEntry(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTournamentPlayer(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTournamentProviderBubbleRule(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTournamentProviderLevel(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorTournamentTicketInfo(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorUInt16(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorUInt32(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorVectorTileElement(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorWizardItem(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorWizardRequestData(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_VectorWizardTableNumTypes(long jarg1) { S.release(jarg1); }
  @Implementation protected static void delete_WebWidgetProvider(long jarg1) { S.release(jarg1); }
  @Implementation protected static long new_BuyInProvider(String jarg1) { return S.newHandle(); }
  @Implementation protected static long new_BuyInProvider_Info() { return S.newHandle(); }
  @Implementation protected static long new_CurrencyBalance() { return S.newHandle(); }
  @Implementation protected static long new_Engine() { return S.newHandle(); }
  @Implementation protected static long new_Error__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_Error__SWIG_1(short jarg1, String jarg2) { return S.newHandle(); }
  @Implementation protected static long new_Error__SWIG_2(short jarg1, String jarg2, long jarg3) { return S.newHandle(); }
  @Implementation protected static long new_GameItem() { return S.newHandle(); }
  @Implementation protected static long new_GameManager() { return S.newHandle(); }
  @Implementation protected static long new_GameManager_Card() { return S.newHandle(); }
  @Implementation protected static long new_GameManager_Listener() { return S.newHandle(); }
  @Implementation protected static long new_GameManager_Message() { return S.newHandle(); }
  @Implementation protected static long new_GameManager_MessageAction() { return S.newHandle(); }
  @Implementation protected static long new_HomeGamesProvider() { return S.newHandle(); }
  @Implementation protected static long new_HomeGamesProvider_HgClubInfo() { return S.newHandle(); }
  @Implementation protected static long new_ListProvider_Filter() { return S.newHandle(); }
  @Implementation protected static long new_ListProvider_ItemListInfo() { return S.newHandle(); }
  @Implementation protected static long new_ListProvider__SWIG_0(int jarg1, boolean jarg2, int jarg3) { return S.newHandle(); }
  @Implementation protected static long new_ListProvider__SWIG_1(int jarg1, boolean jarg2) { return S.newHandle(); }
  @Implementation protected static long new_ListProvider__SWIG_2(int jarg1) { return S.newHandle(); }
  @Implementation protected static long new_ListProvider__SWIG_3(long jarg1, com.elmedor.mppoker.VectorString jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_ListProvider__SWIG_4(long jarg1, com.elmedor.mppoker.Lobby.WizardRequestData jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_ListProvider__SWIG_5(String jarg1) { return S.newHandle(); }
  @Implementation protected static long new_ListProvider__SWIG_6(String jarg1, boolean jarg2, int jarg3) { return S.newHandle(); }
  @Implementation protected static long new_ListProvider__SWIG_7(int jarg1, BigInteger jarg2) { return S.newHandle(); }
  @Implementation protected static long new_Lobby() { return S.newHandle(); }
  @Implementation protected static long new_Lobby_BrandedLobbyData() { return S.newHandle(); }
  @Implementation protected static long new_Lobby_Listener() { return S.newHandle(); }
  @Implementation protected static long new_Lobby_LobbyListInfo() { return S.newHandle(); }
  @Implementation protected static long new_Lobby_PlayersStats() { return S.newHandle(); }
  @Implementation protected static long new_Lobby_TournamentTicketInfo() { return S.newHandle(); }
  @Implementation protected static long new_Lobby_WizardItem() { return S.newHandle(); }
  @Implementation protected static long new_Lobby_WizardRequestData() { return S.newHandle(); }
  @Implementation protected static long new_ProgressivePlusInfo() { return S.newHandle(); }
  @Implementation protected static long new_ProgressivePlusProvider(long jarg1) { return S.newHandle(); }
  @Implementation protected static long new_ProgressivePlusProvider_BuyInTierInfo() { return S.newHandle(); }
  @Implementation protected static long new_ProgressivePlusProvider_Featured() { return S.newHandle(); }
  @Implementation protected static long new_ProgressivePlusProvider_FeaturedFinisher() { return S.newHandle(); }
  @Implementation protected static long new_ProgressivePlusProvider_FeaturedKO() { return S.newHandle(); }
  @Implementation protected static long new_ProgressivePlusProvider_ProgressivePlusEntry() { return S.newHandle(); }
  @Implementation protected static long new_Settings() { return S.newHandle(); }
  @Implementation protected static long new_Settings_AutoRebuyCashGames() { return S.newHandle(); }
  @Implementation protected static long new_Settings_BettingButton() { return S.newHandle(); }
  @Implementation protected static long new_Settings_Listener() { return S.newHandle(); }
  @Implementation protected static long new_TileElement__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_TileElement__SWIG_1(int jarg1, String jarg2) { return S.newHandle(); }
  @Implementation protected static long new_TileItem() { return S.newHandle(); }
  @Implementation protected static long new_TournAward() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider(String jarg1) { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_BubbleRule() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_BuyInInfo() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_Entry() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_Info() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_Level() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_MultidayTourn() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_Player() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_PlayerInfo() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_StructureInfo() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_Table() { return S.newHandle(); }
  @Implementation protected static long new_TournamentProvider_TablePlayer() { return S.newHandle(); }
  @Implementation protected static long new_VectorBuyInTierInfo__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorBuyInTierInfo__SWIG_1(long jarg1, com.elmedor.mppoker.VectorBuyInTierInfo jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorBuyInTierInfo__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.ProgressivePlusProvider.BuyInTierInfo jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorCurrencyBalance__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorCurrencyBalance__SWIG_1(long jarg1, com.elmedor.mppoker.VectorCurrencyBalance jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorCurrencyBalance__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.CurrencyBalance jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorGameCategoryType__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorGameCategoryType__SWIG_1(long jarg1, com.elmedor.mppoker.VectorGameCategoryType jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorGameCategoryType__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorGameManagerCard__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorGameManagerCard__SWIG_1(long jarg1, com.elmedor.mppoker.VectorGameManagerCard jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorGameManagerCard__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.GameManager.Card jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorGameType__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorGameType__SWIG_1(long jarg1, com.elmedor.mppoker.VectorGameType jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorGameType__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorHomeGameClubInfo__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorHomeGameClubInfo__SWIG_1(long jarg1, com.elmedor.mppoker.VectorHomeGameClubInfo jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorHomeGameClubInfo__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.HomeGamesProvider.HgClubInfo jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorInt64__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorInt64__SWIG_1(long jarg1, com.elmedor.mppoker.VectorInt64 jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorInt64__SWIG_2(int jarg1, long jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorLobbyListInfo__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorLobbyListInfo__SWIG_1(long jarg1, com.elmedor.mppoker.VectorLobbyListInfo jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorLobbyListInfo__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.Lobby.LobbyListInfo jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorMaxTableSizeType__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorMaxTableSizeType__SWIG_1(long jarg1, com.elmedor.mppoker.VectorMaxTableSizeType jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorMaxTableSizeType__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorMessageAction__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorMessageAction__SWIG_1(long jarg1, com.elmedor.mppoker.VectorMessageAction jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorMessageAction__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.GameManager.MessageAction jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorMultidayTourn__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorMultidayTourn__SWIG_1(long jarg1, com.elmedor.mppoker.VectorMultidayTourn jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorMultidayTourn__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.TournamentProvider.MultidayTourn jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusEntry__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusEntry__SWIG_1(long jarg1, com.elmedor.mppoker.VectorProgressivePlusEntry jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusEntry__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.ProgressivePlusProvider.ProgressivePlusEntry jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusFeaturedFinisher__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusFeaturedFinisher__SWIG_1(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedFinisher jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusFeaturedFinisher__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedFinisher jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusFeaturedKO__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusFeaturedKO__SWIG_1(long jarg1, com.elmedor.mppoker.VectorProgressivePlusFeaturedKO jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusFeaturedKO__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.ProgressivePlusProvider.FeaturedKO jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusInfo__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusInfo__SWIG_1(long jarg1, com.elmedor.mppoker.VectorProgressivePlusInfo jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorProgressivePlusInfo__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.ProgressivePlusInfo jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorString__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorString__SWIG_1(long jarg1, com.elmedor.mppoker.VectorString jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorString__SWIG_2(int jarg1, String jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorTableHasAnteType__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTableHasAnteType__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTableHasAnteType jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTableHasAnteType__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorTableHasCapType__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTableHasCapType__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTableHasCapType jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTableHasCapType__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorTableVariantType__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTableVariantType__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTableVariantType jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTableVariantType__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorTileElement__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTileElement__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTileElement jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTileElement__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.TileElement jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournAward__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTournAward__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournAward jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournAward__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.TournAward jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournSpeedTypes__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTournSpeedTypes__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournSpeedTypes jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournSpeedTypes__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournStateType__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTournStateType__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournStateType jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournStateType__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournVariantType__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTournVariantType__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournVariantType jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournVariantType__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentEntry__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentEntry__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournamentEntry jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentEntry__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.TournamentProvider.Entry jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentPlayer__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentPlayer__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournamentPlayer jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentPlayer__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.TournamentProvider.Player jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentProviderBubbleRule__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentProviderBubbleRule__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournamentProviderBubbleRule jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentProviderBubbleRule__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.TournamentProvider.BubbleRule jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentProviderLevel__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentProviderLevel__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournamentProviderLevel jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentProviderLevel__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.TournamentProvider.Level jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentTicketInfo__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentTicketInfo__SWIG_1(long jarg1, com.elmedor.mppoker.VectorTournamentTicketInfo jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorTournamentTicketInfo__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.Lobby.TournamentTicketInfo jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorUInt16__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorUInt16__SWIG_1(long jarg1, com.elmedor.mppoker.VectorUInt16 jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorUInt16__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorUInt32__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorUInt32__SWIG_1(long jarg1, com.elmedor.mppoker.VectorUInt32 jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorUInt32__SWIG_2(int jarg1, long jarg2) { return S.newHandle(); }
  @Implementation protected static long new_VectorVectorTileElement__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorVectorTileElement__SWIG_1(long jarg1, com.elmedor.mppoker.VectorVectorTileElement jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorVectorTileElement__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.VectorTileElement jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorWizardItem__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorWizardItem__SWIG_1(long jarg1, com.elmedor.mppoker.VectorWizardItem jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorWizardItem__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.Lobby.WizardItem jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorWizardRequestData__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorWizardRequestData__SWIG_1(long jarg1, com.elmedor.mppoker.VectorWizardRequestData jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorWizardRequestData__SWIG_2(int jarg1, long jarg2, com.elmedor.mppoker.Lobby.WizardRequestData jarg2_) { return S.newHandle(); }
  @Implementation protected static long new_VectorWizardTableNumTypes__SWIG_0() { return S.newHandle(); }
  @Implementation protected static long new_VectorWizardTableNumTypes__SWIG_1(long jarg1, com.elmedor.mppoker.VectorWizardTableNumTypes jarg1_) { return S.newHandle(); }
  @Implementation protected static long new_VectorWizardTableNumTypes__SWIG_2(int jarg1, int jarg2) { return S.newHandle(); }
  @Implementation protected static long new_WebWidgetProvider__SWIG_0(int jarg1) { return S.newHandle(); }
  @Implementation protected static long new_WebWidgetProvider__SWIG_1(String jarg1) { return S.newHandle(); }
}
