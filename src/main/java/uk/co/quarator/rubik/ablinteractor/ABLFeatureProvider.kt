/*
 * Exposes the feature configuration as an observable stream of settings.
 */
package uk.co.quarator.rubik.ablinteractor

import io.reactivex.Observable
import uk.co.quarator.rubik.ablinteractor.model.FeatureConfig

interface ABLFeatureProvider {
    fun ablFeatureConfig(): Observable<FeatureConfig>
}
