// Stand-in for the Audience Network SDK's banner AdView: a view of its AdSize's height that shows
// a plain grey placeholder once loaded. It reaches no ad network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Acts at once and calls no listener, unlike the SDK's asynchronous load.
     */
    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
    }

    public void destroy() {
        setBackground(null);
        Log.d("FBAudienceNetwork", "Banner ad destroyed");
    }
}
