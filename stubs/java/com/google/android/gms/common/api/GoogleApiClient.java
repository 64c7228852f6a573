// Stand-in for Play services' GoogleApiClient (not in the served play-services-base builds): the
// address form builds one for the location settings check. It holds no connection.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    /**
     * Does nothing here, while the library's client starts connecting to Play services.
     */
    public void connect() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
