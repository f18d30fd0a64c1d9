/*
 * Owns one SMP instance for the lifetime of the ViewModel. It builds that instance with a share
 * plugin that calls back into this class and relays share clicks as a stream of fragment managers.
 * Clearing the ViewModel stops playback.
 */
package uk.co.quarator.rubik.videowall.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import uk.co.quarator.rubik.videowall.smp.media.SMPFactory
import uk.co.quarator.rubik.videowall.smp.media.SmpSharePlugin
import uk.co.quarator.smpan.SMP

class VideoWallSMPViewModel @Inject constructor(smpFactory: SMPFactory) : ViewModel(), SmpSharePlugin.OnShareClickListener {

    private val shareClickSubject = PublishSubject.create<FragmentManager>()
    val smp: SMP = smpFactory.create(SmpSharePlugin.Factory(this))

    override fun onCleared() {
        super.onCleared()
        smp.stop()
    }

    override fun onShareClick(fragmentManager: FragmentManager?) {
        // Null fragment managers are dropped, so subscribers only ever receive non-null values.
        fragmentManager?.let {
            shareClickSubject.onNext(fragmentManager)
        }
    }

    /**
     * Backed by a PublishSubject, so a subscriber sees only the clicks made after it subscribes.
     */
    fun shareClickObservable(): Observable<FragmentManager> = shareClickSubject
}
