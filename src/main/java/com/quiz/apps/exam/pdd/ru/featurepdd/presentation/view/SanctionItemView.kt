/*
 * A row that fills three TextViews from one SanctionItemViewObject, taking code, text and
 * sanctions in that order. It has no click handling.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.SanctionItemViewObject

class SanctionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), IPopulatable<SanctionItemViewObject> {

    /**
     * Each child is found by id on every populate call, so a reused row overwrites all three
     * fields with the new model's values.
     */
    override fun populate(model: SanctionItemViewObject) {
        findViewById<TextView>(R.id.sanctionItemCodeView).text = model.code
        findViewById<TextView>(R.id.sanctionItemTextView).text = model.text
        findViewById<TextView>(R.id.sanctionItemValueView).text = model.sanctions
    }
}
