package com.elmedor.mf.casinoraces

internal object ResetRaceCallback : (Boolean) -> Unit {
    /**
     * The flag is ignored, and the terms prompt always gets no accept action.
     */
    override fun invoke(enabled: Boolean) {
        MfCasinoRacesProvider.showTermsPrompt(null)
    }
}
