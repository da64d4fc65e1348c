/*
 * Robolectric tests of the PDD tab. They open the tab in the launched app, tap rows in the
 * sections, lessons and fines lists, and check which fragment sits on top of the tab's container.
 * They also check what that fragment's toolbar and arguments hold, and that back arrows unwind one
 * screen at a time. top finds the tab's host fragment by the "BOTTOM_BAR_SECTION_" tag plus a tab
 * index, so PDD and PROFILE must match the indices the app uses. Every interaction is followed by
 * AppRunner.waitFor so that posted work settles before the next check. One test drives
 * PddViewModel directly to confirm that every lesson and chapter names a bundled asset.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.AppRunner
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.LessonsFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.PdfFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.SanctionsFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.SectionsFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.PddSectionType
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.mainSections
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.pddSection
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel.PddViewModel
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PddTest {

    @Test
    fun sectionOpensLessonsLessonOpensItsPdfAndBackArrowsReturnStepByStep() {
        val app = openTab(R.id.action_pdd)
        val sections = app.top(PDD) as SectionsFragment
        sections.list(R.id.pddItemsList).row(0).tap()

        val lessons = app.top(PDD) as LessonsFragment
        assertEquals("Дорожные знаки", lessons.toolbar(R.id.lessonsToolbar).title)
        val lessonsList = lessons.list(R.id.lessonsList)
        // The first section ("Дорожные знаки") lists 8 lessons; row 0 is the warning-signs file
        // checked below.
        assertEquals(8, lessonsList.adapter!!.itemCount)
        lessonsList.row(0).tap()

        val pdf = app.top(PDD) as PdfFragment
        assertPdf(pdf, "Дорожные знаки", "marks/1. Предупреждающие знаки.pdf")

        pdf.toolbar(R.id.pdfToolbar).backArrow()
        assertSame(lessons, app.top(PDD))
        assertEquals("Дорожные знаки", lessons.toolbar(R.id.lessonsToolbar).title)

        lessons.toolbar(R.id.lessonsToolbar).backArrow()
        // The block never yields a value, so this call serves only to let pending main-thread work
        // run before the check.
        AppRunner.waitFor(500) { null }
        // The actions already handled (open lessons, open the PDF) are not delivered again.
        assertSame(sections, app.top(PDD))
        // An empty back stack shows that the lessons and PDF screens were popped, not just covered
        // by the sections screen.
        assertEquals(0, sections.parentFragment!!.childFragmentManager.backStackEntryCount)
    }

    @Test
    fun sectionsListShowsHeaderAndChaptersAndAChapterOpensItsPdf() {
        val app = openTab(R.id.action_pdd)
        val sections = app.top(PDD) as SectionsFragment
        val list = sections.list(R.id.pddItemsList)
        // 6 main sections, one header row, then 27 chapters: row 5 is the fines entry, row 6 the
        // header, and row 33 the last chapter.
        assertEquals(6 + 1 + 27, list.adapter!!.itemCount)
        assertEquals(listOf("Штрафы"), list.row(5).texts())
        assertEquals(listOf("Правила дорожного движения"), list.row(6).texts())
        assertEquals(listOf("Перечень неисправностей и условий, при которых запрещается эксплуатация транспортных средств"),
            list.row(33).texts())

        // Row 7 is the first chapter, so 7 + 9 is the tenth, matching the "10." prefix of the
        // expected file.
        list.row(7 + 9).tap()
        val pdf = app.top(PDD) as PdfFragment
        assertPdf(pdf, "ПДД", "pdd/10. Скорость движения.pdf")

        pdf.toolbar(R.id.pdfToolbar).backArrow()
        AppRunner.waitFor(500) { null }
        assertSame(sections, app.top(PDD))
    }

    @Test
    fun finesOpenFromPddAndFromProfileAndShowArticleOffenceAndJoinedPenalties() {
        val app = openTab(R.id.action_pdd)
        val sections = app.top(PDD) as SectionsFragment
        sections.list(R.id.pddItemsList).row(5).tap()

        val fines = app.top(PDD) as SanctionsFragment
        val list = fines.list(R.id.sanctionsList)
        // The fines list fills in asynchronously; waiting for a non-zero count keeps the checks
        // off an empty adapter.
        AppRunner.waitFor { list.adapter!!.itemCount.takeIf { it > 0 } }
        assertEquals(8, list.adapter!!.itemCount)
        // A row shows article, offence and penalties; several penalties are joined into one text
        // with a newline.
        assertEquals(listOf("12.15 ч.4", "Выезд в нарушение Правил на полосу встречного движения",
            "Штраф 7500 рублей;\nЛишение права управления на срок от 4 до 6 месяцев"), list.row(6).texts())
        fines.toolbar(R.id.sanctionsToolbar).backArrow()
        AppRunner.waitFor(500) { null }
        assertSame(sections, app.top(PDD))

        // Switches to the Profile tab, whose fines button must open the same screen inside that
        // tab's own container.
        app.findViewById<View>(R.id.action_profile).performClick()
        AppRunner.waitFor { null }
        val profile = app.top(PROFILE) as ProfileFragment
        profile.requireView().findViewById<View>(R.id.profileSanctionsButton).performClick()
        val profileFines = AppRunner.waitFor { app.top(PROFILE) as? SanctionsFragment }!!
        assertEquals(8, AppRunner.waitFor { profileFines.list(R.id.sanctionsList).adapter!!.itemCount.takeIf { it > 0 } })
        profileFines.toolbar(R.id.sanctionsToolbar).backArrow()
        AppRunner.waitFor(500) { null }
        assertSame(profile, app.top(PROFILE))
    }

    @Test
    fun recreatedScreenKeepsTheLessonsAndBackDoesNotReplayTheirOpening() {
        val old = openTab(R.id.action_pdd)
        (old.top(PDD) as SectionsFragment).list(R.id.pddItemsList).row(1).tap()

        old.recreate() // posted; runs on the next idle
        AppRunner.waitFor(500) { null }
        // recreate() leaves old as the stale instance; the new one is read from the controller
        // held by old's Robolectric shadow.
        val app = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(old), "controller").get() as Activity
        val lessons = app.top(PDD) as LessonsFragment
        // Row 1 opened a section with two lessons, so this count shows the recreated tab kept the
        // lessons screen on top.
        assertEquals(2, lessons.list(R.id.lessonsList).adapter!!.itemCount)

        lessons.toolbar(R.id.lessonsToolbar).backArrow()
        AppRunner.waitFor(500) { null }
        // The restored sections screen subscribes anew; the handled "open lessons" is not delivered to it.
        assertTrue(app.top(PDD) is SectionsFragment)
    }

    @Test
    fun everyLessonAndChapterNamesABundledPdf() {
        val model = PddViewModel()
        // Takes the second element of the pair carried by the latest openPdfScreen action, which
        // is the asset path to check.
        fun opened() = model.action.value!!.openPdfScreen!!.data.second
        // Fines sections are skipped because they open a list rather than a PDF; the PDD chapters
        // are added separately below.
        val paths = mainSections.filter { it.type != PddSectionType.SANCTIONS }.flatMap { section ->
            model.onMainTopicClicked(section)
            section.children.map { model.onLessonItemClicked(it); opened() }
        } + pddSection.children.map { model.onPddLessonClicked(it); opened() }

        // 65 distinct paths means no two lessons or chapters share a file; the loop then opens
        // each one, so a missing asset throws.
        assertEquals(65, paths.toSet().size)
        paths.forEach { AppRunner.app.assets.open(it).close() }
    }

    private fun assertPdf(pdf: PdfFragment, title: String, asset: String) {
        assertEquals(title, pdf.requireArguments().getString("TITLE_EXTRA"))
        assertEquals(title, pdf.toolbar(R.id.pdfToolbar).title)
        assertEquals(asset, pdf.requireArguments().getString("PDF_NAME_EXTRA"))
        // AssetManager.open throws for a file that isn't bundled, so opening and closing checks
        // that the path exists.
        AppRunner.app.assets.open(asset).close()
    }

    private fun openTab(id: Int): Activity {
        val app = AppRunner.launch()
        app.findViewById<View>(id).performClick()
        AppRunner.waitFor { null }
        return app
    }

    /**
     * Pending transactions run first, so a fragment committed by the last tap is already in the
     * container; the result is null while the tab's host fragment doesn't exist.
     */
    private fun Activity.top(section: Int): Fragment? =
        (this as FragmentActivity).supportFragmentManager.findFragmentByTag("BOTTOM_BAR_SECTION_$section")
            ?.childFragmentManager?.also { it.executePendingTransactions() }?.findFragmentById(R.id.containerLayout)

    private fun Fragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)

    private fun Fragment.toolbar(id: Int) = requireView().findViewById<Toolbar>(id)

    private fun Toolbar.backArrow() {
        (0 until childCount).map(::getChildAt).first { it is ImageButton }.performClick()
        AppRunner.waitFor { null }
    }

    private fun RecyclerView.row(position: Int): View {
        // Scrolling first gives the position a bound view holder; waitFor repeats the lookup until
        // layout has produced it.
        scrollToPosition(position)
        return AppRunner.waitFor { findViewHolderForAdapterPosition(position)?.itemView }!!
    }

    private fun View.textViews(): List<TextView> =
        if (this is TextView) listOf(this) else (0 until ((this as? ViewGroup)?.childCount ?: 0)).flatMap { (this as ViewGroup).getChildAt(it).textViews() }

    private fun View.texts() = textViews().map { it.text.toString() }

    private fun View.tap() {
        // Clicks the first TextView inside the row that has a click listener, not the row's root
        // view.
        textViews().first { it.hasOnClickListeners() }.performClick()
        AppRunner.waitFor { null }
    }

    private companion object {
        /**
         * Tab indices appended to the BOTTOM_BAR_SECTION_ tag to find each tab's host fragment.
         */
        const val PROFILE = 0
        const val PDD = 2
    }
}
