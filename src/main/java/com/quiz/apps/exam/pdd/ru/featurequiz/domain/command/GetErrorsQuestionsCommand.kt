/*
 * Builds the list of questions the user answered incorrectly by joining the incorrect-answer
 * records with the full question table on id. The two reads run through Single.zip, and the joined
 * DTOs are then mapped to QuestionModel.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao
import com.quiz.apps.exam.pdd.ru.database.dto.IncorrectQuestionDto
import com.quiz.apps.exam.pdd.ru.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetErrorsQuestionsCommand @Inject constructor(
    private val incorrectQuestionDao: IncorrectQuestionDao,
    private val questionDao: QuestionDao,
    private val mapper: QuestionDtoMapper
) : ReactiveCommand<List<QuestionModel>>() {

    override fun run(): Single<List<QuestionModel>> {
        // Zip emits only after both Singles succeed; if either query fails, the whole result fails
        // and nothing is mapped.
        return Single.zip(
            incorrectQuestionDao.getQuestions(),
            questionDao.getQuestions(),
            // Resolves each incorrectly answered entry to its full question, in the order of the incorrect list
            BiFunction<List<IncorrectQuestionDto>, List<QuestionDto>, List<QuestionDto>> { incorrectQuestions, allQuestions ->
                incorrectQuestions.mapNotNull { incorrect -> allQuestions.find { it.id == incorrect.id } }
            }
        )
            .map(mapper::map)
    }
}
