/*
 * Shows a splash screen that opens the main screen after a delay. onCreate sets the shared launch
 * flag, then either finishes at once or queues message 0 for 500 ms. The inner handler starts
 * MainActivity and finishes when that message arrives, and onDestroy drops any message still
 * queued.
 */
package com.briviria.android.ui.main.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import com.briviria.android.ui.main.main.MainActivity;
import com.briviria.android.ui.main.main.startup.LaunchFlags;

public class SplashActivity extends AppCompatActivity {
    private SplashHandler handler = new SplashHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchFlags.initialized = true;
        super.onCreate(savedInstanceState);
        // When other activities already sit below this one in its task, the splash closes without
        // scheduling anything.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    // Opens the main screen once the splash delay has passed.
    class SplashHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }
}
