/*
 * Base view for a banner ad: a RelativeLayout that attaches itself to a BannerManager when visible
 * and detaches when hidden or removed from the window, while relaying ad callbacks to an optional
 * listener. The private displaying flag ties the pieces together: show sets it before
 * attachBanner, removeFromManager and onClosed clear it, and orientation handling acts only while
 * it is set. Setup runs through init, either directly or after readAttributes parses layout XML.
 * Visibility, window and attach callbacks all funnel into show or removeFromManager.
 */
package com.cleversolutions.internal

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdPosition
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.android.R
import com.cleversolutions.basement.CASHandler

abstract class InternalBannerLogic : RelativeLayout, AdCallback {

    /**
     * Backing field of manager; only BannerManager instances are kept.
     */
    private var bannerManager: BannerManager? = null

    /**
     * Lazily falls back to CAS.getManager() when no BannerManager is held. Setting a
     * non-BannerManager or null clears the field, so the next read fetches the global manager
     * again.
     */
    open var manager: MediationManager?
        get() {
            if (bannerManager == null) {
                bannerManager = CAS.getManager() as? BannerManager
            }
            return bannerManager
        }
        set(value) {
            bannerManager = value as? BannerManager
        }

    open var listener: AdCallback? = null

    private var displaying = false

    /**
     * When true, an orientation change reloads the banner with an adaptive size for the container
     * after a one second delay; when false, only a warning is logged.
     */
    open var isRefreshAdaptiveSizeWhenChangingOrientation: Boolean = true

    private var adPosition: AdPosition = AdPosition.TopLeft

    open var position: AdPosition
        get() = adPosition
        set(value) {
            // Undefined is ignored and keeps the previous position. Gravity is applied through
            // CASHandler.main, with each of the six edge and corner positions mapped; any other
            // position, such as Center, centers the banner.
            if (value != AdPosition.Undefined) {
                adPosition = value
                CASHandler.main {
                    val gravity = when (adPosition) {
                        AdPosition.TopCenter -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        AdPosition.BottomCenter -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        AdPosition.TopLeft -> Gravity.START or Gravity.TOP
                        AdPosition.TopRight -> Gravity.END or Gravity.TOP
                        AdPosition.BottomRight -> Gravity.END or Gravity.BOTTOM
                        AdPosition.BottomLeft -> Gravity.START or Gravity.BOTTOM
                        else -> Gravity.CENTER
                    }
                    setGravity(gravity)
                }
            }
        }

    constructor(context: Context) : super(context) {
        // Programmatic construction without a manager defaults to Center and keeps the manager's
        // current size.
        init(context, null, AdPosition.Center, null)
    }

