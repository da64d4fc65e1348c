// Stand-in for the Kotlin Android Extensions synthetic properties of activity_app.xml
package kotlinx.android.synthetic.main.activity_app

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quiz.apps.exam.pdd.ru.R

/**
 * Looked up on each read, unlike the extensions, which cache views per Activity.
 */
val Activity.appBottomBar: BottomNavigationView get() = findViewById(R.id.appBottomBar)
val Activity.quizAdLayout: FrameLayout get() = findViewById(R.id.quizAdLayout)
