/*
 * Builds styled CharSequences for lobby text: money amounts, blinds, antes, buy-ins, button blinds
 * and player counts. Each formatter reads styles from the JsonObject's "integers" and "decimals"
 * sub-objects and formats money through formatAmount. It joins the pieces with TextUtils.concat so
 * their spans survive. Most end in withLabel, which adds a translated label and the optional
 * "twoLines" layout. Because withLabel can return null, callers must expect null from the labelled
 * formatters. The $default helpers fill in skipped optional arguments from a bit mask.
 */
package com.elmedor.core.poker;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.Currency;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MoneyFormatter;
import com.elmedor.auth.TextResources;
import com.elmedor.mppoker.GameItem;
import com.elmedor.mppoker.PKRGameItemType;
import com.elmedor.mppoker.VectorInt64;
import com.elmedor.mppoker.VectorString;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpsrv.PYRLicense;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TableTextFormatter {
   @NotNull
   public static final TableTextFormatter INSTANCE = new TableTextFormatter();
   private static final NumberFormat integerFormat = NumberFormat.getIntegerInstance();

   private TableTextFormatter() {
   }

   // Applies the default for the last parameter when its bit is set in the mask.
   public static CharSequence formatBlinds$default(TableTextFormatter formatter, VectorInt64 blinds, String currencyCode, JsonObject style, boolean withLabel, int mask, Object marker) {
      // Bit 8 is the fourth value argument's bit, so with mask 8 withLabel becomes true whatever
      // was passed.
      if ((mask & 8) != 0) {
         withLabel = true;
      }

      return formatter.formatBlinds(blinds, currencyCode, style, withLabel);
   }

   // Applies the default for the decimals parameter when its bit is set in the mask.
   public static CharSequence formatBuyIn$default(TableTextFormatter formatter, PKRGameItemType type, long buyIn, long maxBuyIn, long prizeValue, long fee, String currencyCode, long pointsBuyIn, VectorString tickets, long tagsKey, JsonObject style, int decimals, int mask, Object marker) {
      // Counting type as bit 1, decimals is the eleventh value argument, bit 1024, and it becomes
      // 1.
      if ((mask & 1024) != 0) {
         decimals = 1;
      }

      return formatter.formatBuyIn(type, buyIn, maxBuyIn, prizeValue, fee, currencyCode, pointsBuyIn, tickets, tagsKey, style, decimals);
   }

   /**
    * True only for PKRIT_Table and PKRIT_RingGame; every other type, including
    * PKRIT_ProgressivePlus, gives false.
    */
   private static boolean isTableOrRingGame(PKRGameItemType type) {
      boolean result = true;
      switch(type) {
      case PKRIT_Table:
      case PKRIT_RingGame:
         break;
      default:
         result = false;
      }

      return result;
   }

   /**
    * Any type that is not a table or ring game counts as a tournament here.
    */
   private static boolean isTournamentType(PKRGameItemType type) {
      return !isTableOrRingGame(type);
   }

   private static boolean isTicketOrBuyIn(long tagsKey) {
      // The key is cast to int, so only its low 32 bits select the variant names.
      return GameLabels.INSTANCE.tournVariantNamesFor((int)tagsKey).contains("ticketorbuyin");
   }

   // Returns null unless both the label and the value are non-empty.
   private static CharSequence withLabel(String label, CharSequence value, JsonObject style) {
      CharSequence result;
      if (label != null && label.length() != 0 && value != null && value.length() != 0) {
         Set<CharacterStyle> labelStyles = StyleBinder.INSTANCE.buildTextStyles(JsonUtils.getObject(style, "label"));
         // twoLines defaults to false when absent. One line gives the value, a space, then the
         // label; two lines give the label, a space and a newline, then the value.
         boolean twoLines = JsonUtils.asBoolean(style.get("twoLines"), false);
         StringBuilder builder;
         if (twoLines) {
            builder = new StringBuilder();
            builder.append(label);
            builder.append(" \n");
         } else {
            builder = new StringBuilder();
            builder.append(" ");
            builder.append(label);
         }

         // Only the label text gets the label styles; the value keeps the spans it arrived with.
         SpannableString styledLabel = StringUtils.styledString(builder.toString(), labelStyles);
         if (twoLines) {
            result = TextUtils.concat(styledLabel, value);
         } else {
            result = TextUtils.concat(value, styledLabel);
         }
      } else {
         result = null;
      }

      return result;
   }

   /**
    * A new separator string is created on each call, with the integer styles spread over all three
    * characters.
    */
   private static CharSequence slashSeparator(JsonObject style) {
      Set<CharacterStyle> integerStyles = StyleBinder.INSTANCE.buildTextStyles(JsonUtils.getObject(style, "integers"));
      SpannableString separator = new SpannableString(" / ");
      StringUtils.applySpans(integerStyles, separator, 0, separator.length());
      return separator;
   }

   @NotNull
   public static CharSequence formatAmount(long amount, @NotNull Currency currency, int decimals, @NotNull JsonObject style) {
      StyleBinder styleBinder = StyleBinder.INSTANCE;
      Set<CharacterStyle> integerStyles = styleBinder.buildTextStyles(JsonUtils.getObject(style, "integers"));
      Set<CharacterStyle> decimalStyles = styleBinder.buildTextStyles(JsonUtils.getObject(style, "decimals"));
      return MoneyFormatter.formatWithCurrency(amount, currency, 2, decimals, integerStyles, decimalStyles);
   }

   public static CharSequence formatAnteAmounts(long ante, @NotNull VectorInt64 antes, @NotNull String currencyCode, @NotNull JsonObject style) {
      CharSequence amounts = null;
      // The label exists only for a positive ante, so with ante 0 the result is null even when
      // antes holds values.
      String label = 0L < ante ? TextResources.translate("TXTCLI_Ante") : null;
      Currency currency = Currency.CurrencyInfoFactory.fromCode(currencyCode);
      int decimals;
      // Integral currencies pass 0 as decimals here, while formatBlinds passes 1.
      if (currency.isIntegral()) {
         decimals = 0;
      } else {
         decimals = 2;
      }

      // Only the first and last entries are shown: antes 10, 20, 40 give the amounts for 10 and 40
      // joined by the separator string, while a single entry shows alone.
      if (!antes.isEmpty()) {
         amounts = formatAmount(((Number)CollectionsKt.first(antes)).longValue(), currency, decimals, style);
         if (antes.size() > 1) {
            Set<CharacterStyle> integerStyles = StyleBinder.INSTANCE.buildTextStyles(JsonUtils.getObject(style, "integers"));
            CharSequence lastAmount = formatAmount(((Number)CollectionsKt.last(antes)).longValue(), currency, decimals, style);
            amounts = TextUtils.concat(amounts, StringUtils.styledString("\u200a\u2012\u200a", integerStyles), lastAmount);
         }
      } else if (0L < ante) {
         amounts = formatAmount(ante, currency, decimals, style);
      }

      return withLabel(label, amounts, style);
   }

   public static CharSequence formatBlinds(@NotNull VectorInt64 blinds, @NotNull String currencyCode, @NotNull JsonObject style, boolean withLabel) {
      ArrayList<CharSequence> parts = new ArrayList<>();
      Currency currency = Currency.CurrencyInfoFactory.fromCode(currencyCode);
      // Integral currencies pass 1 and others pass 2 as the decimals argument.
      int decimals = currency.isIntegral() ? 1 : 2;
      Iterator<Long> iterator = blinds.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         Long blind = iterator.next();
         int nextIndex = index + 1;
         // index can turn negative only by int overflow of the counter, which throws instead of
         // continuing.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         parts.add(formatAmount(blind.longValue(), currency, decimals, style));
         // The separator follows every blind but the last: blinds 1 and 2 give the amount for 1, "
         // / ", then the amount for 2.
         if (index < blinds.size() - 1) {
            parts.add(slashSeparator(style));
         }

         index = nextIndex;
      }

      CharSequence[] partArray = parts.toArray(new CharSequence[0]);
      CharSequence joined = TextUtils.concat(Arrays.copyOf(partArray, partArray.length));
      // With an empty blinds vector the joined text is empty. The labelled form then returns null,
      // while the unlabelled form returns the empty text.
      return withLabel ? withLabel(TextResources.translate("TXTCLI_Stakes"), joined, style) : joined;
   }

   /**
    * This overload always adds the stakes label.
    */
   public static CharSequence formatBlinds(@NotNull VectorInt64 blinds, @NotNull String currencyCode, @NotNull JsonObject style) {
      return formatBlinds(blinds, currencyCode, style, true);
   }

   public static CharSequence formatBlindsFromStrings(@NotNull List<String> blinds, @NotNull String currencyCode, @NotNull JsonObject style, boolean withLabel) {
      VectorInt64 values = new VectorInt64();
      Iterator<String> iterator = blinds.iterator();

      while(iterator.hasNext()) {
         // Each string must parse as a long; otherwise Long.parseLong throws NumberFormatException
         // and nothing is formatted.
         values.add(Long.valueOf(Long.parseLong(iterator.next())));
      }

      return formatBlinds(values, currencyCode, style, withLabel);
   }

   public static CharSequence formatBuyIn(@NotNull PKRGameItemType type, long buyIn, long maxBuyIn, long prizeValue, long fee, @NotNull String currencyCode, long pointsBuyIn, @NotNull VectorString tickets, long tagsKey, @NotNull JsonObject style) {
      // Uses 1 as decimals, the same default the mask helper applies.
      return formatBuyIn(type, buyIn, maxBuyIn, prizeValue, fee, currencyCode, pointsBuyIn, tickets, tagsKey, style, 1);
   }

   public static CharSequence formatBuyIn(@NotNull PKRGameItemType type, long buyIn, long maxBuyIn, long prizeValue, long fee, @NotNull String currencyCode, long pointsBuyIn, @NotNull VectorString tickets, long tagsKey, @NotNull JsonObject style, int decimals) {
      Set<CharacterStyle> integerStyles = StyleBinder.INSTANCE.buildTextStyles(JsonUtils.getObject(style, "integers"));
      boolean ticketOrBuyIn = isTicketOrBuyIn(tagsKey);
      Currency currency = Currency.CurrencyInfoFactory.fromCode(currencyCode);
      // A range is possible only for table or ring games whose buyIn and maxBuyIn differ.
      boolean showRange = isTableOrRingGame(type) && buyIn != maxBuyIn;
      boolean acceptsTickets = isTournamentType(type) && !tickets.isEmpty();
      boolean isFree;
      // A positive points buy-in replaces buyIn in the free test. Fee 0 with points 0 and buyIn 0
      // is free; fee 0 with points 50 is not, whatever buyIn is.
      if (fee + (pointsBuyIn > 0L ? pointsBuyIn : buyIn) == 0L) {
         isFree = true;
      } else {
         isFree = false;
      }

      SpannableString ticketIcon = null;
      // The icon is set for free entries and for paid ones not tagged ticketorbuyin. It stays null
      // for a paid ticketorbuyin tournament or when no tickets apply.
      if (acceptsTickets) {
         if (!isFree && !ticketOrBuyIn) {
            ticketIcon = StringUtils.styledString("\ud83c\udf9f\ufe0f", integerStyles);
         } else if (isFree) {
            ticketIcon = StringUtils.styledString("\ud83c\udf9f\ufe0f", integerStyles);
         }
      }

      String label = TextResources.translate("TXTCLI_Buy_In");
      long total = buyIn + fee;
      ArrayList<CharSequence> parts = new ArrayList<>();
      // This branch runs before the ticket check, so progressive-plus items never show the icon.
      // Example: buyIn 100, fee 10 and prizeValue 500 give the Value label and 500, while
      // prizeValue 80 keeps the buy-in label and 110.
      if (type == PKRGameItemType.PKRIT_ProgressivePlus) {
         if (prizeValue > total) {
            label = TextResources.translate("TXTCLI_Value");
            total = prizeValue;
         }

         parts.add(formatAmount(total, currency, decimals, style));
      } else if (ticketIcon != null) {
         // A positive buy-in not tagged ticketorbuyin shows as total, "+", icon; otherwise the
         // icon stands alone.
         if (0L < buyIn && !ticketOrBuyIn) {
            parts.add(formatAmount(total, currency, decimals, style));
            parts.add(StringUtils.styledString("+", integerStyles));
         }

         parts.add(ticketIcon);
      } else if (0L < buyIn) {
         // The fee is added to both bounds: buyIn 100, fee 10 and maxBuyIn 500 give the amounts
         // for 110 and 510 joined by "-".
         CharSequence minAmount = formatAmount(total, currency, decimals, style);
         parts.add(minAmount);
         // A maxBuyIn of 0 or below drops the upper bound even when a range would otherwise apply.
         if (showRange && 0L < maxBuyIn) {
            parts.add(StringUtils.styledString("-", integerStyles));
            CharSequence maxAmount = formatAmount(maxBuyIn + fee, currency, decimals, style);
            // Drops the repeated leading symbol from the upper bound.
            parts.add(currency.isIntegral() && StringsKt.startsWith(maxAmount, minAmount.charAt(0), false) ? maxAmount.subSequence(1, maxAmount.length()) : maxAmount);
         }
      } else if (0L < pointsBuyIn) {
         // Points buy-ins are shown as a plain number with no currency.
         parts.add(MoneyFormatter.formatPlainNumber(pointsBuyIn, integerStyles));
      } else {
         // Reached when buyIn and pointsBuyIn are both 0 or below and no ticket icon applies,
         // including free games with no tickets.
         parts.add(StringUtils.styledString(TextResources.translate("TXTCLI_Freeroll"), integerStyles));
      }

      CharSequence[] partArray = parts.toArray(new CharSequence[0]);
      return withLabel(label, TextUtils.concat(Arrays.copyOf(partArray, partArray.length)), style);
   }

   @NotNull
   public static String getPromoTitleKey() {
      String key;
      // Returns a translation key, not text. The lobby flag takes precedence over the license, and
      // among licenses only PYRL_FR picks the alternative key.
      if (MfLobbyService.getInstance().isEnabled("withPPPKickOffPromoImages")) {
         key = "TXTCLI_Kick_Off";
      } else {
         PYRLicense license = MfRAMService.getInstance().getSettings().getLicense();
         switch(license) {
         case PYRL_FR:
            key = "TXTCLI_La_Course";
            break;
         default:
            key = "TXTHHY_Grand_Tour";
         }
      }

      return key;
   }

   public static CharSequence formatButtonBlind(long amount, @NotNull String currencyCode, @NotNull JsonObject style) {
      Currency currency = Currency.CurrencyInfoFactory.fromCode(currencyCode);
      // Button blinds use the same decimals rule as formatBlinds: 1 for integral currencies, 2
      // otherwise.
      return withLabel(TextResources.translate("TXTMOB_Button_Blind"), formatAmount(amount, currency, currency.isIntegral() ? 1 : 2, style), style);
   }

   public static CharSequence formatGameItemStakes(@NotNull GameItem item, @NotNull String currencyCode, @NotNull JsonObject style) {
      CharSequence stakes;
      // Button-blind items show the single hiBet amount; other items show their blind list with
      // the stakes label.
      if (item.getIsButtonBlind()) {
         stakes = formatButtonBlind(item.getHiBet(), currencyCode, style);
      } else {
         stakes = formatBlinds(item.getBlinds(), currencyCode, style, true);
      }

      return stakes;
   }

   public static CharSequence formatPair(long first, long second, @NotNull String currencyCode, @NotNull JsonObject style) {
      VectorInt64 values = new VectorInt64();
      values.add(Long.valueOf(first));
      values.add(Long.valueOf(second));
      // Reuses the blinds layout, so the two values come out as first, " / ", second, with the
      // stakes label.
      return formatBlinds(values, currencyCode, style, true);
   }

   public static CharSequence formatPlayerCount(long count, @NotNull JsonObject style) {
      // Digits are grouped with the default-locale integer format before labelling.
      return formatPlayerText(integerFormat.format(count), style);
   }

   public static CharSequence formatPlayerRange(long minPlayers, long maxPlayers, boolean showRange, @NotNull JsonObject style) {
      Set<CharacterStyle> integerStyles = StyleBinder.INSTANCE.buildTextStyles(JsonUtils.getObject(style, "integers"));
      String label = TextResources.translate("TXTCLI_Players");
      String text;
      // A maximum of 2 always shows the heads-up text, ignoring minPlayers and showRange.
      if (maxPlayers == 2L) {
         text = TextResources.translate("TXTMOB_Heads_Up");
      } else {
         NumberFormat format = integerFormat;
         String maxText = format.format(maxPlayers);
         // A range is shown only when showRange holds and 1 <= min < max. Min 2 with max 6 gives
         // "2 - 6"; min 0, or min 6 with max 6, gives just "6".
         if (showRange && 1L <= minPlayers && minPlayers < maxPlayers) {
            text = format.format(minPlayers) + " - " + maxText;
         } else {
            text = maxText;
         }
      }

      return withLabel(label, StringUtils.styledString(text, integerStyles), style);
   }

   public static CharSequence formatPlayerText(@NotNull String text, @NotNull JsonObject style) {
      Set<CharacterStyle> integerStyles = StyleBinder.INSTANCE.buildTextStyles(JsonUtils.getObject(style, "integers"));
      String label = TextResources.translate("TXTCLI_Players");
      return withLabel(label, StringUtils.styledString(text, integerStyles), style);
   }

   public static CharSequence formatTableStakes(@NotNull TournamentSnapshot snapshot, @NotNull String currencyCode, @NotNull JsonObject style) {
      CharSequence stakes;
      if (snapshot.getButtonBlind()) {
         // Snapshots use their hiBet, which falls back to the buy-in, for the button blind.
         stakes = formatButtonBlind(snapshot.getHiBet(), currencyCode, style);
      } else {
         // Each blind string must parse as a long, as formatBlindsFromStrings requires.
         stakes = formatBlindsFromStrings(snapshot.getBlinds(), currencyCode, style, true);
      }

      return stakes;
   }
}
