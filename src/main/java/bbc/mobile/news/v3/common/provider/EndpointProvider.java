package bbc.mobile.news.v3.common.provider;

import bbc.mobile.news.v3.model.app.EndPointParams;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier;

import io.reactivex.Observable;

/**
 * getEndpointStatus signals an unavailable endpoint as EndpointUnavailableException.
 * isEndpointAvailable and areAllEndpointsAvailable turn that into false.
 */
public interface EndpointProvider {
    /**
     * Gets the status of an endpoint in the form of flagpole data. If not available,
     * an {@link EndpointUnavailableException} will be emitted. If available, the flagpole
     * will be emitted.
     */
    Observable<EndpointFlagpoleModifier.Flagpole> getEndpointStatus(EndPointParams.EndPoint endPoint);

    /**
     * Gets the full url for an endpoint combining the base with endpoint info.
     */
    String getUrl(EndPointParams.EndPoint endPoint);
    /**
     * Unlike getUrl, the result comes through an Observable, so nothing is delivered until it
     * emits.
     */
    Observable<String> getUrlIfAvailable(EndPointParams.EndPoint endPoint);
    @Deprecated
    Long getTtlMillis(EndPointParams.EndPoint endPoint);

    /**
     * Convenience method: if the endpoint isn't available, returns `false`.
     * Use {@link #getEndpointStatus(EndPointParams.EndPoint)} if you need to know exactly why it
     * isn't available.
     */
    Observable<Boolean> isEndpointAvailable(EndPointParams.EndPoint endPoint);

    /**
     * if any of the endpoints is not available, returns `false`, otherwise true.
     * Use {@link #getEndpointStatus(EndPointParams.EndPoint)} if you need to know exactly why it
     * isn't available.
     */
    Observable<Boolean> areAllEndpointsAvailable(EndPointParams.EndPoint[] endPoints);
}
