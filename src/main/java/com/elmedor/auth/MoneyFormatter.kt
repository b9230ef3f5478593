/*
 * Turns amounts held in a currency's minor units into display text, either as plain strings or as
 * spannables with separate styles for the whole part and the fractional part. The main path runs
 * formatWithCurrency, then formatAmount, which picks raw minor units with a short label, full
 * grouped output, or abbreviate's K/M/B form, then applyStyles, which splits spans at the decimal
 * separator. A converted second-currency figure can be appended in parentheses. formatBalance and
 * the string overloads feed this path preset arguments, while formatPlainNumber bypasses it and
 * adds a chips icon or a translated label.
 */
package com.elmedor.auth

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import androidx.annotation.VisibleForTesting
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpsrv.BalanceInfo
import com.elmedor.mpsrv.Cashier
import com.elmedor.mpsrv.PYRCurrency
import java.text.DecimalFormat
import java.text.NumberFormat
import uspa.elmedor.casino.R

object MoneyFormatter {

    // Ordered biggest -> smallest so abbreviation picks the largest fitting suffix.
    private val SUFFIXES: Map<Long, String> = mapOf(
        1_000_000_000L to "B",
        1_000_000L to "M",
        1_000L to "K"
    )

    /**
     * displayPattern is passed on as the cents switch, and the display format is fixed at 0.
     */
    @JvmStatic
    fun formatMoney(amount: Long, currency: Currency, displayPattern: Int): String {
        return formatMoneyString(amount, currency, displayPattern, 0)
    }

    /**
     * Flattens formatWithCurrency's result to a String, which is why both style sets are passed as
     * null.
     */
    @JvmStatic
    @JvmOverloads
    fun formatMoneyString(
        amount: Long,
        currency: Currency,
        withDecimalSeparator: Int,
        currencyStyle: Int = 0,
        brandLicense: BrandLicense = BrandLicense.lookup.getDefaultLicense(),
        includeSecondaryCurrency: Boolean = false
    ): String {
        return formatWithCurrency(
            amount, currency, withDecimalSeparator, currencyStyle,
            null, null, brandLicense, includeSecondaryCurrency
        ).toString()
    }

    /**
     * showCents 0 drops the fraction, 2 shows it only when the amount isn't whole, and any other
     * value shows it. customDisplayFormat only matters when no fraction is shown.
     */
    @JvmStatic
    @JvmOverloads
    fun formatWithCurrency(
        amount: Long,
        currency: Currency,
        showCents: Int,
        customDisplayFormat: Int,
        primaryStyles: Set<CharacterStyle>?,
        centsStyles: Set<CharacterStyle>?,
        brandLicense: BrandLicense = BrandLicense.lookup.getDefaultLicense(),
        includeSecondaryCurrency: Boolean = false
    ): CharSequence {
        val hasCents = showCents != 0
        // Minor units per major unit, e.g. 2 fraction digits gives 100.
        val divisor = Math.pow(10.0, currency.getFractionDigits().toDouble()).toInt()
        // With cents the division is floating, so 12345 gives 123.45. Without cents, integer
        // division truncates first, so 12345 gives 123.0 and the fraction is lost before
        // formatting.
        val whole = if (hasCents) amount / divisor.toDouble() else (amount / divisor).toDouble()

        // Mode 2 hides cents for whole amounts: 12300 gives 123.0 and is formatted as if showCents
        // were 0, while 12345 keeps its cents.
        val skipCents = showCents == 2 && whole % 1 == 0.0
        val formatted = formatAmount(
            amount, currency, customDisplayFormat,
            if (skipCents) false else hasCents, whole, brandLicense
        )
        var result: CharSequence = applyStyles(currency, formatted, primaryStyles, centsStyles)

        if (includeSecondaryCurrency) {
            val secondaryCurrency = brandLicense.getSecondaryCurrency()
            if (secondaryCurrency != null) {
                var converted = convertAmount(amount, currency, secondaryCurrency)
                if (converted != null) {
                    // The recursive call passes false for includeSecondaryCurrency, so it stops
                    // after one level. Each style is wrapped into a new object because setting an
                    // already attached span again in the same text only moves it, which would
                    // strip it from the primary part.
                    val secondaryFormatted = formatWithCurrency(
                        converted, secondaryCurrency,
                        showCents, customDisplayFormat,
                        primaryStyles?.mapTo(HashSet()) { CharacterStyle.wrap(it) },
                        centsStyles?.mapTo(HashSet()) { CharacterStyle.wrap(it) },
                        brandLicense, false
                    )
                    // Output is the primary text followed by the secondary text in brackets, and
                    // the builder keeps the spans of both parts.
                    val combined = SpannableStringBuilder().append(result).append(" (").append(secondaryFormatted).append(")")
                    result = combined
                }
            }
        }

        return result
    }

