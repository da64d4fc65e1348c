package com.quiz.apps.exam.pdd.ru.core;

/**
 * Callback with a single method, so it can be supplied as a lambda. AdsManager takes it before
 * exit but does not call it.
 */
public interface ExitActivityListener {
    void onAdClosed();
}
