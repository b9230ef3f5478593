package com.elmedor.casinog.utils;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

/**
 * Collapses runs of whitespace in the input into a single space and avoids leading
 * or repeated whitespace in the edited text.
 */
public final class WhitespaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Null source or dest is treated as an empty string.
        String sourceStr = source != null ? source.subSequence(start, end).toString() : "";
        sourceStr = sourceStr != null ? sourceStr : "";

        // Every run of whitespace in the inserted text becomes one space: "a \t b" becomes "a b".
        String filteredWhitespace = new Regex("\\s+").replace(sourceStr, " ");

        String destStr = dest != null ? dest.toString() : "";
        destStr = destStr != null ? destStr : "";

        Character c = filteredWhitespace.isEmpty() ? null : filteredWhitespace.charAt(0);

        final boolean isWhitespace = (c != null && CharsKt.isWhitespace(c));

        if (isWhitespace) {
            // Whitespace typed into an empty field, at position 0, or next to whitespace just
            // before dstart or at dend is trimmed below, so spaces don't pile up.
            final boolean first = destStr.length() == 0;
            if (first) {
                return StringsKt.trim((CharSequence) filteredWhitespace).toString();
            } else {
                boolean singleSpace = dstart > 0 && CharsKt.isWhitespace(destStr.charAt(dstart - 1)) ||
                        (dend < destStr.length() && CharsKt.isWhitespace(destStr.charAt(dend)));

                if (singleSpace || dstart == 0) {
                    return StringsKt.trim((CharSequence) filteredWhitespace).toString();
                }
            }
        }
        // InputFilter treats null as "accept the source as typed". A different result means
        // whitespace was replaced, so the replacement text is returned.
        boolean needChange = source != null && filteredWhitespace.equals(sourceStr);
        return !needChange ? filteredWhitespace : null;
    }
}
