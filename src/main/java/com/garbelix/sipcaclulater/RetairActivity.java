/*
 * Collects current age, monthly expense, retirement age and one further age, copies them into
 * static fields of Util, and then opens RetaiTwoActivity without any extras. Each of three seek
 * bars overwrites its paired text field as it moves, so a value can be typed or slid. The plan
 * button checks that all four fields are filled, that they parse as numbers and that the
 * retirement age exceeds the current age. Any failure shows the same toast and stays on this
 * screen.
 */
package com.garbelix.sipcaclulater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.xw.repo.BubbleSeekBar;

public class RetairActivity extends AppCompatActivity {
    private EditText cage;
    private TextView plan;
    private EditText mexpense;
    private EditText rage;
    private EditText yage;
    private BubbleSeekBar exbubble,ragebubble,yagebuuble;
    Intent intent;
    double mcage,mrage,myage,mcexpense;
    int expenseValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retair);

        cage = findViewById(R.id.cage);
        plan = findViewById(R.id.plan);
        mexpense = findViewById(R.id.mexpense);
        exbubble = findViewById(R.id.exbubble);
        exbubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                // The expense slider moves in steps of 1000, so progress 7 writes 7000 into the
                // expense field.
                expenseValue = progress*1000;
                mexpense.setText(String.valueOf(expenseValue));
            }
        });
        rage = findViewById(R.id.rage);
        ragebubble = findViewById(R.id.ragebubble);
        ragebubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                // Age sliders write their progress unscaled, so progress 60 means age 60.
                rage.setText(String.valueOf(progress));
            }
        });
        yage = findViewById(R.id.yage);
        yagebuuble = findViewById(R.id.yagebuuble);
        yagebuuble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                // Uses the same unscaled mapping as the retirement-age slider.
                yage.setText(String.valueOf(progress));
            }
        });

        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields, and text that Double.valueOf cannot parse, get "Enter value".
                if(cage.getText().toString().equals("")||mexpense.getText().toString().equals("")||
                        rage.getText().toString().equals("")||yage.getText().toString().equals("")){
                    Toast.makeText(RetairActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
                }else{
                    try {
                        // The Util fields are assigned one by one, so if a later parse throws or
                        // the age check fails, the earlier fields keep their new values.
                        Util.Rcage =  Double.valueOf(cage.getText().toString());
                        Util.Rcexpense = Double.valueOf(mexpense.getText().toString());
                        Util.Rrage =  Double.valueOf(rage.getText().toString());
                        Util.Ryage =  Double.valueOf(yage.getText().toString());

                        // RetaiTwoActivity saves over the years until retirement, so some must be
                        // left.
                        if (Util.Rrage <= Util.Rcage) {
                            Toast.makeText(RetairActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // No extras are attached, so the next screen gets these inputs only
                        // through the Util fields set above.
                        intent = new Intent(RetairActivity.this,RetaiTwoActivity.class);
                        startActivity(intent);
                    } catch (NumberFormatException e) {
                        // Reached when a field holds text such as "12a" or a lone "." that
                        // Double.valueOf rejects.
                        Toast.makeText(RetairActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
