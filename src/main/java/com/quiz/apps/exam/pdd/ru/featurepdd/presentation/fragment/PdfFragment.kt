/*
 * Displays a bundled PDF asset under a titled toolbar. newInstance packs the title and asset name
 * into the arguments bundle. processArguments reads them back, titles the toolbar and loads the
 * file into the AndroidPdfViewer PDFView. setupViews installs the toolbar on the activity and
 * requests a reading-mode interstitial ad.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.github.barteksc.pdfviewer.PDFView
import com.quiz.apps.exam.pdd.ru.core.AdsManager
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurepdd.R
import com.quiz.apps.exam.pdd.ru.featurepdd.di.PddComponent

class PdfFragment : SimpleFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_pdf

    override fun inject(diProvider: DiProvider) {
        PddComponent.init(diProvider).inject(this)
    }

    override fun processArguments(args: Bundle?) {
        // With null arguments nothing is set, so the toolbar has no title and no PDF loads.
        args?.let {
            val title = it.getString(TITLE_EXTRA)
            val pdfName = it.getString(PDF_NAME_EXTRA)
            // requireView throws unless this runs after the view exists.
            requireView().findViewById<Toolbar>(R.id.pdfToolbar).title = title
            // fromAsset treats pdfName as a path inside the app's assets folder, and load() starts
            // the rendering.
            requireView().findViewById<PDFView>(R.id.pdfView)
                .fromAsset(pdfName)
                .load()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity(PdfToolbarSetup)
        AdsManager.showInterstitialAdForReadingMode(requireActivity())
    }

    companion object {
        fun newInstance(title: String, pdfName: String) =
            PdfFragment().also {
                it.arguments = Bundle().apply {
                    putString(TITLE_EXTRA, title)
                    putString(PDF_NAME_EXTRA, pdfName)
                }
            }
    }
}
