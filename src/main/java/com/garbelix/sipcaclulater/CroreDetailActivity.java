/*
 * Works out how many months a fixed monthly SIP needs to reach the target fv of 10000000 at 1.25%
 * a month, using the amount CroreActivity left in Util.p. It shows the monthly amount, the year
 * the target is reached with the rounded number of years, and the total paid in, and logs each
 * intermediate value under the DATA tag. The plan button shares the shown values as text. The
 * interstitial ad works as in Child3Activity: it loads on creation, shows on back when ready, and
 * closing it completes the back action.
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

public class CroreDetailActivity extends AppCompatActivity {
    GGInterstitialAd ggInterstitialAd;
    /**
     * Monthly interest rate. 0.0125 times 12 is the 15% yearly rate stated in the shared text.
     */
    double i = 0.0125d;
    Intent intent;
    /**
     * log10(1 + i), the divisor in the months formula.
     */
    double logGrowthRate;
    /**
     * log10 of (1 + i)^n, worked out from fv, the monthly amount and i.
     */
    double logRatio;
    double monthlyInvestment;
    private TextView plan;
    private TextView txtinvest;
    private TextView txtpayment;
    private TextView txtyear;
    /**
     * Target value the SIP must grow to. The shared text states the same 10000000 as the final
     * amount.
     */
    double fv = 1.0E7d;
    /**
     * Months needed. The value is fractional and is rounded only when formatted for display.
     */
    double months;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crore_detail);
        loadAd();
        // CroreActivity sets Util.p before starting this screen. The formula below needs a
        // positive monthly amount.
        this.monthlyInvestment = Util.p.doubleValue();
        Log.d("DATA", String.valueOf(this.monthlyInvestment));
        this.txtpayment = findViewById(R.id.txtpayment);
        this.txtpayment.setText(String.format("%.0f", this.monthlyInvestment));
        this.txtyear = findViewById(R.id.txtyear);
        this.txtinvest = findViewById(R.id.txtinvest);
        this.plan = findViewById(R.id.plan);
        double numerator = this.fv * this.i;
        Log.d("DATA", String.valueOf(numerator));
        // fv·i / P + 1 is (1 + i)^n, from fv = P·((1 + i)^n − 1) / i.
        double fraction = numerator / this.monthlyInvestment + 1;
        Log.d("DATA", String.valueOf(fraction));
        // Any log base would work because the months are a ratio of two logs, and both use log10.
        this.logRatio = Math.log10(fraction);
        Log.d("DATA", String.valueOf(this.logRatio));
        this.logGrowthRate = Math.log10(1 + this.i);
        Log.d("DATA", String.valueOf(this.logGrowthRate));
        // months = log(fv·i / P + 1) / log(1 + i). With P = 5000: 125000 / 5000 + 1 = 26, log10 26
        // ≈ 1.415 and log10 1.0125 ≈ 0.005395, giving about 262 months.
        this.months = this.logRatio / this.logGrowthRate;
        // Years are rounded to a whole number before parsing, e.g. 262.3 / 12 ≈ 21.9 becomes "22",
        // which is then added to Util.year.
        String a = String.format("%.0f", this.months / 12.0d);
        // Adding the rounded years to Util.year gives the year the target is reached, e.g. the
        // current year plus 22.
        final int ans = Integer.parseInt(a) + Util.year;
        Log.d("DATA", String.format("%.0f", this.months));
        // Total paid in is months times the monthly amount, e.g. 262.3 × 5000 ≈ 1311400.
        this.txtinvest.setText(String.format("%.0f", this.months * this.monthlyInvestment));
        // Shown as the target year, a dash, then the rounded number of years.
        this.txtyear.setText(String.valueOf(ans) + " - " + a + " साल");
        this.plan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    CroreDetailActivity.this.intent = new Intent(Intent.ACTION_SEND);
                    CroreDetailActivity.this.intent.setType("text/plain");
                    CroreDetailActivity.this.intent.putExtra(Intent.EXTRA_SUBJECT, "SIP Plan");
                    // The message reuses the shown text of txtpayment, txtyear and txtinvest. The
                    // 15% rate and the 10000000 final amount are fixed text.
                    CroreDetailActivity.this.intent.putExtra(Intent.EXTRA_TEXT, ((("मेरा लक्ष्य 1 \u0915\u0930\u094b\u0921\u093c होना है\n\n" + "इसके लिए आपको हर महीने इतने SIP में निवेश करना \u092a\u095c\u0947\u0917\u093e  :\n" + CroreDetailActivity.this.txtpayment.getText().toString() + "\n\n") + "हर साल SIP रिटर्न ब्याज दर :\n" + "15%\n\n") + "मैं अपने लक्ष्य को प्राप्त करूंगा :\n" + CroreDetailActivity.this.txtyear.getText().toString() + "\n\n" + "मेरा कुल निवेश :\n" + CroreDetailActivity.this.txtinvest.getText().toString() + "\n\n" + "निवेश से मेरी अंतिम आय :\n" + "10000000" + "\n\n" + "डिटेल में देखने के लिए ऐ अप्प डाउनलोड कीजिए डाउनलोड लिंक :\n") + "https://play.google.com/store/apps/details?id=com.garbelix.sipcaclulater" + "\n\n");
                    CroreDetailActivity.this.startActivity(Intent.createChooser(CroreDetailActivity.this.intent, "choose one"));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Same ad setup as in Child3Activity. onCreate calls it first, so the field is set for
     * onBackPressed and onDestroy.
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
                // Reloads an ad for the next back press, then performs the back action that
                // showing the ad deferred.
                CroreDetailActivity.this.ggInterstitialAd.loadAd();
                CroreDetailActivity.super.onBackPressed();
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
        // Frees the interstitial created in loadAd.
        this.ggInterstitialAd.destroy();
    }

    @Override
    public void onBackPressed() {
        // A ready ad is shown instead of leaving. The exit then happens in onAdClosed.
        if (this.ggInterstitialAd.isAdLoaded()) {
            this.ggInterstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }
}
