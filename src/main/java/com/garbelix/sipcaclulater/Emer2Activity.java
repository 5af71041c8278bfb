/*
 * Shows how much to save each month to build an emergency fund of four times the monthly income,
 * over terms of 12, 18 and 24 months, and lets the user share the result. onCreate runs the same
 * annuity-due formula three times, reusing one set of local variables. The income comes from the
 * static Util.Eincome, which the previous screen sets. The share listener rebuilds the message
 * from the displayed TextViews. A loaded interstitial is shown on a back press, and the screen
 * finishes when the ad closes.
 */
package com.garbelix.sipcaclulater;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;

public class Emer2Activity extends AppCompatActivity {

    /**
     * txt holds the summary sentence, txt12, txt18 and txt24 the three monthly amounts, and plan
     * is the share button.
     */
    private TextView txt, txt12, txt18, txt24, plan;
    /**
     * Labels for the three terms; in the shared text each one sits above its amount.
     */
    private TextView totalyear, totalyear2, totalyear3;
    GGInterstitialAd ggInterstitialAd;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emer2);
        loadAd();
        plan = findViewById(R.id.plan);

        txt12 = findViewById(R.id.txt12);
        txt18 = findViewById(R.id.txt18);
        txt24 = findViewById(R.id.txt24);
        txt = findViewById(R.id.txt);
        totalyear = findViewById(R.id.totalyear);
        totalyear2 = findViewById(R.id.totalyear2);
        totalyear3 = findViewById(R.id.totalyear3);

        // Emergency fund is 4 times the monthly income, saved over 12, 18 and 24 months
        double fv = Util.Eincome * 4;
        int c = 12;
        int y = 1;
        // Example: an income of 25000 gives a fund of 100000; over 12 months xx is about 1.0873
        // and sumcp about 12.56, so the saving is about 7962 a month.
        int months = c * y;
        double rr = 1.007;
        double xx = Math.pow(rr, months);
        double sumcp = ((xx - 1) / 0.007) * rr;
        double bal = fv / sumcp;
        txt12.setText(String.format("%.0f", bal));
        totalyear.setText("हर महीने  " + String.format("%.0f", (double) c) + " महीने तक ");
        // fv is a double, so String.valueOf prints it with a trailing .0, as in 100000.0.
        txt.setText("आपके पास " + String.valueOf(fv) + " " + "का आपातकालीन पैसा होना चाहिए अपनी आपात स्थितियों के लिए अपनी मासिक आय को 4 गुना अलग रखना अच्छा है");

        // Each block resets every variable before use, so no value carries over from the block
        // above.
        fv = Util.Eincome * 4;
        c = 18;
        y = 1;
        // Here c is 18 and y is 1, giving 18 months: sumcp is about 19.25, so a fund of 100000
        // needs about 5196 a month.
        months = c * y;
        rr = 1.007;
        xx = Math.pow(rr, months);
        sumcp = ((xx - 1) / 0.007) * rr;
        bal = fv / sumcp;
        txt18.setText(String.format("%.0f", bal));
        totalyear2.setText("हर महीने  " + String.format("%.0f", (double) c) + " महीने तक ");


        fv = Util.Eincome * 4;
        c = 12;
        y = 2;
        // Twelve months times two years gives 24: sumcp is about 26.22, so the same fund needs
        // about 3814 a month.
        months = c * y;
        rr = 1.007;
        xx = Math.pow(rr, months);
        sumcp = ((xx - 1) / 0.007) * rr;
        bal = fv / sumcp;
        txt24.setText(String.format("%.0f", bal));
        // This label uses months, not c, so it reads 24. The two earlier labels can use c only
        // because y is 1 there.
        totalyear3.setText("हर महीने  " + String.format("%.0f", (double) months) + " महीने तक ");

        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exceptions while sharing are swallowed, so a failure leaves the screen
                // unchanged.
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "SIP Plan");
                    // The message gives the summary first, then the 12, 18 and 24 month plans,
                    // each as a label followed by its amount.
                    String plan = txt.getText().toString() + "\n"
                            + "\n" + "12 महीने के लिए निवेश  " + "\n" +
                            totalyear.getText().toString() + " :\n" + txt12.getText().toString() + "\n"


                            + "\n" + "18 महीने के लिए निवेश  " + "\n" +
                            totalyear2.getText().toString() + " :\n" + txt18.getText().toString() + "\n"

                            + "\n" + "24 महीने के लिए निवेश  " + "\n" +
                            totalyear3.getText().toString() + " :\n" + txt24.getText().toString() + "\n"



                            + "\n" + "डिटेल में देखने के लिए ऐ अप्प डाउनलोड कीजिए डाउनलोड लिंक :\n";
                    String app_url = "https://play.google.com/store/apps/details?id=com.garbelix.sipcaclulater\n" + "\n";

                    intent.putExtra(Intent.EXTRA_TEXT, (plan + app_url));
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {

                }

            }
        });

    }
    void loadAd() {
        ggInterstitialAd = new GGInterstitialAd(this, Util.adid);

        GGInterstitialEventsListener listener = new GGInterstitialEventsListener() {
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
                // Goes straight to AppCompatActivity's back handling, so closing the ad ends the
                // screen instead of re-entering the override and showing the ad again.
                Emer2Activity.super.onBackPressed();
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
        ggInterstitialAd.setListener(listener);
        ggInterstitialAd.loadAd();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the ad object together with the Activity.
        ggInterstitialAd.destroy();
    }
    @Override
    public void onBackPressed() {
        // With no ad ready, back behaves normally.
        if (ggInterstitialAd.isAdLoaded()) {
            ggInterstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }
}
