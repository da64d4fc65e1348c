/*
 * Holds static ad state and the entry points for interstitial ads; each show method ends in
 * displayAd, whose body is empty, so nothing is shown yet. Because they are static, the skip
 * counters are shared by all activities.
 */
package com.quiz.apps.exam.pdd.ru.core;

import android.app.Activity;

// Здесь нужно прописать рекламу
public class AdsManager {
    public static int readingModeAdsRemaining;
    public static int quizAdsRemaining;
    public static boolean fullVersionPurchased;

    public static void setFullVersionPurchased(){
    }

    public static void initializeAds(Activity activity){
    }

    public static void displayAd(final Activity activity){
    }

    public static void showInterstitialAfterSplash(final Activity activity){
        displayAd(activity);
    }

    public static void showInterstitialAd(final Activity activity){
        displayAd(activity);
    }

    /**
     * No ad is shown, so the listener hears at once that it is closed.
     */
    public static void showInterstitialAdBeforeExit(final ExitActivityListener exitActivityListener, Activity activity){
        displayAd(activity);
        exitActivityListener.onAdClosed();
    }

    public static void showInterstitialAdForReadingMode(Activity activity){
        // A positive counter means skip: at 2, the first two calls only decrement it and return,
        // and the third reaches displayAd.
        if(readingModeAdsRemaining>0) {
            readingModeAdsRemaining--;
            return;
        }
        displayAd(activity);
    }

    public static void showInterstitialBeforeQuiz(Activity activity){
        // Same skip rule as reading mode, with its own counter.
        if(quizAdsRemaining>0) {
            quizAdsRemaining--;
            return;
        }
        displayAd(activity);
    }
}
