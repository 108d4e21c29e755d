/*
 * Drives the app end to end under Robolectric. Each screen is built from the Intent that the
 * previous one started, by open, which also prints the screen's visible views through the
 * recursive print. The main looper clock only moves when idleFor or idle runs, so the splash's
 * delayed start and the ad stub's posted load wait for those calls. Ad-network log lines are
 * printed last.
 */
package com.obnomex.miskatulmasabihi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start, not a test (surefire's name patterns leave it out): run it with
 * {@code mvn -B test -Dtest=StartApp}. Robolectric is the host; this does the host's part and a
 * user's taps: starts the launcher activity, waits out the splash, opens the first tip from the
 * home screen, presses Back, and prints each screen with the texts that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The phone's media engine: every sound the app plays lasts 1.5 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the manifest, so the first screen is whatever the
        // manifest names; with no launcher entry this returns null and open throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        Activity splash = open(launch);
        // 3500 ms is the splash delay; with any less, getNextStartedActivity returns null and open
        // fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        Activity home = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Splash finished: " + splash.isFinishing());

        System.out.println("Tap: " + ((TextView) home.findViewById(R.id.tip13)).getText());
        home.findViewById(R.id.tip13).performClick();
        Activity tip = open(shadowOf(home).getNextStartedActivity());
        // Runs the tasks posted to the main looper, among them the interstitial stub's load, so
        // the Back press finds a loaded ad.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Back");
        tip.onBackPressed();
        System.out.println(tip.getClass().getSimpleName() + " finished: " + tip.isFinishing()
                + "; back on " + home.getClass().getSimpleName());
        ShadowLog.getLogsForTag("FBAudienceNetwork").forEach(log -> System.out.println("log FBAudienceNetwork: " + log.msg));
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The cast is not checked here; a class name that does not exist throws
        // ClassNotFoundException.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, so hidden subtrees such
        // as GONE bodies are skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
            return;
        }
        // Views without an id hold NO_ID, which is -1, so only positive ids are looked up;
        // getResourceEntryName would throw for an id with no resource.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) {
            System.out.println("  " + id + ": " + ((TextView) view).getText());
        } else {
            System.out.println("  " + id + " (" + view.getClass().getSimpleName() + ")");
        }
    }
}
