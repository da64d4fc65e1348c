/*
 * Shows a loading layout, then opens AppActivity and finishes itself so it leaves the back stack.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.quiz.apps.exam.pdd.ru.R;

public class LoadingActivity extends AppCompatActivity {
    private static final int LOADING_DELAY = 3500;

    private Handler mHandler;
    private Runnable runnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        mHandler = new Handler();
        runnable = () -> {
            startActivity(new Intent(LoadingActivity.this, AppActivity.class));
            finish();
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted with zero delay on every resume, so the switch happens right after resume. If the
        // activity pauses first, onPause withdraws the runnable, and the next resume posts it
        // again.
        mHandler.postDelayed(runnable, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(runnable);
    }

    /**
     * Empty and without super, so back presses on this screen do nothing.
     */
    @Override
    public void onBackPressed() {

    }
}
