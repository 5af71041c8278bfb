/*
 * Computes the maturity value of a monthly investment from an amount, an annual interest rate and
 * a number of years. It shows the amount invested, the maturity value and a year figure. Three
 * seek bars fill the matching text fields, which the plan button reads and parses on each click.
 * An interstitial ad is loaded in onCreate; a back press shows it when it is ready, and closing
 * the ad completes that back navigation. loadAd creates the ad object that onBackPressed and
 * onDestroy use, so it must run first.
 */
package com.garbelix.sipcaclulater;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.greedygame.core.adview.modals.AdRequestErrors;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener;
import com.xw.repo.BubbleSeekBar;

@SuppressLint("SetTextI18n")
public class SipCalActivity extends AppCompatActivity {
    private EditText pmonth;
    private EditText interest;
    private EditText year;
    private TextView totalyear;
    private TextView profit;
    private TextView invested;
    private TextView plan;
    private BubbleSeekBar amountbubble,yearbubble,intbubble;
    GGInterstitialAd ggInterstitialAd;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sip_cal);
        loadAd();
        pmonth = findViewById(R.id.pmonth);
        amountbubble = findViewById(R.id.amountbubble);
        amountbubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                // Progress is scaled by 1000 and cast to double, so progress 5 writes "5000.0", a
                // form Double.valueOf accepts.
                pmonth.setText(String.valueOf((double) (progress*1000)));
            }
        });
        interest = findViewById(R.id.interest);
        intbubble = findViewById(R.id.intbubble);
        intbubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                interest.setText(String.valueOf(progress));
            }
        });
        year = findViewById(R.id.year);
        yearbubble = findViewById(R.id.yearbubble);
        yearbubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                year.setText(String.valueOf(progress));
            }
        });
        totalyear = findViewById(R.id.totalyear);
        profit = findViewById(R.id.profit);
        invested = findViewById(R.id.invested);
        plan = findViewById(R.id.plan);

        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; unparsable text is caught as a
                // NumberFormatException below.
                if(pmonth.getText().toString().equals("")||interest.getText().toString().equals("")||year.getText().toString().equals("")){
                    Toast.makeText(SipCalActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
                }else{
                    try {
                        double i, n, P;
                        n = Double.valueOf(year.getText().toString());
                        // Years become months, so 12 years gives n = 144.
                        n = n * 12;
                        Log.d("DATA",String.valueOf(n));
                        P = Double.valueOf(pmonth.getText().toString());
                        Log.d("DATA",String.valueOf(P));
                        i = Double.valueOf(interest.getText().toString());
                        // The annual percentage becomes a monthly fraction: 12 gives 0.12 / 12 =
                        // 0.01.
                        i = (i / 100) / 12;
                        Log.d("DATA",String.valueOf(i));
                        // Maturity value is P × ((1 + i)^n − 1) / i × (1 + i). For P = 1000 at 12
                        // percent over 1 year: 1.01^12 ≈ 1.126825, minus 1 is 0.126825, divided by
                        // 0.01 is 12.6825, and times 1000 times 1.01 ≈ 12809.
                        double total = Math.pow(1 + i, n);
                        Log.d("DATA",String.valueOf(total));
                        total = total - 1;
                        Log.d("DATA",String.valueOf(total));
                        // With 0% interest the factor is just the n months.
                        total = i == 0 ? n : total / i;
                        Log.d("DATA",String.valueOf(total));
                        // With i = 0 this yields n × P, the same as the invested amount.
                        total = (total * P) * (1 + i);
                        Log.d("DATA",String.valueOf(total));
                        // Invested is the plain sum of the payments with no growth, which is 1000
                        // × 12 = 12000 in the example above.
                        double inv = P*n;
                        invested.setText(String.format("%.0f", inv));
                        // The profit field gets the full maturity value, with the invested amount
                        // included; %.0f rounds 12809.33 to 12809.
                        profit.setText(String.format("%.0f", total));
                        // Adds the entered years to whatever Util.year holds, parsing the year
                        // field a second time.
                        totalyear.setText(String.format("%.0f", Util.year + Double.valueOf(year.getText().toString())));
                    } catch (NumberFormatException e) {
                        Toast.makeText(SipCalActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    void loadAd(){
        // Util.adid supplies the ad unit, and the listener is attached before loadAd so that the
        // load events reach it.
        ggInterstitialAd = new GGInterstitialAd(this, Util.adid);
        GGInterstitialEventsListener ggInterstitialListener = new GGInterstitialEventsListener() {
            @Override
            public void onAdLoaded() {
                // Called When Interstitial Ads Loads successfully
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onAdLeftApplication() {
                // Event onAdLeftApplication Occurs when interstitial ad was clicked and the user has left the application.
                Log.d("GGADS", "Ad Left Application");
            }

            @Override
            public void onAdClosed() {
                // Event onAdClosed Occurs Interstitial ad was closed by the user.
                ggInterstitialAd.loadAd();
                // Calls the superclass handler directly and skips this class's onBackPressed, so
                // the back press that showed the ad completes without showing another one.
                SipCalActivity.super.onBackPressed();
                Log.d("GGADS", "Ad Closed");

            }

            @Override
            public void onAdOpened() {
                // Event onAdOpened Occurs when Interstitial ads request is successful and ad is opened on the screen.
                Log.d("GGADS", "Ad Opened");
            }

            @Override
            public void onAdLoadFailed(AdRequestErrors errors) {
                // called when interstitial request has failed. Error code(errors) denotes the type of the error.
                Log.d("GGADS", "Ad Load Failed "+errors);
            }
        };
        ggInterstitialAd.setListener(ggInterstitialListener);
        ggInterstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad when the activity is destroyed; ggInterstitialAd is non-null here
        // because onCreate always calls loadAd.
        ggInterstitialAd.destroy();
    }

    @Override
    public void onBackPressed() {
        // With no ad loaded yet, back behaves normally; otherwise navigation waits for onAdClosed.
        if(ggInterstitialAd.isAdLoaded()) {
            ggInterstitialAd.show();
        }else {
            super.onBackPressed();
        }
    }
}
