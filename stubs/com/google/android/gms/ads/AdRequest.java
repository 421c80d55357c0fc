package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's request (stubs/): the ad network is not reachable here, so a request
 * carries nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