    constructor(context: Context, manager: MediationManager?, position: AdPosition)
            : super(context) {
        init(context, manager, position, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The XML constructors parse attributes first and then call init.
        readAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs, defStyleAttr)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Read Custom Attributes
        var customSize: AdSize = AdSize.getDefault()
        var customPosition: AdPosition = AdPosition.Center
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs, R.styleable.CASBannerView, defStyleAttr, 0
            )
            // Size code 0 keeps the default size. Codes 1 to 5 select a fixed or adaptive size,
            // and code 3 falls back to BANNER in edit mode.
            val sizeByID = ta.getInt(R.styleable.CASBannerView_bannerSize, 0)
            if (sizeByID != 0) {
                customSize = when (sizeByID) {
                    1 -> AdSize.getSmartBanner(context)
                    2 -> AdSize.BANNER
                    3 -> if (isInEditMode) AdSize.BANNER else
                        AdSize.getAdaptiveBannerInContainer(this)
                    4 -> AdSize.LEADERBOARD
                    5 -> AdSize.MEDIUM_RECTANGLE
                    else -> AdSize.getDefault()
                }
            }
            // Position code 6 is treated as not set and keeps Center. Any other code indexes
            // AdPosition.values() by ordinal, so it must be a valid ordinal or the lookup throws.
            val positionID = ta.getInt(R.styleable.CASBannerView_bannerPosition, 6)
            if (positionID != 6) {
                customPosition = AdPosition.values()[positionID]
            }
            // The TypedArray must be recycled once reading is done.
            ta.recycle()
        }
        init(context, null, customPosition, customSize)
    }

    fun init(context: Context, manager: MediationManager?, position: AdPosition, size: AdSize?) {
        // The manager is set before the size, so a null argument resolves through the manager
        // getter to the global manager, which then receives the size.
        this.manager = manager
        this.position = position
        if (size != null) this.manager?.setBannerSize(size)

        // In the layout editor a colored placeholder of the requested size is drawn instead of an
        // ad; at runtime the banner is shown only if the view is already visible.
        if (isInEditMode) {
            // For developer test - Draw placeholder on design View
            val drawSize = size ?: AdSize.getDefault()
            val screenWidth = drawSize.widthPixels(context)
            val screenHeight = drawSize.heightPixels(context)
            val textView = TextView(context)
            textView.setBackgroundColor(Color.rgb(0, 196, 147))
            textView.setTextColor(Color.BLACK)
            textView.text = "CAS Banner View"
            textView.gravity = Gravity.CENTER
            addView(textView, screenWidth, screenHeight)
        } else if (isShown) {
            show()
        }
    }

    /**
     * @return 'true' if need reload because changed banner size.
     */
    fun handleOrientationChange(orientation: Int): Boolean {
        // Nothing is reloaded unless four things hold: the banner is displaying, a BannerManager
        // is held in the field (the lazy getter is not used here), the current size does not fit
        // the new orientation, and no load is pending.
        if (!displaying) return false
        val manager = bannerManager ?: return false

        val size = manager.getBannerSize()
        if (size.isValidOrientation(orientation)) {
            // Size is valid for current orientation
            return false
        } else if (manager.getLoadingFlag().get()) {
            // Size awaiting for load, reload for now is not needed
            return false
        }
        if (DebugLog.isEnabled())
            Log.d("CAS", "BannerView.orientation changed ${getId()} to $orientation waiting 1 sec")

        // The banner is hidden right away. With adaptive refresh, after 1000 ms the size is
        // recomputed for the container and show runs again if the view is still shown. True is
        // returned in both branches.
        manager.hideBanner()

        if (isRefreshAdaptiveSizeWhenChangingOrientation) {
            CASHandler.main(1000) {
                this.manager?.setBannerSize(AdSize.getAdaptiveBannerInContainer(this))
                if (isShown) {
                    show()
                }
            }
        } else {
            Log.w(
                "CAS",
                "Screen orientation changed. Please set banner size for current orientation"
            )
        }
        return true
    }

    fun show() {
        // An orientation mismatch is handled first, so a stale size takes the reload path instead
        // of attaching. A view that is already displaying returns without attaching twice.
        val orientation = resources.configuration.orientation
        if (handleOrientationChange(orientation)) {
            return
        } else if (displaying) {
            // Nothing to do, already displaying
            return
        }

        // Falls back to the primary manager from CASRegistry without storing it; with no manager
        // at all, an error is logged and displaying stays false.
        val manager = bannerManager ?: CASRegistry.getPrimaryManager() ?: let {
            Log.e("CAS", "Displaying the banner is not possible because CAS was not initialized yet")
            return
        }
        // displaying is set before attachBanner, so repeated show calls from visibility callbacks
        // do not attach again.
        displaying = true
        manager.attachBanner(context, this)
    }

    fun applyGravity(gravity: Int) {
        val size = manager?.getBannerSize()
        // Only adaptive sizes are realigned. Children are walked from last to first:
        // RelativeLayout children take the gravity directly, and FrameLayout children pass it to
        // their first child's FrameLayout.LayoutParams. Other views are left untouched.
        if (size != null && size.isAdaptive()) {
            // Apply gravity to the ad views
            var i = childCount - 1
            while (i >= 0) {
                val adView = getChildAt(i)
                when (adView) {
                    is RelativeLayout -> adView.setGravity(gravity)
                    is FrameLayout -> {
                        if (adView.childCount > 0) {
                            val content = adView.getChildAt(0)
                            val gravityView = content.layoutParams as? FrameLayout.LayoutParams
                            gravityView?.gravity = gravity
                        }
                    }
                }
                i--
            }
        }
    }

    override fun onAttachedToWindow() {
        if (DebugLog.isEnabled()) Log.v("CAS", "BannerView.onAttachedToWindow")
        super.onAttachedToWindow()
        if (isShown) {
            show()
        }
    }

    final override fun onClicked() {
        listener?.onClicked()
    }

    final override fun onClosed() {
        // Clearing displaying lets the next show attach the banner again.
        displaying = false
        listener?.onClosed()
    }

    final override fun onComplete() {
        listener?.onComplete()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Only visible views react to an orientation change, and the returned reload flag is
        // ignored here.
        if (newConfig != null) {
            if (DebugLog.isEnabled())
                Log.v("CAS", "BannerView.onConfigurationChanged ${getId()} to ${newConfig.orientation}")
            if (visibility == View.VISIBLE) {
                handleOrientationChange(newConfig.orientation)
            }
        }
    }

    override fun onDetachedFromWindow() {
        if (DebugLog.isEnabled()) Log.v("CAS", "BannerView.onDetachedFromWindow")
        super.onDetachedFromWindow()
        removeFromManager();
    }

    fun removeFromManager() {
        // Detaches only once per display, since displaying is cleared before detachBanner.
        if (displaying) {
            displaying = false
            manager?.let { (it as BannerManager).detachBanner(this) }
        }
    }

    final override fun onShowFailed(message: String) {
        listener?.onShowFailed(message)
    }

    final override fun onShown(ad: AdStatusHandler) {
        // The container's current gravity is pushed into the ad child views when the ad is shown.
        applyGravity(gravity)
        listener?.onShown(ad)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // isShown also accounts for ancestors, so hiding a parent detaches the banner too.
        val nowShown = isShown
        if (DebugLog.isEnabled()) Log.v("CAS", "BannerView.onVisibilityChanged $visibility isShown $nowShown")
        if (nowShown) {
            show()
        } else {
            removeFromManager()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        if (DebugLog.isEnabled()) Log.v(
            "CAS", "BannerView.onWindowVisibilityChanged $visibility"
        )
        super.onWindowVisibilityChanged(visibility)
        // Any window visibility other than VISIBLE, or a view that is not shown, detaches the
        // banner.
        if (visibility == View.VISIBLE && isShown) {
            show()
        } else {
            removeFromManager()
        }
    }

    override fun setGravity(gravity: Int) {
        // Ad children are realigned only when the gravity actually changes; the layout's own
        // gravity is always passed to super.
        if (gravity != getGravity()) {
            applyGravity(gravity)
        }
        super.setGravity(gravity)
    }

}
