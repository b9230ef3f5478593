package com.elmedor.mf.depositflow

import com.elmedor.mpsrv.Configuration

/**
 * Validates the account password.
 *
 *  - Blank → [ValidationResult.Empty]
 *  - Doesn't match [Configuration.getPassword] → [ValidationResult.Invalid]
 *  - Shorter than `config.min` while [action] is "ACTIVATE" → [ValidationResult.Min]
 *  - Otherwise → [ValidationResult.Valid]
 */
class PasswordValidator(
    field: UserDataField,
    private val action: String
) : ConfiguredField(field) {

    /**
     * Order matters: the Min check is reached only for a value equal to
     * Configuration.getPassword(), so a short value that does not match reports Invalid.
     */
    override fun validate(value: String): ValidationResult = when {
        value.isBlank() -> ValidationResult.Empty
        value != Configuration.getPassword() -> ValidationResult.Invalid
        value.length < config.min && action == "ACTIVATE" -> ValidationResult.Min
        else -> ValidationResult.Valid
    }
}
