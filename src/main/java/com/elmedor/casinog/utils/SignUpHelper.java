/*
 * Turns sign-up form values into a SignUpInfo and passes it to MfRAMService.createNewAccount. The
 * country and state codes are not taken from the caller but read from the service's current
 * country and province selection.
 */
package com.elmedor.casinog.utils;

import com.elmedor.casinog.models.Province;
import com.elmedor.auth.MfRAMService;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpsrv.SignUpInfo;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class SignUpHelper {

    @NotNull
    public static final SignUpHelper INSTANCE = new SignUpHelper();

    private SignUpHelper() {
    }

    public void signUp(@NotNull String username, @NotNull String password,
                       @NotNull String email, boolean subscribeToOffers, @NotNull String promoCode, boolean registerOnly) {
        SignUpInfo signUpInfo = buildSignUpInfo(username, password, email, subscribeToOffers, promoCode);

        MfRAMService.getInstance().createNewAccount(signUpInfo, registerOnly);
    }

    /**
     * Bit 16 of i replaces promoCode with ""; bit 32 sets registerOnly to true. obj is ignored.
     */
    public static void signUpDefault(SignUpHelper signUpHelper, String username, String password, String email, boolean subscribeToOffers, String promoCode, boolean registerOnly, int i, Object obj) {
        if ((i & 16) != 0) {
            promoCode = "";
        }
        if ((i & 32) != 0) {
            registerOnly = true;
        }
        signUpHelper.signUp(username, password, email, subscribeToOffers, promoCode, registerOnly);
    }

    private SignUpInfo buildSignUpInfo(String username, String password,
                                   String email, boolean subscribeToOffers, String promoCode) {
        SignUpInfo member = new SignUpInfo();
        member.setUserId(username);
        member.setPassword(password);
        member.setEmail(email);
        // getSelectedCountry is dereferenced without a check, so a country must be selected before
        // signing up.
        member.setCountryCode(MfRAMService.getInstance().getSelectedCountry().getIsoCode());
        Province p = MfRAMService.getInstance().getSelectedProvince();
        // Without a selected province the state code stays unset.
        if (p != null) {
            // The active license's province prefix is removed only when the code starts with it,
            // and the rest is upper-cased, so prefix "ca-" with code "ca-on" gives "ON".
            member.setStateCode(kotlin.text.StringsKt.removePrefix(p.getCode(), BrandLicense.getActiveLicense().provinceCodePrefix())
                    .toUpperCase(Locale.ROOT));
        }
        member.setSubcribeToOffers(subscribeToOffers);
        member.setPromoCode(promoCode);

        return member;
    }
}
