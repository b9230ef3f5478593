package com.elmedor.casinog.utils

import android.database.Cursor
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import java.util.Arrays

/***
 * Utility for DB cursors
 ***/
object CursorUtils {
    /**
     * Compares the value of a column in both cursors, read according to
     * the column type of the first cursor.
     *
     * @param o1 first cursor
     * @param o2 second cursor
     * @param param name of the parameter
     * @return true if both values are equal; a null value only matches another null value
     */
    private fun valuesEqual(o1: Cursor, o2: Cursor, param: String): Boolean {
        // Only o1's column type is read. o2 is read as that type, and its own type is checked only
        // in the NULL case.
        when (val type = o1.getColumnType(param)) {
            // A null only matches a null.
            Cursor.FIELD_TYPE_NULL -> return type == o2.getColumnType(param)
            // Read with getInt, not getLong.
            Cursor.FIELD_TYPE_INTEGER -> if (o1.getIntValue(param) != o2.getIntValue(param)) return false
            // Both values are read at Float precision.
            Cursor.FIELD_TYPE_FLOAT -> if (o1.getFloatValue(param) != o2.getFloatValue(param)) return false
            Cursor.FIELD_TYPE_STRING -> return o1.getStringValue(param) == o2.getStringValue(param)
            // Compares the bytes, not the array references.
            Cursor.FIELD_TYPE_BLOB -> return Arrays.equals(o1.getBlobValue(param), o2.getBlobValue(param))
            else -> return false
        }
        // Reached only by the INTEGER and FLOAT branches when the values match.
        return true
    }

    /**
     * Check all cursor fields whether they are all the same
     *
     * @param o1 First cursor which is compared
     * @param o2 Second cursor which is compared
     * @param params names of the columns which are checked
     * @return true if every listed column holds the same value in both cursors
     */
    @JvmStatic
    fun allColumnsEqual(o1: Cursor, o2: Cursor, vararg params: String): Boolean {
        // Stops at the first mismatch. With no params the result is true.
        for (param in params) {
            if (!CursorUtils.valuesEqual(o1, o2, param))
                return false
        }
        return true
    }

    /**
     * Resolves the index of [column] in [cursor]. A missing column is logged and
     * either [defaultIndex] is returned, or getColumnIndexOrThrow is used when it is -1
     *
     * @param defaultIndex index returned for a missing column; -1 makes the lookup throw
     * @return column index
     */
    @JvmStatic
    @JvmOverloads
    @Throws(IllegalArgumentException::class)
    fun getColumnIndex(cursor: Cursor, column: String, defaultIndex: Int = -1): Int {
        // Cursor.getColumnIndex returns -1 for a missing column.
        val resolvedIndex: Int = cursor.getColumnIndex(column)
        if (resolvedIndex < 0) {
            MfLogger.logWarn(MfLogger, ModuleTag.GENERAL) {
                // -1 marks "throw", so -1 itself can never be returned as a fallback; any other
                // value is.
                val defaultMessage = if (defaultIndex == -1) "Will Most likely crash" else "Return DEFAULT = $defaultIndex"
                "Column index is [$resolvedIndex] for column: $column while it should be positive, RESULT : $defaultMessage"
            }
        }

        val result = when {
            resolvedIndex >= 0 -> resolvedIndex
            // Throws IllegalArgumentException for a missing column after the warning is logged.
            defaultIndex == -1 -> cursor.getColumnIndexOrThrow(column)
            else -> defaultIndex
        }
        return result
    }

    private fun Cursor.getBlobValue(param: String): ByteArray {
        // These helpers use the default of -1, so a missing column always throws.
        return getBlob(CursorUtils.getColumnIndex(this, param))
    }

    private fun Cursor.getFloatValue(param: String): Float {
        return getFloat(CursorUtils.getColumnIndex(this, param))
    }

    /**
     * Utility method for getting an int from a named column in a cursor
     * @param   param   column name
     * @return  int value corresponding to [param]
     */
    fun Cursor.getIntValue(param: String) = getInt(CursorUtils.getColumnIndex(this, param))

    /**
     * @param   param   column name
     * @return  long value corresponding to [param]
     */
    fun Cursor.getLongValue(param: String) = getLong(CursorUtils.getColumnIndex(this, param))

    /**
     * @param   param   column name
     * @return  String value corresponding to [param]
     */
    fun Cursor.getStringValue(param: String, defaultValue: String = "") =  getString(CursorUtils.getColumnIndex(this, param))?: defaultValue

    /**
     * Same -1 default: a missing column throws.
     */
    private fun Cursor.getColumnType(param: String): Int {
        return getType(CursorUtils.getColumnIndex(this, param))
    }
}
