/*
 * Checks under Robolectric that strings and display metrics come from the app's build, with a
 * plain Application in place of the app's own.
 */
package uspa.elmedor.casino;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.elmedor.mpbba.impl.utils.DisplayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "hdpi")
public class BuildTest {
    @Test
    public void resourcesAndDisplayMetricsComeFromTheBuild() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Casino", context.getString(R.string.app_name));
        // hdpi is density 1.5, so 10 dp gives 15 px.
        assertEquals(15f, DisplayUtils.dpToPx(context, 10), 0f);
    }
}
