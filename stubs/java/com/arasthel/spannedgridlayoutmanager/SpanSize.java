package com.arasthel.spannedgridlayoutmanager;

/**
 * Stand-in for the spanned-grid-layout-manager library (not on any registry): the size of one
 * item in grid cells.
 */
public final class SpanSize {
    private final int width;
    private final int height;

    public SpanSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpanSize && ((SpanSize) o).width == width && ((SpanSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return "SpanSize(width=" + width + ", height=" + height + ")";
    }
}
