package com.quiz.apps.exam.pdd.ru.coreuikit.utils

import android.content.Context
import android.graphics.Typeface
import android.util.Log

object TypefaceUtil {

    /**
     * Replaces Typeface's static field [defaultFontNameToOverride] (e.g. "SERIF") with the asset
     * font, so views with typeface "serif" use it. Failures are logged and the default stays.
     */
    fun overrideFont(
        context: Context,
        defaultFontNameToOverride: String,
        customFontFileNameInAssets: String
    ) {
        try {
            // The asset is loaded first, so a missing or unreadable file fails before any Typeface
            // field is touched.
            val customFontTypeface = Typeface.createFromAsset(context.assets, customFontFileNameInAssets)
            // The name must match a declared field exactly. An unknown name throws here and is
            // logged below.
            val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
            defaultFontTypefaceField.isAccessible = true
            defaultFontTypefaceField.set(null, customFontTypeface)
        } catch (e: Exception) {
            Log.e("TypefaceUtil", "Can not set custom font $customFontFileNameInAssets instead of $defaultFontNameToOverride", e)
        }
    }
}
