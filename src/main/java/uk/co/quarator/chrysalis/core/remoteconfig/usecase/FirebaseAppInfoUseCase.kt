/*
 * Builds an AppInfo on each call by reading six string keys from the injected
 * FirebaseRemoteConfig. It does no fetch or activation itself, so the values are whatever config
 * is active when the call is made.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.remoteconfig.model.AppInfo

internal class FirebaseAppInfoUseCase
@Inject constructor(private val remoteConfig: FirebaseRemoteConfig) : AppInfoUseCase {
    override fun getRemoteConfig(): AppInfo {

        return with(remoteConfig) {
            // Key names differ from property names: helpId is read from help_url and termsUrl from
            // terms_and_conditions_url.
            AppInfo(
                    helpId = getString("help_url"),
                    storeUrl = getString("store_url"),
                    contactEmail = getString("contact_email"),
                    termsUrl = getString("terms_and_conditions_url"),
                    privacyUrl = getString("privacy_policy_url"),
                    licencesId = getString("licences_id")
            )
        }
    }
}
