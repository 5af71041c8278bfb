/*
 * Retirement plan result screen. It reads the ages and monthly expense from Util fields and
 * derives the years covered, the total need and the monthly SIP required, then writes them,
 * rounded, into text views. The plan button shares the text of those views as a Hindi message
 * through the system share chooser, so the shared figures are exactly what the screen shows.
 */
package com.garbelix.sipcaclulater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RetaiTwoActivity extends AppCompatActivity {
    private TextView totalamount, totalyear, sipaount, sipyear, investamount, plan, income;
    /**
     * Copied from Util.Rcage, Util.Rcexpense, Util.Rrage and Util.Ryage in onCreate. cage is the
     * starting age that both other ages are measured from.
     */
    double cage, cexpense, rage, yage;
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retai_two);
        plan = findViewById(R.id.plan);
        cage = Util.Rcage;
        cexpense = Util.Rcexpense;
        rage = Util.Rrage;
        yage = Util.Ryage;
        totalyear = findViewById(R.id.totalyear);
        totalamount = findViewById(R.id.totalamount);

        double s1,s2;
        // Years of expenses to cover are yage minus cage; the end year adds them to Util.year.
        s1 = yage - cage;
        s2 = Util.year +s1;
        totalyear.setText(String.format("%.0f", (s2))+" तक ");
        // Total need is the monthly expense for every month of that span, e.g. 20000 * 12 * 50 =
        // 12000000.
        s2 = cexpense * (12 * (yage - cage));
        totalamount.setText(String.format("%.0f", (s2)));

        sipyear = findViewById(R.id.sipyear);
        sipaount = findViewById(R.id.sipaount);

        // SIP duration is rage minus cage. The label shows it as an unformatted double, e.g.
        // "30.0", followed by the rounded end year.
        s1 = rage-cage;
        s2 = Util.year +s1;
        sipyear.setText(s1+" साल के लिए "+String.format("%.0f", (s2))+" तक ");


        investamount = findViewById(R.id.investamount);
        // Target corpus, the same total as totalamount.
        double f = cexpense * (12 * (yage - cage));

        // Uses a monthly rate of 0.007. These two steps together equal total * 0.007 / (1.007 *
        // (1.007^n - 1)) with n = s1 * 12 months. For example, total 1,000,000 and n = 1 gives
        // about 993049.
        f = (f/1.007)*0.007;
        f = f/(Math.pow(1.007, s1*12)-1);
        sipaount.setText(String.format("%.0f", (f)));

           // Total paid in is the monthly SIP times every month of the SIP span, e.g. 10000 * 12 *
           // 30 = 3600000.
           double f2 = f * (12 * (s1));
        investamount.setText(String.format("%.0f", (f2)));

        income = findViewById(R.id.income);
        // Income shows that same total need again.
        f = cexpense * (12 * (yage - cage));
        income.setText(String.format("%.0f", (f)));

        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "SIP Plan");
                    String shareMessage = "सेवानिवृत्ति योजना\n\nइुल आप की जरूरत है "+
                            totalyear.getText().toString()+ " :\n" +
                            totalamount.getText().toString()+
                            "\n\nइसके लिए आपको हर महीने इतने SIP में निवेश करना प\u095cेगा " +
                            sipyear.getText().toString()+ " :\n" +
                            sipaount.getText().toString()+
                            "\n\nमअंत में आपने निवेश किया होगा :\n" +
                            investamount.getText().toString()+
                            "\n\nनिवेश से मेरी अंतिम आय :\n"+
                            income.getText().toString()+
                            "\n\nहर साल SIP वृद्धि :\n" +
                            "8%"+ "\n\nडिटेल में देखने के लिए ऐ अप्प डाउनलोड कीजिए" +
                            " डाउनलोड लिंक :\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.garbelix.sipcaclulater"+"\n\n";
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // The chooser lets the user pick the receiving app. Any exception while
                    // building or starting the share is caught, and the tap then ends with no
                    // message.
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch(Exception e) {
                }
            }
        });
    }
}