    /**
     * Real balances use the balance's default currency with cents on, and play balances use
     * Currency.PLAY with cents off. With no styles at all, the plain String path is taken.
     */
    @JvmStatic
    @JvmOverloads
    fun formatBalance(
        balance: BalanceInfo,
        isReal: Boolean,
        primaryStyles: Set<CharacterStyle>? = null,
        centsStyles: Set<CharacterStyle>? = null,
        displayFormat: Int = 0
    ): CharSequence {
        val amount = if (isReal) balance.realMoneyBalance else balance.playMoneyBalance
        val currency = if (isReal) {
            Currency.CurrencyInfoFactory.fromCode(balance.defaultCurrency)
        } else {
            Currency.PLAY
        }

        return if (primaryStyles == null && centsStyles == null) {
            formatMoneyString(amount, currency, if (isReal) 1 else 0, displayFormat)
        } else {
            formatWithCurrency(
                amount, currency, if (isReal) 1 else 0,
                displayFormat, primaryStyles, centsStyles
            )
        }
    }

    @JvmStatic
    @JvmOverloads
    fun formatPlainNumber(
        amount: Long,
        styles: Set<CharacterStyle>? = null,
        includeStarsSuffix: Boolean = true
    ): CharSequence {
        // Grouping follows the default locale's NumberFormat, not any currency's separators.
        val formatted = NumberFormat.getInstance().format(amount)
        val base = if (styles != null) StringUtils.styledString(formatted, styles) else SpannableString(formatted)
        return appendStarsSuffix(base, includeStarsSuffix)
    }

    /**
     * Returns null when either side has no PYRCurrency mapping (ALL, PLAY, FPP) or both map to the
     * same one, so no secondary amount is shown then. Otherwise the minor-unit amount goes to
     * Cashier.convertMoney.
     */
    fun convertAmount(amount: Long, source: Currency, target: Currency): Long? {
        val sourcePyr = toPyrCurrency(source)
        val targetPyr = toPyrCurrency(target)
        return if (sourcePyr != null && targetPyr != null && sourcePyr != targetPyr) {
            Cashier.convertMoney(amount, sourcePyr, targetPyr)
        } else {
            null
        }
    }

    /**
     * The when has no else, so a new Currency constant won't compile until it gets a branch here.
     */
    fun toPyrCurrency(currency: Currency): PYRCurrency? = when (currency) {
        Currency.ALL, Currency.PLAY, Currency.FPP -> null
        Currency.USD -> PYRCurrency.PYRCUR_USD
        Currency.EUR -> PYRCurrency.PYRCUR_EUR
        Currency.CAD -> PYRCurrency.PYRCUR_CAD
        Currency.GBP -> PYRCurrency.PYRCUR_GBP
        Currency.DKK -> PYRCurrency.PYRCUR_DKK
        Currency.INR -> PYRCurrency.PYRCUR_INR
        Currency.BGN -> PYRCurrency.PYRCUR_BGN
        Currency.RON -> PYRCurrency.PYRCUR_RON
        Currency.BRL -> PYRCurrency.PYRCUR_BRL
        Currency.SEK -> PYRCurrency.PYRCUR_SEK
        Currency.CZK -> PYRCurrency.PYRCUR_CZK
    }

