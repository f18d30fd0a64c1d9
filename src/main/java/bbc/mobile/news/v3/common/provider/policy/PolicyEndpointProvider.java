/*
 * Answers endpoint questions from the policy model: whether endpoints exist and are flagged up,
 * and what their url and ttl are. The reactive methods call modelFetcher.fetch() and judge each
 * emitted model on its own. getUrl and getTtlMillis instead read latestModel, which only onUpdate
 * assigns, after calling blockUntilPopulated. Every lookup goes through
 * endpointsConfiguration.getEndpoint.
 */
package bbc.mobile.news.v3.common.provider.policy;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.EndpointUnavailableException;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.app.EndPointParams.EndPoint;
import bbc.mobile.news.v3.model.app.PolicyModel;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier.Flagpole;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PolicyEndpointProvider extends LazyModelFetcherObserver<PolicyModel>
    implements EndpointProvider {

  private final BaseEndpointsConfiguration endpointsConfiguration;
  private final ModelFetcher<PolicyModel> modelFetcher;
  /**
   * Only onUpdate assigns this; the blocking getters read it and the reactive methods ignore it.
   */
  private PolicyModel latestModel;

  @Inject
  public PolicyEndpointProvider(
      BaseEndpointsConfiguration endpointsConfiguration,
      ModelFetcher<PolicyModel> modelFetcher) {
    super(modelFetcher);
    this.endpointsConfiguration = endpointsConfiguration;
    this.modelFetcher = modelFetcher;
  }

  @Override
  public Observable<Boolean> areAllEndpointsAvailable(EndPoint[] endPointParams) {
    return modelFetcher.fetch()
        .switchMap(
            policyModel -> {
              // The kill switch alone makes the answer false, but the loop still runs; with an
              // empty array the result is just the negated kill switch.
              boolean areAllEndpointsAvailable = !policyModel.isKillSwitchFlipped();

              for (EndPoint ep : endPointParams) {
                // A missing endpoint makes the whole set unavailable
                if (isEndpointMissing(policyModel.getEndpoints(), ep)) {
                  areAllEndpointsAvailable = false;
                  break;
                }

                // Reached only for an endpoint that exists, so a red flagpole is the second way to
                // fail; either failure stops the loop early.
                if (isEndpointMarkedDown(policyModel.getEndpoints(), ep)) {
                  areAllEndpointsAvailable = false;
                  break;
                }
              }

              return Observable.just(areAllEndpointsAvailable);
            });
  }

  @Override
  public Observable<Flagpole> getEndpointStatus(EndPoint endPoint) {
    return modelFetcher.fetch().map(policyModel -> getFlagpole(policyModel, endPoint));
  }

  @Override
  public Long getTtlMillis(EndPoint endPoint) {
    // latestModel is read right after this call; a missing endpoint gives 0 from
    // getEndpointTtlMillis, boxed into the Long.
    blockUntilPopulated();
    return getEndpointTtlMillis(latestModel.getEndpoints(), endPoint);
  }

  @Override
  public String getUrl(EndPoint endPoint) {
    blockUntilPopulated();
    // Unlike getUrlIfAvailable, this ignores the kill switch and the flagpole, and returns null
    // when the endpoint is missing.
    return getEndpointHref(latestModel.getEndpoints(), endPoint);
  }

  @Override
  public Observable<String> getUrlIfAvailable(EndPoint endPoint) {
    return modelFetcher.fetch()
        .map(policyModel -> {
          Flagpole flagpole = getFlagpole(policyModel, endPoint);
          String url = getEndpointHref(policyModel.getEndpoints(), endPoint);

          // An endpoint that passes every check but has no href is reported as undefined, so the
          // stream only emits non-null urls.
          if (flagpole == Flagpole.STATE_AVAILABLE && url == null) {
            flagpole = Flagpole.STATE_UNDEFINED;
          }

          if (flagpole != Flagpole.STATE_AVAILABLE) {
            // Throwing inside map ends the stream with an error built from the flagpole state;
            // Exceptions.propagate lets the exception leave the lambda.
            throw Exceptions.propagate(new EndpointUnavailableException(flagpole));
          }

          return url;
        });
  }

  @Override
  public Observable<Boolean> isEndpointAvailable(EndPoint endPoint) {
    return modelFetcher.fetch()
        .map(policyModel -> Boolean.valueOf(getFlagpole(policyModel, endPoint)
            == Flagpole.STATE_AVAILABLE));
  }

  private boolean isEndpointMarkedDown(Map<String, EndPointParams> endpoints, EndPoint endPoint) {
    EndPointParams ep = endpointsConfiguration.getEndpoint(endpoints, endPoint);
    // A missing endpoint counts as not marked down here, so both callers test isEndpointMissing
    // first.
    return ep != null && !ep.isFlagpoleGreen();
  }

  private boolean isEndpointMissing(Map<String, EndPointParams> endpoints, EndPoint endPoint) {
    EndPointParams ep = endpointsConfiguration.getEndpoint(endpoints, endPoint);
    return ep == null;
  }

  @Override
  protected void onUpdate(PolicyModel model) {
    this.latestModel = model;
  }

  private Flagpole getFlagpole(PolicyModel policyModel, EndPoint endPoint) {
    // Order matters: a missing endpoint with the kill switch flipped gives STATE_UNDEFINED, not
    // STATE_CANNOT_INTERACT, and STATE_MARKED_DOWN only shows while the kill switch is off.
    return isEndpointMissing(policyModel.getEndpoints(), endPoint) ? Flagpole.STATE_UNDEFINED
        : policyModel.isKillSwitchFlipped() ? Flagpole.STATE_CANNOT_INTERACT
            : isEndpointMarkedDown(policyModel.getEndpoints(), endPoint) ? Flagpole.STATE_MARKED_DOWN
                : Flagpole.STATE_AVAILABLE;
  }

  @Nullable
  private String getEndpointHref(Map<String, EndPointParams> endpoints, EndPoint endPoint) {
    EndPointParams ep = endpointsConfiguration.getEndpoint(endpoints, endPoint);
    return ep != null ? ep.getHref() : null;
  }

  private long getEndpointTtlMillis(Map<String, EndPointParams> endpoints, EndPoint endPoint) {
    EndPointParams ep = endpointsConfiguration.getEndpoint(endpoints, endPoint);
    return ep != null ? ep.getTtlMillis() : 0;
  }
}
