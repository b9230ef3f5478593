/*
 * Fetches and holds the player's game limits in static state behind a single instance, and
 * converts amounts between stored units and two-decimal values. requestLimits installs a
 * LimitsListener and asks Authentication for the four types in limitTypes. That listener builds
 * the map with buildLimitMap, stores it through setLimits, answers the callback and calls
 * releaseListener. getLimits returns null until a map has been stored.
 */
package com.elmedor.mf.depositflow;

import com.elmedor.auth.Currency;
import com.elmedor.auth.R2dScreenConfig;
import com.elmedor.auth.ResponseCallback;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.LimitInfo;
import com.elmedor.mpsrv.PYRLimitType;
import com.elmedor.mpsrv.VectorLimitInfo;
import com.elmedor.mpsrv.VectorLimitType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class GameLimits {
   @NotNull
   public static final GameLimits instance = new GameLimits();
   /**
    * The single pending listener; setListener deletes any previous one before installing a new
    * one.
    */
   private static Authentication.Listener listener;
   @NotNull
   private static final List<PYRLimitType> limitTypes;
   private static Map<PYRLimitType, ? extends LimitInfo> limits;
   @NotNull
   private static final BigDecimal centDivisor;
   @NotNull
   private static final BigDecimal secondsPerMinute;

   final void releaseListener() {
      Authentication.Listener current = listener;
      if(current != null) {
         current.delete();
      }

      listener = null;
   }

   // One entry per requested limit type; types missing from the reply get an unset (-1) EUR limit.
   final Map<PYRLimitType, LimitInfo> buildLimitMap(VectorLimitInfo info) {
      // Sized from the type count with a floor of 16; the LinkedHashMap keeps entries in
      // limitTypes order.
      Map<PYRLimitType, LimitInfo> map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(limitTypes, 10)), 16));
      for(PYRLimitType type : limitTypes) {
         LimitInfo found = null;
         if(info != null) {
            Iterator<LimitInfo> iterator = info.iterator();
            while(iterator.hasNext()) {
               LimitInfo candidate = iterator.next();
               if(candidate.getType() == type) {
                  found = candidate;
                  break;
               }
            }
         }

         LimitInfo limit = new LimitInfo();
         limit.setType(type);
         String currency = null;
         if(found != null) {
            currency = found.getCurrency();
         }
         // Falls back to EUR when the type is missing from the reply or its currency is null.
         if(currency == null) {
            currency = Currency.EUR.getCode();
         }
         limit.setCurrency(currency);
         // A missing type gets amount -1, and a found type keeps its reply amount.
         limit.setAmount(found != null ? found.getAmount() : -1L);
         map.put(type, limit);
      }
      return map;
   }

   public final void requestLimits(@NotNull ResponseCallback callback) {
      if(R2dScreenConfig.INSTANCE.isGamingLimitsEnabled()) {
         this.setListener(callback);
         Authentication.requestGameLimits(new VectorLimitType(limitTypes));
      } else {
         // With gaming limits disabled, the callback gets three nulls at once and the stored
         // limits are left as they were.
         callback.onResult(null, null, null);
      }

   }

   private final void setListener(ResponseCallback callback) {
      this.releaseListener();
      listener = new LimitsListener(callback);
   }

   @NotNull
   public final BigDecimal fromCents(long cents) {
      // Two decimal places, rounded half-even: 1234 gives 12.34 and 5 gives 0.05.
      return BigDecimal.valueOf(cents).divide(centDivisor, 2, RoundingMode.HALF_EVEN);
   }

   @NotNull
   public final BigDecimal fromSeconds(long seconds) {
      // Same scale and rounding with 60: 90 gives 1.50 and 100 gives 1.67.
      return BigDecimal.valueOf(seconds).divide(secondsPerMinute, 2, RoundingMode.HALF_EVEN);
   }

   public final Map<PYRLimitType, LimitInfo> getLimits() {
      return (Map<PYRLimitType, LimitInfo>) limits;
   }

   public final void setLimits(Map<PYRLimitType, ? extends LimitInfo> newLimits) {
      limits = newLimits;
   }

   public final long toCents(@NotNull BigDecimal amount) {
      // longValue drops any fraction after scaling: 12.345 becomes 1234.5, then 1234.
      return amount.multiply(centDivisor).longValue();
   }

   public final long toSeconds(@NotNull BigDecimal amount) {
      return amount.multiply(secondsPerMinute).longValue();
   }

   private GameLimits() {
   }

   static {
      limitTypes = CollectionsKt.listOf(new PYRLimitType[]{PYRLimitType.PYRLT_PokerTimeLimit, PYRLimitType.PYRLT_AutoWithdrawalLimit, PYRLimitType.PYRLT_PokerAccumulatedBuyIn, PYRLimitType.PYRLT_SportAccumulatedLimit});
      centDivisor = new BigDecimal(100);
      secondsPerMinute = new BigDecimal(60);
   }
}
