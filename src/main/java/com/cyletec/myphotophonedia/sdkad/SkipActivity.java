/*
 * Screen between splash and home. Its start control opens FirstActivity and finishes this screen.
 */
package com.cyletec.myphotophonedia.sdkad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyletec.myphotophonedia.Activity.FirstActivity;
import com.cyletec.myphotophonedia.R;

/**
 * Shown after the splash; its one control opens the home screen.
 */
public class SkipActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SkipActivity.this, FirstActivity.class));
                // Without finish, back from home would land on this screen again; NavigationTest
                // asserts that it is finishing.
                finish();
            }
        });
    }
}
