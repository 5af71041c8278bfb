/*
 * Lumpsum growth calculator screen. Three sliders fill the amount, annual rate and years fields.
 * The plan button reads those fields, compounds the amount once a year, and shows the principal,
 * the grown value and the end year. An interstitial ad is loaded when the screen opens. A back
 * press shows that ad if it has loaded, and closing it reloads the ad and then leaves the screen,
 * so leaving waits on the ad whenever one is ready. The ad object is created in loadAd and
 * released in onDestroy.
 */
package com.garbelix.sipcaclulater;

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

public class LumpsumActivity extends AppCompatActivity {
    /**
     * Each slider's listener writes its value into the matching EditText, so the fields hold the
     * values that the plan button parses.
     */
    private BubbleSeekBar amountbubble, intbubble,yearbubble;
    private TextView invested, profit, totalyear, plan;
    private EditText pmonth, interest, year;
    Intent intent;
    /**
     * Created by loadAd during onCreate, checked by onBackPressed and released in onDestroy.
     */
    GGInterstitialAd ggInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lumpsum);
        loadAd();

        pmonth = findViewById(R.id.pmonth);
        amountbubble = findViewById(R.id.amountbubble);
        amountbubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
                super.onProgressChanged(bubbleSeekBar, i, v, b);
                // Slider steps map to multiples of 10,000: step 5 gives 100 * 5 * 100 = 50000,
                // shown as "50000.0" because the product is cast to double before it becomes text.
                pmonth.setText(String.valueOf((double) (100 * i * 100)));
            }
        });
        interest = findViewById(R.id.interest);
        intbubble = findViewById(R.id.intbubble);
        intbubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
                super.onProgressChanged(bubbleSeekBar, i, v, b);
                // Whole slider steps are the rate in percent, so 12 means 12%; the plan click
                // divides it by 100.
                interest.setText(String.valueOf(i));
            }
        });
        year = findViewById(R.id.year);
        yearbubble = findViewById(R.id.yearbubble);
        yearbubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
                super.onProgressChanged(bubbleSeekBar, i, v, b);
                year.setText(String.valueOf(i));
            }
        });

        totalyear = findViewById(R.id.totalyear);
        profit = findViewById(R.id.profit);

        invested = findViewById(R.id.invested);

        plan = findViewById(R.id.plan);
        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty fields, and text that Double.valueOf cannot parse, get "Enter value".
                if (!pmonth.getText().toString().equals("")&& !interest.getText().toString().equals("")&& !year.getText().toString().equals("")){
                    try {
                        double s1, s2;
                        // Both s1 and s2 are parsed from the years field; s2 is the exponent of
                        // the growth step below.
                        s1 = Double.valueOf(year.getText().toString());
                        s2 = Double.valueOf(year.getText().toString());
                        Log.d("DATA", String.valueOf(s1));

                        double amount = Double.valueOf(pmonth.getText().toString());
                        Log.d("DATA", String.valueOf(amount));
                        // Percent becomes a fraction here: 12 becomes 0.12.
                        double rate = Double.valueOf(interest.getText().toString()) / 100;

                        Log.d("DATA", String.valueOf(rate));
                        // Compounded once a year. With 2 years at 12%: 1.12^2 = 1.2544.
                        double f = Math.pow(1 + rate, s2);
                        Log.d("DATA", String.valueOf(f));
                        // f is now amount times growth, e.g. 50000 * 1.2544 = 62720.
                        f = f * amount;
                        Log.d("DATA", String.valueOf(f));

                        // Results are rounded to whole numbers by %.0f. Invested shows the entered
                        // amount unchanged, and profit shows the grown total (62720 in the example
                        // above) rather than only the gain.
                        invested.setText(String.format("%.0f", (amount)));
                        profit.setText(String.format("%.0f", (f)));
                        // End year is Util.year, which MainActivity.onCreate sets to the current
                        // calendar year, plus the years field, so 2 years moves it two years on.
                        totalyear.setText(String.format("%.0f", (Util.year +Double.valueOf(year.getText().toString()))));
                    } catch (NumberFormatException e) {
                        Toast.makeText(LumpsumActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(LumpsumActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    void loadAd() {
        // Util.adid selects the ad unit. The listener is attached before loadAd is called, so its
        // callbacks cover this first request.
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
                // Reloading first keeps an ad ready in case the screen stays. The qualified super
                // call then runs the plain back handling and skips this class's override, so the
                // closed ad is not shown again.
                ggInterstitialAd.loadAd();
                LumpsumActivity.super.onBackPressed();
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
        // Frees the ad created in onCreate through loadAd.
        ggInterstitialAd.destroy();
    }

    @Override
    public void onBackPressed() {
        // When an ad is ready it is shown instead of leaving; onAdClosed then performs the back
        // navigation.
        if (!ggInterstitialAd.isAdLoaded()) {
            super.onBackPressed();
        } else {
            ggInterstitialAd.show();
        }
    }
}
