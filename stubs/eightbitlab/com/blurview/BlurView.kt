/*
 * Stand-in for the BlurView library, which no registry serves. Blurring is a renderer effect and is
 * not rebuilt: the view is a plain layout that holds and draws its children unblurred, and the
 * blur settings the callers make are accepted and have no effect.
 */
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The view whose content would show blurred behind this one.
     */
    fun setupWith(source: ViewGroup): BlurView = this

    fun setBlurAlgorithm(algorithm: RenderScriptBlur): BlurView = this

    fun setBlurRadius(radius: Float): BlurView = this

    fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean): BlurView = this
}

/**
 * Stand-in for the blur algorithm the callers choose; it blurs nothing.
 */
class RenderScriptBlur(context: Context)
