/*
 * RecyclerView adapter with a single view type. Each row's root view fills itself from its item
 * through IPopulatable, and updateData swaps in a copy of the list and redraws all rows.
 */
package com.quiz.apps.exam.pdd.ru.coreuikit.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IClickable
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable

/**
 * Inflates [layoutId] for every item; the layout's root view must implement IPopulatable. Clicks
 * go through IClickable when the root implements it, else to the whole item view.
 */
class PopulateAdapter<T>(
    @LayoutRes private val layoutId: Int,
    private val onItemClicked: ((T) -> Unit)? = null
) : RecyclerView.Adapter<PopulateAdapter.ViewHolder>() {

    private var items: List<T> = emptyList()

    fun updateData(items: List<T>) {
        // A copy, so later changes to the caller's list cannot put getItemCount out of step with
        // the rows on screen.
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun getItemCount(): Int = items.size

    /**
     * A root view that is not IPopulatable fails with ClassCastException on the cast below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        (view as IPopulatable<T>).populate(item)
        onItemClicked?.let { onClick ->
            if (view is IClickable) {
                // Set on every bind, replacing the listener left from the item this recycled view
                // showed before.
                view.setListener { onClick(item) }
            } else {
                view.setOnClickListener { onClick(item) }
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
