/*
 * Converts parsed sanctions JSON into domain models, copying each entry's code, text and sanctions
 * list in the same order; an empty list gives an empty result.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.domain.mapper

import com.quiz.apps.exam.pdd.ru.database.jsonmodel.SanctionsJson
import com.quiz.apps.exam.pdd.ru.featurepdd.domain.model.SanctionModel
import javax.inject.Inject

class SanctionsJsonMapper @Inject constructor() {

    fun map(items: SanctionsJson): List<SanctionModel> {
        return items.list.map {
            SanctionModel(
                    it.code,
                    it.text,
                    it.sanctions
            )
        }
    }
}
