// Stand-in for the device's geocoder (android.location.Geocoder), whose address lookup is a server that
// can't be had here: a place's address is its country, looked up in countries.txt beside this file.
package uspa.elmedor.casino.locationstandin;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
@SuppressWarnings("unused")
public class ShadowGeocoder {
    @Implementation protected static boolean isPresent() {
        return true;
    }

    @Implementation protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) throws IOException {
        List<Address> found = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ShadowGeocoder.class.getResourceAsStream("countries.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null && found.isEmpty(); ) {
                if (line.startsWith("#") || line.isBlank()) continue;
                String[] c = line.split("\\|");
                if (latitude >= Double.parseDouble(c[2]) && latitude <= Double.parseDouble(c[3])
                        && longitude >= Double.parseDouble(c[4]) && longitude <= Double.parseDouble(c[5])) {
                    Address address = new Address(Locale.US);
                    address.setCountryCode(c[0].toUpperCase(Locale.ROOT));
                    address.setCountryName(c[1]);
                    address.setLatitude(latitude);
                    address.setLongitude(longitude);
                    found.add(address);
                }
            }
        }
        listener.onGeocode(found);
    }
}
