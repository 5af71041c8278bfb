/*
 * Lets the user pick a goal category and passes it on to Dream2Activity. Each of the six category
 * views writes its own label into the dream TextView. The plan button copies that label into the
 * static Util.Dgoal before it starts the next screen, so the name travels through Util rather than
 * through the Intent.
 */
package com.garbelix.sipcaclulater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class DreamActivity extends AppCompatActivity {
    private TextView plan;
    /**
     * dream holds the chosen label; the other six act as buttons that only set it, and the last
     * tap wins.
     */
    private TextView dream, Others, Wedding, Bike, Car, Vacation, Loan;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream);
        plan = findViewById(R.id.plan);
        dream = findViewById(R.id.dream);
        Others = findViewById(R.id.Others);
        Others.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dream.setText("Others");
            }
        });
        Wedding = findViewById(R.id.Wedding);
        Wedding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dream.setText("Wedding");
            }
        });
        Bike = findViewById(R.id.Bike);
        Bike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dream.setText("Bike");
            }
        });
        Car = findViewById(R.id.Car);
        Car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dream.setText("Car");
            }
        });
        Vacation = findViewById(R.id.Vacation);
        Vacation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dream.setText("Vacation");
            }
        });
        Loan = findViewById(R.id.Loan);
        Loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Loan view stores "Loan Closure", not its field name.
                dream.setText("Loan Closure");
            }
        });

        plan.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
// An empty label stops the move on with a short toast; any other text is taken as the goal.
if(dream.getText().toString().equals("")){
    Toast.makeText(DreamActivity.this, "Enter value", Toast.LENGTH_SHORT).show();
}

else {
    Util.Dgoal=dream.getText().toString();
    intent = new Intent(DreamActivity.this, Dream2Activity.class);
    startActivity(intent);
}
            }
        });

    }
}
