// Stand-in for the Kotlin Android Extensions synthetic properties of fragment_pdf.xml
package kotlinx.android.synthetic.main.fragment_pdf

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.quiz.apps.exam.pdd.ru.featurepdd.R

/**
 * Looked up on each read, unlike the extensions, which cache views per Activity.
 */
val Activity.pdfToolbar: Toolbar get() = findViewById(R.id.pdfToolbar)
