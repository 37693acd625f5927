package com.s2m.yemenpostcustomer.base;

import tasks.SplashDelayTask;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.s2m.yemenpost.customer.android.R;

public class SplashScreenActivity extends BaseActivity {

    public TextView versionText, buildDateText;

    private final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen_activity);
        versionText = findViewById(R.id.tv_version);
        buildDateText = findViewById(R.id.tv_buid_date);
        // Version and build texts are fixed literals, not read from package info.
        versionText.setText("1.2.9");
        buildDateText.setText("1752812538479");
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The task runs after 5.2 s. It is posted on every resume and removed on pause, so
        // returning to this screen posts it again.
        handler.postDelayed(new SplashDelayTask(this, 11), 5200);
    }

    @Override
    public void onPause() {
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }


}
