// Stand-in for the Google AdMob banner view, which this build cannot have: an empty view that a
// layout can hold. It shows no ad and calls no network; loadAd only logs the request, under "AdView".
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    /**
     * Reads no ad size or ad unit id from the attributes, unlike the AdMob view.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "loadAd " + request);
    }
}
