/*
 * Runs one quiz session from loading questions to showing the result. initQuiz picks a load
 * command by mode, maps each QuestionModel to a QuestionItem wired to three shared
 * PublishSubjects, and startQuiz publishes tabs and questions through state. Answer, favorite and
 * next taps come back through those subjects to handlers that colour tabs, save per-question
 * statistics and move to the next unanswered question through action. A finish comes from a timer,
 * a marathon mistake or running out of questions, and leads to ticket or topic statistics and a
 * result; in exam mode mistakes can first add extra questions. initQuiz must run first, since
 * modeType and questions hold defaults until its load succeeds.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels

import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.SimpleRxViewModel
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.ActionLiveData
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.NotNullLiveData
import com.quiz.apps.exam.pdd.ru.core.utils.Settings
import com.quiz.apps.exam.pdd.ru.core.utils.parseToMmSs
import com.quiz.apps.exam.pdd.ru.database.dto.ADDITIONAL_QUESTIONS_COUNT
import com.quiz.apps.exam.pdd.ru.database.dto.MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET
import com.quiz.apps.exam.pdd.ru.database.dto.TICKETS_COUNT
import com.quiz.apps.exam.pdd.ru.database.dto.TICKET_QUESTIONS_COUNT
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.AddFavoriteQuestionCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.DeleteFavoriteQuestionCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetAllQuestionsCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetDifficultQuestionsCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetErrorsQuestionsCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetExamQuestionsCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetFavoriteQuestionsCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetQuestionsByTicketIdCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetQuestionsByTopicTitleAndTicketIdCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetQuestionsByTopicTitleCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetRandomQuestionsCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.MarkQuestionAsCorrectCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.MarkQuestionAsIncorrectCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.UpdateTicketCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.UpdateTopicCommand
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.model.QuestionModel
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.AnswerItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizModeType
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizResultItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizResultType
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.TabItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.TabItemStatus
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.TabScaleType

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import java.util.Calendar

import javax.inject.Inject

import kotlin.random.Random

/**
 * Several injected commands are configured by setting their fields (questionId, ticketId,
 * topicTitle) right before execute(), so one instance is reused for every call.
 */
