/*
 * Turns clicks on PDD sections into state and one-shot Action values: state starts with the main
 * sections and the PDD lesson list, and each Action sets one field naming the screen to open. A
 * main topic click remembers that topic, which later lesson clicks use to build a title and file
 * path.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel

import androidx.annotation.StringRes
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.PddSectionType
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.SectionItemViewObject
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.mainSections
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.pddSection
import javax.inject.Inject

class PddViewModel @Inject constructor() : RxViewModel<PddViewModel.State, PddViewModel.Action>() {

    private val firstPageState = State(mainSections, pddSection.children)

    /**
     * Set by onMainTopicClicked, including for the sanctions topic; null until then.
     */
    private var currentSection: SectionItemViewObject? = null

    init {
        state.value = firstPageState
    }

    /**
     * Path is subFolder + lessonName + ext joined with no separator, so subFolder must end
     * with its own separator and ext must carry its dot.
     */
    private fun SectionItemViewObject.getTitleAndFilePath(lessonName: String) =
        this.title to (this.subFolder + lessonName + this.ext)

    fun onLessonItemClicked(item: String) {
        // Throws if no main topic was clicked yet; the pair holds the section title and the built
        // file path.
        action.value = Action(openPdfScreen = DataAction(currentSection!!.getTitleAndFilePath(item)))
    }

    fun onMainTopicClicked(item: SectionItemViewObject) {
        // Stored before the sanctions check, so a later lesson click after choosing sanctions
        // resolves against that section.
        currentSection = item
        if (item.type === PddSectionType.SANCTIONS) {
            action.value = Action(openSanctionsScreen = SimpleAction())
            return
        }
        action.value = Action(openLessonsScreen = SimpleAction())
        // Only non-sanctions topics reach here, replacing the lesson list and toolbar title with
        // the chosen topic's.
        state.value = state.value?.copy(sectionLessons = item.children, toolbarTitle = item.title)
    }

    fun onPddLessonClicked(item: String) {
        // Ignores currentSection and always resolves against pddSection.
        action.value = Action(openPdfScreen = DataAction(pddSection.getTitleAndFilePath(item)))
    }

    data class State(
        val mainSections: List<SectionItemViewObject>,
        val pddLessons: List<String>,
        @StringRes val pddHeader: Int = R.string.pdd_title,
        val sectionLessons: List<String> = emptyList(),
        val toolbarTitle: String = ""
    )

    data class Action(
        val openPdfScreen: DataAction<Pair<String, String>>? = null,
        val openLessonsScreen: SimpleAction? = null,
        val openSanctionsScreen: SimpleAction? = null
    )
}
