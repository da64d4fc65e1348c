// Stands in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics), which is not
// served and has no project registered here: getInstance gives one instance that sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