class QuizViewModel @Inject constructor(
    private val settings: Settings,
    private val updateTicketCommand: UpdateTicketCommand,
    private val updateTopicCommand: UpdateTopicCommand,
    private val addFavoriteQuestionCommand: AddFavoriteQuestionCommand,
    private val markQuestionAsCorrectCommand: MarkQuestionAsCorrectCommand,
    private val deleteFavoriteQuestionCommand: DeleteFavoriteQuestionCommand,
    private val markQuestionAsIncorrectCommand: MarkQuestionAsIncorrectCommand,
    private val getQuestionsByTicketIdCommand: GetQuestionsByTicketIdCommand,
    private val getExamQuestionsCommand: GetExamQuestionsCommand,
    private val getQuestionsByTopicTitleCommand: GetQuestionsByTopicTitleCommand,
    private val getErrorsQuestionsCommand: GetErrorsQuestionsCommand,
    private val getAllQuestionsCommand: GetAllQuestionsCommand,
    private val getRandomQuestionsCommand: GetRandomQuestionsCommand,
    private val getFavoriteQuestionsCommand: GetFavoriteQuestionsCommand,
    private val getDifficultQuestionsCommand: GetDifficultQuestionsCommand,
    private val getQuestionsByTopicTitleAndTicketIdCommand: GetQuestionsByTopicTitleAndTicketIdCommand
) : SimpleRxViewModel() {

    /** LiveData for sending update information to view */
    val action = ActionLiveData<Action>()
    /**
     * Holds ProgressState while questions load and DataState afterwards; onQuestionSwiped posts a
     * DataState that carries only the selected title.
     */
    val state = NotNullLiveData<TicketQuizState>()

    /** PublishSubjects for receive info from questions adapter */
    private val onChangeQuestionPublisher = PublishSubject.create<Int>()
    /**
     * The Int each subject emits is ignored by the subscriptions in init; the handlers act on
     * currentQuestionIndex, so it must already point at the question the user is on.
     */
    private val onFavoriteClicked = PublishSubject.create<Int>()
    private val onAnswerSelected = PublishSubject.create<Int>()
    private val onNextClicked = PublishSubject.create<Int>()

    /** Some state to store inside viewmodel */
    private var endQuestionsTimeInMillis = 0L
    /**
     * Set when startQuiz finishes and paired with endQuestionsTimeInMillis from finishQuiz;
     * showResults formats their difference as mm:ss.
     */
    private var startQuestionsTimeInMillis = 0L
    /**
     * Changed only by onQuestionSwiped and reset to 0 by initQuiz; it matches the first tab that
     * startQuiz selects.
     */
    private var currentQuestionIndex = 0
    /**
     * Set by showResults; once true, onBackClicked skips the confirm dialog.
     */
    private var isQuizFinished = false
    /**
     * Stays 0 when no ticket is given; in exam mode initQuiz replaces it with a random ticket
     * number.
     */
    private var ticketId = 0L
    /**
     * Read once when the view model is built, so later changes to the setting do not reach
     * questions in this instance.
     */
    private val needShowAnswerAfterEachQuestion = settings.needShowingCorrectAnswerAfterQuestion
    /**
     * Read once; onConfirmBackClicked writes the setting but not this field, so within this
     * instance isFirstClick decides whether the dialog repeats.
     */
    private val needConfirmExit = settings.needConfirmExitFromTicket
    private var isFirstClick = true

    /** Information about current quiz. We can load them only in init function */
    private var topicTitle: String = ""
    private var modeType: QuizModeType = QuizModeType.NON_STOP

    /**
     * Answer, favorite and next events go to their handlers here; onChangeQuestionPublisher has no
     * subscriber in this class and is only fed by onQuestionSwiped and given to tabs.
     */
    init {
        disposables += onAnswerSelected.subscribe { onAnswerSelected() }
        disposables += onFavoriteClicked.subscribe { onAddToFavoriteButtonClicked() }
        disposables += onNextClicked.subscribe { onNextButtonClicked() }
    }

    /**
     * Computed on first access from onBackClicked or onConfirmBackClicked, using modeType at that
     * moment. The exit counter is therefore increased at most once per instance, only for ticket
     * and topic modes, and even when the full version is bought.
     */
    private val needShowAd: Boolean by lazy {
        if (modeType == QuizModeType.TICKET || modeType == QuizModeType.TOPIC) {
            settings.increaseExitFromTrainCount()
        }

        val needShow = when (modeType) {
            QuizModeType.TICKET,
            QuizModeType.TOPIC -> settings.needShowAd()
            else -> false
        }

        needShow && !settings.isFullVersionPurchased
    }

    /**
     * tabs[i] and questions[i] describe the same question; both are built together in startQuiz
     * and extended together when exam questions are added.
     */
    private var tabs: List<TabItem> = emptyList()
    private var questions: List<QuestionItem> = emptyList()

    /**
     * Unanswered questions count as errors: with 20 questions and 17 correct, errorsCount is 3.
     * Reached from the timer, a marathon mistake and onQuestionsEnded.
     */
    private fun finishQuiz() {
        endQuestionsTimeInMillis = Calendar.getInstance().timeInMillis
        val correctAnswersCount = questions.count { it.hasCorrectAnswer() }
        val errorsCount = questions.size - correctAnswersCount

        updateStatisticsByQuiz(correctAnswersCount)
        showResults(correctAnswersCount, errorsCount)
    }

    /**
     * Returns null before questions load or when the index is out of range; callers then return
     * without doing anything.
     */
    private fun getCurrentQuestion(): QuestionItem? = questions.getOrNull(currentQuestionIndex)

    private fun getCurrentTitle(): String = getCurrentQuestion()?.header() ?: ""

    /**
     * trueAnswer is 1-based and correctAnswerIndex is 0-based, so trueAnswer 3 gives 2. Each
     * AnswerItem gets its 0-based position and a 1-based number. Every item shares the same three
     * subjects, and answers are shown right away only if both the mode and the setting allow it.
     */
    private fun map(index: Int, questionModel: QuestionModel): QuestionItem {
        return QuestionItem(
            id = questionModel.id,
            index = index,
            ticketId = questionModel.ticketId,
            topicTitle = questionModel.topicTitle,
            correctAnswerIndex = questionModel.trueAnswer - 1,
            isFavoriteQuestion = questionModel.isFavoriteQuestion,
            image = questionModel.image,
            text = questionModel.text,
            hint = questionModel.hint,
            answers = questionModel.answers.mapIndexed { answerIndex, answerText ->
                AnswerItem(answerIndex, answerIndex + 1, answerText, questionModel.hint)
            },
            needShowAnswer = modeType.needShowAnswer && needShowAnswerAfterEachQuestion,
            onFavoriteClicked = onFavoriteClicked,
            onAnswerSelected = onAnswerSelected,
            onNextClicked = onNextClicked
        )
    }

    /**
     * isAdded is read before the local toggle, so a question that was already a favorite is
     * deleted and any other question is added. Both commands get the id, the matching one runs,
     * and its outcome is ignored.
     */
    internal fun onAddToFavoriteButtonClicked() {
        val currentQuestion = getCurrentQuestion() ?: return
        val currentQuestionId = currentQuestion.id
        val isAdded = currentQuestion.isFavoriteQuestion

        getCurrentQuestion()?.changeFavoriteState()

        addFavoriteQuestionCommand.questionId = currentQuestionId
        deleteFavoriteQuestionCommand.questionId = currentQuestionId

        val command = if (isAdded) deleteFavoriteQuestionCommand else addFavoriteQuestionCommand

        disposables += command.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }

    /**
     * Exam mode leaves tab statuses unchanged, but every mode asks the view to redraw tabs and
     * saves the answer as correct or incorrect. In marathon mode the first wrong answer ends the
     * quiz at once.
     */
    internal fun onAnswerSelected() {
        val currentQuestion = getCurrentQuestion() ?: return
        val currentQuestionId = currentQuestion.id
        val isAnswerCorrect = currentQuestion.hasCorrectAnswer()

        if (modeType != QuizModeType.EXAM) {
            // The question's index equals its list position because map is given the position, so
            // it also addresses the matching tab.
            tabs.getOrNull(getCurrentQuestion()!!.index)?.status =
                    if (isAnswerCorrect) TabItemStatus.CORRECT else TabItemStatus.INCORRECT
        }

        action.value = Action(updateTabs = SimpleAction())

        updateStatisticsByQuestion(isAnswerCorrect, currentQuestionId)

        if (modeType == QuizModeType.MARATHON && !isAnswerCorrect) {
            finishQuiz()
        }
    }

    /**
     * Finds the first unanswered question after the current one and wraps to the first unanswered
     * one if none follows. With unanswered [2, 5, 9], current 5 gives 9 and current 9 gives 2. The
     * target is marked last when it is the only one left. Marathon restarts its per-question timer
     * on every move.
     */
    internal fun onNextButtonClicked() {
        val nonAnsweredQuestionIndexes = questions.asSequence()
            .mapIndexed { index, questionItem -> Pair(index, questionItem) }
            .filter { !it.second.hasAnswer() }
            .map { it.first }
            .toList()

        if (nonAnsweredQuestionIndexes.isNotEmpty()) {
            val nextIndex = nonAnsweredQuestionIndexes.firstOrNull { it > currentQuestionIndex }
                ?: nonAnsweredQuestionIndexes.first()

            questions[nextIndex].lastQuestion = nonAnsweredQuestionIndexes.size == 1

            var action = Action(moveNextData = DataAction(nextIndex))

            if (modeType == QuizModeType.MARATHON) {
                action = action.copy(startTimer = DataAction(QuizModeType.MARATHON.secondsCount!!))
            }

            this.action.value = action
        } else {
            onQuestionsEnded()
        }
    }

    /** This function calls when has not non answered questions. Next logic depend on quiz mode */
    private fun onQuestionsEnded() {
        // Every mode except exam finishes as soon as all questions are answered.
        if (modeType != QuizModeType.EXAM) {
            finishQuiz()
            return
        }

        // Only called once every question has an answer, so this holds the wrongly answered
        // questions.
        val incorrectQuestions = questions.filter { !it.hasCorrectAnswer() }

        when {
            // The list is longer than a ticket only after extra questions were added, so a second
            // pass ends the exam. It also ends with no errors, with more than the allowed errors,
            // or with exactly two errors from the same topic; any other case loads extra
            // questions.
            questions.size > TICKET_QUESTIONS_COUNT -> finishQuiz()
            incorrectQuestions.isEmpty() -> finishQuiz()
            incorrectQuestions.size > MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET -> finishQuiz()
            incorrectQuestions.size == 2 && (incorrectQuestions[0].topicTitle == incorrectQuestions[1].topicTitle) -> {
                finishQuiz()
            }
            else -> {
                // Load additional questions from the topics of the mistaken questions
                val singles = incorrectQuestions.map {
                    // The same command instance is reconfigured for each wrong question before
                    // execute() is called, taking its topic and leaving out its ticket.
                    getQuestionsByTopicTitleAndTicketIdCommand.topicTitle = it.topicTitle
                    getQuestionsByTopicTitleAndTicketIdCommand.excludeTicketId = it.ticketId
                    return@map getQuestionsByTopicTitleAndTicketIdCommand.execute()
                        .map { it.take(ADDITIONAL_QUESTIONS_COUNT) }
                        .map { it.shuffled() }
                }

                // Ids already in the quiz are filtered out of the loaded extras so no question
                // appears twice.
                val presentQuestionsIds = questions.map { it.id }

                // zip waits for every topic query and joins their lists in order. If any query
                // fails, the error handler does nothing and no questions are added.
                disposables += Single.zip(singles) {
                    it.flatMap { it as List<QuestionModel> }.filter { !presentQuestionsIds.contains(it.id) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // New tabs are numbered on from the existing ones, e.g. indices 20 to 24 after
                    // 20 tabs.
                    val additionTabs = it.mapIndexed { index, _ ->
                        val tabIndex = tabs.size + index
                        TabItem(tabIndex, onChangeQuestionPublisher)
                    }

                    tabs = tabs + additionTabs

                    // Moves to the first added question (old size, e.g. 20); if nothing new came
                    // back it moves to the last existing question.
                    val nextIndex = if (it.isNotEmpty()) questions.size else questions.size - 1

                    val oldQuestions = questions
                    questions = oldQuestions + it.mapIndexed { index, model ->
                        map(oldQuestions.size + index, model)
                    }

                    // Sends a full DataState because both the tab list and the question list grew.
                    state.value = DataState(
                        selectedTitle = getCurrentTitle(),
                        tabs = tabs,
                        questions = questions
                    )

                    action.value = Action(moveNextData = DataAction(nextIndex))
                }, {})
            }
        }
    }

    /**
     * The quiz passes when errors do not exceed the allowed maximum; pass or fail combined with
     * exam or not gives the four result types.
     */
    private fun showResults(correctAnswersCount: Int, errorsCount: Int) {
        val quizTime = parseToMmSs(endQuestionsTimeInMillis - startQuestionsTimeInMillis)
        val isQuizSuccess = errorsCount <= MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET
        val isExamMode = modeType == QuizModeType.EXAM

        val resultType = when {
            isQuizSuccess && isExamMode -> QuizResultType.EXAM_SUCCESS
            isQuizSuccess && !isExamMode -> QuizResultType.SUCCESS
            !isQuizSuccess && isExamMode -> QuizResultType.EXAM_FAILURE
            else -> QuizResultType.FAILURE
        }

        // Clearing the subjects stops further taps from reaching the handlers, and the other flags
        // put every question into a review state with its answer shown.
        questions.forEach {
            it.onFavoriteClicked = null
            it.onAnswerSelected = null
            it.onNextClicked = null
            it.needShowAnswer = true
            it.isResultState = true
            it.lastQuestion = true
        }

        val result = QuizResultItem(
            quizType = modeType,
            ticketId = ticketId,
            topicTitle = topicTitle,
            resultType = resultType,
            spentTime = quizTime,
            correctAnswersCount = correctAnswersCount,
            questionsCount = questions.size,
            questions = questions.toMutableList()
        )

        // Set before the result is shown so that a later back press closes the screen without
        // asking.
        isQuizFinished = true

        action.value = Action(showResult = DataAction(result))
    }

    /**
     * An empty load shows the empty dialog and builds no tabs. Otherwise the first tab is selected
     * and large, to match currentQuestionIndex 0.
     */
    private fun startQuiz() {
        if (questions.isEmpty()) {
            action.value = Action(showEmptyDialog = SimpleAction())
            return
        }

        tabs = questions.mapIndexed { index, _ -> TabItem(index, onChangeQuestionPublisher) }

        tabs.firstOrNull()?.apply {
            status = TabItemStatus.SELECT
            scale = TabScaleType.LARGE
        }

        state.value = DataState(
            selectedTitle = getCurrentTitle(),
            tabs = tabs,
            questions = questions
        )

        // Only modes with a secondsCount start a timer; the clock for spent time starts after the
        // state is sent.
        modeType.secondsCount?.let {
            action.value = Action(startTimer = DataAction(it))
        }

        startQuestionsTimeInMillis = Calendar.getInstance().timeInMillis
    }

    /**
     * Both commands get the id, and only the one matching the answer runs; its result is ignored.
     */
    private fun updateStatisticsByQuestion(isCorrectAnswer: Boolean, questionId: String) {
        markQuestionAsCorrectCommand.questionId = questionId
        markQuestionAsIncorrectCommand.questionId = questionId

        val command = if (isCorrectAnswer) markQuestionAsCorrectCommand else markQuestionAsIncorrectCommand

        disposables += command.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }

    /**
     * Only ticket and topic modes save a quiz result. Both commands are filled, but just the one
     * for the current mode runs.
     */
    private fun updateStatisticsByQuiz(correctAnswersCount: Int) {
        if (modeType == QuizModeType.TICKET || modeType == QuizModeType.TOPIC) {
            updateTicketCommand.ticketId = this.ticketId
            updateTicketCommand.correctAnswersCount = correctAnswersCount
            updateTopicCommand.topicTitle = this.topicTitle
            updateTopicCommand.correctAnswersCount = correctAnswersCount

            val command = if (modeType == QuizModeType.TICKET) updateTicketCommand else updateTopicCommand

            disposables += command.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
    }

    /**
     * Resets the index and the times, stores the mode and its ids with null turned into "" or 0,
     * then loads questions with the command for that mode.
     */
    fun initQuiz(modeType: QuizModeType, ticketId: Long?, topicTitle: String?) {
        currentQuestionIndex = 0
        startQuestionsTimeInMillis = 0L
        endQuestionsTimeInMillis = 0L
        this.modeType = modeType
        this.topicTitle = topicTitle ?: ""
        this.ticketId = ticketId ?: 0L

        if (modeType == QuizModeType.EXAM) {
            // nextLong(TICKETS_COUNT) returns 0 to TICKETS_COUNT - 1, so adding 1 gives a ticket
            // number from 1 to TICKETS_COUNT.
            this.ticketId = Random.nextLong(TICKETS_COUNT) + 1
        }

        getQuestionsByTopicTitleCommand.topicTitle = this.topicTitle
        getQuestionsByTicketIdCommand.ticketId = this.ticketId

        val command = when (modeType) {
            QuizModeType.TICKET -> getQuestionsByTicketIdCommand
            QuizModeType.TOPIC -> getQuestionsByTopicTitleCommand
            QuizModeType.EXAM -> getExamQuestionsCommand
            QuizModeType.NON_STOP -> getAllQuestionsCommand
            QuizModeType.ERRORS -> getErrorsQuestionsCommand
            QuizModeType.MARATHON -> getRandomQuestionsCommand
            QuizModeType.FAVORITES -> getFavoriteQuestionsCommand
            QuizModeType.DIFFICULT -> getDifficultQuestionsCommand
        }

        // Shows progress on subscribe and maps models to items with their list positions. A failed
        // load shows the empty dialog, and a successful one starts the quiz.
        disposables += command.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { state.value = ProgressState() }
            .map { it.mapIndexed { index: Int, questionModel: QuestionModel -> map(index, questionModel) } }
            .subscribe({
                questions = it
                startQuiz()
            }, {
                action.value = Action(showEmptyDialog = SimpleAction())
            })
    }

    /**
     * Asks to confirm only when the setting is on, the user has not confirmed yet and the quiz is
     * still running; closing also reads needShowAd, which runs its lazy setup.
     */
    fun onBackClicked() {
        val action = if (needConfirmExit && isFirstClick && !isQuizFinished) {
            Action(confirmCloseScreen = SimpleAction())
        } else {
            Action(closeScreen = DataAction(this.needShowAd))
        }

        this.action.value = action
    }

    /**
     * Saves whether to ask next time, then closes; any later back press in this instance closes
     * without the dialog.
     */
    fun onConfirmBackClicked(needAskAgain: Boolean = true) {
        settings.needConfirmExitFromTicket = needAskAgain
        isFirstClick = false
        action.value = Action(closeScreen = DataAction(this.needShowAd))
    }

    /**
     * Out-of-range indices are ignored. The new tab is enlarged and, unless it already shows a
     * correct or incorrect status, selected; the previous tab shrinks back and loses only a SELECT
     * status.
     */
    fun onQuestionSwiped(currentQuestionIndex: Int) {
        if (currentQuestionIndex < 0 || currentQuestionIndex >= questions.size) return

        tabs.getOrNull(currentQuestionIndex)?.let {
            it.scale = TabScaleType.LARGE
            if (it.status == TabItemStatus.NORMAL) it.status = TabItemStatus.SELECT
        }
        tabs.getOrNull(this.currentQuestionIndex)?.let {
            it.scale = TabScaleType.NORMAL
            if (it.status == TabItemStatus.SELECT) it.status = TabItemStatus.NORMAL
        }


        this.currentQuestionIndex = currentQuestionIndex
        // Tabs share this subject, which tells them which question is current.
        onChangeQuestionPublisher.onNext(currentQuestionIndex)
        state.value = DataState(selectedTitle = getCurrentTitle())
    }

    /**
     * Only asks the view to move; currentQuestionIndex changes later, in onQuestionSwiped.
     */
    fun onTabClicked(questionIndex: Int) {
        action.value = Action(moveNextData = DataAction(questionIndex))
    }

    /**
     * Ends the quiz whatever has been answered; questions without an answer count as errors.
     */
    fun onTimerEnded() = finishQuiz()

}
