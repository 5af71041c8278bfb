/*
 * Home screen that sends each card tap to another screen, with an interstitial ad in between when
 * one has loaded. On creation it starts the ad SDK, shows a two-second loading dialog, stores the
 * current calendar year in Util.year for the calculator screens, and loads the ad. Every card
 * handler stores its target in the shared intent field before it decides what to do. If the ad is
 * ready it is shown, and onAdClosed later starts that stored intent; otherwise the target starts
 * at once. Closing an ad also reloads it, so later taps can show another.
 */
package com.garbelix.sipcaclulater;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity {
    /**
     * lin1 to lin6 open the calculator screens; pfmsg, pfcall and privacy open the other screens.
     * Each card uses the same click pattern.
     */
    private CardView lin1, lin2, lin3, lin4, lin5, lin6, pfmsg, pfcall, privacy;
    /**
     * Destination of the latest card tap. The click handlers write it and onAdClosed reads it, so
     * it has to be assigned before show() is called.
     */
    Intent intent;
    /**
     * Kept as a field so both the timer's onFinish and onDestroy can reach it.
     */
    ProgressDialog dialog;
    GGInterstitialAd ggInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SDK is initialised before loadAd() creates and loads the interstitial.
        GreedyGameAds.initWith(new AppConfig.Builder(this).withAppId(Util.appid).build(), null);
        // The dialog is indeterminate and stays for a fixed 2000 ms. The timer's 500 ms ticks do
        // nothing and onFinish dismisses it, or onDestroy if the screen closes first.
        dialog = ProgressDialog.show(MainActivity.this, "EPF Balance & PF Plan",
                "Data Loading. Please wait...", true);
        CountDownTimer cd = new CountDownTimer(2000, 500) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                dialog.dismiss();
            }
        };
        cd.start();
        loadAd();
        // The calculator screens add their year counts to this value, for example the end year in
        // LumpsumActivity and the target years in RetaiTwoActivity.
        Util.year = Calendar.getInstance().get(Calendar.YEAR);

        pfmsg = findViewById(R.id.pfmsg);
        pfmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the target first, then shows the ad if it has loaded or starts the target
                // directly; the handlers below repeat this with different targets.
                intent = new Intent(MainActivity.this, EpfMsgActivity.class);
                // When no ad has loaded, which includes the time before the first request
                // finishes, navigation happens without an ad.
                if (ggInterstitialAd.isAdLoaded()){
                    ggInterstitialAd.show();
                }else {
                    startActivity(intent);
                }
            }
        });
        pfcall = findViewById(R.id.pfcall);
        pfcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MainActivity.this, PFCallActivity.class);
                if (ggInterstitialAd.isAdLoaded()){
                    ggInterstitialAd.show();
                }else {
                    startActivity(intent);
                }
            }
        });

        privacy = findViewById(R.id.privacy);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MainActivity.this, PrivacyActivity.class);
                if (ggInterstitialAd.isAdLoaded()){
                    ggInterstitialAd.show();
                }else {
                    startActivity(intent);
                }
            }
        });
        lin1 = findViewById(R.id.lin1);
        lin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After an ad is shown, the tap itself does not navigate; the screen opens only
                // when the ad is closed.
                intent = new Intent(MainActivity.this, CroreActivity.class);
                if (ggInterstitialAd.isAdLoaded()){
                    ggInterstitialAd.show();
                }else {
                    startActivity(intent);
                }
            }
        });

        lin2 = findViewById(R.id.lin2);
        lin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MainActivity.this, RetairActivity.class);
                if (ggInterstitialAd.isAdLoaded()){
                    ggInterstitialAd.show();
                }else {
                    startActivity(intent);
                }
            }
        });


        lin3 = findViewById(R.id.lin3);
        lin3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MainActivity.this, ChildActivity.class);
                if (ggInterstitialAd.isAdLoaded()){
                    ggInterstitialAd.show();
                }else {
                    startActivity(intent);
                }
            }
        });

        lin4 = findViewById(R.id.lin4);
        lin4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MainActivity.this, EmerActivity.class);
                if (ggInterstitialAd.isAdLoaded()){
                    ggInterstitialAd.show();
                }else {
                    startActivity(intent);
                }
            }
        });

        lin5 = findViewById(R.id.lin5);
        lin5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MainActivity.this, DreamActivity.class);
                if (ggInterstitialAd.isAdLoaded()){
                    ggInterstitialAd.show();
                }else {
                    startActivity(intent);
                }
            }
        });

        lin6 = findViewById(R.id.lin6);
        lin6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(MainActivity.this, SipTypeActivity.class);
                if (ggInterstitialAd.isAdLoaded()) {
                    ggInterstitialAd.show();
                } else {
                    startActivity(intent);
                }
            }
        });
    }

    void loadAd() {
        // A new ad object is created on each call and replaces the field; onCreate calls this
        // once.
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
                // Starts whichever screen the last card tap stored. The reload just before gets an
                // ad ready for the next tap.
                startActivity(intent);
                Log.d("GGADS", "Ad Closed");
            }

            @Override
            public void onAdOpened() {
                Log.d("GGADS", "Ad Opened");
            }

            @Override
            public void onAdLoadFailed(AdRequestErrors adRequestErrors) {
                // A failed load leaves isAdLoaded false, so taps then navigate directly.
                Log.d("GGADS", "Ad Load Failed " + adRequestErrors);
            }
        };
        ggInterstitialAd.setListener(ggInterstitialEventsListener);
        ggInterstitialAd.loadAd();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad created in loadAd.
        ggInterstitialAd.destroy();
        dialog.dismiss();
    }
}