    /**
     * amount stays in minor units, while wholeAmount is already in major units.
     */
    private fun formatAmount(
        amount: Long,
        currency: Currency,
        customDisplayFormat: Int,
        showCents: Boolean,
        wholeAmount: Double,
        brandLicense: BrandLicense
    ): String {
        return if (showCents) {
            val shortLabel = currency.getShortLabel()
            // Amounts below one major unit print as raw minor units plus the short label, e.g. 50
            // with whole 0.5 prints 50 and the label. This does not happen when there is no short
            // label, the amount is zero or the license is compact.
            if (shortLabel != null && wholeAmount != 0.0 && !(1.0 <= kotlin.math.abs(wholeAmount)) && !brandLicense.isCompact()) {
                "$amount$shortLabel"
            } else {
                val pattern = currency.getDisplayFormat()
                val nf = NumberFormat.getInstance()
                // Both separators come from the currency, and the minimum fraction digits force
                // trailing zeros, so 123.5 prints as 123.50 for a two-digit currency.
                configureSeparators(nf, currency, true)
                nf.minimumFractionDigits = currency.getFractionDigits()
                brandLicense.formatWithPattern(pattern, nf.format(wholeAmount))
            }
        } else if (customDisplayFormat == 0 ||
            (customDisplayFormat == 3 && !((showCents && amount % 1000 == 0L) || (!showCents && wholeAmount.toLong() % 10 == 0L)))
        ) {
            // Reached for display format 0, or for format 3 when the whole amount isn't a multiple
            // of 10. For example, 1234 prints grouped in full while 1230 goes to abbreviate.
            val pattern = currency.getDisplayFormat()
            val nf = NumberFormat.getInstance()
            // Only the grouping separator is replaced, since wholeAmount is integral on this path
            // and prints no fraction.
            configureSeparators(nf, currency, false)
            brandLicense.formatWithPattern(pattern, nf.format(wholeAmount))
        } else {
            // Every format other than 3 limits precision in abbreviate. Only formats 2 and 3 lower
            // the abbreviation threshold from 10,000 to 1,000.
            val shortDisplay = customDisplayFormat != 3
            val skipInnerCents = customDisplayFormat == 2 || customDisplayFormat == 3
            abbreviate(
                wholeAmount.toLong(),
                currency.getGroupingSeparator(),
                currency.getDecimalSeparator(),
                skipInnerCents,
                shortDisplay
            ).let { brandLicense.formatWithPattern(currency.getDisplayFormat(), it) }
        }
    }

    /**
     * Renders a whole amount as, e.g., 12.3K or 1.05M. limitPrecision keeps one fraction digit
     * (two below 10,000) and drops the fraction once the integer part reaches 100. Below the
     * threshold, values from 1,000 up get a thousands separator and smaller ones print as they
     * are.
     */
    @VisibleForTesting
    fun abbreviate(amount: Long, thousandsSeparator: Char, decimalSeparator: Char, compact: Boolean, limitPrecision: Boolean): String {
        val threshold = if (compact) 1_000L else 10_000L
        val buffer = StringBuilder()

        if (threshold <= kotlin.math.abs(amount)) {
            var suffix = ""
            var divisor = 1_000L
            // mapOf keeps insertion order, so the first base not above the amount wins. Since the
            // amount is at least 1,000 here, K always matches at worst.
            for ((base, label) in SUFFIXES) {
                if (base <= kotlin.math.abs(amount)) {
                    divisor = base
                    suffix = label
                    break
                }
            }

            var remainder: Long
            var leadingZeros: Int

            if (!limitPrecision) {
                remainder = amount % divisor
                // Zeros are counted before trailing zeros are stripped, because stripping shortens
                // the remainder. For example, 1,050,000 gives remainder 50,000 with one leading
                // zero, stripped to 5, which prints 1.05M.
                leadingZeros = countLeadingZeros(divisor, remainder)
                // strip trailing zeros
                while (remainder != 0L && remainder % 10 == 0L) {
                    remainder /= 10
                }
            } else {
                // Only reachable with compact, where the divisor is 1,000, and two digits are
                // kept. For example, 1,050 gives 50/10 = 5 with one leading zero and prints 1.05K,
                // while 1,500 gives 50 and prints 1.50K, keeping the trailing zero.
                if (kotlin.math.abs(amount) < 10_000L) {
                    val scaled = divisor / 100
                    remainder = amount % divisor
                    remainder = remainder / scaled
                    leadingZeros = countLeadingZeros(divisor / 10, remainder)
                } else {
                    // One digit is kept by truncation, not rounding: 12,345 gives 345/100 = 3 and
                    // prints 12.3K.
                    val scaled = divisor / 10
                    remainder = amount % divisor
                    remainder = remainder / scaled
                    leadingZeros = 0
                }
            }

            val integerPart = amount / divisor
            buffer.append(integerPart)

            // With limited precision the fraction is dropped from 100 up, so 123,456 prints 123K.
            val shouldAppendFraction =
                remainder != 0L && (kotlin.math.abs(integerPart) < 100 || !limitPrecision)
            if (shouldAppendFraction) {
                buffer.append(decimalSeparator)
                if (leadingZeros > 0) {
                    repeat(leadingZeros) { buffer.append('0') }
                }
                // abs leaves the sign only on the integer part: -1,500 compact gives remainder -50
                // and prints -1.50K.
                buffer.append(kotlin.math.abs(remainder))
            }

            buffer.append(suffix)
        } else if (1_000L <= kotlin.math.abs(amount)) {
            // Covers 1,000 up to the threshold. The low three digits are zero-padded, so 1,005
            // prints 1, the separator, then 005.
            val remainder = kotlin.math.abs(amount % 1_000)
            buffer.append(amount / 1_000)
            buffer.append(thousandsSeparator)
            buffer.append(remainder.toString().padStart(3, '0'))
        } else {
            buffer.append(amount)
        }

        return buffer.toString()
    }

