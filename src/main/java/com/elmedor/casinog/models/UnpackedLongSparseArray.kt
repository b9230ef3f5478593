/*
 * Holds parallel key and value arrays and compares them by content.
 */
package com.elmedor.casinog.models

data class UnpackedLongSparseArray<E>(var keys: LongArray, var values: Array<E>) {
    /**
     * Compares arrays element by element, because array fields in a data class otherwise compare
     * by reference.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (javaClass != obj?.javaClass) return false
        val other = obj as UnpackedLongSparseArray<*>
        if (!keys.contentEquals(other.keys)) return false
        if (!values.contentEquals(other.values)) return false
        return true
    }

    /**
     * Hashes the array contents so the result stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = keys.contentHashCode()
        result = 31 * result + values.contentHashCode()
        return result
    }
}
