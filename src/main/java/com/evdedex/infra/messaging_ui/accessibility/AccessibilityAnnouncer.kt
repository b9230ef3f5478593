package com.evdedex.infra.messaging_ui.accessibility

/**
 * Announces the given text for accessibility.
 */
internal interface AccessibilityAnnouncer {

    /**
     * Takes a CharSequence so styled text can be passed unchanged.
     */
    fun announce(announcement: CharSequence)

}
