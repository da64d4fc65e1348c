package com.quiz.apps.exam.pdd.ru

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Starts the app (run by name: mvn test -Dtest=AppLauncher); prints the screen it reaches and saves a picture of it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun start() {
        val screen = AppRunner.launch()
        // The probe always returns null, so this only idles the main looper for the whole second.
        AppRunner.waitFor(1000) { null }
        val view = screen.window.decorView
        // Sized from the qualifiers above: 360×640 dp at xhdpi (2×) gives a 720×1280 pixel
        // picture.
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        val file = File("target/screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${screen.javaClass.simpleName} (picture: ${file.absolutePath})")
    }
}
