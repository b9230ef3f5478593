/*
 * Keeps one Shape per character in a companion registry and gives each its grid size and aspect
 * ratio. Lookups of unknown characters return the 1x1 default.
 */
package com.elmedor.casinog.models.mosaic

/** A cell shape identified by a character, with its width and height in grid cells. */
class Shape private constructor(private val character: Char, val width: Int, val height: Int) {
    companion object {
        private val shapes: MutableMap<Char, Shape> = mutableMapOf()
        /**
         * Must stay below the shapes map declaration, because companion initialisers run in order
         * and register needs the map to exist.
         */
        val defaultShape = Shape('1', 1, 1).also { register(it) }
        private fun register(shape: Shape) {
            addShape(shape)
        }

        private fun addShape(newShape: Shape) {
            shapes[newShape.character] = newShape
        }

        fun getShape(character: Char): Shape {
            return shapes[character] ?: defaultShape;
        }
        init {
            register(Shape('2', 2, 1))
            register(Shape('3', 1, 2))
            register(Shape('4', 3, 1))
            register(Shape('5', 3, 2))
            register(Shape('6', 2, 3))
        }
    }

    /**
     * For example, shape '6' (2x3) gives 0.667 and shape '4' (3x1) gives 3.0.
     */
    val aspectRatio: Float = width.toFloat() / height
    override fun toString(): String {
        return character.toString()
    }
}
