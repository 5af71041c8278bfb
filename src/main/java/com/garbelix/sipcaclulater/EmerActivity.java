/*
 * Collects age and monthly income for the emergency-fund calculation. A seek bar fills the income
 * field in steps of 1000. The plan button requires both fields, stores only the income in the
 * static Util.Eincome and opens Emer2Activity, which reads that value.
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

public class EmerActivity extends AppCompatActivity {
    TextView plan;
    private BubbleSeekBar incomebubble;
    private EditText age, micome;

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emer);


        plan = findViewById(R.id.plan);
        age = findViewById(R.id.age);

        micome = findViewById(R.id.micome);
        incomebubble = findViewById(R.id.incomebubble);
        incomebubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                // Example: progress 25 writes "25000"; typing in the field afterwards replaces it
                // until the bar moves again.
                micome.setText(String.valueOf(progress * 1000));
            }
        });
        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (micome.getText().toString().equals("") || age.getText().toString().equals("")) {
                    Toast.makeText(EmerActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
                } else {

                    // Integer.parseInt throws on text that is not a whole number within int range,
                    // and nothing here catches it.
                    Util.Eincome = Integer.parseInt(micome.getText().toString());
                    intent = new Intent(EmerActivity.this, Emer2Activity.class);
                    startActivity(intent);
                }
            }

        });


    }
}
