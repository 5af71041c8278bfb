package com.garbelix.sipcaclulater;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the SMS that asks EPFO for the PF balance in the language chosen on EpfMsgActivity
 * (Util.pflang) and opens the SMS app with it, addressed to EPFO's number.
 */
public class PFMsgDetailActvity extends AppCompatActivity {
    private TextView msg, plan;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pfmsg_detail);
        msg = findViewById(R.id.msg);
        // English takes no code, so it is "EPFOHO UAN"; any other language adds its own, e.g.
        // "EPFOHO UAN HIN".
        if (Util.pflang.equals("")) {
            msg.setText("EPFOHO UAN");
        } else {
            msg.setText("EPFOHO UAN " + Util.pflang);
        }
        plan = findViewById(R.id.plan);
        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:7738299899"));
                    intent.putExtra("sms_body", msg.getText().toString());
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }
}
