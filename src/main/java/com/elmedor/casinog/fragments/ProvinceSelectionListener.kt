package com.elmedor.casinog.fragments

import com.elmedor.casinog.databinding.FragmentSignUpBinding
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpbba.api.Navigator

class ProvinceSelectionListener
/**
 * Re-enables the province fields once the province selection screen completes.
 *
 * @param binding     -          binding from signup screen
 * @param signUp      -          the signup screen.
 *
 */
    (
        private val binding: FragmentSignUpBinding,
        private val signUp: SignUpFragment
) : Navigator.OnCompletedListener {

    override fun onCompleted(result: Navigator.ActionResult) {
        binding.province.isEnabled = true
        binding.stateLayout.isEnabled = true

        // With a country prompt, navigationPending is left for showResponsibleGamingIfNeeded to
        // set on resume.
        if (!BrandLicense.getActiveLicense().requiresCountryPrompt()) {
            signUp.navigationPending = true
        }
    }
}
