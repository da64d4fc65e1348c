/*
 * Loads the sanctions list from the bundled sanctions.json asset: Gson parses the text into
 * SanctionsJson, which is then mapped to SanctionModel items, all delivered as one Single.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.domain.command

import android.content.res.Resources
import com.google.gson.Gson
import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.jsonmodel.SanctionsJson
import com.quiz.apps.exam.pdd.ru.featurepdd.domain.mapper.SanctionsJsonMapper
import com.quiz.apps.exam.pdd.ru.featurepdd.domain.model.SanctionModel
import io.reactivex.Single
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

class GetSanctionsCommand @Inject constructor(
        private val resources: Resources,
        private val mapper: SanctionsJsonMapper
) : ReactiveCommand<List<SanctionModel>>() {

    override fun run(): Single<List<SanctionModel>> {
        // fromCallable reads the file only on subscription, and a missing asset or bad JSON
        // becomes an error of the Single.
        return Single.fromCallable {
            BufferedReader(InputStreamReader(resources.assets.open("sanctions.json"), "UTF-8")).use { reader ->
                Gson().fromJson(reader, SanctionsJson::class.java)
            }
        }.map(mapper::map)
    }
}
