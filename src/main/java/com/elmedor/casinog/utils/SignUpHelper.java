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
        // The SignUpInfo is built from the given fields plus the country and province currently
        // selected in MfRAMService.
        SignUpInfo signUpInfo = buildSignUpInfo(username, password, email, subscribeToOffers, promoCode);

        MfRAMService.getInstance().createNewAccount(signUpInfo, registerOnly);
    }

    /**
     * Bit 16 of i replaces str4, the promo code, with ""; bit 32 sets z2, registerOnly, to true.
     * obj is ignored.
     */
    public static void signUpDefault(SignUpHelper signUpHelper, String str, String str2, String str3, boolean z, String str4, boolean z2, int i, Object obj) {
        if ((i & 16) != 0) {
            str4 = "";
        }
        if ((i & 32) != 0) {
            z2 = true;
        }
        signUpHelper.signUp(str, str2, str3, z, str4, z2);
    }

    private SignUpInfo buildSignUpInfo(String username, String password,
                                   String email, boolean subscribeToOffers, String promoCode) {
        SignUpInfo member = new SignUpInfo();
        member.setUserId(username);
        member.setPassword(password);
        member.setEmail(email);
        // Assumes a country is selected; its code is read without a null check.
        member.setCountryCode(MfRAMService.getInstance().getSelectedCountry().getIsoCode());
        Province p = MfRAMService.getInstance().getSelectedProvince();
        if (p != null) {
            // Uppercasing with Locale.ROOT keeps the state code the same whatever the device
            // locale is.
            member.setStateCode(kotlin.text.StringsKt.removePrefix(p.getCode(), BrandLicense.getActiveLicense().provinceCodePrefix())
                    .toUpperCase(Locale.ROOT));
        }
        member.setSubcribeToOffers(subscribeToOffers);
        member.setPromoCode(promoCode);

        return member;
    }
}
