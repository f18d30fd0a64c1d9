/*
 * Contract for feeding intents in and reading back resulting states.
 */
package uk.co.quarator.rubik.videowall.ui.state

import io.reactivex.Observable

interface UIViewModel {
    fun processIntents(intents: Observable<UIIntent>)
    fun states(): Observable<UIState>
}
