/*
 * Shows one flat RecyclerView list built from three sources: section items, a single header
 * string, then lesson strings. getItemViewType maps a position to a view type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder turns the position back into an
 * index into the right source. Each holder casts its view to IPopulatable, and for sections and
 * lessons to IClickable, to fill it and wire clicks. updateData replaces all three sources and
 * redraws the whole list.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.SectionItemViewObject

/**
 * These keys are shared by getItemViewType, onCreateViewHolder and onBindViewHolder, so they must
 * stay distinct.
 */
private const val headerViewType = 101
private const val sectionViewType = 102
private const val lessonViewType = 103

class PddAdapter(
    private val sections: MutableList<SectionItemViewObject> = mutableListOf(),
    private val lessons: MutableList<String> = mutableListOf(),
    private var pddHeader: String = "",
    var sectionClickListener: (SectionItemViewObject) -> Unit = {},
    var lessonClickListener: (String) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Sections come first, then the header, then the lessons
    override fun getItemViewType(position: Int): Int {
        val size = sections.size

        return when {
            // With 3 sections, position 3 is the header and positions 4 onward are lessons; a
            // negative position also falls through to the lesson type.
            position < 0 || size <= position -> {
                when {
                    position == sections.size -> {
                        headerViewType
                    }
                    else -> {
                        lessonViewType
                    }
                }
            }
            else -> {
                sectionViewType
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any unknown view type gets the lesson layout and holder.
        val layoutId = when (viewType) {
            headerViewType -> R.layout.view_header_item
            sectionViewType -> R.layout.view_section_item
            else -> R.layout.view_lesson_item
        }

        val view = LayoutInflater
            .from(viewGroup.context)
            .inflate(layoutId, viewGroup, false)

        return when (viewType) {
            headerViewType -> HeaderViewHolder(view)
            sectionViewType -> SectionViewHolder(view)
            else -> LessonViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the header row, counted even when both lists are empty, so the list
        // always has at least one row.
        return sections.size + lessons.size + 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Lessons are offset by the sections and the header; with 3 sections, position 5 reads
        // lessons[1].
        return when (getItemViewType(position)) {
            headerViewType -> {
                (viewHolder as HeaderViewHolder).populate(pddHeader)
            }
            sectionViewType -> {
                (viewHolder as SectionViewHolder).populate(
                    model = sections[position],
                    clickListener = sectionClickListener
                )
            }
            else -> {
                (viewHolder as LessonViewHolder).populate(
                    model = lessons[position - 1 - sections.size],
                    clickListener = lessonClickListener
                )
            }
        }
    }

    fun updateData(
        sections: List<SectionItemViewObject>,
        lessons: List<String>,
        pddHeader: String
    ) {
        // The lists are cleared and refilled in place because the properties are vals; the
        // caller's lists are copied, not kept.
        this.sections.clear()
        this.sections.addAll(sections.toMutableList())

        this.lessons.clear()
        this.lessons.addAll(lessons.toMutableList())
        this.pddHeader = pddHeader

        // Every row is rebound, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    class HeaderViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        fun populate(model: String) {
            // The root view of each layout must implement IPopulatable, or this cast throws when
            // the row is bound.
            view as IPopulatable<String>
            view.populate(model)
        }
    }

    class SectionViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        fun populate(
            model: SectionItemViewObject,
            clickListener: (SectionItemViewObject) -> Unit
        ) {
            view as IPopulatable<SectionItemViewObject>
            view.populate(model)
            view as IClickable
            // A new listener is set on every bind, so a recycled view reports the model it last
            // showed. The callback is captured here, so reassigning sectionClickListener only
            // affects rows bound afterwards.
            view.setListener {
                clickListener.invoke(model)
            }
        }
    }

    class LessonViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        fun populate(model: String, clickListener: (String) -> Unit) {
            view as IPopulatable<String>
            view.populate(model)
            view as IClickable
            // As with sections, the click reports the lesson string bound most recently to this
            // view.
            view.setListener {
                clickListener.invoke(model)
            }
        }
    }
}
