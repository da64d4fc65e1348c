/*
 * Shows an exit layout and hands itself, as an ExitActivityListener, to
 * AdsManager.showInterstitialAdBeforeExit. Once onAdClosed is called back, back presses start to
 * work and the activity finishes itself after LOADING_DELAY (500 ms).
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.quiz.apps.exam.pdd.ru.R;
import com.quiz.apps.exam.pdd.ru.core.AdsManager;
import com.quiz.apps.exam.pdd.ru.core.ExitActivityListener;

public class ExitActivity extends AppCompatActivity implements ExitActivityListener {
    private static final int LOADING_DELAY = 500;

    private Handler mHandler;
    private Runnable runnable;
    private boolean isAdClosed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        mHandler = new Handler();
        // A single Runnable is kept so that onPause removes exactly the callback that onAdClosed
        // posted.
        runnable = this::finish;

        AdsManager.showInterstitialAdBeforeExit(this, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until onAdClosed has run; super is never called, so the default back
        // handling never happens here.
        if (isAdClosed) {
            finish();
        }
    }

    @Override
    public void onAdClosed() {
        this.isAdClosed = true;
        mHandler.postDelayed(runnable, LOADING_DELAY);
    }
}
