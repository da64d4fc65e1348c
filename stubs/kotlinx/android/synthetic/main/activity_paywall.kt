// Stand-in for the Kotlin Android Extensions synthetic properties of activity_paywall.xml
package kotlinx.android.synthetic.main.activity_paywall

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import com.quiz.apps.exam.pdd.ru.R

/**
 * Each read calls findViewById anew, whereas Kotlin Android Extensions caches the view per
 * activity.
 */
val Activity.btn_pay_weekly: Button get() = findViewById(R.id.btn_pay_weekly)
val Activity.btn_pay_monthly: Button get() = findViewById(R.id.btn_pay_monthly)
val Activity.img_continue: ImageView get() = findViewById(R.id.img_continue)
val Activity.img_close: ImageView get() = findViewById(R.id.img_close)
