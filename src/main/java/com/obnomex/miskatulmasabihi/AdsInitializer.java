/*
 * Starts the Audience Network SDK with an AdsInitializer as its listener, then logs the SDK's
 * initialization message under the FBAudienceNetwork tag once it reports back.
 */
package com.obnomex.miskatulmasabihi;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AdsInitializer implements AudienceNetworkAds.InitListener {
    static void initializeAds(Context context) {
        // Initialize the Audience Network SDK
        AudienceNetworkAds.buildInitSettings(context).withInitListener(new AdsInitializer()).initialize();
    }
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }

}
