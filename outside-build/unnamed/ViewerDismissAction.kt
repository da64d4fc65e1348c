/*
 * Adapts an ImageViewerView into a no-argument callback that calls its a().
 */
package unnamed

import com.stfalcon.imageviewer.viewer.view.ImageViewerView

class ViewerDismissAction(private val view: ImageViewerView) : () -> Unit {
    override fun invoke() {
        view.a()
    }
}
