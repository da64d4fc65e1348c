// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer), which is not served here:
// shows the first image in a full-screen dialog that Back closes; the transition view is not animated.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader

class StfalconImageViewer {

    class Builder<T>(
        private val context: Context,
        private val images: List<T>,
        private val imageLoader: ImageLoader<T>
    ) {
        fun withTransitionFrom(imageView: ImageView?): Builder<T> = this

        fun show() {
            val imageView = ImageView(context)
            imageLoader.loadImage(imageView, images.first())
            Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
                setContentView(imageView)
                show()
            }
        }
    }
}
