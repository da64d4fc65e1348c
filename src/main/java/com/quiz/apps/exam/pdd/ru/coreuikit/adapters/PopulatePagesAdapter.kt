/*
 * ViewPager adapter that builds a plain view per page. instantiateItem inflates and populates the
 * view, adds it to the container and returns the view itself as the page key. isViewFromObject
 * matches that key by identity, and destroyItem removes it.
 */
package com.quiz.apps.exam.pdd.ru.coreuikit.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import com.quiz.apps.exam.pdd.ru.coreuikit.base.IPopulatable

/**
 * One page per item of [data], each inflated from [layoutId], whose root must implement
 * IPopulatable.
 */
class PopulatePagesAdapter<T>(
    @LayoutRes private val layoutId: Int,
    private val data: MutableList<T>
) : PagerAdapter() {

    override fun getCount(): Int = data.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so the addView below attaches it exactly once.
        val view = LayoutInflater.from(container.context).inflate(layoutId, container, false)
        (view as IPopulatable<T>).populate(data[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
