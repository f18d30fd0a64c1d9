/*
 * Builds and drives the play overlay for one video wall cell. It holds three views: a static play
 * icon, a Lottie countdown animation and a transparent click-blocking layer, all added to the
 * given view group. Setting state shows at most one of the icon and the countdown, and it stops
 * any countdown that is running. play either runs the action at once, runs it when the countdown
 * finishes through a PlayListener, or, with guidance, only calls the cancel callback and shows the
 * icon. Tapping the countdown calls the cancel callback and rewinds the animation.
 */
package uk.co.quarator.rubik.videowall.smp.playback

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import uk.co.quarator.rubik.videowall.R
import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState.COUNTDOWN
import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState.NOT_SHOWN
import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState.PLAY
import uk.co.quarator.rubik.videowall.util.getColorCompat
import uk.co.quarator.rubik.videowall.util.getDimen
import uk.co.quarator.rubik.videowall.util.makeGone
import uk.co.quarator.rubik.videowall.util.makeVisible

class PlayButton(
    viewGroup: ViewGroup,
    private val playCancelAction: () -> Unit,
    private val hasGuidance: Boolean) : PlayButtonController {

    private val playIconView: View
    private val countdownView: LottieAnimationView
    private val disableClicksView: View

    /**
     * Every assignment re-applies visibility and cancels a running countdown, even when the new
     * value equals the old one.
     */
    override var state: PlayButtonState = PlayButtonState.UNKNOWN
        set(value) {
            field = value
            applyState(value)
        }

    init {
        countdownView = createCountdownView(viewGroup.context)
        playIconView = createPlayIconView(viewGroup.context, hasGuidance)
        disableClicksView = createDisableClicksView(viewGroup.context)

        // Each tap on the countdown reports the cancel to the callback first, then stops and
        // rewinds the animation.
        RxView.clicks(countdownView)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnNext { playCancelAction.invoke() }
            .subscribe { cancel() }

        // Because the click blocker is added last, it is drawn above the icon and the countdown
        // and covers both while visible.
        viewGroup.addView(countdownView)
        viewGroup.addView(playIconView)
        viewGroup.addView(disableClicksView)
    }

    private fun applyState(state: PlayButtonState) {
        // A state change always stops a running countdown first. For example, going from COUNTDOWN
        // to PLAY means the pending PlayListener sees a cancel and never runs its play action.
        cancel()
        // UNKNOWN falls to the else branch and leaves the current visibility unchanged.
        when (state) {
            NOT_SHOWN -> {
                playIconView.makeGone()
                countdownView.makeGone()
            }
            PLAY -> {
                playIconView.makeVisible()
                countdownView.makeGone()
            }
            COUNTDOWN -> {
                playIconView.makeGone()
                countdownView.makeVisible()
            }
            else -> Unit
        }
    }

    /**
     * This full-size transparent view consumes taps while it is visible, so views beneath it
     * receive none.
     */
    private fun createDisableClicksView(context: Context): View {
        val params = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        return View(context).apply {
            layoutParams = params
            setBackgroundColor(context.getColorCompat(android.R.color.transparent))
            makeGone()
            // Swallows clicks while shown
            setOnClickListener { }
        }
    }

    /**
     * Rounds the dimension to whole pixels so it can be used as a bottom margin.
     */
    private fun Context.getGuidanceOffset(): Int = Math.round(this.getDimen(R.dimen.video_wall_guidance_offset))


    override fun cancel() {
        // Acts only on a running animation. It rewinds progress to 0 before cancelling, so the
        // view is left on its first frame.
        if (countdownView.isAnimating) {
            countdownView.progress = 0.0f
            countdownView.cancelAnimation()
        }
    }

    override fun play(playAction: () -> Unit) {
        // With guidance the play action is never run here; the cancel callback fires and the icon
        // is shown instead.
        if (hasGuidance) {
            playCancelAction.invoke()
            state = PLAY
        } else {
            when (state) {
                COUNTDOWN -> {
                    countdownView.makeVisible()

                    // Each call adds a new listener, which removes itself when the animation ends,
                    // so it runs the action at most once.
                    countdownView.addAnimatorListener(PlayListener(countdownView, playAction))
                    countdownView.playAnimation()
                }

                // With no button shown, playback starts at once; PLAY and UNKNOWN do nothing.
                NOT_SHOWN -> playAction.invoke()
                else -> Unit
            }
        }
    }

    /**
     * Clicks are blocked by showing the overlay view, not by disabling the views themselves.
     */
    override fun setRespondToClicks(respondToClicks: Boolean) {
        if (respondToClicks) {
            disableClicksView.makeGone()
        } else {
            disableClicksView.makeVisible()
        }
    }

    override fun startTriggered() {
        // Hides the icon once the user starts play, without changing the stored state.
        if (state === PLAY) {
            playIconView.makeGone()
        }
    }

    /**
     * Loads the countdown.json asset anchored bottom-start, hidden until the state becomes
     * COUNTDOWN.
     */
    private fun createCountdownView(context: Context): LottieAnimationView {
        val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.START or Gravity.BOTTOM
        }
        return LottieAnimationView(context).apply {
            setAnimation("countdown.json")
            layoutParams = params
            makeGone()
        }
    }

    private fun createPlayIconView(context: Context, withGuidance: Boolean): View {
        val padding = Math.round(context.getDimen(R.dimen.video_wall_play_button_padding))
        val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.START or Gravity.BOTTOM
            // With guidance, the icon is lifted by the guidance offset above the bottom edge.
            if (withGuidance) bottomMargin = context.getGuidanceOffset()
        }
        return ImageView(context).apply {
            layoutParams = params
            setPadding(padding, padding, padding, padding)
            setImageDrawable(context.getDrawable(R.drawable.ic_portrait_play_white_30dp))
            makeGone()
        }
    }

}
