package com.elmedor.mf.casinoraces

internal object ResetRaceCallback : (Boolean) -> Unit {
    /**
     * The flag is ignored, and showTermsFor always receives null.
     */
    override fun invoke(enabled: Boolean) {
        MfCasinoRacesProvider.showTermsFor(MfCasinoRacesProvider.getInstance(), null)
    }
}
