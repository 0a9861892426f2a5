/*
 * Entry screen after the splash or the promo screen: its start button opens HomeActivity and the
 * back key opens ThankActivity.
 */
package com.calterel.allwifirouter.SplashExit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calterel.allwifirouter.AdClasses.ThankActivity;
import com.calterel.allwifirouter.HomeActivity;
import com.calterel.allwifirouter.R;

/**
 * Start screen: start opens the home menu, and the back key opens the exit screen.
 */
public class StartingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no finish here, so back from the home menu returns to this screen.
                startActivity(new Intent(StartingActivity.this, HomeActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back does not finish this screen; it stays
        // beneath ThankActivity.
        startActivity(new Intent(StartingActivity.this, ThankActivity.class));
    }
}
