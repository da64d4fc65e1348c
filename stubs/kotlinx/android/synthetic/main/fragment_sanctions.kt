// Stand-in for the Kotlin Android Extensions synthetic properties of fragment_sanctions.xml
package kotlinx.android.synthetic.main.fragment_sanctions

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.quiz.apps.exam.pdd.ru.featurepdd.R

/**
 * Looked up on each read, unlike the extensions, which cache views per Activity.
 */
val Activity.sanctionsToolbar: Toolbar get() = findViewById(R.id.sanctionsToolbar)
