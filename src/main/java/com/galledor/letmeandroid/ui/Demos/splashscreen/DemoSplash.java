/*
 * Splash demo: it shows a text view in a font loaded from assets, then opens DemoSSAfter after
 * three seconds and closes itself. The delay is posted through a Handler each time the screen
 * resumes and is cancelled in onPause and onDestroy. The back key is ignored, so the timer is the
 * only way out.
 */
package com.galledor.letmeandroid.ui.Demos.splashscreen;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.galledor.letmeandroid.R;

public class DemoSplash extends AppCompatActivity {
    TextView splashText;
    Typeface fontTypeface;
    private final Handler handler = new Handler();
    private final Runnable launchRunnable = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(DemoSplash.this, DemoSSAfter.class);
            startActivity(intent);
            // Finishing right after starting DemoSSAfter keeps the splash off the back stack.
            finish();
        }
    };

    /**
     * Empty on purpose, so back cannot skip or interrupt the timed launch.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_splash_screen);
        splashText = findViewById(R.id.demosplashtext);
        fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/font_two.ttf");
        splashText.setTypeface(fontTypeface);

    }
    @Override
    protected void onDestroy() {
        // Drops the pending launch so it cannot open DemoSSAfter after this screen is gone.
        handler.removeCallbacks(launchRunnable);
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        // Drops the pending launch while the screen is away; onResume posts it again.
        handler.removeCallbacks(launchRunnable);
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(launchRunnable, 3000);
    }
}
