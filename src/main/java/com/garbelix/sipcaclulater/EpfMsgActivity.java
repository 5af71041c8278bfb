/*
 * Offers ten language choices for the next screen. Each view's click listener writes its own code
 * into the static Util.pflang and then starts PFMsgDetailActvity. The Intent carries no extras, so
 * the choice reaches that screen only through Util. The ten listeners differ only in the code they
 * store, so adding a language takes a view id and one more listener of the same shape.
 */
package com.garbelix.sipcaclulater;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class EpfMsgActivity extends AppCompatActivity {
    /**
     * One field per language view; they are kept only to attach listeners.
     */
    private  TextView eng, hnd,pnj,gjr,mrt,knd,tlg,tml,mly,bng;
/**
 * Shared by every listener and overwritten on each tap; nothing else in the class reads it.
 */
Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epf_msg);

        eng=findViewById(R.id.eng);
        eng.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The code must be set before startActivity, since the next screen can learn the
                // choice only from Util.pflang.
                Util.pflang="";
                intent=new Intent(EpfMsgActivity.this, PFMsgDetailActvity.class);
                startActivity(intent);
            }
        });

        hnd=findViewById(R.id.hnd);
        hnd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Tapping a different view after coming back replaces the earlier code, because
                // Util.pflang holds only the latest choice.
                Util.pflang="HIN";
                intent=new Intent(EpfMsgActivity.this, PFMsgDetailActvity.class);
                startActivity(intent);
            }
        });

        pnj=findViewById(R.id.pnj);
        pnj.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Util.pflang="PUN";
                intent=new Intent(EpfMsgActivity.this, PFMsgDetailActvity.class);
                startActivity(intent);
            }
        });
        gjr=findViewById(R.id.gjr);
        gjr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Util.pflang="GUJ";
                intent=new Intent(EpfMsgActivity.this, PFMsgDetailActvity.class);
                startActivity(intent);
            }
        });

        mrt=findViewById(R.id.mrt);
        mrt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Util.pflang="MAR";
                intent=new Intent(EpfMsgActivity.this, PFMsgDetailActvity.class);
                startActivity(intent);
            }
        });
        knd=findViewById(R.id.knd);
        knd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Util.pflang="KAN";
                intent=new Intent(EpfMsgActivity.this, PFMsgDetailActvity.class);
                startActivity(intent);
            }
        });
        tlg=findViewById(R.id.tlg);
        tlg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Util.pflang="TEL";
                intent=new Intent(EpfMsgActivity.this, PFMsgDetailActvity.class);
                startActivity(intent);
            }
        });
        tml=findViewById(R.id.tml);
        tml.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Util.pflang="TAM";
                intent=new Intent(EpfMsgActivity.this, PFMsgDetailActvity.class);
                startActivity(intent);
            }
        });
        mly=findViewById(R.id.mly);
        mly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Util.pflang="MAL";
                intent=new Intent(EpfMsgActivity.this, PFMsgDetailActvity.class);
                startActivity(intent);
            }
        });
        bng=findViewById(R.id.bng);
        bng.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The last of the ten choices; like the rest, it leaves Util.pflang set after this
                // screen closes.
                Util.pflang="BEN";
                intent=new Intent(EpfMsgActivity.this, PFMsgDetailActvity.class);
                startActivity(intent);
            }
        });


    }
}
