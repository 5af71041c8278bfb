/*
 * Second step of the child-education plan. It reads the child's age that ChildActivity stored in
 * Util.Cage and shows the year college would start. The user picks a yearly college fee from three
 * preset buttons. Tapping plan checks that a fee was chosen, writes the years remaining and the
 * fee into Util, and opens Child3Activity.
 */
package com.garbelix.sipcaclulater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Child2Activity extends AppCompatActivity {
    private TextView clgfees;
    private TextView clgyear;
    private TextView gove;
    Intent intent;
    private TextView plan;
    private TextView pre;
    private TextView pri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child2);
        this.plan = findViewById(R.id.plan);
        this.clgyear = findViewById(R.id.clgyear);
        this.clgfees = findViewById(R.id.clgfees);
        this.gove = findViewById(R.id.gove);
        // Each of the three fee buttons overwrites the same clgfees field with a fixed amount, so
        // the button tapped last sets the fee that plan uses.
        this.gove.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Child2Activity.this.clgfees.setText("100000");
            }
        });
        this.pri = findViewById(R.id.pri);
        this.pri.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Child2Activity.this.clgfees.setText("200000");
            }
        });
        this.pre = findViewById(R.id.pre);
        this.pre.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Child2Activity.this.clgfees.setText("300000");
            }
        });
        // Years until the child turns 17. For an age of 7 this is 10. ChildActivity only passes
        // ages below 17, so the value is at least 1.
        final int year = 17 - Util.Cage;
        // College start year is Util.year plus those years, e.g. Util.year plus 10 for a
        // seven-year-old. It is captured here and not recomputed when plan is tapped.
        final int ans = Util.year + year;
        this.clgyear.setText(String.valueOf(ans));
        this.plan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // clgfees stays empty until one of the preset buttons is tapped. Only emptiness is
                // checked before the text is parsed.
                if (Child2Activity.this.clgfees.getText().toString().equals("")) {
                    Toast.makeText(Child2Activity.this, "Enter value", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Child3Activity reads Cyears and Cfees from Util, so both must be set before
                // it starts.
                Util.Cyears = year;
                Util.Cfees = Integer.parseInt(Child2Activity.this.clgfees.getText().toString());
                Child2Activity.this.intent = new Intent(Child2Activity.this, Child3Activity.class);
                Child2Activity.this.startActivity(Child2Activity.this.intent);
            }
        });
    }
}
