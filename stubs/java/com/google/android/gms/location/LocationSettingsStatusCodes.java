// Stand-in for Play services' LocationSettingsStatusCodes: the codes the address form tells apart.
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
}
