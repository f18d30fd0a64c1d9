package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.rubik.di.ViewModelFactory

/**
 * Puts the screen's player into media cells: binding shows the item's playout window in the
 * container, and an item that comes into view plays by itself once, when autoplay allows it.
 */
class SMPMediaPlayer @Inject constructor(
    private val playRequestCreator: SMPPlayRequestCreator,
    private val viewModelFactory: ViewModelFactory
) {
    private val bindings = HashMap<ViewGroup, Disposable>()

    fun bindPlayer(item: MediaItem, container: ViewGroup) {
        val viewModel = viewModel(container)
        unbindPlayer(container)
        viewModel.setIsVideo(item.mediaType == MediaItem.MediaType.TYPE_VIDEO)
        bindings[container] = playRequestCreator.create(item).subscribe(
            { viewModel.smp.embeddedPlayoutWindow(it).attachToViewGroup(container) },
            Timber::e
        )
    }

    fun unbindPlayer(container: ViewGroup) {
        bindings.remove(container)?.dispose()
        container.removeAllViews()
    }

    fun autoPlay(item: MediaItem, container: ViewGroup, visible: Boolean) {
        val viewModel = viewModel(container)
        if (!visible) {
            viewModel.pause()
        } else if (viewModel.isAutoPlayEnabled(item.id)) {
            viewModel.addToAutoPlayedList(item.id)
            playRequestCreator.create(item).subscribe({
                viewModel.smp.load(it)
                viewModel.setPlaying(true)
            }, Timber::e)
        }
    }

    /** The activity's player view model, shared by all cells of the screen. */
    private fun viewModel(container: ViewGroup): SMPViewModel {
        var context: Context = container.context
        while (context !is FragmentActivity && context is ContextWrapper) {
            context = context.baseContext
        }
        return ViewModelProvider(context as FragmentActivity, viewModelFactory).get(SMPViewModel::class.java)
    }
}
