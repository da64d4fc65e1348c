/*
 * Lists sanctions in a vertical list fed by its own SanctionsViewModel. setupViews installs the
 * toolbar on the activity, wires up the list and requests a reading-mode interstitial ad.
 * subscribe replaces the adapter's data with each emitted state's sanctions.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quiz.apps.exam.pdd.ru.core.AdsManager
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.livedata.observe
import com.quiz.apps.exam.pdd.ru.coreuikit.adapters.PopulateAdapter
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import com.quiz.apps.exam.pdd.ru.featurepdd.di.PddComponent
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model.SanctionItemViewObject
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router.PddRouter
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel.SanctionsViewModel
import kotlinx.android.synthetic.main.fragment_sanctions.view.*

class SanctionsFragment : MvvmFragment<PddRouter>() {

    private val viewModel: SanctionsViewModel by lazy {
        // Scoped to this fragment rather than a parent, so the state lasts through configuration
        // changes and is cleared when the fragment is finally destroyed.
        ViewModelProviders.of(this, viewModelFactory).get(SanctionsViewModel::class.java)
    }
    // No onItemClicked is passed, so rows don't react to taps.
    private val sanctionsAdapter = PopulateAdapter<SanctionItemViewObject>(
        R.layout.view_sanction_item
    )

    override val layoutId: Int
        get() = R.layout.fragment_sanctions

    override fun inject(diProvider: DiProvider) {
        PddComponent.init(diProvider).inject(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity(SanctionsToolbarSetup)
        requireView().sanctionsList.layoutManager = LinearLayoutManager(context)
        requireView().sanctionsList.adapter = sanctionsAdapter
        // The ad is requested from setupViews, so each call of it asks again.
        AdsManager.showInterstitialAdForReadingMode(requireActivity())
    }

    override fun subscribe() {
        // The observer is tied to this fragment's lifecycle and updates only while it is active.
        viewModel.state.observe(this) { state ->
            sanctionsAdapter.updateData(state.sanctions)
        }
    }

    companion object {
        /**
         * There are no arguments, and all data comes from the view model.
         */
        fun newInstance() = SanctionsFragment()
    }
}
