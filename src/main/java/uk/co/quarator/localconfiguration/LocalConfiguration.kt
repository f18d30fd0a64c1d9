/*
 * Keeps one mutable LocalConfig and emits it through a BehaviorSubject seeded at construction.
 * setCompactMode changes it without emitting, so notifyLocalConfigChange must follow.
 */
package uk.co.quarator.localconfiguration

import io.reactivex.subjects.BehaviorSubject

import uk.co.quarator.localconfiguration.model.LocalConfig

/**
 * Local configuration class.
 * Stores the changeable local configuration and publishes it on request.
 */
class LocalConfiguration(isCompactMode: Boolean) {

    private val configSubject: BehaviorSubject<LocalConfig>
    private var config: LocalConfig = LocalConfig(isCompactMode)

    init {
        configSubject = BehaviorSubject.createDefault(config)
    }

    val localConfigObservable: BehaviorSubject<LocalConfig>
        get() = configSubject

    fun notifyLocalConfigChange() {
        configSubject.onNext(config)
    }

    fun setCompactMode(compactMode: Boolean) {
        // This changes the instance already emitted, so existing holders see the new value even
        // before any emission.
        config.isCompactMode = compactMode
    }
}
