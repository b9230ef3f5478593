/*
 * Holds an immutable copy of the buy-in values from a BuyInProvider.Info, read once in the
 * constructor so later reads never go back to the provider. Besides copying each value, the
 * constructor derives one flag from the money-info enum while also keeping the enum itself.
 * Callers can therefore test the common case directly or inspect the full value. Every getter just
 * returns its field.
 */
package com.elmedor.core.poker;

import com.elmedor.mppoker.BuyInProvider;
import com.elmedor.mppoker.PKRBuyInMoneyInfo;

import org.jetbrains.annotations.NotNull;

public final class BuyInInfo {
   private final long availChips;
   private final PKRBuyInMoneyInfo buyInMoneyInfo;
   private final boolean canBuyIn;
   private final boolean canLeave;
   private final int chipsQuantum;
   private final long defaultBuyIn;
   /**
    * True only when buyInMoneyInfo equals PKRBMI_EnoughMoneyInOtherCurrencies; every other enum
    * value maps to false.
    */
   private final boolean enoughMoneyInOtherCurrencies;
   private final boolean hasTicket;
   private final boolean isFpp;
   private final long maxBuyIn;
   private final long minBuyIn;
   private final boolean needTicket;
   private final long placeInList;
   private final String preBuyInMessage;
   private final int tMoneyBalance;

   /**
    * info must be non-null, as the annotation states, and each of its getters is read here.
    */
   public BuyInInfo(@NotNull BuyInProvider.Info info) {
      this.defaultBuyIn = info.getDefaultBuyIn();
      this.minBuyIn = info.getMinBuyIn();
      this.maxBuyIn = info.getMaxBuyIn();
      this.isFpp = info.getIsFPP();
      this.canBuyIn = info.getCanBuyIn();
      this.canLeave = info.getCanLeave();
      boolean enoughInOtherCurrencies;
      // The flag and the stored buyInMoneyInfo both come from the same getter, so they agree for a
      // given info.
      if (info.getBuyInMoneyInfo() == PKRBuyInMoneyInfo.PKRBMI_EnoughMoneyInOtherCurrencies) {
         enoughInOtherCurrencies = true;
      } else {
         enoughInOtherCurrencies = false;
      }

      this.enoughMoneyInOtherCurrencies = enoughInOtherCurrencies;
      this.needTicket = info.getNeedTicket();
      this.availChips = info.getAvailChips();
      this.chipsQuantum = info.getChipsQuantum();
      this.hasTicket = info.getHasTicket();
      this.placeInList = info.getPlaceInList();
      this.preBuyInMessage = info.getPreBuyInMessage();
      this.buyInMoneyInfo = info.getBuyInMoneyInfo();
      this.tMoneyBalance = info.getTMoneyBalance();
   }

   public final long getAvailChips() {
      return this.availChips;
   }

   public final PKRBuyInMoneyInfo getBuyInMoneyInfo() {
      return this.buyInMoneyInfo;
   }

   public final boolean getCanBuyIn() {
      return this.canBuyIn;
   }

   public final boolean getCanLeave() {
      return this.canLeave;
   }

   public final int getChipsQuantum() {
      return this.chipsQuantum;
   }

   public final long getDefaultBuyIn() {
      return this.defaultBuyIn;
   }

   public final boolean getHasTicket() {
      return this.hasTicket;
   }

   public final long getMaxBuyIn() {
      return this.maxBuyIn;
   }

   public final long getMinBuyIn() {
      return this.minBuyIn;
   }

   public final boolean getNeedTicket() {
      return this.needTicket;
   }

   public final long getPlaceInList() {
      return this.placeInList;
   }

   public final String getPreBuyInMessage() {
      return this.preBuyInMessage;
   }

   public final int getTMoneyBalance() {
      return this.tMoneyBalance;
   }

   public final boolean isFpp() {
      return this.isFpp;
   }
}
