/*
 * Shows a snackbar naming the brands that are only available for real money.
 * showRealMoneyOnlyNotice builds the brand text from the two private getters, each of which looks
 * up a translation key. It then passes that text as the argument of a translated message. Nothing
 * is cached, so branding, visibility and license state are read again on every call.
 */
package com.elmedor.core.poker;

import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.auth.Flavor;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.TextResources;
import com.elmedor.mf.license.BrandLicense;

import org.jetbrains.annotations.NotNull;

public final class BrandNotices {
   @NotNull
   public static final BrandNotices INSTANCE;

   static {
      BrandNotices instance = new BrandNotices();
      INSTANCE = instance;
   }

   private BrandNotices() {
   }

   private final String getBetStarsBrand() {
      return TextResources.translate("TXTINT_BRAND_BetStars");
   }

   private final String getBrandName() {
      String key;
      // The Vegas key is picked whenever that branding flag is on; otherwise the casino key is
      // used.
      if (MfRAMService.getInstance().isVegasBrandingActive()) {
         key = "TXTINT_BRAND_ElmeDorVegas";
      } else {
         key = "TXTINT_BRAND_ElmeDor_Casino";
      }

      return TextResources.translate(key);
   }

   public static final void showRealMoneyOnlyNotice() {
      // All three must hold: the pending-games flag is off, the build is a sports build, and
      // play-money-only mode is on; otherwise nothing is shown.
      if (!MfRAMService.getInstance().isLmPendingGames() && Flavor.isSportsBuild() && MfRAMService.getInstance().isPlayMoneyOnly()) {
         MfRAMService service = MfRAMService.getInstance();

         String brands;
         // Casino counts as visible only when the active license does not filter it. With both
         // sides visible the text is the casino brand, " & ", then the other brand.
         if (service.isCasinoVisible() && !BrandLicense.getActiveLicense().filtersCasino() && service.isSportsVisible()) {
            BrandNotices notices = INSTANCE;
            StringBuilder builder = new StringBuilder();
            builder.append(notices.getBrandName());
            builder.append(" & ");
            builder.append(notices.getBetStarsBrand());
            brands = builder.toString();
         } else if (service.isCasinoVisible() && !BrandLicense.getActiveLicense().filtersCasino()) {
            brands = INSTANCE.getBrandName();
         } else if (service.isSportsVisible()) {
            brands = INSTANCE.getBetStarsBrand();
         } else {
            // With neither casino nor sports visible, brands stays null and the snackbar is
            // skipped.
            brands = null;
         }

         if (brands != null) {
            UiHelper.showAlertSnackbar(TextResources.translate("TXTMOB_N0_is_only_available_for_Real__ELL", brands), "alert-snackbar-style", null);
         }
      }

   }
}
