package com.elmedor.casinog.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.LinkedList;

import kotlin.text.CharsKt;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

/**
 * Reformats the field through the mask on every change, keeping only the text up to the cursor.
 */
public final class MaskedInputWatcher implements TextWatcher {

    private final @NotNull EditText editText;

    private final @NotNull String mask;

    private boolean isUpdating;

    public MaskedInputWatcher(@NotNull EditText field, @NotNull String mask) {
        editText = field;
        this.mask = mask;
    }

    /**
     * Whitespace is stripped from the input first. Mask characters that are whitespace are copied as
     * they are, and every other mask character takes the next input character. Output stops when
     * the input runs out; with isExpCardMask it also stops before a trailing literal, so a
     * deletion can move back past a separator.
     */
    private final String applyMask(int cursorPos, boolean isExpCardMask) {
        StringBuilder resultString = new StringBuilder();
        LinkedList<Character> input = new LinkedList<>();
        for (char ch : new Regex("\\s+").replace((CharSequence) editText.getText().toString().substring(0, cursorPos), "").toCharArray()) {
            input.add(ch);
        }

        for (char letter: mask.toCharArray()) {
            if (CharsKt.isWhitespace(letter)) {
                if (input.isEmpty() && isExpCardMask)
                    break;
                resultString.append(letter);

            } else {
                if (input.isEmpty())
                    break;
                resultString.append(((Character)input.pop()).charValue());
            }
        }
        return resultString.toString();
    }

    @Override
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        //do nothing
    }

    @Override
    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        // setText below fires this callback again at once, and the flag makes that nested call
        // return without reformatting.
        if (isUpdating) {
            isUpdating = false;
            return;
        }

        isUpdating = true;
        // before != 0 means characters were removed or replaced.
        String value = applyMask(start + count, (before != 0));
        editText.setText(value);
        editText.setSelection(value.length());
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        // do nothing
    }
}
