// Stand-in for the TapContext ad SDK, which this build cannot have: only the members the app
// calls. It shows no ad and calls no network; it only logs what it was asked, under "TapContextSDK".
package com.tapcontext;

import android.content.Context;
import android.util.Log;

public class TapContextSDK {
    private static final String TAG = "TapContextSDK";
    private final Context context;

    public TapContextSDK(Context context) {
        this.context = context;
    }

    public void initialize() {
        Log.i(TAG, "initialize " + context.getPackageName());
    }

    public void showAd() {
        Log.i(TAG, "showAd " + context.getPackageName());
    }
}
