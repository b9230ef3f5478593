/*
 * Holds the screen ids and three boolean options kept per dialog type in GenericDialogRegistry.
 */
package com.elmedor.mpbba.impl.utils

data class GenericDialogInfo(val screenId: String, val screenIdForSettings: String, val rebootOnCancel: Boolean, val sendCustomCloseMsg: Boolean, val updateUserInfo: Boolean)
