package com.elmedor.mppoker.impl;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mppoker.R;

/**
 * This view renders a viewgroup with horizontal children and an underline which is animated
 * all over the set of children.
 */
public class HorizontalMenuSelectorView extends FrameLayout {

    private LinearLayout container;
    private View underline;

    public HorizontalMenuSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalMenuSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.container = findViewById(R.id.horizontal_menu_items_container);
        this.underline = findViewById(R.id.horizontal_menu_selected_item_underline);
    }

    /**
     * Padding goes to the item container, not to this frame, so the underline is not inset by it.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        this.container.setPadding(left, top, right, bottom);
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    /**
     * Modify the underline to point to the selected view.
     *
     * @param view The view which is selected.
     */
    public void selectItemView(View view, boolean animate) {
        // Posted so it runs after a layout pass, when the child's measured width and X are set.
        this.underline.post(() -> this.updateItemSelection(view, animate));
    }

    public void setSelectedItem(int layoutChildIndex) {
        // Indices at or past the child count are ignored.
        if (layoutChildIndex < this.container.getChildCount()) {
            this.selectItemView(this.container.getChildAt(layoutChildIndex), false);
        }
    }

    public void setWeightSum(float sum) {
        this.container.setWeightSum(sum);
    }

    /**
     * @param view Set the underline to point to this view.
     * @param animate Whether to animate the transition.
     */
    private void updateItemSelection(View view, boolean animate) {
        // Views that are not direct children of the container are ignored.
        if (this.container.indexOfChild(view) >= 0) {
            int collapsedWidth =  view.getMeasuredWidth();

            // The underline is hidden while the target has no measured width yet.
            this.underline.setVisibility(collapsedWidth > 0 ? View.VISIBLE : View.GONE);

            // The child's X inside the container is used directly as the underline's translation.
            float posX = view.getX();

            if (animate) {
                this.animateUnderline(collapsedWidth, posX);
            } else {
                this.setUnderline(collapsedWidth, posX);
            }
        }
    }

    /**
     * Set the underline to be placed at the current X and have the current width.
     * @param width The width.
     * @param posX The X coordinate.
     */
    private void setUnderline(int width, float posX) {
        ViewGroup.LayoutParams params = this.underline.getLayoutParams();
        params.width = width;
        this.underline.setLayoutParams(params);
        this.underline.setTranslationX(posX);
    }

    /**
     * Set a view to be displayed in the selector.
     *
     * @param view The view.
     * @param fillProportion The proportion of the area that should be filled.
     */
    public void addMenuItem(View view, float fillProportion) {
        // Added first because addView gives the view LinearLayout params if it has none, which the
        // cast below relies on.
        this.container.addView(view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
        layoutParams.weight = fillProportion;
    }

    /**
     * Animate the underline to a new width and position.
     *
     * @param width The target width.
     * @param posX The target X coordinate.
     */
    public void animateUnderline(int width, float posX) {
        float currentX = this.underline.getTranslationX();
        // Starts from the underline's current X and width, so a new selection during an animation
        // continues from where it is. X and width move together over 400 ms.
        ObjectAnimator animX = ObjectAnimator.ofFloat(this.underline, "translationX",
                currentX, posX);
        ValueAnimator animWidth = ValueAnimator.ofInt(this.underline.getLayoutParams().width, width);

        animWidth.addUpdateListener(this::updateUnderlineWidth);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animX, animWidth);
        animatorSet.setDuration(400L);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    private void updateUnderlineWidth(@NonNull ValueAnimator anim) {
        // ValueAnimator.ofInt produces Integer values.
        int width = (Integer)anim.getAnimatedValue();
        ViewGroup.LayoutParams params = this.underline.getLayoutParams();
        params.width = width;
        this.underline.setLayoutParams(params);
    }

    public void setUnderlineColor(int color) {
        this.underline.setBackgroundColor(color);
    }
}
