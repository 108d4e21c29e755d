package com.obnomex.miskatulmasabihi;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry screen: plays a sound, animates the developer logo, motto and name, then opens
 * HomeBookActivity after 3.5 seconds.
 */
public class SplashActivity extends AppCompatActivity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the Audience Network SDK
        AdsInitializer.initializeAds(this);

        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        MediaPlayer mediaPlayer  = MediaPlayer.create(SplashActivity.this, R.raw.bismilla );
        // The sound plays to its end, even past this screen, and then frees the player.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.start();

        // load anim
        Animation animPopup = AnimationUtils.loadAnimation(this, R.anim.anim_popup);
        Animation animBounce = AnimationUtils.loadAnimation(this, R.anim.anim_bounce);

        // assign view
        ImageView dev_logo = findViewById(R.id.developer_logo);
        ImageView dev_motto = findViewById(R.id.developer_motto);
        TextView dev_name = findViewById(R.id.developer_name);

        // assigning animations to objects
        dev_logo.startAnimation(animPopup);
        dev_motto.startAnimation(animBounce);
        dev_name.startAnimation(animBounce);

        // Runs on the main thread 3500 ms after onCreate, whether or not the sound and animations
        // have ended, unless the splash is destroyed first.
        handler.postDelayed(new Runnable() {

            @Override
            public void run(){
                // Open the home screen once the splash delay has passed
                Intent intent = new Intent(SplashActivity.this, HomeBookActivity.class);
                // finish() takes the splash off the back stack, so Back from the home screen does
                // not return here.
                startActivity(intent);
                finish();
            }
        }, 3500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash early cancels the pending switch to the home screen.
        handler.removeCallbacksAndMessages(null);
    }
}
