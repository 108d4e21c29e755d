/*
 * Builds a fullscreen home screen from its layout and binds each of three entry views to a click
 * listener that starts the matching tip activity, using openOnClick for each pair.
 */
package com.obnomex.miskatulmasabihi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The book's home screen, opened by SplashActivity: one entry per tip screen, each opening its
 * tip. Back from a tip comes back here.
 */
public class HomeBookActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws; the fullscreen
        // flag then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_book);

        openOnClick(R.id.tip13, Tip13Activity.class);
        openOnClick(R.id.tip14, Tip14Activity.class);
        openOnClick(R.id.tip15, Tip15Activity.class);
    }

    /**
     * If the layout lacks entryId, findViewById returns null and this call throws a
     * NullPointerException during onCreate.
     */
    private void openOnClick(int entryId, final Class<?> tipActivity) {
        findViewById(entryId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeBookActivity.this, tipActivity));
            }
        });
    }
}
