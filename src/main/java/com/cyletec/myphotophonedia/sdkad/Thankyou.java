/*
 * Shows a thank-you screen that loads and then shows a beta interstitial, fills a native ad
 * container, and blinks a star row that opens the store listing. Exit closes the whole task
 * affinity, No returns to FirstActivity, and Back opens ExitActivity.
 */
package com.cyletec.myphotophonedia.sdkad;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyletec.myphotophonedia.Activity.FirstActivity;
import com.cyletec.myphotophonedia.AdsCode.AllAdsKeyPlace;
import com.cyletec.myphotophonedia.AdsCode.CommonAds;
import com.cyletec.myphotophonedia.R;

public class Thankyou extends AppCompatActivity {
    RelativeLayout llyout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        // The load is requested just before the show call; whether the show waits for it depends
        // on AllAdsKeyPlace.
        AllAdsKeyPlace.LoadInterstitialBetaAds(Thankyou.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(Thankyou.this);
        RelativeLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        // adsContainer and rlBanner are passed together to CommonAds, which decides how to fill
        // them.
        CommonAds.NativeAdd(this, adsContainer, rlBanner);


        final LinearLayout linearstar = findViewById(R.id.linearstar);

        final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_anim);

        linearstar.startAnimation(animation);
        linearstar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The running package name is used, so the store link always points at this
                // build's own listing. Without a store app the listing opens on the web.
                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

            }
        });


        TextView txt_exit = findViewById(R.id.txt_exit);
        TextView txt_no = findViewById(R.id.txt_no);
        txt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and those below it with the same affinity
                // in the task.
                finishAffinity();
            }
        });

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() keeps this screen from staying under FirstActivity on the back stack.
                startActivity(new Intent(getApplicationContext(), FirstActivity.class));
                finish();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called and nothing is finished, so this screen stays under ExitActivity and
        // Back from there returns here.
        startActivity(new Intent(Thankyou.this, ExitActivity.class));
    }
}
