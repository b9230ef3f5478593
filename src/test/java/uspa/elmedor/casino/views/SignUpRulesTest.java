package uspa.elmedor.casino.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.text.InputFilter;
import android.widget.EditText;

import com.elmedor.casinog.models.r2d.MfDateConfig;
import com.elmedor.casinog.utils.EmailValidator;
import com.elmedor.casinog.utils.MaskedTextWatcher;
import com.elmedor.casinog.utils.WhitespaceInputFilter;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules of the sign-up fields: the date mask (typed digits fill the pattern's slots in front of
 * the placeholder; a deleted separator is not put back), the date format (a whole date; month 13
 * refused), and the e-mail check (empty, malformed, valid).
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpRulesTest {

    private int cursor;

    private EditText dateField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new MaskedTextWatcher(field, "dd/MM/yyyy", "DD/MM/YYYY") {
            @Override
            public void onTextFormatted(@NotNull String editTextContent, int cursor) {
                SignUpRulesTest.this.cursor = cursor;
            }
        });
        return field;
    }

    private static void type(EditText field, String digits) {
        for (char digit : digits.toCharArray()) field.getText().insert(field.getSelectionEnd(), String.valueOf(digit));
    }

    @Test
    public void typedDigitsFillTheDateSlotsInFrontOfThePlaceholder() {
        EditText field = dateField();
        type(field, "12");
        assertEquals("12/MM/YYYY", field.getText().toString());
        assertEquals(3, cursor);
        type(field, "0319907"); // the digit past the pattern is dropped
        assertEquals("12/03/1990", field.getText().toString());
        assertEquals(10, field.getSelectionEnd());
    }

    @Test
    public void deletingTheSeparatorPutsTheCursorBeforeIt() {
        EditText field = dateField();
        type(field, "12");
        field.getText().delete(2, 3);
        // The mask is shown again, the cursor after the digits, so the next delete removes a digit.
        assertEquals("12/MM/YYYY", field.getText().toString());
        assertEquals(2, field.getSelectionEnd());
    }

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
    public void aTypedTabBecomesOneSpaceAndOnlyTheInsertedRangeCounts() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new WhitespaceInputFilter()});
        field.setText("ab");
        field.getText().insert(1, "\t");
        assertEquals("a b", field.getText().toString());
        field.getText().insert(3, "xy\tz", 1, 2); // pastes "y" only
        assertEquals("a by", field.getText().toString());
    }
}
