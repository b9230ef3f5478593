package com.elmedor.casinog.models.mosaic

/**
 * An orientation helps transform a pattern into a horizontal or vertical pattern.
 */
enum class Orientation {
    /**
     * Only these four patterns are reordered; any other pattern is returned unchanged.
     */
    HORIZONTAL {
        override fun transform(pattern: String): String {
            return when (pattern) {
                "112" -> "121"
                "124" -> "142"
                "214" -> "241"
                "1114" -> "1411"
                else -> pattern
            }
        }
    },
    VERTICAL;

    open fun transform(pattern: String): String {
        return pattern
    }
}
