/*
 * Formats money amounts as styled text, parses amount lists into minor currency units and builds a
 * category filter action. Each default method in the interface hands the call and the implementing
 * object to a static helper in the nested ValueTextFormatterDefaults class. Those helpers do not
 * use the object passed in; they rely on the lobby service, text resources, style binder and money
 * formatter instead.
 */
package com.elmedor.casinog.fragments;

import android.text.style.CharacterStyle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.auth.Currency;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MoneyFormatter;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.TextResources;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public interface ValueTextFormatter {

    /**
     * Returns the formatted value text.
     */
    @NotNull
    default CharSequence getValueText(@NotNull String textRef, long amountInMinor, @NotNull Currency currency, @NotNull JsonObject buildJson, boolean detectFreeroll) {
        return ValueTextFormatterDefaults.formatValueText(this, textRef, amountInMinor, currency, buildJson, detectFreeroll);
    }

    default List<Long> parseAmountsInRange(String queryValue, @NotNull Currency currency, long minAmount, long maxAmount) {
        return ValueTextFormatterDefaults.parseAmountsInRange(this, queryValue, currency, minAmount, maxAmount);
    }

    @NotNull
    default JsonObject buildCategoryFilter(String categoryId) {
        return ValueTextFormatterDefaults.buildCategoryFilter(this, categoryId);
    }

    final class ValueTextFormatterDefaults {
        /**
         * Parses amount list, transforms it to minor-currency units and keeps the values within the range.
         */
        public static List<Long> parseAmountsInRange(@NotNull ValueTextFormatter formatter, String queryValue, @NotNull Currency currency, long minAmount, long maxAmount) {
            // A null query value, or a null list from the lobby service, gives null rather than an
            // empty list.
            if (queryValue != null) {
                final MfLobbyService lobbyService = MfLobbyService.getInstance();
                // The amounts in between, first and last included in case they're out of range
                final String[] nativePokerUrls = lobbyService.getNativePokerUrls(queryValue);
                if (nativePokerUrls == null) return null;
                List<Long> inputs = new ArrayList<>(nativePokerUrls.length);
                for (String nativePokerUrl : nativePokerUrls) {
                    // Scaling by the currency's fraction digits gives minor units, for example
                    // "1.5" with 2 digits gives 150. longValue drops any fraction left, so "0.005"
                    // gives 0, and text that is not a decimal number makes BigDecimal throw.
                    BigDecimal value = new BigDecimal(nativePokerUrl).scaleByPowerOfTen(currency.getFractionDigits());
                    inputs.add(value.longValue());
                }

                // filter valid values only
                Collection<Long> result = new ArrayList<>();
                for (Long input : inputs) {
                    // Only values strictly between minAmount and maxAmount are kept. Example: min
                    // 100, max 1000 and inputs 100, 250, 1000 keep only 250.
                    if (minAmount + 1 <= input && input < maxAmount) {
                        result.add(input);
                    }
                }
                // The sorted set also drops duplicate amounts.
                final SortedSet<Long> longs = CollectionsKt.toSortedSet(result);
                // The bounds are added only when at least one value lay in range, so the example
                // above returns 100, 250, 1000, while no values in range returns an empty list.
                if (!longs.isEmpty()) {
                    if (minAmount < longs.first()) longs.add(minAmount); // include min as well
                    if (longs.last() < maxAmount) longs.add(maxAmount);  // include max as well
                }
                return CollectionsKt.toList(longs);
            }

            return null;
        }

        /**
         * Creates a filter action for the given category.
         */
        @NotNull
        public static JsonObject buildCategoryFilter(@NotNull ValueTextFormatter formatter, String categoryId) {
            // Builds a show-screen action that opens the branded filter screen for the category in
            // ADAPT presentation mode.
            JsonObject json = new JsonObject();
            json.addProperty("d", "sn.branded.filter");
            json.addProperty("uuid", "action-sn-show");
            json.addProperty("category_id", categoryId);
            json.addProperty("mode", ScreenRegistry.PresentationMode.ADAPT.value);
            return json;
        }

        /**
         * Returns the formatted value, or the freeroll text for a zero amount.
         */
        @NotNull
        public static CharSequence formatValueText(@NotNull ValueTextFormatter formatter, @NotNull String textRef, long amountInMinor, @NotNull Currency currency, @NotNull JsonObject buildJson, boolean detectFreeroll) {
            CharSequence stringValue;
            final String freeroll = TextResources.translate("TXTCLI_Freeroll");

            // Get text and integer styles
            StyleBinder styleBinder = StyleBinder.INSTANCE;
            Set<CharacterStyle> labelTextStyle = styleBinder.buildTextStyles(JsonUtils.getObject(buildJson, "label"));
            // The freeroll text is styled up front but used only when the amount is shown as
            // freeroll.
            stringValue = StringUtils.styledString(freeroll, labelTextStyle);

            final Set<CharacterStyle> secondaryLabelTextStyle = styleBinder.buildTextStyles(JsonUtils.getObject(buildJson, "secondaryLabel"));
            final Set<CharacterStyle> integerTextStyle = styleBinder.buildTextStyles(JsonUtils.getObject(buildJson, "integers"));
            final Set<CharacterStyle> decimalTextStyle = styleBinder.buildTextStyles(JsonUtils.getObject(buildJson, "decimals"));

            // for tablets the translated label is put in front of the value
            final CharSequence prefix = DisplayUtils.isTablet() ?
                    StringUtils.styledString(TextResources.translate(textRef) + ' ', secondaryLabelTextStyle) : "";
            final CharSequence value;
            // The freeroll text replaces the amount only when the amount is 0 and detectFreeroll
            // is false; in every other case the formatted amount with currency is shown.
            if (amountInMinor != 0 || detectFreeroll) {
                value = MoneyFormatter.formatWithCurrency(amountInMinor, currency, 2, 1, integerTextStyle, decimalTextStyle);
            } else {
                value = stringValue;
            }
            return TextUtils.concat(
                    prefix,
                    value
            );
        }

        /**
         * Calls getValueText, using false for detectFreeroll when bit 0x10 of the mask is set.
         */
        public static CharSequence getValueTextWithDefaults(ValueTextFormatter formatter, String textRef, long amountInMinor, Currency currency, JsonObject buildJson, boolean detectFreeroll, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getValueText");
            }
            // Example: mask 0x10 or 0x30 passes false; mask 0x0F passes detectFreeroll unchanged.
            return formatter.getValueText(textRef, amountInMinor, currency, buildJson, (mask & 0x10) != 0 ? false : detectFreeroll);
        }
    }
}
