/*
 * Shows the monthly SIP needed to reach a goal and lets the user share that plan as text. onCreate
 * reads the goal's cost, term in years and name from static fields of Util that earlier screens
 * set, then computes the payment and fills the TextViews. The share listener reads those TextViews
 * back, so the message matches what is on screen. An interstitial ad is loaded on creation and
 * shown on a back press once it has loaded; closing the ad completes the back navigation, and
 * onDestroy releases the ad.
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

public class Dream3Activity extends AppCompatActivity {
    /**
     * plan is the share button; the other four show the cost, the monthly SIP, the end year and
     * the months label.
     */
    private TextView plan, goalcost, sip,totalyear,totalyear2;
    GGInterstitialAd ggInterstitialAd;
    Intent intent;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream3);
        // loadAd only needs the Activity, so it can start before the views are found; it must run
        // before onBackPressed or onDestroy touch ggInterstitialAd.
        loadAd();
        plan = findViewById(R.id.plan);
        goalcost = findViewById(R.id.goalcost);
        goalcost.setText(String.valueOf(Util.Dcost));
        sip = findViewById(R.id.sip);

        totalyear = findViewById(R.id.totalyear);
        totalyear2 = findViewById(R.id.totalyear2);

        // Monthly SIP needed for the goal amount at 0.7% per month, paid at the start of each month
        double fv = Util.Dcost;
        int c = 12;
          int y = Util.Dyear;
          // Example: Util.Dyear 1 gives 12 months, xx about 1.0873 and sumcp about 12.56, so a
          // cost of 100000 needs about 7962 a month. With Util.Dyear 0 the divisor is 0, so bal
          // becomes Infinity (NaN if the cost is also 0), and the format prints that as is.
          int months = c * y;
          double rr = 1.007;
          double xx = Math.pow(rr, months);
          double sumcp =  (( xx-1)/0.007)*rr;
          double bal = fv / sumcp;
        sip.setText(String.format("%.0f", bal));
        // The end year shown is the sum of Util.year and the term, formatted with no decimals.
        double xcp = Util.year+Util.Dyear ;
        totalyear.setText(String.format("%.0f", xcp));
        // The months label reuses totalyear's text, so totalyear has to be filled first.
        totalyear2.setText(String.format("%.0f",  (double)y*12 )+" महीने "+totalyear.getText()+" तक ");
        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while building the message or starting the chooser is caught and
                // dropped, so the tap then does nothing.
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT,"SIP Plan");
                    // This local plan hides the field plan inside the listener.
                    String plan= "यहाँ अपने लक्ष्य "+Util.Dgoal +"के लिए एक कार्य योजना है\n"+"\n" +

                            "लक्ष्य राशि क्या है  "+totalyear.getText().toString()+" :\n"+goalcost.getText().toString()+"\n"+"\n" +

                            "हर साल SIP रिटर्न ब्याज दर :\n"+
                            "8%"+
                            "\n\nइसके लिए आपको हर महीने इतने SIP में निवेश करना प\u095cेगा "+totalyear2.getText().toString()+" :\n"+
                            sip.getText().toString()+"\n"+"\n" +
                            "डिटेल में देखने के लिए ऐ अप्प डाउनलोड कीजिए "+"डाउनलोड लिंक :\n";
                    String app_url = "https://play.google.com/store/apps/details?id=com.garbelix.sipcaclulater\n"+"\n";

                    intent.putExtra(Intent.EXTRA_TEXT,(plan +app_url));
                    startActivity(Intent.createChooser(intent,"choose one"));
                }catch (Exception e){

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
                // Calls AppCompatActivity's back handling directly and skips this class's
                // override, so closing the ad leaves the screen instead of showing the ad again.
                Dream3Activity.super.onBackPressed();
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

        // loadAd runs in onCreate, so ggInterstitialAd is never null here.
        ggInterstitialAd.destroy();
    }
    @Override
    public void onBackPressed() {
        // When an ad is loaded, the back press only shows it; leaving happens later, in
        // onAdClosed.
        if (ggInterstitialAd.isAdLoaded()) {
            ggInterstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }
}
