package bbc.mobile.news.v3.provider

import android.accounts.Account
import android.content.SyncResult
import android.os.Bundle
import android.preference.PreferenceManager
import bbc.mobile.news.v3.common.TestServer
import bbc.mobile.news.v3.common.R
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideAssetImageIdTransformerFactory
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageIdTransformerFactory
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImagesIdTransformerFactory
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideMoiraIdTransformerFactory
import bbc.mobile.news.v3.common.net.ImageManagerModule_ProvideImageManagerFactory
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider_Factory
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider_Factory
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider_Factory
import bbc.mobile.news.v3.common.provider.policy.PolicyImageConfigurationProvider_Factory
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.rubik.common.CommonNetworkUtil

/** A background sync run: the policy's sections and the followed topics, then their stories. */
@RunWith(RobolectricTestRunner::class)
class SyncAdapterTest {
    @get:Rule
    val server = TestServer()

    private fun index(id: String, story: String) = """{"id":"$id","type":"bbc.mobile.news.collection","name":"$id","relations":[
        {"primaryType":"bbc.mobile.news.item","content":{"id":"$story","type":"bbc.mobile.news.item","format":"bbc.mobile.news.format.textual"}}]}"""

    @Test
    fun refreshesTheSectionsAndFollowedTopicsWithTheirStories() = with(server) {
        // each policy provider made below starts its first fetch on a thread of its own; a sync that joins one still in
        // flight gets the policy only after its index loop has read the sections. The app builds these providers long
        // before a sync, so such work runs in place here (TestServer's after resets the handler)
        RxJavaPlugins.setScheduleHandler { task -> task.run(); Runnable {} }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(context.getString(R.string.pref_key_sync_on_mobile), true).commit()
        bodies["/follow-topics"] = """{"topicOverrides":[]}"""
        for ((topic, story) in listOf("/cps/news/front_page" to "/cps/news/a", "/most_popular/news" to "/cps/news/b", "/cps/news/world" to "/cps/news/c")) {
            bodies["/content$topic"] = index(topic, story)
            bodies["/content$story"] = """{"id":"$story","type":"bbc.mobile.news.item"}"""
        }
        val follow = followManager()
        follow.follow(FollowModel("World", "/cps/news/world"))
        val transformer = ImageTransformerModule_ProvideImageIdTransformerFactory.provideImageIdTransformer(
            ImageTransformerModule_ProvideMoiraIdTransformerFactory.provideMoiraIdTransformer(endpointProvider,
                PolicyImageConfigurationProvider_Factory.newInstance(policyFetcher)),
            ImageTransformerModule_ProvideImagesIdTransformerFactory.provideImagesIdTransformer(),
            ImageTransformerModule_ProvideAssetImageIdTransformerFactory.provideAssetImageIdTransformer(context))
        // the ABL stage is off in the policy's feature set, so no ABL interactor is needed
        val adapter = SyncAdapter(context, itemFetcher(false), CommonNetworkUtil(context),
            ImageManagerModule_ProvideImageManagerFactory.provideImageManager(context, httpFactory, transformer), transformer,
            TopicsToSyncProvider(PolicyDefaultContentProvider_Factory.newInstance(policyFetcher), appConfiguration, follow), true,
            PolicyABLFeatureProvider_Factory.newInstance(PolicyFeatureSetProvider_Factory.newInstance(policyFetcher)), null)

        adapter.onPerformSync(Account("sync", "test"), Bundle(), "authority", null, SyncResult())

        assertEquals(listOf("/content/cps/news/front_page", "/content/most_popular/news", "/content/cps/news/world",
            "/content/cps/news/a", "/content/cps/news/b", "/content/cps/news/c"), paths.filter { it.startsWith("/content") })
    }

    @Test
    fun skipsASyncWithinHalfAnHourOfTheLastOne() = with(server) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(context.getString(R.string.pref_key_sync_on_mobile), true).commit()
        val lastSync = System.currentTimeMillis() - 60_000
        SharedPreferencesManager.setLastAppSync(lastSync)
        // a sync that is not due stops before its fetchers are used
        SyncAdapter(context, null, CommonNetworkUtil(context), null, null, null, true, null, null)
            .onPerformSync(Account("sync", "test"), Bundle(), "authority", null, SyncResult())

        assertEquals(lastSync, SharedPreferencesManager.getLastAppSync())
    }
}
