/*
 * Shifts second-based timestamps by a fixed US/Eastern offset and maps schedule bit flags to
 * translated labels. The offset is computed once, when the class is initialised, from the zone's
 * offset at that moment, and every later conversion reuses it.
 */
package com.elmedor.auth;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class EasternTime {

    @NotNull
    public final static EasternTime INSTANCE = new EasternTime();

    /**
     * TimeZone.getOffset returns milliseconds; converting to seconds lets it be added to
     * second-based timestamps, so -18000000 ms becomes -18000 s.
     */
    private static final long easternOffsetSeconds = TimeUnit.MILLISECONDS.toSeconds(TimeZone.getTimeZone("US/Eastern").getOffset(System.currentTimeMillis()));

    private EasternTime() {
    }

    public final long toEasternTime(final long timeStamp) {
        // The offset is negative for US/Eastern. With -18000 s, a timestamp of 1000 becomes -17000.
        return timeStamp + easternOffsetSeconds;
    }

    @NotNull
    public final String getRegistrationLabel(final int schedule) {

        final String key;
        // Bits are tested in a fixed priority: 0x8, 0x4, 0x10, then 0x20 or 0x80, then 0x40 and
        // last 0x2. For 0x0C, 0x8 wins. With none of them set, an empty key is translated.
        if((schedule & 0x8) != 0 ?
            true:false ) {
            key = "TXTMOB_Late_Registration_ends_in";
        } else if((schedule & 0x4) != 0 ?
                true:false) {
            key = "TXTMOB_Registration_ends_in";
        } else if((schedule & 0x10) != 0 ?
                true:false) {
            key = "TXTCLI_Seating";
        } else if(((schedule & 0x20) != 0 ?
                true:false) ||
                ((schedule & 0x80) != 0 ?
                        true:false)) {
            key = "TXTCLI_Running_for";
        } else if((schedule & 0x40) != 0 ?
                true:false  ) {
            key = "TXTCLI_Completed";
        } else if((schedule & 0x2) != 0 ?
                true:false) {
            key = "TXTCLI_Start_Time";
        }

        else {
            key = "";
        }

        return TextResources.translate(key);
    }
}
