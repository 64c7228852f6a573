// Stand-in for Play services' LocationServices (SettingsApi is gone from the served builds): the
// device's location settings always satisfy the request; the location itself comes from Android's
// LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    public static final Api API = new Api();
    public static final SettingsApi SettingsApi = new SettingsApi();
}
