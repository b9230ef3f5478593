/*
 * Describes a mosaic layout as an orientation plus shapes decoded from a string. dimensionsAt
 * picks the shape and base unit count for an item index, getRowCount gives the rows the layout
 * spans, and truncate builds a smaller Combination for an early stage through the same
 * constructor. Both fields are set only in the constructor.
 */
package com.elmedor.casinog.models.mosaic;

import android.text.TextUtils;

import com.elmedor.casinog.utils.NumberMath;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class Combination {

    @NotNull
    private final Orientation orientation;
    @NotNull
    private final Shape[] shapes;

    public Combination(@NotNull Orientation orientation, @NotNull String shapes) {
        this.orientation = orientation;

        int length;
        // The string goes through orientation.transform first, so shapes follow the transformed
        // order. Each resulting character must be one that Shape.getShape knows (others give the 1x1 shape).
        shapes = orientation.transform(shapes);
        length = shapes.length();
        this.shapes = new Shape[length];
        for (int i = 0; i < length; i++) {
            this.shapes[i] = Shape.Companion.getShape(shapes.charAt(i));
        }
    }

    @NotNull
    public final Dimensions dimensionsAt(int index, int stage, int base, boolean infinite) {
        // Horizontal layouts ignore stage, base and infinite: a lone 1x1 shape gets 2 units,
        // anything else 1.
        int baseUnitCount;
        switch (orientation) {
            case HORIZONTAL:
                baseUnitCount =
                    shapes.length == 1 && shapes[0].getWidth() == 1 && shapes[0].getHeight() == 1
                        ? 2
                        : 1;
                break;

            case VERTICAL:
                // Vertical layouts divide base by the summed widths of the columns in use: widths
                // 1 and 2 with base 12 give 12 / 3 = 4, while infinite with stage 1 counts only
                // the first column and gives 12. A zero sum, from stage below 1 when infinite or
                // from no shapes, makes the division throw ArithmeticException.
                int columnCount = infinite ? Math.min(stage, shapes.length) : shapes.length;
                int m = 0;
                for (int i = 0; i < columnCount; i++) {
                    m += shapes[i].getWidth();
                }

                baseUnitCount = base / m;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        // Indexes past the end reuse the last shape, so index 5 on three shapes reads shapes[2].
        int arrayPos = RangesKt.coerceAtMost(index, ArraysKt.getLastIndex(shapes));
        Shape shape = shapes[arrayPos];

        return new Dimensions(shape, baseUnitCount);
    }

    public final int getRowCount() {
        int rowCount;
        switch (orientation) {
            case HORIZONTAL:
                // A lone shape one unit high and wider than one needs one row, a lone 2-wide,
                // 3-high shape needs three, and every other horizontal layout needs two.
                rowCount =
                    shapes.length == 1 && shapes[0].getHeight() == 1 && shapes[0].getWidth() > 1
                        ? 1
                        : shapes.length == 1 && shapes[0].getHeight() == 3 && shapes[0].getWidth() == 2
                            ? 3
                            : 2;
                break;

            case VERTICAL:
                // running width sums after each shape
                Set<Integer> mSet = new LinkedHashSet<>();
                int m = 0;
                for (Shape shape : shapes) {
                    m += shape.getWidth();
                    mSet.add(m);
                }

                rowCount = NumberMath.INSTANCE.lcmOfAll(mSet);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return rowCount;
    }

    @NotNull
    public final Combination truncate(int stage) {
        // Horizontal stages 1 to 3 swap in fixed layouts whatever the current shapes are; any
        // other stage returns this unchanged.
        switch (orientation) {
            case HORIZONTAL:
                switch (stage) {
                    case 1:
                        return new Combination(orientation, "1");
                    case 2:
                        return new Combination(orientation, "22");
                    case 3:
                        return new Combination(orientation, "112");
                }
                break;
            case VERTICAL:
                // Vertical layouts keep the first stage shapes; stage 0 or below yields an empty
                // Combination, and a stage at or beyond the shape count returns this.
                if (stage < shapes.length) {
                    StringBuilder newShapesBuilder = new StringBuilder();
                    for (int i = 0; i < stage; i++) {
                        // Shape.toString must produce the character getShape reads, because the
                        // prefix is rebuilt through the constructor.
                        newShapesBuilder.append(shapes[i].toString());
                    }
                    return new Combination(orientation, newShapesBuilder.toString());
                }
                break;
            default:
                break;
        }
        return this;
    }

    public final int getShapeCount() {
        return shapes.length;
    }

    @Override
    @NotNull
    public String toString() {
        // Joins each shape's text with no separator, the same form truncate feeds back into the
        // constructor.
        return TextUtils.join("", shapes);
    }
}
