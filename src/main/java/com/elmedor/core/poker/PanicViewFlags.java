/*
 * Maps view names to bit flags, built once in the static initializer as a read-only Kotlin map.
 */
package com.elmedor.core.poker;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class PanicViewFlags {
   @NotNull
   public static final PanicViewFlags INSTANCE;
   @NotNull
   private static final Map<String, Integer> flags;

   static {
      PanicViewFlags instance = new PanicViewFlags();
      INSTANCE = instance;
      // Each of the thirteen values is a distinct power of two from 1 to 4096, so flags can be
      // OR-ed into one int without colliding, e.g. rlSideGames | btnPoker = 2 | 128 = 130.
      flags = MapsKt.mapOf(TuplesKt.to("panicBodyLayout", 1), TuplesKt.to("rlSideGames", 2), TuplesKt.to("btnChallenges", 4), TuplesKt.to("btnTheDeal", 8), TuplesKt.to("gameRewardsWidget", 16), TuplesKt.to("viewExternalContent", 32), TuplesKt.to("btnPokerSmall", 64), TuplesKt.to("btnPoker", 128), TuplesKt.to("btnSportsSmall", 256), TuplesKt.to("btnSports", 512), TuplesKt.to("btnCasinoSmall", 1024), TuplesKt.to("btnCasino", 2048), TuplesKt.to("btnSessionSummary", 4096));
   }

   private PanicViewFlags() {
   }

   @NotNull
   public final Map<String, Integer> getFlags() {
      return flags;
   }
}
