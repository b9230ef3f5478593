/*
 * Checks how the app picks its jurisdiction profile. BrandLicense maps the license name stored in
 * Preferences to one of the singleton profiles and falls back to the Pennsylvania profile when the
 * name is unknown. Each profile also turns a country code into its own result. The tests share the
 * Preferences singleton, so the stored name is cleared after every test.
 */
package uspa.elmedor.casino.mf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.Preferences;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.license.EuLicense;
import com.elmedor.mf.license.GlobalLicense;
import com.elmedor.mf.license.NetLicense;
import com.elmedor.mf.license.UsPaLicense;
import com.elmedor.mpsrv.PYRLicense;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jurisdiction profile the app runs under, looked up through BrandLicense. */
@RunWith(RobolectricTestRunner.class)
public class LicenseTest {

    @After
    public void forgetStoredLicense() {
        // Preferences outlives a single test, so a name left here would choose the profile in the
        // next test.
        Preferences.getInstance().setString(Preferences.KEY_CURRENT_LICENSE, "");
    }

    @Test
    public void activeLicenseIsTheProfileOfTheStoredNameElseTheBuildsOwn() {
        Preferences.getInstance().setString(Preferences.KEY_CURRENT_LICENSE, "EU");
        assertSame(EuLicense.INSTANCE, BrandLicense.getActiveLicense());

        // An unknown name such as "atlantis" falls back to the same instance that fromLicense
        // returns for PYRL_USPA.
        Preferences.getInstance().setString(Preferences.KEY_CURRENT_LICENSE, "atlantis");
        assertSame(UsPaLicense.INSTANCE, BrandLicense.getActiveLicense());
        assertEquals("Pennsylvania", BrandLicense.getActiveLicense().getJurisdictionName());
        assertSame(UsPaLicense.INSTANCE, BrandLicense.fromLicense(PYRLicense.PYRL_USPA));
    }

    @Test
    public void countryCodeIsResolvedByEachProfilesOwnStep() {
        // The same input gives different answers: EU yields "IE", NET and Global yield "NO" (NET
        // from upper-case "NL"), and US PA returns "de" as "DE".
        assertEquals("IE", EuLicense.INSTANCE.resolveCountryCode("nl"));
        assertEquals("NO", NetLicense.instance.resolveCountryCode("NL"));
        assertEquals("NO", GlobalLicense.INSTANCE.resolveCountryCode("nl"));
        assertEquals("DE", UsPaLicense.INSTANCE.resolveCountryCode("de"));
    }

    @Test
    public void aPlayerWithNoCountryOfHisOwnIsInTheStateLicencesCountry() {
        // the sign-up pages' country row and state list: the US, not the licence's name
        assertEquals("US", MfRAMService.getInstance().getSelectedCountry().getIsoCode());
    }
}
