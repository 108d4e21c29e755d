/*
 * Checks the three tip screens under Robolectric: their titles and hidden bodies, the banner, when
 * Back shows the interstitial, and that leaving destroys both ads. The ad stubs log under the
 * FBAudienceNetwork tag, and the tests read those logs through ShadowLog, clearing them first
 * where setup's logs would muddle a check.
 */
package com.obnomex.miskatulmasabihi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TipActivityTest {
    /**
     * Keeps only each log's message text, so the checks can use contains and isEmpty on plain
     * strings.
     */
    private static List<String> adLogs() {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag("FBAudienceNetwork").forEach(log -> messages.add(log.msg));
        return messages;
    }

    @Test
    public void eachTipShowsItsTitleHidesAllBodiesAndHoldsABanner() {
        Class<?>[] tips = {Tip13Activity.class, Tip14Activity.class, Tip15Activity.class};
        int[] titles = {R.string.title_tip13, R.string.title_tip14, R.string.title_tip15};
        for (int i = 0; i < tips.length; i++) {
            @SuppressWarnings("unchecked")
            Activity tip = Robolectric.buildActivity((Class<? extends Activity>) tips[i]).setup().get();
            String title = tip.getString(titles[i]);
            assertEquals(title, ((TextView) tip.findViewById(R.id.title_myToolbar_tip)).getText().toString());
            assertEquals(title, ((TextView) tip.findViewById(R.id.headline)).getText().toString());
            // Bodies are named body, body2 … body90, so index 1 maps to the bare name;
            // getIdentifier returns 0 for a name the layout lacks, and then no view is found.
            for (int body = 1; body <= 90; body++) {
                String name = body == 1 ? "body" : "body" + body;
                int id = tip.getResources().getIdentifier(name, "id", tip.getPackageName());
                assertEquals(name, View.GONE, tip.findViewById(id).getVisibility());
            }
            ViewGroup banner = tip.findViewById(R.id.banner_container);
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void backFinishesAndShowsTheInterstitialOnlyOnceItHasLoaded() {
        Tip13Activity early = Robolectric.buildActivity(Tip13Activity.class).setup().get();
        // The stub marks a request loaded only when the main looper runs its posted task, and
        // nothing idles the looper here, so the ad is not loaded at Back and nothing may be
        // logged.
        early.loadInterstitialAd(); // a new request, not completed yet
        ShadowLog.clear();
        early.onBackPressed();
        assertTrue(early.isFinishing());
        assertTrue(adLogs().isEmpty());

        Tip13Activity loaded = Robolectric.buildActivity(Tip13Activity.class).setup().get();
        // Idling runs the load posted during setup, so show() finds the ad loaded and logs that it
        // was shown.
        shadowOf(Looper.getMainLooper()).idle();
        loaded.onBackPressed();
        assertTrue(loaded.isFinishing());
        assertTrue(adLogs().contains("Interstitial ad shown"));
    }

    @Test
    public void leavingDestroysBothAds() {
        ActivityController<Tip13Activity> tip = Robolectric.buildActivity(Tip13Activity.class).setup();
        // Clearing drops setup's logs, so the checks see only what pause, stop and destroy
        // produce.
        ShadowLog.clear();
        tip.pause().stop().destroy();
        assertTrue(adLogs().contains("Banner ad destroyed"));
        assertTrue(adLogs().contains("Interstitial ad destroyed"));
    }
}
