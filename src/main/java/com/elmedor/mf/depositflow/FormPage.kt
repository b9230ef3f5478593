/*
 * Lists the form screens, each with a route string and a group; several pages share a group, such
 * as the three "rmf" pages and the two "deposit" ones.
 */
package com.elmedor.mf.depositflow

enum class FormPage(val route: String, val group: String) {
    SignUp("signUp", "signUp"),
    RMF("rmf", "rmf"),
    RMFSignUp("rmfSignUp", "rmf"),
    RMFCashier("rmfCashier", "rmf"),
    Deposit("deposit", "deposit"),
    DepositLimits("depositLimits", "deposit"),
    ChangeAddress("changeAddress", "changeAddress"),
    NativeRSAToken("nativeRSAToken", "nativeRSAToken");

    companion object {
        fun fromRoute(route: String?): FormPage? {
            return route?.let { FormPage.valueOf(it) }
        }
    }
}
