/*
 * Gets one device location fix and shares it. requestLocation does nothing unless the app's
 * privacy agreement is set. When it runs, it registers a listener on the network and GPS providers
 * and also passes the last known fix to that listener. The first non-null location is posted as a
 * sticky event and saved to preferences; the listener then unregisters itself and clears
 * locationManager. A lazily created singleton holds that manager and listener.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;

import app.event.NamePair;
import log.Logger;
import org.greenrobot.eventbus.EventBus;

public class LocationHelper {


    private static LocationHelper instance;
    LocationManager locationManager;

    /**
     * Reused on every request. It unregisters itself after the first non-null location it
     * receives.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // A null value arrives when requestLocation found no last known fix; it is ignored and
            // the registered updates keep running.
            if (location != null) {
                Logger.logMessage("location get :"+location.toString());
                // The event carries longitude first and latitude second, while the preference
                // string is latitude then longitude, e.g. lat 30.5 and lng 114.3 are saved as
                // "30.5,114.3".
                EventBus.getDefault().postSticky(new NamePair(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude())));
                PreferenceHelper.putString(CaiboApp.getInstance().getApplicationContext(), "key_bannerlocation", location.getLatitude() + "," + location.getLongitude());
                // Guards against a fix that arrives after the manager has already been released
                // and set to null.
                if (locationManager != null) {
                    locationManager.removeUpdates(locationListener);
                    locationManager = null;
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    private LocationHelper() {
    }

    /**
     * Creates the instance on first use; the second null check inside the lock stops two racing
     * threads from each creating one.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Reads locationManager, so it is valid only after requestLocation has assigned it.
     */
    private boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isNetworkEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 请求定位
     */
    public void requestLocation() {
        if (CaiboApp.getInstance().isPrivacyAgreed()) {
            try {
                // The manager is fetched again on every call because the listener sets it to null
                // after a fix.
                locationManager = (LocationManager) CaiboApp.getInstance().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

                // 检查权限
                int permissionFineLocation = ContextCompat.checkSelfPermission(CaiboApp.getInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
                if (permissionFineLocation != PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(CaiboApp.getInstance().getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
                }
                Location lastKnown = null;
                // Network is checked first, so its last known fix wins. The GPS last known fix is
                // used only if network is disabled or had none.
                if (isNetworkEnabled()) {
                    // Updates come at most every 2000 ms, and only after a move of at least 5
                    // meters.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 5, locationListener);
                    lastKnown = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (isGpsEnabled()) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 5, locationListener);
                    if (lastKnown == null) {
                        lastKnown = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                }
                // Passing the cached fix through the listener publishes it at once and, if it is
                // non-null, stops the updates just registered. A null leaves those updates waiting
                // for a live fix.
                locationListener.onLocationChanged(lastKnown);
            } catch (Exception e) {
                // A SecurityException from missing location permission ends up here and is only
                // logged.
                Logger.logMessage("获取定位失败" + e.toString());
            }
        }
    }


}
