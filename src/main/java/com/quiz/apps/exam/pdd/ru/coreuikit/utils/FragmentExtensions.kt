/*
 * Fragment helpers that pass a URL, an email address, a store package name or plain text to other
 * apps by starting activities with matching intents.
 */
package com.quiz.apps.exam.pdd.ru.coreuikit.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment

fun Fragment.openCustomTab(url: String) {
    CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(url))
}

/**
 * ACTION_SENDTO with a mailto URI targets email apps; the subject travels as an extra.
 */
fun Fragment.openEmailApp(mail: String, subject: String) {
    startActivity(
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
    )
}

/**
 * Opens the app's page in the store app, or in the browser when no store app is installed.
 */
fun Fragment.openStoreApp(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}

fun openShareDialog(fragment: Fragment, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    // Wrapping the intent in a chooser makes the system show the app picker on each share.
    fragment.startActivity(Intent.createChooser(intent, null))
}
