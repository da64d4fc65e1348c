/*
 * Stores the app's flags, counters and experiment values in the private settings preferences file,
 * one key per value. Each getter supplies its own default for a missing key, and counters are
 * raised by reading and rewriting them. Every write uses apply, which updates memory at once and
 * disk later. Exam pacing compares LAST_EXAM_TIME with EXAM_DELAY, and clearPreferences resets
 * only some counters.
 */
package com.quiz.apps.exam.pdd.ru.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quiz.apps.exam.pdd.ru.core.ExperimentsIds;
import com.quiz.apps.exam.pdd.ru.core.ExperimentsValues;

/**
 * Every call reads or writes SharedPreferences, so instances built from any Context agree.
 */
public class Settings {
    /** One day in milliseconds, the wait between two exams. */
    public static final long EXAM_DELAY = 1000L * 60 * 60 * 24;

    /**
     * Preference keys: renaming one loses the value stored under the old name.
     */
    private static final String FULL_VERSION_PURCHASED = "full_version_purchased";
    private static final String NEED_SHOWING_CORRECT_ANSWER = "need_showing_correct_answer";
    private static final String NEED_CONFIRM_EXIT = "need_confirm_exit";
    private static final String EXIT_FROM_TRAIN_COUNT = "exit_from_train_count";
    private static final String DB_CURRENT_VERSION = "db_current_version";
    private static final String LAST_EXAM_TIME = "last_exam_time";
    private static final String EXAMS_RUNNING_COUNT = "exams_running_count";
    private static final String NUM_ENTRIES = "num_entries";
    private static final String FIRST_ENTRY = "first_entry";
    private static final String APP_RATED = "app_rated";
    private static final String QUIZ_ENTRY_COUNTER = "quiz_entry_counter";

    private final SharedPreferences preferences;

    public Settings(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean isFullVersionPurchased() {
        // False until saveFullVersionPurchased; nothing in this class sets it back.
        return preferences.getBoolean(FULL_VERSION_PURCHASED, false);
    }

    public void saveFullVersionPurchased() {
        preferences.edit().putBoolean(FULL_VERSION_PURCHASED, true).apply();
    }

    public boolean getNeedShowingCorrectAnswerAfterQuestion() {
        // Defaults to true, so correct answers are shown until turned off.
        return preferences.getBoolean(NEED_SHOWING_CORRECT_ANSWER, true);
    }

    public void setNeedShowingCorrectAnswerAfterQuestion(boolean value) {
        preferences.edit().putBoolean(NEED_SHOWING_CORRECT_ANSWER, value).apply();
    }

    public boolean getNeedConfirmExitFromTicket() {
        return preferences.getBoolean(NEED_CONFIRM_EXIT, true);
    }

    public void setNeedConfirmExitFromTicket(boolean value) {
        preferences.edit().putBoolean(NEED_CONFIRM_EXIT, value).apply();
    }

    /** An ad is due on every second exit from a ticket or topic. */
    public boolean needShowAd() {
        // With the count at 0 an ad is due, at 1 not, at 2 again; increaseExitFromTrainCount
        // raises the count separately.
        return preferences.getInt(EXIT_FROM_TRAIN_COUNT, 0) % 2 == 0;
    }

    public void increaseExitFromTrainCount() {
        increase(EXIT_FROM_TRAIN_COUNT);
    }

    public ExperimentsValues get(ExperimentsIds id) {
        // Read as a long under the experiment's id string; an unset experiment falls back to
        // DISABLED's id 0.
        return ExperimentsValues.Companion.getEnum(preferences.getLong(id.getId(), ExperimentsValues.DISABLED.getId()));
    }

    public void save(ExperimentsIds id, ExperimentsValues value) {
        preferences.edit().putLong(id.getId(), value.getId()).apply();
    }

    public int getDbCurrentVersion() {
        return preferences.getInt(DB_CURRENT_VERSION, 0);
    }

    public void setDbCurrentVersion(int version) {
        preferences.edit().putInt(DB_CURRENT_VERSION, version).apply();
    }

    public long getLastExamTime() {
        return preferences.getLong(LAST_EXAM_TIME, 0L);
    }

    public void setLastExamTime(long time) {
        preferences.edit().putLong(LAST_EXAM_TIME, time).apply();
    }

    public boolean hasAvailableExams() {
        // With no exam saved, the default 0 makes the difference the whole clock value, so an exam
        // is available. After an exam at time t the next one opens at t + 86,400,000 ms, and a
        // clock set back before t gives a negative difference and no exam.
        return System.currentTimeMillis() - getLastExamTime() >= EXAM_DELAY;
    }

    public void increaseExamsRunningCount() {
        // Stored as a long, unlike the int counters, so it must be read only with getLong, as
        // getExamsRunningCount does.
        preferences.edit().putLong(EXAMS_RUNNING_COUNT, getExamsRunningCount() + 1).apply();
    }

    public long getExamsRunningCount() {
        return preferences.getLong(EXAMS_RUNNING_COUNT, 0L);
    }

    public void saveNumEntries(Context context) {
        increase(NUM_ENTRIES);
    }

    public int getNumEntries(Context context) {
        return preferences.getInt(NUM_ENTRIES, 0);
    }

    public boolean isFirstEntry() {
        return preferences.getBoolean(FIRST_ENTRY, true);
    }

    public void saveFirstEntry() {
        preferences.edit().putBoolean(FIRST_ENTRY, false).apply();
    }

    public boolean isAppRated() {
        return preferences.getBoolean(APP_RATED, false);
    }

    public void saveAppRated() {
        preferences.edit().putBoolean(APP_RATED, true).apply();
    }

    public void increaseQuizEntryCounter() {
        increase(QUIZ_ENTRY_COUNTER);
    }

    /** Resets the statistics counters; the purchase, first entry and database version stay. */
    public void clearPreferences() {
        // One editor removes all three keys in a single apply, so the counters fall back to their
        // defaults of 0 together.
        preferences.edit()
                .remove(EXIT_FROM_TRAIN_COUNT)
                .remove(EXAMS_RUNNING_COUNT)
                .remove(QUIZ_ENTRY_COUNTER)
                .apply();
    }

    private void increase(String key) {
        // A missing key reads as 0, so the first call stores 1.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }
}
