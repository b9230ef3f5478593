/*
 * Helpers that reconfigure text fields and selection views. They shrink text to fit a field's
 * width, toggle fields between a tappable read-only state and normal editing, report selection
 * changes and reset text. bindField and makeEditable are paired: the second undoes the focus,
 * alpha, input type, listeners and end icon that the first sets. enableSelection likewise reverses
 * disableSelection.
 */
package com.elmedor.casinog.utils;

import android.text.InputType;
import android.text.Layout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elmedor.casinog.text.StringTextWatcher;
import com.elmedor.casinog.views.MfSelectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public final class TextFieldUtils {
    private static void applyAutoSize(final EditText editText, String text, float minSize, float maxSize) {
        // The width is measured on a new TextPaint copied from the field's paint, so the
        // measurement leaves the field's own paint untouched.
        float desiredWidth = Layout.getDesiredWidth(text, new TextPaint(editText.getPaint()));
        float ratio = (float) editText.getWidth() / desiredWidth;
        // Scales the current size by available over needed width, with 5% slack. Example: width
        // 300, needed 600 and size 40 give 0.5 * 40 * 0.95 = 19.
        float scaledSize = ratio * editText.getTextSize() * 0.95F;
        float newSize = (float) MathKt.roundToInt(scaledSize);
        // Results at or below minSize and results at or above maxSize both reset to maxSize; empty
        // text gives an infinite ratio and so also maxSize.
        if (newSize <= minSize || newSize >= maxSize) {
            newSize = maxSize;
        }

        // Pixels, matching getTextSize.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
    }

    public static void addAutoSize(final @NotNull EditText text) {
        // The size at attach time becomes the maximum and 40% of it the minimum, so 40 px gives a
        // 16 to 40 range.
        float textSize = text.getTextSize();

        float minSize = textSize * 0.4F;

        // Each text change rescales from the current size, so the result depends on the previous
        // size as well as the new text.
        text.addTextChangedListener(new StringTextWatcher() {
            @Override
            public void onTextUpdated(@NotNull String it) {
                applyAutoSize(text, it, minSize, textSize);
            }
        });
    }

    public static void disableSelection(MfSelectionView view) {
        if (view != null) {
            view.setFocusable(false);
            view.setEnabled(false);
            view.setAlpha(0.5F);
        }

    }

    /**
     * Turns the field into a dimmed, tappable picker. It is not focusable, and input type none
     * keeps the keyboard away. Taps on the text, the layout or its end icon all run onClick. A
     * null value keeps the current text, and a null onClick makes the taps do nothing.
     */
    public static void bindField(final String value, TextInputLayout layout, TextInputEditText editText, final Function0<Unit> onClick) {
        if (editText != null) {
            editText.setFocusable(false);
            editText.setAlpha(0.3F);
            editText.setInputType(InputType.TYPE_NULL);

            if (value != null) {
                editText.setText(value);
            }

            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    invokeOnClick(onClick, it);
                }
            });
        }

        if (layout != null) {
            layout.setEndIconVisible(true);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    invokeOnLayoutClick(onClick, it);
                }
            });
            layout.setEndIconOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    invokeOnEndIconClick(onClick, it);
                }
            });
        }

    }

    /**
     * When bit 8 of mask is set, onClick becomes null.
     */
    public static void bindField$default(TextFieldUtils utils, String value, TextInputLayout layout, TextInputEditText editText, Function0 onClick, int mask, Object marker) {
        utils.bindField(value, layout, editText, (mask & 8) != 0 ? null : onClick);
    }

    /**
     * Values that fail the non-empty check leave both views and their listeners untouched.
     */
    public static void bindFieldIfNotEmpty(String value, @NotNull TextInputLayout layout, @NotNull TextInputEditText editText, Function0<Unit> onClick) {
        if (StringUtils.isNonEmptyString(value)) {
            bindField(value, layout, editText, onClick);
        }
    }

    /**
     * Unlike bindField, this keeps the alpha, sets no click handling and forces a single line.
     */
    public static void makeReadOnly(@NotNull EditText editText) {
        editText.setClickable(false);
        editText.setLongClickable(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setInputType(InputType.TYPE_NULL);
        editText.setSingleLine();
    }

    public static void makeEditable(TextInputLayout layout, TextInputEditText editText) {
        if (editText != null) {
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
            editText.setAlpha(1.0F);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setOnClickListener(null);
        }

        if (layout != null) {
            layout.setEndIconVisible(false);
            layout.setOnClickListener(null);
            layout.setEndIconOnClickListener(null);
        }

    }

    public static void enableSelection(MfSelectionView view) {
        if (view != null) {
            view.setFocusable(true);
            view.setEnabled(true);
            view.setAlpha(1.0F);
            // The click listener is cleared, so one must be set again if taps are needed after
            // re-enabling.
            view.setOnClickListener((View.OnClickListener) null);
        }

    }

    private TextFieldUtils() {
    }

    private static final void invokeOnClick(Function0 onClick, View it) {
        if (onClick != null) {
            onClick.invoke();
        }

    }

    private static final void invokeOnLayoutClick(Function0 onClick, View it) {
        if (onClick != null) {
            onClick.invoke();
        }

    }

    private static final void invokeOnEndIconClick(Function0 onClick, View it) {
        if (onClick != null) {
            onClick.invoke();
        }

    }

    public static void moveCursorToEnd(@NotNull EditText editText) {
        editText.setSelection(editText.length());
    }

    public static void setSelectionListener(@NotNull final EditText text, @NotNull final Function2<? super Integer, ? super Integer, Unit> selectionListener) {
        TextView textView = (TextView) text;
        textView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(@NotNull View host, int eventType) {
                super.sendAccessibilityEvent(host, eventType);
                // Only events of type 8192 report the selection start and end, and the superclass
                // call keeps normal dispatch. Setting this delegate replaces any delegate the view
                // had.
                if (eventType == 8192) {
                    selectionListener.invoke(textView.getSelectionStart(), textView.getSelectionEnd());
                }

            }
        });
    }

    public static void refreshText(@NotNull EditText editText) {
        // Setting the same text again re-runs attached TextWatchers, such as the one from
        // addAutoSize; toString drops any spans.
        String text = editText.getText().toString();
        editText.setText(text);
    }

    @NotNull
    public static final TextFieldUtils INSTANCE = new TextFieldUtils();
}
