/*
 * Tests that ViewModelFactory returns the bound view model when asked for its own class or a
 * supertype, and throws for a class with no binding.
 */
package com.quiz.apps.exam.pdd.ru.core

import androidx.lifecycle.ViewModel
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Test

class ViewModelFactoryTest {

    open class Base : ViewModel()
    class Bound : Base()
    class Unbound : ViewModel()

    private val bound = Bound()
    private val factory = ViewModelFactory(mapOf(Bound::class.java to Provider<ViewModel> { bound }))

    @Test
    fun findsTheBoundClassOrOneAssignableToTheAskedClass() {
        assertSame(bound, factory.create(Bound::class.java))
        // Base is not a key in the map; the match comes from Bound being assignable to Base.
        assertSame(bound, factory.create(Base::class.java))
    }

    @Test(expected = IllegalArgumentException::class)
    fun refusesAnUnknownClass() {
        factory.create(Unbound::class.java)
    }
}
