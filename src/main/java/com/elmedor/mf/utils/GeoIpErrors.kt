/*
 * Recognises five geo-IP buy-in error codes on a poker Error. For those codes only, it dismisses
 * the fragment, then reports the error string to analytics and shows the buy-in geo error dialog.
 * The Boolean result tells the caller whether the error was handled here.
 */
package com.elmedor.mf.utils

import androidx.fragment.app.Fragment
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.fragments.AsyncDialogHandler
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.PKRBuyInRegErrorCode

class GeoIpErrors {
    companion object {
        fun handleGeoIpError(fragment: Fragment, error: Error?): Boolean {
            // A null error or errCode yields null, which matches no code, so the result is false.
            return when(val errCode = error?.errCode?.toInt()) {
                PKRBuyInRegErrorCode.PKRBIREC_GeoIpUnknown.swigValue(),
                PKRBuyInRegErrorCode.PKRBIREC_GeoIpUsingProxy.swigValue(),
                PKRBuyInRegErrorCode.PKRBIREC_GeoIpSoftwareBlocked.swigValue(),
                PKRBuyInRegErrorCode.PKRBIREC_GeoIpRejected.swigValue(),
                PKRBuyInRegErrorCode.PKRBIREC_GeoIpExclusionBoundary.swigValue() -> {
                    showGeoIpError(error!!, fragment, errCode!!)
                    true
                }
                else -> false
            }
        }

        private fun showGeoIpError(error: Error, fragment: Fragment, errCode: Int) {
            // Analytics and the dialog wait for onCompleted, so they follow the dismissal.
            NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.SYMMETRIC, object : Navigator.OnCompletedListener {
                override fun onCompleted(actionResult: Navigator.ActionResult) {
                    CasinoAnalytics.sendSimpleEvent(error.errStr)
                    AsyncDialogHandler.showBuyInGeoError(PKRBuyInRegErrorCode.swigToEnum(errCode))
                }
            })
        }
    }
}
