/*
 * Rewrites endpoint parameters in internal builds from source and environment choices read through
 * SharedPreferencesManager. getEndpoint returns null when the endpoint's id has no entry in the
 * map. Otherwise it keeps or replaces the flagpole and ttl according to the endpoint kind and
 * passes the configured href through one of three rewriters. resolveEndpointHref applies the test,
 * direct and sandbox choices stored under the endpoint's preference key, while the media and image
 * endpoints swap an environment segment of the host instead. Stored choices are compared with
 * string resources read from the Context, so they must match those strings exactly.
 */
package bbc.mobile.news.v3.common.endpoints;

import android.content.Context;

import androidx.annotation.StringRes;

import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.EndPointParams;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class InternalEndpointsConfiguration extends BaseEndpointsConfiguration {

    /**
     * Scheme and host used in place of the configured ones when the sandbox source is chosen.
     */
    private final String baseUrl;
    private final Context context;

    public InternalEndpointsConfiguration(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    /**
     * The edits add up in order: test inserts .test before .api., then direct removes -cdn.
     * Example: under test_direct, "x-cdn.api.example" becomes "x-cdn.test.api.example" and then
     * "x.test.api.example". With a prefKey of 0, the href is returned unchanged.
     */
    private String resolveEndpointHref(Map<String, EndPointParams> endPoints, EndPointParams.EndPoint endPoint, @StringRes int prefKey) {
        String host = endPoints.get(endPoint.getId()).getHref();
        if (prefKey != 0) {
            if (isTestSource(prefKey)) {
                host = host.replace(".api.", ".test.api.");
            }
            if (isDirectSource(prefKey)) {
                host = host.replace("-cdn.", ".");
            }
            if (isSandboxSource(prefKey)) {
                try {
                    URL url = new URL(host);
                    host = baseUrl + url.getFile();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }
        return host;
    }

    private boolean isSandboxSource(@StringRes int prefKey) {
        String idForSelectedSource = SharedPreferencesManager.getEndpointSource(prefKey);
        return context.getString(R.string.sandbox).equals(idForSelectedSource);
    }

    /**
     * test_cdn and test_direct both count as test; test_direct also counts as direct below, so it
     * triggers both rewrites.
     */
    private boolean isTestSource(@StringRes int prefKey) {
        String idForSelectedSource = SharedPreferencesManager.getEndpointSource(prefKey);
        return context.getString(R.string.test_cdn).equals(idForSelectedSource) ||
                context.getString(R.string.test_direct).equals(idForSelectedSource);
    }

    private boolean isDirectSource(@StringRes int prefKey) {
        String idForSelectedSource = SharedPreferencesManager.getEndpointSource(prefKey);
        return context.getString(R.string.live_direct).equals(idForSelectedSource) ||
                context.getString(R.string.test_direct).equals(idForSelectedSource);
    }

    @Override
    public EndPointParams getEndpoint(Map<String, EndPointParams> endPoints, EndPointParams.EndPoint endpointId) {
        EndPointParams endPointParams = endPoints.get(endpointId.getId());

        // Stopping here lets the rewriters below look up the same id again without a null check.
        if (endPointParams == null) {
            return null;
        }

        @StringRes int prefKey = getPrefKeyRes(endpointId);
        // These three keep their configured flagpole and ttl; only the href changes.
        if (endpointId == EndPointParams.EndPoint.LAYOUT ||
                endpointId == EndPointParams.EndPoint.POLICY||
                endpointId == EndPointParams.EndPoint.CONTENT) {
            return new EndPointParams(endPointParams.getFlagpole(),
                    endPointParams.getTtl(),
                    resolveEndpointHref(endPoints, endpointId, prefKey));
        } else if (endpointId == EndPointParams.EndPoint.COMMENTARY || endpointId == EndPointParams.EndPoint.RESOLVER) {
            // From here on, the flagpole becomes "green" and the ttl is fixed: 0 here, 600 for the
            // next group, and 3600 for a visual journalism override.
            return new EndPointParams("green", 0, resolveEndpointHref(endPoints, endpointId, prefKey));
        } else if (endpointId == EndPointParams.EndPoint.AD_UNIT ||
                endpointId == EndPointParams.EndPoint.HANDRAIL_LIST ||
                endpointId == EndPointParams.EndPoint.FOLLOW_TOPICS ||
                endpointId == EndPointParams.EndPoint.SEARCH_TOPICS) {
            return new EndPointParams("green", 600, resolveEndpointHref(endPoints, endpointId, prefKey));
        } else if (endpointId == EndPointParams.EndPoint.MEDIA ||
                endpointId == EndPointParams.EndPoint.MEDIA_SELECTOR_INSECURE ||
                endpointId == EndPointParams.EndPoint.MEDIA_SELECTOR_SECURE) {
            // Media endpoints ignore prefKey and take their environment from
            // getMediaSelectorEnvironment.
            return new EndPointParams("green", 0, getMediaSelectorHref(endPoints, endpointId));
        } else if (endpointId == EndPointParams.EndPoint.ICHEF) {
            return new EndPointParams("green", 0, getIntegrationHref(endPoints, endpointId));
        } else if (endpointId == EndPointParams.EndPoint.VISUAL_JOURNALISM) {
            if (SharedPreferencesManager.getVisualJournalismBaseUrl() != null &&
                    !context.getString(R.string.policy_default_value).equalsIgnoreCase(SharedPreferencesManager.getVisualJournalismBaseUrl())) {
                return new EndPointParams("green", 3600, "https://" + SharedPreferencesManager.getVisualJournalismBaseUrl());
            }
            return endPoints.get(endpointId.getId());
        }
        // Any other endpoint is returned exactly as configured.
        return endPoints.get(endpointId.getId());
    }

    public String getModifiedMediaSelectorHost() {
        EndPointParams.EndPoint endPoint = EndPointParams.EndPoint.MEDIA;
        // Applies the MEDIA environment choice to a fixed host rather than to a configured href.
        return applyMediaSelectorEnvironment(endPoint, "open.live.quarator.co.uk");
    }

    private String getMediaSelectorHref(Map<String, EndPointParams> endPoints, EndPointParams.EndPoint endPoint) {
        String host = endPoints.get(endPoint.getId()).getHref();
        return applyMediaSelectorEnvironment(endPoint, host);
    }

    @StringRes
    private static int getPrefKeyRes(EndPointParams.EndPoint endPoint) {
        // ICHEF and VISUAL_JOURNALISM break out to the final return of 0, which means no source
        // preference; COMMENTARY uses the content key.
        switch (endPoint) {
            case LAYOUT:
                return R.string.pref_key_internal_endpoint_layouts;
            case CONTENT:
                return R.string.pref_key_internal_endpoint_cps_content;
            case COMMENTARY:
                return R.string.pref_key_internal_endpoint_cps_content;
            case RESOLVER:
                return R.string.pref_key_internal_endpoint_cps_resolver;
            case MEDIA:
                return R.string.pref_key_internal_endpoint_media_selector;
            case MEDIA_SELECTOR_INSECURE:
                return R.string.pref_key_internal_endpoint_media_selector_insecure;
            case MEDIA_SELECTOR_SECURE:
                return R.string.pref_key_internal_endpoint_media_selector_secure;
            case ICHEF:
                break;
            case POLICY:
                return R.string.pref_key_internal_endpoint_policy;
            case HANDRAIL_LIST:
                return R.string.pref_key_internal_endpoint_handrail;
            case FOLLOW_TOPICS:
                return R.string.pref_key_internal_endpoint_follow_topics;
            case SEARCH_TOPICS:
                return R.string.pref_key_internal_endpoint_search_topics;
            case AD_UNIT:
                return R.string.pref_key_internal_endpoint_ad_unit;
            case VISUAL_JOURNALISM:
                break;
            default:
                return 0;
        }
        return 0;
    }

    private String getIntegrationHref(Map<String, EndPointParams> endPoints, EndPointParams.EndPoint endPoint) {
        String host = endPoints.get(endPoint.getId()).getHref();
        // The image endpoint reads its own preference key rather than one from getPrefKeyRes.
        final String idForSelectedSource = SharedPreferencesManager.getEndpointSource(R.string.pref_key_internal_endpoint_image_chef);

        // In the int environment, "int." is inserted just before the first occurrence of the
        // searched label, and the rest of the host stays unchanged.
        if (context.getString(R.string.bbc_environment_int).equals(idForSelectedSource)) {
            int bbci = host.indexOf("bbci.");
            String front = host.substring(0, bbci);
            String back = host.substring(bbci, host.length());

            host = front + "int." + back;
        }
        return host;
    }

    private String applyMediaSelectorEnvironment(EndPointParams.EndPoint endPoint, String host) {

        // Modify the host according to the environment
        String idForSelectedSource = SharedPreferencesManager.getMediaSelectorEnvironment(endPoint);
        // Only the first matching environment applies, and it replaces every ".live." segment; for
        // example, "a.live.example" becomes "a.stage.example" under stage. Any other value leaves
        // the host unchanged.
        if (idForSelectedSource.equals(context.getString(R.string.bbc_environment_int))) {
            host = host.replace(".live.", ".int.");
        } else if (idForSelectedSource.equals(context.getString(R.string.bbc_environment_stage))) {
            host = host.replace(".live.", ".stage.");
        } else if (idForSelectedSource.equals(context.getString(R.string.bbc_environment_test))) {
            host = host.replace(".live.", ".test.");
        }
        return host;
    }
}
