/*
 * Handles taps on links in a TextView and reports each link click to analytics before running the
 * link's own click action. For ACTION_DOWN and ACTION_UP, the touch point is mapped to a character
 * offset in the text layout, and any ClickableSpan at that offset is found. DOWN selects that
 * span's text. UP reports the screen, sends the URL when the span is a URLSpan, and then calls the
 * span's onClick. Any other touch, or a tap that lands in the right compound padding, is passed to
 * Touch, which handles scrolling.
 */
package com.elmedor.casinog.text.method;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.analytics.GaiAnalytics;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * Link movement method that reports link clicks to analytics before opening them
 * and ignores taps that land on the right compound padding of the TextView
 */
public final class AnalyticsLinkMovementMethod extends LinkMovementMethod {

    /**
     * Screen name sent to GaiAnalytics each time a link is opened.
     */
    private final @NotNull String analyticsTag;

    public AnalyticsLinkMovementMethod(@NotNull String tag) { analyticsTag = tag; }

    @Override
    public boolean onTouchEvent(@NotNull TextView widget, @NotNull Spannable buffer, @NotNull MotionEvent event) {
        int action = event.getAction();

        // Only these two actions are matched against spans; moves and cancels go straight to Touch
        // so scrolling still works.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            int y = (int) event.getY();

            // Subtracting padding and adding scroll turns view coordinates into layout
            // coordinates, which getLineForVertical and getOffsetForHorizontal expect.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            // True when x plus paddingEnd passes width minus compound right padding; with width
            // 500, compound 60 and end 20 the limit is 440, so x 430 (450) counts as padded.
            boolean paddedTap = widget.getWidth() - widget.getCompoundPaddingRight() < x + widget.getPaddingEnd();

            if (link.length != 0 && !paddedTap) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    GaiAnalytics.reportScreen(analyticsTag);
                    // Only the first span at the offset is used, even when several overlap.
                    if (ArraysKt.first(link) instanceof URLSpan) {
                        CasinoAnalytics.sendGameAction(((URLSpan) ArraysKt.first(link)).getURL());
                    }
                    ((ClickableSpan) ArraysKt.first(link)).onClick(widget);
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(ArraysKt.first(link)), buffer.getSpanEnd(ArraysKt.first(link)));
                }
                return true;
            } else {
                // Clearing the selection drops any highlight left by an earlier DOWN on a link.
                Selection.removeSelection(buffer);
                return Touch.onTouchEvent(widget, buffer, event);
            }
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
