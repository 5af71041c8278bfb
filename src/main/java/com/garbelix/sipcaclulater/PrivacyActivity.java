/*
 * Shows the privacy policy in a WebView with JavaScript enabled, loading one fixed remote page. It
 * uses the same ad pattern as LumpsumActivity. An interstitial loads on open, and a back press
 * shows it when it is ready. Closing the ad reloads it and then runs the normal back handling, and
 * the ad is released in onDestroy.
 */
package com.garbelix.sipcaclulater;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

public class PrivacyActivity extends AppCompatActivity {
    private WebView webview;
    GGInterstitialAd ggInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        loadAd();

        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // The page is loaded once, in onCreate; nothing else in this screen changes what the
        // WebView shows.
        webview.loadUrl("https://privacy.example/home");
    }

    void loadAd() {
        ggInterstitialAd = new GGInterstitialAd(this, Util.adid);
        GGInterstitialEventsListener ggInterstitialEventsListener = new GGInterstitialEventsListener() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("GGADS", "Ad Left Application");
            }

            @Override
            public void onAdClosed() {
                ggInterstitialAd.loadAd();
                // The qualified super call skips this class's onBackPressed, so the closed ad is
                // not shown again and the screen goes back.
                PrivacyActivity.super.onBackPressed();
                Log.d("GGADS", "Ad Closed");
            }

            @Override
            public void onAdOpened() {
                Log.d("GGADS", "Ad Opened");
            }

            @Override
            public void onAdLoadFailed(AdRequestErrors adRequestErrors) {
                Log.d("GGADS", "Ad Load Failed " + adRequestErrors);
            }
        };
        ggInterstitialAd.setListener(ggInterstitialEventsListener);
        ggInterstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ggInterstitialAd.destroy();
    }

    @Override
    public void onBackPressed() {
        // Without a loaded ad, back navigation happens at once.
        if (!ggInterstitialAd.isAdLoaded()) {
            super.onBackPressed();
        } else {
            ggInterstitialAd.show();
        }
    }
}
