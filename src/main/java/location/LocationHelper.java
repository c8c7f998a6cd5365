/*
 * Asks the network location provider for one fix and keeps it in a static field that
 * getLastLocation reads. The fix arrives later on the main looper. Until then, getLastLocation
 * returns null before the first fix, or the previous fix after that.
 */
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.zy.gamlib.base.BaseApplication;

/**
 * The device location: startLocation asks the system for one fix and keeps the latest one.
 */
public final class LocationHelper {
    private static Location lastLocation;

    private LocationHelper() {
    }

    @SuppressLint("MissingPermission")
    public static void startLocation() {
        LocationManager manager = (LocationManager) BaseApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        // If the network provider is off, nothing is requested and the stored fix stays as it was.
        if (manager == null || !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return;
        }
        manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                lastLocation = location;
            }
        }, Looper.getMainLooper());
    }

    public static Location getLastLocation() {
        return lastLocation;
    }
}
