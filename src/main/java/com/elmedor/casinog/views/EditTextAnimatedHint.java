/*
 * An edit text with a floating hint label. The label slides up and fades in once text is entered,
 * and slides back down and fades out when the text is emptied. It lives in a separately inflated
 * layout that is never added to the view tree. onMeasure sizes that layout to match this view,
 * draw paints it over the text, and each animation frame invalidates this view so the label
 * repaints. A text watcher chooses between an instant snap and an animated change, and the
 * hintSuppressed flag, cleared by setText, makes the first non-boundary change after setText snap.
 */
package com.elmedor.casinog.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elmedor.casinog.utils.StringUtils;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public final class EditTextAnimatedHint extends androidx.appcompat.widget.AppCompatEditText {
    private TextView hintView;
    private ViewGroup hintContainer;
    /**
     * False after construction and after each setText; the text watcher sets it true once it has
     * snapped the label into place, after which non-boundary edits leave the label alone.
     */
    private boolean hintSuppressed;
    private ObjectAnimator yAnimator;
    private ObjectAnimator alphaAnimator;

    public EditTextAnimatedHint(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor no hint layout is inflated, and draw and onMeasure skip their hint
        // work.
        if (!this.isInEditMode()) {
            this.inflateHint();
        }

    }

    /**
     * Mirrors focus into the label's pressed state, so pressed-state resources on the label can
     * reflect focus, then invalidates the label.
     */
    private static final void onHintFocusChanged(EditTextAnimatedHint hint, View view, boolean hasFocus) {
        TextView label = hint.hintView;
        if (label != null) {
            label.setPressed(hasFocus);
        }

        label = hint.hintView;
        if (label != null) {
            label.invalidate();
        }

    }

    private void animateHint(boolean show, boolean animate) {
        TextView label = this.hintView;
        if (label != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) label.getLayoutParams();
            // Hidden position is the label centered vertically in this view: view height 120 and
            // label height 40 give y 40. The shown position is the label's top margin.
            int centerY = (this.getHeight() - label.getHeight()) / 2;
            Animator running;
            // Running animators are ended first because ending a hide animation fires
            // HintHideListener, which makes the label invisible; setting visibility afterwards
            // keeps the requested state.
            if (!animate) {
                running = this.yAnimator;
                if (running != null) {
                    running = running.isRunning() ? running : null;

                    if (running != null) {
                        running.end();
                    }
                }

                running = this.alphaAnimator;
                if (running != null) {
                    running = running.isRunning() ? running : null;

                    if (running != null) {
                        running.end();
                    }
                }

                float y;
                if (show) {
                    y = (float) params.topMargin;
                } else {
                    y = (float) centerY;
                }

                // Instant path: y, alpha and visibility jump straight to their end values.
                label.setY(y);
                float alpha;
                if (show) {
                    alpha = 1.0F;
                } else {
                    alpha = 0.0F;
                }

                label.setAlpha(alpha);
                int visibility;
                if (show) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.INVISIBLE;
                }

                label.setVisibility(visibility);
            } else {
                running = this.yAnimator;
                if (running != null) {
                    running = running.isRunning() ? running : null;

                    if (running != null) {
                        running.end();
                    }
                }

                running = this.alphaAnimator;
                if (running != null) {
                    running = running.isRunning() ? running : null;

                    if (running != null) {
                        running.end();
                    }
                }

                // An animated show first puts the label at the hidden center and makes it visible,
                // then animates y up to the top margin and alpha from its current value to 1.
                if (show) {
                    label.setY((float) centerY);
                    label.setVisibility(View.VISIBLE);
                    this.alphaAnimator = ObjectAnimator.ofFloat(label, "alpha", new float[]{1.0F});
                    this.yAnimator = ObjectAnimator.ofFloat(label, "y", new float[]{(float) params.topMargin});
                } else {
                    // A hiding label stays visible while it slides down and fades;
                    // HintHideListener makes it invisible when the y animation ends.
                    this.yAnimator = ObjectAnimator.ofFloat(label, "y", new float[]{(float) centerY});
                    this.alphaAnimator = ObjectAnimator.ofFloat(label, "alpha", new float[]{0.0F});
                    running = this.yAnimator;

                    if (running != null) {
                        running.addListener(new HintHideListener(label));
                    }
                }

                running = this.yAnimator;

                if (running != null) {
                    // Only the y animation eases; the alpha animation keeps the animator's default
                    // interpolation.
                    running.setInterpolator(new AccelerateDecelerateInterpolator());
                }

                ValueAnimator updating = this.yAnimator;
                if (updating != null) {
                    // The label is painted by this view's draw rather than through the view tree,
                    // so every y frame must invalidate this view for the movement to show.
                    updating.addUpdateListener(animation -> invalidateOnUpdate(this, animation));
                }

                ObjectAnimator animator = this.yAnimator;
                if (animator != null) {
                    // Both animations run for 250 ms and start together.
                    ObjectAnimator timed = animator.setDuration(250L);
                    if (timed != null) {
                        timed.start();
                    }
                }

                animator = this.alphaAnimator;
                if (animator != null) {
                    ObjectAnimator timed = animator.setDuration(250L);
                    if (timed != null) {
                        timed.start();
                    }
                }
            }
        }

    }

    public void draw(@NotNull Canvas canvas) {
        super.draw(canvas);
        if (!this.isInEditMode() && this.hintContainer != null) {
            canvas.save();
            // Shifts past the left compound padding and follows horizontal scroll so the label
            // lines up with the text area.
            canvas.translate((float) this.getCompoundPaddingLeft() + (float) this.getScrollX(), 0.0F);
            ViewGroup container = this.hintContainer;
            if (container != null) {
                container.draw(canvas);
            }

            canvas.restore();
        }

    }

    public final void inflateHint() {
        // Inflated with no parent, so the container belongs only to this view and is measured,
        // laid out and drawn by hand.
        View root = LayoutInflater.from(this.getContext()).inflate(R.layout.edit_text_hint, null);
        ViewGroup layout = root.findViewById(R.id.edit_text_hint_layout);
        this.hintContainer = layout;
        ViewGroup container = layout;
        if (layout != null) {
            this.hintView = layout.findViewById(R.id.edit_text_hint);
            TextView label = this.hintView;
            if (label != null) {
                // Copies the hint current at inflation time; later hints reach the label only
                // through setHintText.
                label.setText(this.getHint());
            }

            label = this.hintView;
            if (label != null) {
                label.setTextAlignment(container.getTextAlignment());
            }

            label = this.hintView;
            if (label != null) {
                label.setGravity(this.getGravity());
            }

            this.addTextChangedListener(new NoOpTextWatcher() {
                @Override
                public void onTextChanged(@NotNull CharSequence text, int start, int before, int count) {
                    int length = text.length();
                    // Only the empty/non-empty boundary animates: a first character typed into an
                    // empty field (length 1, before 0) or removing the last character (length 0,
                    // before not 0). Any other change, such as setText("abc") arriving as start 0,
                    // before 0, length 3, snaps the label once and sets hintSuppressed, so later
                    // edits are skipped until the next setText.
                    if (start == 0 && before == 0 && length == 0 || length != 0 && (length != 1 || before != 0)) {
                        if (!EditTextAnimatedHint.isHintSuppressed(EditTextAnimatedHint.this)) {
                            EditTextAnimatedHint.setHintSuppressed(EditTextAnimatedHint.this, true);
                            EditTextAnimatedHint.startHintAnimation(EditTextAnimatedHint.this, length > 0, false);
                        }
                    } else {
                        EditTextAnimatedHint.startHintAnimation(EditTextAnimatedHint.this, length > 0, true);
                    }

                }
            });
            // setOnFocusChangeListener keeps a single listener, so one set later by other code
            // replaces this focus mirroring.
            this.setOnFocusChangeListener((OnFocusChangeListener) (new OnFocusChangeListener() {
                public final void onFocusChange(View view, boolean hasFocus) {
                    EditTextAnimatedHint.onHintFocusChanged(EditTextAnimatedHint.this, view, hasFocus);
                }
            }));
        }

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!this.isInEditMode()) {
            int width = this.getMeasuredWidth();
            int height = this.getMeasuredHeight();
            ViewGroup container = this.hintContainer;
            if (container != null) {
                // The container gets exactly this view's measured size and is laid out at the
                // origin, so the label's top margin is measured from this view's top.
                container.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            }

            container = this.hintContainer;
            if (container != null) {
                container.layout(0, 0, width, height);
            }
        }

    }

    public final void setHintText(@NotNull CharSequence hint) {
        // The edit text's own hint is shown small through HTML, while the floating label gets the
        // plain text.
        this.setHint(StringUtils.htmlToSpanned("<small>" + hint + "</small>"));
        TextView label = this.hintView;
        if (label != null) {
            label.setText(hint);
        }

    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Clearing the flag before the text changes lets the watcher fired by this call snap the
        // label instead of animating it.
        this.hintSuppressed = false;
        super.setText(text, type);
    }

    public static final boolean isHintSuppressed(EditTextAnimatedHint hint) {
        return hint.hintSuppressed;
    }

    public static final void setHintSuppressed(EditTextAnimatedHint hint, boolean suppressed) {
        hint.hintSuppressed = suppressed;
    }

    public static final void startHintAnimation(EditTextAnimatedHint hint, boolean show, boolean animate) {
        hint.animateHint(show, animate);
    }

    private static final void invalidateOnUpdate(EditTextAnimatedHint hint, ValueAnimator animator) {
        hint.invalidate();
    }

    public final TextView getHintView() {
        return this.hintView;
    }

    /**
     * TextView.setTextSize takes scaled pixels; nothing happens before the label is inflated.
     */
    public final void setHintFontSize(float size) {
        TextView label = this.hintView;
        if (label != null) {
            label.setTextSize(size);
        }

    }

    /**
     * Replaces the label that animateHint and the focus handler act on; the new view is not added
     * to the hint container here.
     */
    public final void setHintView(TextView view) {
        this.hintView = view;
    }

    /**
     * Empty before and after callbacks so the watcher in inflateHint overrides only onTextChanged.
     */
    private abstract static class NoOpTextWatcher implements TextWatcher {
        public void afterTextChanged(@NotNull Editable editable) {
        }

        public void beforeTextChanged(@NotNull CharSequence text, int start, int count, int after) {
        }

        public NoOpTextWatcher() {
        }
    }
}
