package com.elmedor.casinog.fragments

import com.elmedor.casinog.databinding.FragmentSignUpBinding
import com.elmedor.mpbba.api.Navigator

class CountrySelectionListener
/**
 * Re-enables the country field once the country selection screen completes.
 *
 * @param binding     -          binding from signup screen
 * @param signUp      -          the signup screen.
 *
 */
    (
        private val binding: FragmentSignUpBinding,
        private val signUp: SignUpFragment
) : Navigator.OnCompletedListener {

    // Re-enables the country row. It always allows the focus-loss ID availability check again.
    override fun onCompleted(result: Navigator.ActionResult) {
        binding.country.isEnabled = true
        signUp.navigationPending = true
    }
}
