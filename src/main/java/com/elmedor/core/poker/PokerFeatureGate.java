/*
 * Answers whether poker, casino, sports and other features may be used. It combines RAM visibility
 * flags, lobby settings, the build flavor, the license and open-table counts. The table checks
 * compare TableManager counts against lobby limits. Each open check also requires the overall
 * count to be under the total limit.
 */
package com.elmedor.core.poker;

import com.elmedor.auth.Flavor;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.panic.PanicManager;

import org.jetbrains.annotations.NotNull;

public final class PokerFeatureGate {
   @NotNull
   public static final PokerFeatureGate INSTANCE = new PokerFeatureGate();
   /**
    * The three limits are read once when the class loads, so later changes in the lobby service
    * are not seen by these checks.
    */
   private static final int maxTotalGames = MfLobbyService.getInstance().getMaxTotalGames();
   private static final int maxCasinoGames = MfLobbyService.getInstance().getMaxCasinoGames();
   private static final int maxPokerGames = MfLobbyService.getInstance().getMaxPokerGames();

   private PokerFeatureGate() {
   }

   public static boolean canOpenCasinoGame() {
      // The comparison is strict: with a limit of 3 and 3 counted tables, opening another is
      // refused.
      return MfRAMService.getInstance().isCasinoVisible() && isWithinTotalLimit() && TableManager.INSTANCE.countTables(2) < maxCasinoGames;
   }

   public static boolean canOpenPokerGame() {
      return MfRAMService.getInstance().isPokerVisible() && isWithinTotalLimit() && TableManager.INSTANCE.countTables(1) < maxPokerGames;
   }

   private static boolean isWithinTotalLimit() {
      return TableManager.INSTANCE.countTables(0) < maxTotalGames;
   }

   public static int getMaxTotalGames() {
      return maxTotalGames;
   }

   public static boolean isCasinoGameAvailable() {
      // Casino availability excludes poker builds, while isPokerGameAvailable requires one, so the
      // two never both pass in the same build.
      return !Flavor.isPokerBuild() && canOpenCasinoGame();
   }

   public static boolean isFeatureEnabled() {
      return MfRAMService.getInstance().isFeatureVisible() && MfLobbyService.getInstance().isFeatureAllowed();
   }

   public static boolean isPanicActive() {
      PanicManager panicManager = PanicManager.INSTANCE;
      // The panic button must be visible and the panic config's table flag must also be set.
      return panicManager.isPanicButtonVisible() && panicManager.getPanicConfig().getTable();
   }

   public static boolean isPokerGameAvailable() {
      return Flavor.isPokerBuild() && canOpenPokerGame();
   }

   public static boolean isLicenseValid() {
      return BrandLicense.getActiveLicense().isValid();
   }

   public static boolean isSportsAvailable() {
      return MfRAMService.getInstance().isSportsVisible() && MfLobbyService.getInstance().isSportsEnabled();
   }

   public static boolean isNeverEnabled() {
      return false;
   }
}
