/*
 * Lets the user choose between the lump-sum and monthly calculators. Tapping either of the two
 * text views builds an Intent for its screen and starts it, leaving this screen on the back stack.
 */
package com.garbelix.sipcaclulater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SipTypeActivity extends AppCompatActivity {
    private TextView lump;
    /**
     * Both click handlers share this field and reassign it on every tap.
     */
    Intent intent;
    private TextView sip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sip_type);

        lump = findViewById(R.id.lump);
        lump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SipTypeActivity.this,LumpsumActivity.class);
                startActivity(intent);
            }
        });
        sip = findViewById(R.id.sip);
        sip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SipTypeActivity.this,SipCalActivity.class);
                startActivity(intent);
            }
        });
    }
}
