/*
 * Builds the tip screen for R.string.title_tip15 from activity_tip, writing the title into the
 * toolbar and headline and hiding every body section from body to body90. onCreate finishes by
 * adding a banner ad to banner_container and preloading an interstitial ad. onBackPressed lets the
 * default handling run and then shows the interstitial only if it is loaded and valid. onDestroy
 * releases whichever ads were created.
 */
package com.obnomex.miskatulmasabihi;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class Tip15Activity extends AppCompatActivity {
    /**
     * Package-private and null until loadBannerAd runs; onDestroy checks for that.
     */
    AdView bannerAd;
    /**
     * Null until loadInterstitialAd runs in onCreate; showInterstitial and onDestroy both test for
     * null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Shows the interstitial only after three checks pass: it exists, it loaded, and it was not
     * invalidated. Any other state returns silently.
     */
    private void showInterstitial() {
        // A load that failed and a load still in progress both leave isAdLoaded false; no listener
        // separates the two.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            return;
        }

        // A loaded ad may later be invalidated by the SDK; it is then skipped and not requested
        // again.
        if (interstitialAd.isAdInvalidated()) {
            return;
        }

        interstitialAd.show();
    }

    /**
     * Needs the inflated layout for the banner_container lookup, so it must follow setContentView.
     * A repeat call would add another banner and replace the field.
     */
    public void loadBannerAd() {
        // Reads the placement id from the facebook_banner string and requests a 50 dp tall banner.
        bannerAd =  new AdView(this, getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        // The banner view is already in the container, so it shows up once this asynchronous load
        // finishes.
        bannerAd.loadAd();
    }

    /**
     * Starts loading and returns; success is checked only when back is pressed.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstial));
        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // The default back handling, which normally finishes the activity, runs before the
        // interstitial is tried.
        super.onBackPressed();
        showInterstitial();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features are rejected once content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // activity_tip is the layout shared with the other tip screens.
        setContentView(R.layout.activity_tip);

        // Toolbar title
        String title = getResources().getString(R.string.title_tip15);
        TextView  toolbarTitle = findViewById(R.id.title_myToolbar_tip) ;
        // The same title goes to the headline below, so the two always show the same text.
        toolbarTitle.setText(title);

        // Headline title inside
        TextView headline = findViewById(R.id.headline);
        headline.setText(title);

        // Hide all body sections
        findViewById(R.id.body).setVisibility(View.GONE);
        // Every one of these ids must be in activity_tip. A null from findViewById would throw
        // here and skip the ad setup at the end of onCreate.
        findViewById(R.id.body2).setVisibility(View.GONE);
        findViewById(R.id.body3).setVisibility(View.GONE);
        findViewById(R.id.body4).setVisibility(View.GONE);
        findViewById(R.id.body5).setVisibility(View.GONE);
        findViewById(R.id.body6).setVisibility(View.GONE);
        findViewById(R.id.body7).setVisibility(View.GONE);
        findViewById(R.id.body8).setVisibility(View.GONE);
        findViewById(R.id.body9).setVisibility(View.GONE);
        findViewById(R.id.body10).setVisibility(View.GONE);

        // GONE also removes the section from layout, so hidden sections take up no space.
        findViewById(R.id.body11).setVisibility(View.GONE);
        findViewById(R.id.body12).setVisibility(View.GONE);
        findViewById(R.id.body13).setVisibility(View.GONE);
        findViewById(R.id.body14).setVisibility(View.GONE);
        findViewById(R.id.body15).setVisibility(View.GONE);
        findViewById(R.id.body16).setVisibility(View.GONE);
        findViewById(R.id.body17).setVisibility(View.GONE);
        findViewById(R.id.body18).setVisibility(View.GONE);
        findViewById(R.id.body19).setVisibility(View.GONE);
        findViewById(R.id.body20).setVisibility(View.GONE);

        findViewById(R.id.body21).setVisibility(View.GONE);
        findViewById(R.id.body22).setVisibility(View.GONE);
        findViewById(R.id.body23).setVisibility(View.GONE);
        findViewById(R.id.body24).setVisibility(View.GONE);
        findViewById(R.id.body25).setVisibility(View.GONE);
        findViewById(R.id.body26).setVisibility(View.GONE);
        findViewById(R.id.body27).setVisibility(View.GONE);
        findViewById(R.id.body28).setVisibility(View.GONE);
        findViewById(R.id.body29).setVisibility(View.GONE);
        findViewById(R.id.body30).setVisibility(View.GONE);

        findViewById(R.id.body31).setVisibility(View.GONE);
        findViewById(R.id.body32).setVisibility(View.GONE);
        findViewById(R.id.body33).setVisibility(View.GONE);
        findViewById(R.id.body34).setVisibility(View.GONE);
        findViewById(R.id.body35).setVisibility(View.GONE);
        findViewById(R.id.body36).setVisibility(View.GONE);
        findViewById(R.id.body37).setVisibility(View.GONE);
        findViewById(R.id.body38).setVisibility(View.GONE);
        findViewById(R.id.body39).setVisibility(View.GONE);
        findViewById(R.id.body40).setVisibility(View.GONE);

        findViewById(R.id.body41).setVisibility(View.GONE);
        findViewById(R.id.body42).setVisibility(View.GONE);
        findViewById(R.id.body43).setVisibility(View.GONE);
        findViewById(R.id.body44).setVisibility(View.GONE);
        findViewById(R.id.body45).setVisibility(View.GONE);
        findViewById(R.id.body46).setVisibility(View.GONE);
        findViewById(R.id.body47).setVisibility(View.GONE);
        findViewById(R.id.body48).setVisibility(View.GONE);
        findViewById(R.id.body49).setVisibility(View.GONE);
        findViewById(R.id.body50).setVisibility(View.GONE);

        findViewById(R.id.body51).setVisibility(View.GONE);
        findViewById(R.id.body52).setVisibility(View.GONE);
        findViewById(R.id.body53).setVisibility(View.GONE);
        findViewById(R.id.body54).setVisibility(View.GONE);
        findViewById(R.id.body55).setVisibility(View.GONE);
        findViewById(R.id.body56).setVisibility(View.GONE);
        findViewById(R.id.body57).setVisibility(View.GONE);
        findViewById(R.id.body58).setVisibility(View.GONE);
        findViewById(R.id.body59).setVisibility(View.GONE);
        findViewById(R.id.body60).setVisibility(View.GONE);

        findViewById(R.id.body61).setVisibility(View.GONE);
        findViewById(R.id.body62).setVisibility(View.GONE);
        findViewById(R.id.body63).setVisibility(View.GONE);
        findViewById(R.id.body64).setVisibility(View.GONE);
        findViewById(R.id.body65).setVisibility(View.GONE);
        findViewById(R.id.body66).setVisibility(View.GONE);
        findViewById(R.id.body67).setVisibility(View.GONE);
        findViewById(R.id.body68).setVisibility(View.GONE);
        findViewById(R.id.body69).setVisibility(View.GONE);
        findViewById(R.id.body70).setVisibility(View.GONE);

        findViewById(R.id.body71).setVisibility(View.GONE);
        findViewById(R.id.body72).setVisibility(View.GONE);
        findViewById(R.id.body73).setVisibility(View.GONE);
        findViewById(R.id.body74).setVisibility(View.GONE);
        findViewById(R.id.body75).setVisibility(View.GONE);
        findViewById(R.id.body76).setVisibility(View.GONE);
        findViewById(R.id.body77).setVisibility(View.GONE);
        findViewById(R.id.body78).setVisibility(View.GONE);
        findViewById(R.id.body79).setVisibility(View.GONE);
        findViewById(R.id.body80).setVisibility(View.GONE);

        findViewById(R.id.body81).setVisibility(View.GONE);
        findViewById(R.id.body82).setVisibility(View.GONE);
        findViewById(R.id.body83).setVisibility(View.GONE);
        findViewById(R.id.body84).setVisibility(View.GONE);
        findViewById(R.id.body85).setVisibility(View.GONE);
        findViewById(R.id.body86).setVisibility(View.GONE);
        findViewById(R.id.body87).setVisibility(View.GONE);
        findViewById(R.id.body88).setVisibility(View.GONE);
        findViewById(R.id.body89).setVisibility(View.GONE);
        findViewById(R.id.body90).setVisibility(View.GONE);

        // add ADS
        loadBannerAd();
        // Preloading in onCreate gives the interstitial the rest of the visit to load before back
        // is pressed.
        loadInterstitialAd();
    }
    @Override
    protected void onDestroy() {
        // If onCreate failed before the ads were made, the fields are null and the guards skip
        // destroy.
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
