package uspa.elmedor.casino.views;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.elmedor.casinog.utils.MaskedTextWatcher;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The date fields of the sign-up form: typed digits fill the pattern's digit slots, the rest of
 * the placeholder stays behind them, and a deleted separator is not put back.
 */
@RunWith(RobolectricTestRunner.class)
public class MaskedTextWatcherTest {

    private String formatted;
    private int cursor;

    private EditText dateField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new MaskedTextWatcher(field, "dd/MM/yyyy", "DD/MM/YYYY") {
            @Override
            public void onTextFormatted(@NotNull String editTextContent, int cursor) {
                formatted = editTextContent;
                MaskedTextWatcherTest.this.cursor = cursor;
            }
        });
        return field;
    }

    @Test
    public void typedDigitsFillTheDateSlotsInFrontOfThePlaceholder() {
        EditText field = dateField();
        field.getText().insert(field.getSelectionEnd(), "1");
        field.getText().insert(field.getSelectionEnd(), "2");
        assertEquals("12/MM/YYYY", field.getText().toString());
        assertEquals("12/MM/YYYY", formatted);
        assertEquals(3, cursor);

        for (char digit : "031990".toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(digit));
        }
        assertEquals("12/03/1990", field.getText().toString());
        assertEquals(10, field.getSelectionEnd());

        // Digits past the pattern are dropped.
        field.getText().insert(field.getSelectionEnd(), "7");
        assertEquals("12/03/1990", field.getText().toString());
    }

    @Test
    public void deletingTheSeparatorPutsTheCursorBeforeIt() {
        EditText field = dateField();
        field.getText().insert(0, "1");
        field.getText().insert(field.getSelectionEnd(), "2");

        field.getText().delete(2, 3);
        // The mask is shown again, but the cursor stays after the digits so the next delete
        // removes a digit.
        assertEquals("12/MM/YYYY", field.getText().toString());
        assertEquals(2, cursor);
        assertEquals(2, field.getSelectionEnd());
    }
}
