/*
 * Checks the register-to-deposit date-of-birth field, built from the screen's date config with its
 * date validator and minimum-age rule, by setting text and reading the validation result: valid
 * for an adult, Min for a 12-year-old, Invalid for empty, hint, impossible, future and
 * 120-year-old dates.
 */
package uspa.elmedor.casino.mf;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.elmedor.auth.R2dScreenConfig;
import com.elmedor.casinog.models.r2d.MfDateConfig;
import com.elmedor.mf.depositflow.DateOfBirthValidator;
import com.elmedor.mf.depositflow.InputField;
import com.elmedor.mf.depositflow.MinimumAgeField;
import com.elmedor.mf.depositflow.ValidationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** The register-to-deposit form's date-of-birth field, built as its view holder builds it. */
@RunWith(RobolectricTestRunner.class)
public class DateOfBirthFieldTest {

    /**
     * Format and hint come from the same config the validator uses, so generated dates match what
     * it parses.
     */
    private final MfDateConfig config = R2dScreenConfig.getDateConfig();
    private final EditText text = new EditText(RuntimeEnvironment.getApplication());
    private final InputField field = new InputField(text, null, "Date of Birth", new DateOfBirthValidator(config),
            new MinimumAgeField());

    private ValidationResult enter(String value) {
        text.setText(value);
        // Validates the text just set, as the form does when the field is checked.
        return field.validate();
    }

    /**
     * Today moved back by the given years in the config's format; a negative count moves forward,
     * so minus one gives a date a year ahead.
     */
    private String yearsAgo(int years) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -years);
        return config.getFormat().format(date.getTime());
    }

    @Test
    public void adultDateIsValidAndAMinorsIsUnderTheMinimumAge() {
        assertEquals(ValidationResult.Valid, enter("15/06/1990"));
        // Twelve years ago parses as a real date, so the result is Min, below the minimum age, not
        // Invalid.
        assertEquals(ValidationResult.Min, enter(yearsAgo(12)));
    }

    @Test
    public void unfilledImpossibleFutureAndTooOldDatesAreInvalid() {
        assertEquals(ValidationResult.Invalid, enter(""));
        // The hint shown in an empty field counts as unfilled input.
        assertEquals(ValidationResult.Invalid, enter(config.getHint()));
        // February has no 31st, so the date is rejected, not rolled into March.
        assertEquals(ValidationResult.Invalid, enter("31/02/1990"));
        assertEquals(ValidationResult.Invalid, enter(yearsAgo(-1)));
        // A date 120 years back is rejected as too old rather than accepted as an adult.
        assertEquals(ValidationResult.Invalid, enter(yearsAgo(120)));
    }
}
