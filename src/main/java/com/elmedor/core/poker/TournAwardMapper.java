/*
 * Converts a VectorTournAward into a list of MfTournAward, copying amount, target tournament
 * entry, ticket name and custom prize in index order.
 */
package com.elmedor.core.poker;

import com.elmedor.mppoker.TournAward;
import com.elmedor.mppoker.VectorTournAward;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class TournAwardMapper {
   @NotNull
   public static final List<MfTournAward> convertAwards(VectorTournAward awards) {
      List result;
      // A null vector yields an empty list rather than null, so callers need no null check.
      if (awards != null) {
         int size = awards.size();
         List converted = new ArrayList(size);

         for(int index = 0; index < size; ++index) {
            TournAward award = awards.get(index);
            converted.add(new MfTournAward(award.getAmount(), award.getTargetTournEntry(), award.getTicketName(), award.getCustomPrize()));
         }

         result = converted;
      } else {
         result = CollectionsKt.emptyList();
      }

      return result;
   }
}
