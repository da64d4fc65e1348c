/*
 * Hosts a stack of screens in one activity. On first creation it adds the subclass's initFragment
 * to containerLayout under INIT_FRAGMENT_TAG_KEY. It implements IContainer by passing show and add
 * to the shared FragmentManager extensions with that container id. Back goes first to the top
 * fragment, then to the back stack, and finishes the activity when neither takes it.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.ru.R
import com.quiz.apps.exam.pdd.ru.core.presentation.base.IContainer
import com.quiz.apps.exam.pdd.ru.core.presentation.base.add
import com.quiz.apps.exam.pdd.ru.core.presentation.base.back
import com.quiz.apps.exam.pdd.ru.core.presentation.base.show
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiApp
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider

/**
 * Shows initFragment in the layout's containerLayout; later screens stack over it.
 */
abstract class ContainerActivity : AppCompatActivity(), IContainer {

    /**
     * Tag under which initFragment is added, so it can be found again by tag.
     */
    abstract val INIT_FRAGMENT_TAG_KEY: String

    abstract val initFragment: Fragment

    /** A layout with a FrameLayout of id containerLayout. */
    open val layoutId: Int = R.layout.activity_container

    abstract fun inject(diProvider: DiProvider)

    open fun setupViews(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first, since initFragment may read injected fields.
        inject((application as DiApp).diProvider)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // On re-creation the fragment manager restores the saved stack, so adding initFragment
        // again would show it twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.containerLayout, initFragment, INIT_FRAGMENT_TAG_KEY)
                .commit()
        }
        setupViews(savedInstanceState)
    }

    override fun show(fragment: Fragment, withHistory: Boolean, replace: Boolean) =
        supportFragmentManager.show(R.id.containerLayout, fragment, withHistory, replace)

    override fun add(fragment: Fragment) = supportFragmentManager.add(R.id.containerLayout, fragment)

    override fun onBackPressed() {
        // back is false when neither the top SimpleFragment nor the back stack took Back, as when
        // only initFragment is shown.
        if (!supportFragmentManager.back(R.id.containerLayout)) finish()
    }
}
