/*
 * Resolves a deep link in the background and publishes the outcome through LiveData as one of four
 * states. resolve sets Resolving at once and runs the use case on the io scheduler. On the ui
 * scheduler it then posts either Resolved, with the mapped launch request, or a failure state.
 * retry repeats the last parameters, and subscriptions are cleared with the ViewModel.
 */
package uk.co.quarator.deeplink.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.deeplink.domain.ResolveLinkParams
import uk.co.quarator.deeplink.domain.ResolveLinkUseCase
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

class DeepLinkViewModel @Inject constructor(
    private val resolveLinkUseCase: ResolveLinkUseCase,
    private val directionsMapper: (Link) -> ScreenLauncherContract.Request,
    private val scheduler: RxJavaScheduler
) : ViewModel() {

    sealed class State {
        object Resolving : State()
        data class Resolved(val request: ScreenLauncherContract.Request) : State()
        object NetworkError : State()
        object Unavailable : State()
    }

    private val disposables = CompositeDisposable()
    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState
    /**
     * Stored by resolve so that retry can repeat it; null until the first call.
     */
    private var lastParams: ResolveLinkParams? = null

    /**
     * Only a failure to reach the resolver counts as a network error, which can be retried; any
     * other failure, an error answer included, means the link leads nowhere.
     */
    fun resolve(params: ResolveLinkParams) {
        lastParams = params
        // Set synchronously, before any result arrives, so the state leaves null as soon as
        // resolving starts.
        mutableState.value = State.Resolving
        disposables.add(
            resolveLinkUseCase.execute(params)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe(
                    { mutableState.value = State.Resolved(directionsMapper(it)) },
                    { mutableState.value = if (it.isNetworkFailure()) State.NetworkError else State.Unavailable }
                )
        )
    }

    /**
     * Does nothing if resolve has never been called.
     */
    fun retry() = lastParams?.let(::resolve)

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops results from being posted after the ViewModel is gone.
        disposables.clear()
    }

    /**
     * SocketTimeoutException is not a SocketException, so it needs its own check; ConnectException
     * is a SocketException, so it counts as a network failure.
     */
    private fun Throwable.isNetworkFailure() =
        this is UnknownHostException || this is SocketException || this is SocketTimeoutException
}
