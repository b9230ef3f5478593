/*
 * Builds displayText once at construction by joining the translated prefix, the value and the
 * translated suffix with spaces, then trimming the ends.
 */
package com.elmedor.auth

data class MfLimit(val value: String, val prefix:String?, val suffix:String?){
    val displayText:String
    init {
        val unit = prefix?.let { TextResources.translateOrDefault(it) } ?: ""
        val time = suffix?.let { TextResources.translateOrDefault(it) } ?: ""
        displayText = "$unit $value $time".trim()
    }

}
