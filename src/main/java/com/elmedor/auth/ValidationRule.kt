/*
 * Holds a validation rule's text and whether it currently passes.
 */
package com.elmedor.auth

data class ValidationRule(val text: String, var valid: Boolean) {

    override fun toString(): String {
        return "MfValidationRule(text=$text, isValid=$valid)"
    }
}
