package com.google.android.gms.ads;

/**
 * Stand-in for the ads service's request (ads are not rebuilt): it carries nothing.
 */
public class AdRequest {

    public static class Builder {

        /**
         * Ignores the device id, unlike the library.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
