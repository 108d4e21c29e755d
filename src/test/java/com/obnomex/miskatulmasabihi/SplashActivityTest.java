/*
 * Runs SplashActivity under Robolectric with a fake media engine and checks what onCreate sets up:
 * one ad-network log, a fullscreen window, the developer name, three entrance animations and a
 * playing sound. It then advances the main looper clock to show that the home screen starts at
 * 3500 ms and not before, and that the splash finishes.
 */
package com.obnomex.miskatulmasabihi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashInitialisesAdsAnimatesPlaysThenOpensHome() {
        // Every source reports a length of 60 s, so the sound is still playing when checked and
        // cannot end within the 3.5 s the test covers.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer[] sound = new MediaPlayer[1];
        // Captures the MediaPlayer created during onCreate so the test can check that it is
        // playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sound[0] = player);

        // Only created: once drawn, the animations run to their end and are cleared.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();

        assertEquals(1, ShadowLog.getLogsForTag("FBAudienceNetwork").size());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(splash.getString(R.string.developer_name),
                ((TextView) splash.findViewById(R.id.developer_name)).getText().toString());
        assertTrue(splash.findViewById(R.id.developer_logo).getAnimation() instanceof ScaleAnimation);
        assertTrue(splash.findViewById(R.id.developer_motto).getAnimation() instanceof TranslateAnimation);
        assertTrue(splash.findViewById(R.id.developer_name).getAnimation() instanceof TranslateAnimation);
        assertTrue(sound[0].isPlaying());
        // 3499 ms and then 1 ms bracket the 3500 ms delay: at 3499 ms nothing has started, and the
        // start appears only once the last millisecond passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3499));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeBookActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
