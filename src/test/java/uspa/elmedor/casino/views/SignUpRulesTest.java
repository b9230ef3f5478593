package uspa.elmedor.casino.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.elmedor.casinog.models.r2d.MfDateConfig;
import com.elmedor.casinog.utils.EmailValidator;
import com.elmedor.casinog.utils.NumberMath;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules the sign-up fields and the mosaic grid rest on: a date field's format takes a whole date
 * and refuses month 13, the e-mail check (empty, malformed, valid), and the least common multiple
 * that sizes the mosaic grid.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpRulesTest {

    @Test
    public void dateFieldFormatParsesAWholeDateAndRefusesMonthThirteen() throws ParseException {
        SimpleDateFormat format = new MfDateConfig("dd/MM/yyyy", "DD/MM/YYYY", "01/01/2000", 18, 120).getFormat();
        assertEquals("1990-12-31", new SimpleDateFormat("yyyy-MM-dd").format(format.parse("31/12/1990")));
        try {
            format.parse("01/13/1990");
            fail("month 13 must not roll over into the next year");
        } catch (ParseException expected) {
            // non-lenient
        }
    }

    @Test
    public void emailIsEmptyMalformedOrValid() {
        assertEquals(1, EmailValidator.validateEmail(""));
        assertEquals(2, EmailValidator.validateEmail("alice@"));
        // Within the engine's length limit for e-mail (Authentication.maxNumCharsForUpdateType).
        assertEquals(0, EmailValidator.validateEmail("alice@example.com"));
    }

    @Test
    public void leastCommonMultipleOfTheMosaicWidths() {
        assertEquals(60, NumberMath.INSTANCE.lcmOfAll(Arrays.asList(4, 6, 10)));
        assertEquals(5, NumberMath.INSTANCE.lcmOfAll(Arrays.asList(5)));
    }
}
