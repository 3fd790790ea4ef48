/* Stand-in for AMap's AMapLocationClient: fed by Android's LocationManager (no AMap network location), WGS-84 converted to GCJ-02 inside China. */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * startLocation requests updates from the GPS and network providers at the option's interval (delivered on the
 * main looper) and first posts the newest last known fix. GPS fixes are type 1, network fixes type 5 or 6,
 * the last known fix type 4. Without location permission the listener gets error 12.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Network fixes are typed by accuracy alone here: 100 m or better counts as Wi-Fi and
            // worse as cell. AMap reports the source its own positioning actually used.
            deliver(location, LocationManager.GPS_PROVIDER.equals(location.getProvider())
                    ? AMapLocation.LOCATION_TYPE_GPS
                    : location.getAccuracy() <= 100f ? AMapLocation.LOCATION_TYPE_WIFI : AMapLocation.LOCATION_TYPE_CELL);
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

    /**
     * There is no privacy-consent check here, so this constructor never throws. AMap's constructor
     * throws unless updatePrivacyShow and updatePrivacyAgree were called first.
     */
    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(provider)) {
                providers.add(provider);
            }
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            }
            if (last != null) {
                Location fix = last;
                handler.post(() -> deliver(fix, AMapLocation.LOCATION_TYPE_FIX_CACHE));
            }
        } catch (SecurityException e) {
            AMapLocation error = new AMapLocation("lbs");
            error.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            error.errorInfo = "缺少定位权限 " + e.getMessage();
            handler.post(() -> {
                if (listener != null) {
                    listener.onLocationChanged(error);
                }
            });
        }
    }

    public void stopLocation() {
        if (started) {
            started = false;
            handler.removeCallbacksAndMessages(null);
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
        }
    }

    /** There is no WebView assistant location to stop. */
    public void stopAssistantLocation() {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location wgs, int type) {
        if (!started || listener == null) {
            return;
        }
        AMapLocation location = new AMapLocation(wgs);
        location.locationType = type;
        location.address = address(wgs);
        double lat = wgs.getLatitude();
        double lng = wgs.getLongitude();
        if (!(lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271)) {
            double dLat = transformLat(lng - 105.0, lat - 35.0);
            double dLng = transformLng(lng - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * Math.PI;
            double magic = 1 - 0.00669342162296594323 * Math.sin(radLat) * Math.sin(radLat);
            double sqrtMagic = Math.sqrt(magic);
            dLat = (dLat * 180.0) / ((6378245.0 * (1 - 0.00669342162296594323)) / (magic * sqrtMagic) * Math.PI);
            dLng = (dLng * 180.0) / (6378245.0 / sqrtMagic * Math.cos(radLat) * Math.PI);
            location.setLatitude(lat + dLat);
            location.setLongitude(lng + dLng);
        }
        listener.onLocationChanged(location);
    }

    /** The platform geocoder's first address line; "" when there is none. */
    private String address(Location wgs) {
        try {
            if (Geocoder.isPresent()) {
                // The lookup uses the platform Geocoder synchronously on the main looper, for
                // every fix, with the uncorrected coordinates. AMap gets its address from its own
                // reverse geocoding instead.
                List<Address> found = new Geocoder(context).getFromLocation(wgs.getLatitude(), wgs.getLongitude(), 1);
                if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                    return found.get(0).getAddressLine(0);
                }
            }
        } catch (Exception e) {
            // no address
        }
        return "";
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
