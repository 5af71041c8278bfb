/*
 * Final step of the child-education plan. From the yearly fee and years left that Child2Activity
 * stored in Util, it shows the four-year total, the months of saving with the year they end, and
 * the monthly SIP needed to reach that total. For example, a fee of 200000 over 10 years gives
 * 800000 over 120 months, about 4246 a month. The plan button shares the shown values as text
 * through a chooser. An interstitial ad loads on creation, a back press shows it when ready, and
 * closing the ad completes the back action.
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

public class Child3Activity extends AppCompatActivity {
    GGInterstitialAd ggInterstitialAd;
    Intent intent;
    private TextView plan;
    private TextView sip;
    private TextView totalfee;
    private TextView totalyear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child3);
        loadAd();
        this.plan = findViewById(R.id.plan);
        this.totalfee = findViewById(R.id.totalfee);
        // The total assumes four years of college, e.g. a yearly fee of 200000 shows 800000.
        this.totalfee.setText(String.valueOf(Util.Cfees * 4));
        this.totalyear = findViewById(R.id.totalyear);
        this.sip = findViewById(R.id.sip);
        double fees = Util.Cfees * 4;
        // Cyears is the years left, so 10 years gives 120 monthly payments.
        double months = Util.Cyears * 12;
        // End year is Util.year plus the years left, the same year Child2Activity showed as the
        // college start.
        double year = Util.year + Util.Cyears;
        // Text is the month count, a Hindi phrase, then the end year, e.g. 120 months for 10
        // years.
        this.totalyear.setText(String.format("%.0f", months) + " महीने तक " + String.format("%.0f", year));
        // monthly SIP needed at 0.7% per month, paid at the start of each month
        this.sip.setText(String.format("%.0f", fees / (((Math.pow(1.007d, months) - 1.0d) / 0.007d) * 1.007d)));
        this.plan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any exception while building the message or starting the chooser is caught and
                // dropped, so the screen stays as it was.
                try {
                    Child3Activity.this.intent = new Intent(Intent.ACTION_SEND);
                    Child3Activity.this.intent.setType("text/plain");
                    Child3Activity.this.intent.putExtra(Intent.EXTRA_SUBJECT, "SIP Plan");
                    // The message reuses the current text of totalfee, totalyear and sip, so it
                    // repeats what the screen shows. The 8% yearly rate is fixed text.
                    Child3Activity.this.intent.putExtra(Intent.EXTRA_TEXT, ((("आपके बच्चे की कॉलेज शिक्षा के लिए त्वरित योजना\n\n" + "कुल 4 साल कॉलेज की फीस :\n" + Child3Activity.this.totalfee.getText().toString() + "\n\n") + "हर साल SIP रिटर्न ब्याज दर :\n" + "8%\n\n") + "इसके लिए आपको हर महीने इतने SIP में निवेश करना \u092a\u095c\u0947\u0917\u093e " + Child3Activity.this.totalyear.getText().toString() + " :\n" + Child3Activity.this.sip.getText().toString() + "\n\n" + "डिटेल में देखने के लिए ऐ अप्प डाउनलोड कीजिए डाउनलोड लिंक :\n") + "https://play.google.com/store/apps/details?id=com.garbelix.sipcaclulater" + "\n\n");
                    Child3Activity.this.startActivity(Intent.createChooser(Child3Activity.this.intent, "choose one"));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Creates the interstitial for Util.adid, hooks its events and starts loading. onCreate calls
     * this first, so ggInterstitialAd is set before onBackPressed or onDestroy use it.
     */
    void loadAd() {
        this.ggInterstitialAd = new GGInterstitialAd(this, Util.adid);
        this.ggInterstitialAd.setListener(new GGInterstitialEventsListener() {
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            public void onAdLeftApplication() {
                Log.d("GGADS", "Ad Left Application");
            }

            public void onAdClosed() {
                // Closing the ad starts loading the next one, then runs the default back action
                // that the back press deferred.
                Child3Activity.this.ggInterstitialAd.loadAd();
                Child3Activity.super.onBackPressed();
                Log.d("GGADS", "Ad Closed");
            }

            public void onAdOpened() {
                Log.d("GGADS", "Ad Opened");
            }

            public void onAdLoadFailed(AdRequestErrors adRequestError) {
                Log.d("GGADS", "Ad Load Failed " + adRequestError);
            }
        });
        this.ggInterstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad created in loadAd, which onCreate always calls.
        this.ggInterstitialAd.destroy();
    }

    @Override
    public void onBackPressed() {
        // When an ad is ready, back shows it instead of leaving. Leaving then happens in
        // onAdClosed.
        if (this.ggInterstitialAd.isAdLoaded()) {
            this.ggInterstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }
}
