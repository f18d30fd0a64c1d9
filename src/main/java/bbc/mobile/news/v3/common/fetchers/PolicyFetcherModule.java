/*
 * Wires up the policy fetcher. One Gson deserialiser with a policy validator backs two
 * repositories: an asset repository with a first-response cache, and an OkHttp repository whose
 * TTL cache is timed by the system clock. The fetcher is a singleton that receives both
 * repositories, the endpoint configuration, and a stream that reads the built-in flag from shared
 * preferences. The repositories and the deserialiser carry no scope, so Dagger builds new ones
 * wherever they are injected.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.content.Context;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.fetchers.internal.PolicyFileValidator;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.util.GsonModule;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.PolicyModel;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.cache.CacheFirstResponse;
import uk.co.quarator.colca.cache.CacheWithTTL;
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck;
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser;
import uk.co.quarator.colca.source.asset.AssetSource;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource;

@Module(includes = GsonModule.class)
public abstract class PolicyFetcherModule {

    @Provides
    @Singleton
    static PolicyFetcher providePolicyFetcher(
        @Named("asset-policy-fetcher")
        Repository<String, NoOptions, PolicyModel> assetRepository,
        @Named("network-policy-fetcher")
        Repository<String, FetchOptions, PolicyModel> networkrepository,
        BaseEndpointsConfiguration baseEndpointsConfiguration) {
        return new PolicyFetcher(
            assetRepository,
            networkrepository,
            baseEndpointsConfiguration,
            Observable.defer(() ->Observable.just(SharedPreferencesManager.isPolicyFileBuiltIn())));
    }

    @Named("asset-policy-fetcher")
    @Provides
    static Repository<String, NoOptions, PolicyModel> provideAssetRepository(Context context,
                                                                             Repository.Deserialiser<PolicyModel> extractor) {
        return new RepositoryBuilder<>(new AssetSource(context), extractor)
                .cache(new CacheFirstResponse<>())
                .build();
    }

    @Named("network-policy-fetcher")
    @Provides
    static Repository<String, FetchOptions, PolicyModel> provideNetworkRepository(OkHttpClientFactory factory,
                                                                                  Repository.Deserialiser<PolicyModel> extractor) {

        // The TTL cache is timed by System.currentTimeMillis, so freshness checks follow the
        // device wall clock. A LogIfOnMainThreadCheck is attached to the network source.
        return new RepositoryBuilder<>(new OkHttpNetworkSource(factory.newBuilder().build(), new LogIfOnMainThreadCheck()), extractor)
                .cache(new CacheWithTTL<>(System::currentTimeMillis))
                .build();
    }

    @Provides
    static Repository.Deserialiser<PolicyModel> provideExtractor(Gson gson) {
        // Unlike the LocationResults deserialiser, this one carries a PolicyFileValidator, used by
        // both the asset repository and the network repository.
        return new GsonDeserialiser<>(gson, PolicyModel.class, new PolicyFileValidator());
    }


}
