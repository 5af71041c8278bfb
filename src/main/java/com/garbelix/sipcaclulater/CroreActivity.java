/*
 * Lets the user pick a monthly SIP amount on a slider in steps of 1000. It hands that amount
 * through Util.p to CroreDetailActivity, which works out how long reaching the target takes.
 */
package com.garbelix.sipcaclulater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xw.repo.BubbleSeekBar;

public class CroreActivity extends AppCompatActivity {
    int amount = 0;
    private BubbleSeekBar bubbleSeekBar;
    Intent intent;
    private TextView plan;
    private TextView txtview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crore);
        this.plan = findViewById(R.id.plan);
        this.txtview = findViewById(R.id.txtview);
        this.bubbleSeekBar = findViewById(R.id.bubble);
        this.bubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                // Slider progress counts thousands: progress 5 gives an amount of 5000, which is
                // also shown in txtview.
                CroreActivity.this.amount = progress * 1000;
                CroreActivity.this.txtview.setText(String.valueOf(CroreActivity.this.amount));
            }
        });
        this.plan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Util.p is parsed from the text in txtview, which the slider listener keeps equal
                // to amount after every move.
                Util.p = Double.valueOf(CroreActivity.this.txtview.getText().toString());
                Intent intent = new Intent(CroreActivity.this, CroreDetailActivity.class);
                CroreActivity.this.startActivity(intent);
            }
        });
    }
}
