/*
 * Turns domain sanction models into display rows, trimming the text and joining the penalty
 * strings.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.mapper

import com.quiz.apps.exam.pdd.ru.featurepdd.domain.model.SanctionModel
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.SanctionItemViewObject
import javax.inject.Inject

class SanctionsModelMapper @Inject constructor() {
    fun map(items: List<SanctionModel>): List<SanctionItemViewObject> {
        // Each sanctions list must be non-empty, because reduce throws otherwise; ["fine ", "or
        // arrest"] becomes "Fine Or arrest".
        return items.map { model ->
            SanctionItemViewObject(
                code = model.code,
                text = model.text.trim(),
                sanctions = model.sanctions.asSequence().map(String::capitalize).reduce { acc, s -> "$acc$s" }
            )
        }
    }
}
