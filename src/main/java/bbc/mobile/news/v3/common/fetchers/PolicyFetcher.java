/*
 * Produces the app's policy model from one of two paths, chosen by a boolean stream given at
 * construction. In the built-in path, only the bundled asset is read. Otherwise the asset copy is
 * read first to find the policy endpoint and its TTL, then the network result is emitted. Any
 * failure in building the request or in the network call falls back to the asset model. Every
 * emitted model is also pushed to a relay that listen() exposes.
 */
package bbc.mobile.news.v3.common.fetchers;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.endpoints.EndPointUtils;
import bbc.mobile.news.v3.common.endpoints.UrlBuilder;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.app.PolicyModel;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryHelper;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class PolicyFetcher implements ModelFetcher<PolicyModel> {
    static final String TAG = "PolicyFetcher";
    /**
     * Key used to look up the policy entry inside a model's endpoint list, both for the URL and
     * for the TTL.
     */
    private final static EndPointParams.EndPoint POLICY_ENDPOINT = EndPointParams.EndPoint.POLICY;
    private final Repository<String, NoOptions, PolicyModel> assetRepository;
    private Repository<String, FetchOptions, PolicyModel> networkRepository;
    private final BaseEndpointsConfiguration configuration;
    /**
     * Fixed lifetimes of 5 minutes fresh and 30 days stale. createOptions replaces these with the
     * endpoint's own TTL.
     */
    private final FetchOptions defaultOptions;
    /**
     * Read once per fetch(). A true value keeps the fetch on the asset alone.
     */
    private Observable<Boolean> builtInObservable;
    /**
     * A PublishRelay never terminates and keeps no history. Errors in fetch() cannot end listen()
     * subscriptions, and late subscribers miss earlier models.
     */
    private final PublishRelay<PolicyModel> modelRelay = PublishRelay.create();

    public PolicyFetcher(Repository<String, NoOptions, PolicyModel> assetRepository,
                         Repository<String, FetchOptions, PolicyModel> networkRepository,
                         BaseEndpointsConfiguration configuration,
                         Observable<Boolean> builtInObservable) {
        this.assetRepository = assetRepository;
        this.networkRepository = networkRepository;
        this.configuration = configuration;
        this.builtInObservable = builtInObservable;
        this.defaultOptions = new FetchOptions.Builder()
                .setFreshLifetimeMs(5, TimeUnit.MINUTES)
                .setStaleLifetimeMs(30, TimeUnit.DAYS)
                .createFetchOptions();
    }

    private FetchOptions createOptions(@NonNull PolicyModel defaultModel) {
        // This runs only after getPolicyUri has already thrown for a missing endpoint, so params
        // is found here. The fresh lifetime follows the TTL listed in the bundled policy.
        EndPointParams params = configuration.getEndpoint(defaultModel.getEndpoints(), POLICY_ENDPOINT);
        return new FetchOptions.Builder()
                .setFreshLifetimeMs(params.getTtlMillis(), TimeUnit.MILLISECONDS)
                .setStaleLifetimeMs(30, TimeUnit.DAYS)
                .createFetchOptions();
    }

    @Override
    public Observable<PolicyModel> fetch() {
        // switchMap cancels work started for an earlier flag value if the flag stream emits again.
        return builtInObservable.switchMap(isBuiltIn -> {
            if(isBuiltIn) {
                return RepositoryHelper.fetchNoOptions(assetRepository, "policy/policy.json");
            } else {
                return RepositoryHelper.fetchNoOptions(assetRepository, "policy/policy.json")
                        .switchMap(defaultModel -> {
                            try {
                                // The network URL is taken from the endpoint list of the asset
                                // model itself. The bundled policy therefore defines where the
                                // live policy is fetched from.
                                String networkuri = getPolicyUri(defaultModel);
                                FetchOptions fetchOptions = defaultModel != null ? createOptions(
                                        defaultModel) : defaultOptions;
                                return networkRepository.fetch(networkuri, fetchOptions)
                                        .onErrorReturn(throwable -> {
                                            BBCLog.w(TAG, "Error fetching policy from network.  Error was: " + throwable.getMessage());
                                            return defaultModel;
                                        });
                            } catch (Exception e) {
                                BBCLog.w(TAG, "Error fetching policy.  Error was: " + e.getMessage());
                                return Observable.just(defaultModel);
                            }
                        });
            }
        }).doOnNext(modelRelay);

    }

    /**
     * Finds the POLICY entry in the given model's endpoints and fills in the base placeholders. It
     * throws RuntimeException when that entry is absent, and a null model fails on the first line.
     */
    public String getPolicyUri(PolicyModel model) throws RuntimeException, UnsupportedEncodingException {
        EndPointParams params = configuration.getEndpoint(model.getEndpoints(), POLICY_ENDPOINT);
        if (params == null) {
            throw new RuntimeException("Policy endpoint is undefined");
        }

        return UrlBuilder.with(params).placeholder(EndPointUtils.BASE_PLACEHOLDER_PARAMS).build();
    }

    @Override
    public Observable<PolicyModel> listen() {
        return modelRelay;
    }
}
