package com.elmedor.mf.depositflow

/**
 * The password rule of the RSA token screen: the configured password field, for the RSA action
 * (ACTIVATE, ENABLE or DISABLE) that the password confirms.
 */
class PasswordConfiguredField(field: UserDataField, val rsaAction: String) : ConfiguredField(field)
