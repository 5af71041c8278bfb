/*
 * First step of the child-education plan. The user sets the child's age with a slider or by typing
 * it. The plan button stores a valid age in Util.Cage and opens Child2Activity.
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

public class ChildActivity extends AppCompatActivity {
    private BubbleSeekBar chilcbubble;
    private EditText childage;
    Intent intent;
    private TextView plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child);
        this.plan = findViewById(R.id.plan);
        this.childage = findViewById(R.id.childage);
        this.chilcbubble = findViewById(R.id.chilcbubble);
        // The slider copies its whole-number progress into the age field. Slider input and typed
        // input therefore end up in the same text that plan checks and parses.
        this.chilcbubble.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                ChildActivity.this.childage.setText(String.valueOf(progress));
            }
        });
        this.plan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Empty text is rejected before parsing. Child2Activity later uses 17 minus this
                // age as the years remaining, so an age of 17 or more is rejected too.
                if (ChildActivity.this.childage.getText().toString().equals("") || Integer.parseInt(ChildActivity.this.childage.getText().toString()) >= 17) {
                    Toast.makeText(ChildActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The age is stored only after the check passes, and before Child2Activity starts,
                // which reads Util.Cage when it is created.
                Util.Cage = Integer.parseInt(ChildActivity.this.childage.getText().toString());
                ChildActivity.this.intent = new Intent(ChildActivity.this, Child2Activity.class);
                ChildActivity.this.startActivity(ChildActivity.this.intent);
            }
        });
    }
}
