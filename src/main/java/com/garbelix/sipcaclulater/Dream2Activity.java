/*
 * Second step of a savings-goal plan. It shows the goal name kept in Util.Dgoal, takes the goal's
 * cost as typed text and the number of years from a slider. On plan it stores both as integers in
 * Util.Dcost and Util.Dyear, then opens Dream3Activity.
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

public class Dream2Activity extends AppCompatActivity {
    private EditText goalcost;
    private TextView goalname;
    Intent intent;
    private TextView plan;
    private TextView txtyear;
    private BubbleSeekBar yearbubble;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream2);
        this.plan = findViewById(R.id.plan);
        this.goalname = findViewById(R.id.goalname);
        // The goal name comes from Util, so it must be set before this screen is opened.
        this.goalname.setText(Util.Dgoal);
        this.goalcost = findViewById(R.id.goalcost);
        this.txtyear = findViewById(R.id.txtyear);
        this.yearbubble = findViewById(R.id.yearbubble);
        // The slider writes its progress into txtyear. Plan reads the years from this text, not
        // from the slider itself.
        this.yearbubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                Dream2Activity.this.txtyear.setText(String.valueOf(progress));
            }
        });
        this.plan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both fields must be non-empty. Only emptiness is checked before the values are
                // parsed as integers.
                if (Dream2Activity.this.goalcost.getText().toString().equals("") || Dream2Activity.this.txtyear.getText().toString().equals("")) {
                    Toast.makeText(Dream2Activity.this, "Enter value", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both values are stored in Util before Dream3Activity starts, so they are in
                // place when that screen is created.
                Util.Dcost = Integer.parseInt(Dream2Activity.this.goalcost.getText().toString());
                Util.Dyear = Integer.parseInt(Dream2Activity.this.txtyear.getText().toString());
                Dream2Activity.this.intent = new Intent(Dream2Activity.this, Dream3Activity.class);
                Dream2Activity.this.startActivity(Dream2Activity.this.intent);
            }
        });
    }
}
