// Stand-in for the Audience Network SDK's InterstitialAd: a request completes later on the main
// thread, and show() only logs. It reaches no ad network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private boolean loaded;
    private boolean invalidated;

    /**
     * Ignores both arguments; the SDK uses the placement id to choose which ad to request.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public boolean show() {
        if (!loaded || invalidated) {
            Log.w("FBAudienceNetwork", "Interstitial ad not shown: not loaded, or invalidated");
            return false;
        }
        Log.d("FBAudienceNetwork", "Interstitial ad shown");
        return true;
    }

    public void destroy() {
        invalidated = true;
        Log.d("FBAudienceNetwork", "Interstitial ad destroyed");
    }
}
