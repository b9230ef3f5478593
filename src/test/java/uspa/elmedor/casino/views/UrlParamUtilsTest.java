package uspa.elmedor.casino.views;

import static org.junit.Assert.assertEquals;

import com.elmedor.casinog.utils.UrlParamUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The client version parameter that the web-token action puts into the server's URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UrlParamUtilsTest {

    @Test
    public void anExistingParameterGetsTheNewValueInItsPlace() {
        assertEquals("https://host.example/p?a=1&cVer=3.67.20&b=2",
                UrlParamUtils.replaceQueryParam("https://host.example/p?a=1&cVer=1.0&b=2", "cVer", "3.67.20"));
    }

    @Test
    public void aMissingParameterIsAppended() {
        assertEquals("https://host.example/p?a=1&cVer=3.67.20",
                UrlParamUtils.replaceQueryParam("https://host.example/p?a=1", "cVer", "3.67.20"));
        assertEquals("https://host.example/p?cVer=3.67.20",
                UrlParamUtils.replaceQueryParam("https://host.example/p", "cVer", "3.67.20"));
    }

    @Test
    public void otherParametersKeepTheirValues() {
        assertEquals("https://host.example/p?x=a%20b&x=c&cVer=2",
                UrlParamUtils.replaceQueryParam("https://host.example/p?x=a%20b&x=c", "cVer", "2"));
    }
}
