// Stand-in for Google Play services' presence on the device: Play services answers the location calls
// (ShadowLocationServices beside this file), so the device reports it available.
package uspa.elmedor.casino.locationstandin;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.common.GoogleApiAvailability", isInAndroidSdk = false)
@SuppressWarnings("unused")
public class ShadowGoogleApiAvailability {
    @Implementation protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
