/*
 * Dagger module wiring the handrail list. Gson decodes responses into HandrailModel, and one
 * shared repository loads them over OkHttp with a time-to-live cache. Each fetcher request gets a
 * new ModelFromNetworkFetcher for the HANDRAIL_LIST endpoint on that repository. All providers are
 * static, so Dagger needs no module instance.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.util.GsonModule;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.app.HandrailModel;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.cache.CacheWithTTL;
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource;

@dagger.Module(includes = GsonModule.class)
public abstract class HandrailFetcherModule {

    @Provides
    static Repository.Deserialiser<HandrailModel> provideExtractor(Gson gson) {
        return new GsonDeserialiser<>(gson, HandrailModel.class);
    }


    /**
     * Shared by the fetcher and the repository's flagpole modifier, so both address the same
     * endpoint.
     */
    private static final EndPointParams.EndPoint endPoint = EndPointParams.EndPoint.HANDRAIL_LIST;

    @Provides
    static ModelFetcher<HandrailModel> provideHandrailFetcher(EndpointProvider endpointProvider, Repository<String, FetchOptions, HandrailModel> networkRepository) {
        return new ModelFromNetworkFetcher<>(endpointProvider, endPoint, networkRepository);
    }


    /**
     * Singleton scope means one repository, and so one cache, serves every handrail fetcher.
     */
    @Singleton
    @Provides
    static Repository<String, FetchOptions, HandrailModel> provideNetworkRepository(
            OkHttpClientFactory okHttpClientFactory,
            EndpointProvider endpointProvider,
            Repository.Deserialiser<HandrailModel> deserialiser) {
        // The modifier gets the endpoint status and id when the repository is built. The cache is
        // given System.currentTimeMillis as its clock.
        return new RepositoryBuilder<>(new OkHttpNetworkSource(okHttpClientFactory.newBuilder().build()), deserialiser)
                .cache(new CacheWithTTL<>(System::currentTimeMillis))
                .optionModifier(new EndpointFlagpoleModifier(endpointProvider.getEndpointStatus(endPoint), endPoint.getId()))
                .build();
    }


}
