/*
 * Supplies the ABL interactor's feature configuration by reading the "ablInteractor" feature from
 * the feature set provider. A locally stored preference can switch the feature on even when the
 * fetched feature is off.
 */
package bbc.mobile.news.v3.common.provider.policy

import bbc.mobile.news.v3.common.provider.FeatureSetProvider
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import io.reactivex.Observable
import javax.inject.Inject
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider
import uk.co.quarator.rubik.ablinteractor.model.FeatureConfig

class PolicyABLFeatureProvider @Inject constructor(
    private val featureSetProvider: FeatureSetProvider
) : ABLFeatureProvider {
    override fun ablFeatureConfig(): Observable<FeatureConfig> {
        return featureSetProvider.getFeature("ablInteractor")
            .map { featureConfig ->
                val isEnabled = featureConfig.isEnabled || SharedPreferencesManager.isABLInteractorEnabled()
                // A null config is replaced by an empty value before it is wrapped.
                FeatureConfig(isEnabled, featureConfig.config.orEmpty())
            }
    }
}
