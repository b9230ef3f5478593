/*
 * Maps a running item index onto a repeating sequence of combinations and returns the pixel
 * dimensions for that item. The constructor builds one Combination per pattern string and, when
 * horizontal, replaces combinations whose row count is below the shared row count. dimensionsAt
 * then walks the combinations with the index reduced modulo the pattern length.
 */
package com.elmedor.casinog.models.mosaic

import android.text.TextUtils
import com.elmedor.casinog.utils.NumberMath
import com.elmedor.auth.MfLobbyService
import kotlin.math.max

/**
 * A pattern of shape combinations that repeats infinitely; gives the dimensions of its nth element.
 */
class Pattern {
    /**
     * Filled once in the constructor; horizontal patterns may then have entries replaced by
     * single-cell combinations.
     */
    private val combinations: Array<Combination>

    val orientation: Orientation
    private val spanSizeParam : Int
    private val autoFill : Boolean

    constructor(orientation: Orientation, standardPattern: List<String>, spanSize : Int, autoFIll: Boolean) {
        this.orientation = orientation;
        combinations = Array(standardPattern.size) { index ->
            Combination(orientation, standardPattern[index])
        }
        spanSizeParam = spanSize
        autoFill = autoFIll
        // Horizontal combinations with fewer rows than the common size fall back to a single cell
        if (orientation == Orientation.HORIZONTAL) {
            var i = 0
            val size = combinations.size
            while (i < size) {
                val combination = combinations[i]
                if (combination.rowCount < commonSize) {
                    combinations[i] = Combination(orientation, "1")
                }
                ++i;
            }
        }
    }

    /**
     * @param index position of nth element
     * @param total rows or columns according to orientation
     * @return aspect ratio of image and width/height pair
     */
    fun dimensionsAt(index: Int, total: Int): Dimensions {
        // Worked example: length 5, index 12 gives i = 2, repetition = 10 and t = total - 10. Each
        // skipped combination lowers both i and t by its shapeCount, until i falls inside one.
        var i = index % length
        val commonPatternSize = commonSize
        val repetition = index - i
        var t = total - repetition
        for (combination in combinations) {
            if (i < combination.shapeCount) {
                var target = combination
                // The item is near the end when fewer than shapeCount items remain. With autoFill
                // on, the combination is cut to the t items left.
                if (t < combination.shapeCount && autoFill) {
                    target = combination.truncate(t)
                }
                return target.dimensionsAt(i, t, commonPatternSize, autoFill)
            } else {
                i -= combination.shapeCount
                t -= combination.shapeCount
            }
        }
        // Reached only if i runs past every combination, for example when the list is empty. The
        // result is a 1x1 shape at one pixel per cell.
        return Dimensions(Shape.defaultShape, 1)
    }

    /**
     * With the old layout, the floor is 20, so a parameter of 12 yields 20. The new layout floor
     * of 0 keeps 12.
     */
    val spanSize : Int
        get() = if (MfLobbyService.getInstance().isNewLayout) max(NEW_LAYOUT_MINIMUM_SPAN_SIZE, spanSizeParam) else max(MINIMUM_SPAN_SIZE, spanSizeParam)

    /**
     * LCM of the distinct row counts; for example, row counts 2, 3 and 3 give 6.
     */
    val commonSize: Int
        get() {
            val uniqueSizes = mutableSetOf<Int>()
            for (combination in combinations) {
                uniqueSizes.add(combination.rowCount)
            }
            return NumberMath.INSTANCE.lcmOfAll(uniqueSizes)
        }

    /**
     * Counts characters in the joined combination strings, and this count is the period used by
     * dimensionsAt.
     */
    val length: Int
        get() = toString().length


    override fun toString(): String {
        return TextUtils.join("", combinations)
    }

    companion object {
        private const val MINIMUM_SPAN_SIZE = 20
        private const val NEW_LAYOUT_MINIMUM_SPAN_SIZE = 0
    }
}
