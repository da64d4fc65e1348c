package com.quiz.apps.exam.pdd.ru.core;

/**
 * Callback with a single method, so it can be supplied as a lambda. AdsManager calls it when the
 * exit ad is closed.
 */
public interface ExitActivityListener {
    void onAdClosed();
}
