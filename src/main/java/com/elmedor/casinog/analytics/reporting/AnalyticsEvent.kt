package com.elmedor.casinog.analytics.reporting

/**
 * Events supported by game analytics.
 */
enum class AnalyticsEvent {

    AppLaunchTime,
    AppUpdated,
    ShareApp,
    AppRestarted,
    Login,
    Logout,
    AutoLogout,
    RealMoneySpins,
    PlayMoneySpins,
    PkrRMShowdown,
    PkrPMShowdown,
    Rmok,
    ConnectionResumed,
    ConnectionPaused,
    ConnectionLost,
    SystemMaintenance,
    AppTransparency,
    DocumentFetched,
    PushNotifications,
    PkrPlayMoneyModeEnabled,
    DarkMode,
    PanicButton,
    LaunchGame,
    Rest,
    RefillChips,
    Error,
    Show,
    Crashed,
    NONE,
    ;

    /**
     * Used only by NONE and stays empty until fromKey fails to find a match.
     */
    private var displayName = ""

    /**
     * Human-readable key describing this event.
     *
     * @return Key describing this event; for [NONE] the key it was last looked up with.
     */
    fun key(): String {
        // Lowercases only the first letter of the enum name, e.g. RealMoneySpins gives
        // "realMoneySpins".
        return if (this == NONE) displayName else "${name[0].lowercaseChar()}${name.substring(1)}"
    }

    internal companion object {

        /**
         * Gets analytics event by string key.
         *
         * @param key Key of event to be looked up.
         *
         * @return The `AnalyticsEvent` represented by the key or `AnalyticsEvent.NONE`
         *         with its display name set to key.
         */
        @JvmStatic
        fun fromKey(key: String): AnalyticsEvent =
            values().find { event -> event.key() == key } ?: NONE.apply {
                // NONE is one shared instance, so each failed lookup overwrites its key for every
                // holder of NONE.
                this.displayName = key
            }
    }
}
