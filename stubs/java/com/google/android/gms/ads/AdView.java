// Stand-in for the ad banner of Google's ads library, which is not served here: it stands in a layout and takes
// loadAd. No ad service is rebuilt, so it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, unlike the ads library, where it requests and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
