// Stand-in for the ad request of Google's ads library, which is not served here: AdView's stand-in takes it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Only build exists here; the ads library's Builder also takes settings before building.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
