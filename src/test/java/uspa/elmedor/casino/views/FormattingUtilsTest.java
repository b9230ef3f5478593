package uspa.elmedor.casino.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elmedor.casinog.models.r2d.MfDateConfig;
import com.elmedor.casinog.utils.BitMaskUtils;
import com.elmedor.casinog.utils.NumberMath;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * Small helpers of the views part that the form fields and the mosaic grid rely on: the date
 * format of a date field refuses values out of range, the flag helpers, and the least common
 * multiple that sizes the mosaic grid.
 */
public class FormattingUtilsTest {

    @Test
    public void dateFieldFormatParsesAWholeDate() throws ParseException {
        MfDateConfig config = new MfDateConfig("dd/MM/yyyy", "DD/MM/YYYY", "01/01/2000", 18, 120);
        Date date = config.getFormat().parse("31/12/1990");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        assertEquals(1990, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, calendar.get(Calendar.MONTH));
        assertEquals(31, calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void dateFieldFormatRefusesMonthThirteen() {
        MfDateConfig config = new MfDateConfig("dd/MM/yyyy", "DD/MM/YYYY", "01/01/2000", 18, 120);
        try {
            config.getFormat().parse("01/13/1990");
            fail("month 13 must not roll over into the next year");
        } catch (ParseException expected) {
            // non-lenient
        }
    }

    @Test
    public void flagsAreSetTestedAndCleared() {
        int mask = BitMaskUtils.addFlags(0, 0b0110);
        assertEquals(0b0110, mask);
        assertTrue(BitMaskUtils.hasFlags(mask, 0b0010));
        assertFalse(BitMaskUtils.hasFlags(mask, 0b0011));
        assertTrue(BitMaskUtils.hasFlags(mask, 0));
        assertEquals(0b0100, BitMaskUtils.clearFlags(mask, 0b0010));
    }

    @Test
    public void leastCommonMultipleOfTheMosaicWidths() {
        assertEquals(60, NumberMath.INSTANCE.lcmOfAll(Arrays.asList(4, 6, 10)));
        assertEquals(6, NumberMath.INSTANCE.lcmOfAll(Arrays.asList(1, 2, 3)));
        assertEquals(5, NumberMath.INSTANCE.lcmOfAll(Arrays.asList(5)));
    }
}
