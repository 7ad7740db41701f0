/*
 * Home screen wiring: each of two buttons starts another screen on top of this one, which stays
 * underneath. Back starts Thankyou and finishes this screen, so the only way back home is a fresh
 * instance.
 */
package com.cyletec.myphotophonedia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyletec.myphotophonedia.CallerTune.RingtoneModuleActivity;
import com.cyletec.myphotophonedia.CallerTune.SetCallertuneActivity;
import com.cyletec.myphotophonedia.R;
import com.cyletec.myphotophonedia.sdkad.Thankyou;

/**
 * Home screen. It opens the ringtone browser and the set-caller-tune screen; back opens the exit
 * prompt.
 */
public class FirstActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        findViewById(R.id.btn_ringtones).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so back from the ringtone screen returns to
                // it.
                startActivity(new Intent(FirstActivity.this, RingtoneModuleActivity.class));
            }
        });
        findViewById(R.id.btn_set_callertune).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the ringtone button, this leaves the home screen on the back stack under
                // the new screen.
                startActivity(new Intent(FirstActivity.this, SetCallertuneActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Thankyou's "no" starts a new FirstActivity, so this one is finished.
        startActivity(new Intent(FirstActivity.this, Thankyou.class));
        finish();
    }
}