    /**
     * Counts the zeros between the decimal separator and the remainder's digits: the divisor's
     * digit count minus one, less the remainder's digit count. For example, 1,000,000 and 50,000
     * give 7 - 5 - 1 = 1.
     */
    private fun countLeadingZeros(divisor: Long, remainder: Long): Int {
        return if (remainder != 0L) {
            divisor.toString().length - kotlin.math.abs(remainder).toString().length - 1
        } else {
            0
        }
    }

    private fun configureSeparators(nf: NumberFormat, currency: Currency, applyDecimal: Boolean) {
        // Leaves the formatter untouched if it isn't a DecimalFormat.
        val df = nf as? DecimalFormat ?: return
        val symbols = df.decimalFormatSymbols ?: return
        symbols.groupingSeparator = currency.getGroupingSeparator()
        if (applyDecimal) {
            symbols.decimalSeparator = currency.getDecimalSeparator()
        }
        // decimalFormatSymbols returns a copy, so the edited symbols only take effect once set
        // back.
        df.decimalFormatSymbols = symbols
    }

    private fun applyStyles(currency: Currency, text: String, primaryStyles: Set<CharacterStyle>?, centsStyles: Set<CharacterStyle>?): CharSequence {
        // Text containing B, M or K is treated as having no fraction, so an abbreviation gets
        // primaryStyles throughout.
        val hasAbbreviation = SUFFIXES.values.any { text.contains(it) }
        val decimalIndex = if (hasAbbreviation) -1 else text.indexOf(currency.getDecimalSeparator())

        // With nothing to apply, the String itself is returned and no spannable is built.
        if (primaryStyles == null && (centsStyles == null || decimalIndex < 0)) {
            return text
        }

        val spannable = SpannableString(text)
        val start = 0
        val end = text.length

        if (primaryStyles != null) {
            val primaryEnd = if (decimalIndex >= 0) decimalIndex else end
            StringUtils.applySpans(primaryStyles, spannable, start, primaryEnd)
        }

        if (centsStyles != null && decimalIndex >= 0) {
            // The cents range starts at the separator itself and runs through anything the display
            // pattern places after the number.
            StringUtils.applySpans(centsStyles, spannable, decimalIndex, end)
        }

        return spannable
    }

    /**
     * With useCurrencyIcon true, a second space is covered by a baseline-aligned chips ImageSpan,
     * so the icon draws in place of that character. Otherwise a translated label follows the
     * space.
     */
    private fun appendStarsSuffix(base: SpannableString, useCurrencyIcon: Boolean): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append(base)
        builder.append(" ")
        if (useCurrencyIcon) {
            builder.append(" ")
            val icon = ImageSpan(App.getAppContext(), R.drawable.ic_chips, 1)
            builder.setSpan(icon, builder.length - 1, builder.length, 0)
        } else {
            builder.append(TextResources.translate("TXTCLI_StarsCoin"))
        }
        return builder
    }
}

/**
 * Shorthand using the default currency style and license, with no secondary currency.
 */
fun Long.formatMoneyString(currency: Currency, withDecimalSeparator: Int): String =
    MoneyFormatter.formatMoneyString(this, currency, withDecimalSeparator)
