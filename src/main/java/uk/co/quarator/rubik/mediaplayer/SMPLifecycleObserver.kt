package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Pauses the screen's media when it goes to the background, remembering whether it was playing,
 * and resumes it when the screen comes back rotated.
 */
class SMPLifecycleObserver(private val viewModel: SMPViewModel, private val context: Context) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        viewModel.restorePlayingState(context.resources.configuration.orientation)
    }

    override fun onPause(owner: LifecycleOwner) {
        viewModel.savePlayingState()
        viewModel.pause()
    }
}
