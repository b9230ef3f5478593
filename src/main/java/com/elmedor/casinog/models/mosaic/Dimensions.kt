/*
 * Turns a shape and a cell size in pixels into a pixel size, and picks which image and video
 * column matches the shape's aspect ratio. For example, shape 3x2 with cellWidth 100 gives
 * 300x200, ratio 1.5.
 */
package com.elmedor.casinog.models.mosaic

import java.util.Locale

class Dimensions(shape: Shape, cellWidth: Int) {
    // Aspect ratio rounded to two decimals, used to recognise the poster shape
    private val simplifiedAspectRatio = String.format(Locale.ROOT, "%.2f", shape.aspectRatio).toFloatOrNull()
    val aspectRatio = shape.aspectRatio
    val width = shape.width * cellWidth
    val height = shape.height * cellWidth
    /**
     * The poster test runs first. A 2x3 shape has ratio 0.666…, which rounds to 0.67, so it gets
     * the poster column, not the square one.
     */
    val imageColumnName = when {
        simplifiedAspectRatio == .67f -> "image_url_poster"
        aspectRatio <= 1.5 -> "image_url_square"
        aspectRatio < 2.0 -> "image_url_16_9"
        else -> "image_url_2_1"
    }
    /**
     * Video has no poster column, so a 2x3 shape falls to the square video column.
     */
    val videoColumnName = when {
        aspectRatio <= 1.5 -> "video_url_square"
        aspectRatio < 2.0 -> "video_url_16_9"
        else -> "video_url_2_1"
    }
}
