/*
 * Puts a fixed phone number in the number view and, when the plan view is clicked, opens the
 * phone's dialer with whatever that view shows, leaving the user to place the call.
 */
package com.garbelix.sipcaclulater;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows EPFO's balance-by-missed-call number and opens the dialer with it.
 */
public class PFCallActivity extends AppCompatActivity {
    private TextView number, plan;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pfcall);
        number = findViewById(R.id.number);
        number.setText("9966044425");
        plan = findViewById(R.id.plan);
        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The number is read back from the view at click time, so the tel: URI matches
                    // the shown text; ACTION_DIAL only fills in the dialer, so it needs no call
                    // permission.
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.getText().toString()));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }
}
