package bbc.mobile.news.v3.common.endpoints;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.Preconditions;
import bbc.mobile.news.v3.model.app.EndPointParams;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Use this class with your https / host / baseUrl
 * You can either use {placeholders} throughout the document or adds a suffix to the end of your url.
 */
public class UrlBuilder {

    private static final String logTag = "UrlBuilder";

    private final String baseUrl;
    /**
     * Stays null until the first placeholder is added. The suffix can be set at most once.
     */
    private Map<String, String> placeholders;
    private String suffix;

    private UrlBuilder(@NonNull String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @NonNull
    @CheckResult
    private String buildString() throws UnsupportedEncodingException {
        String url = baseUrl;
        if (placeholders != null) {
            for (Map.Entry<String, String> entry : placeholders.entrySet()) {
                String key = "{" + entry.getKey() + "}";
                String value = entry.getValue();

                // Encoding depends only on where the first occurrence sits. In "a/{id}?q={id}"
                // both occurrences are replaced raw, because the first one comes before the '?'.
                if (url.contains(key)) {
                    int firstQuestionMarkLocation = url.indexOf("?");
                    int locationOfPlaceHolder = url.indexOf(key);
                    // Placeholders inside the query string are URL-encoded
                    if (firstQuestionMarkLocation > -1 && locationOfPlaceHolder > firstQuestionMarkLocation) {
                        // URLEncoder uses form encoding, so a space becomes "+".
                        url = url.replace(key, URLEncoder.encode(value, "UTF-8"));
                    } else {
                        url = url.replace(key, value);
                    }

                } else {
                    // A missing placeholder only logs a warning, and the url is built without it.
                    BBCLog.w(logTag, "Unable to find parameter placeholder '" + key + "' from " + url);
                }
            }
        }

        if (suffix != null) {
            // The suffix is appended after replacement, so any braces inside it are left as they
            // are.
            url += suffix;
        }

        return url;
    }

    /**
     * Use this to get the string required on your https, hostname etc.
     * @param baseUrl Grab the string from the attributes.
     * @return UrlBuilder - This object
     */
    public static UrlBuilder with(@NonNull String baseUrl) {
        return new UrlBuilder(baseUrl);
    }

    /**
     * Replaces the placeholders and appends the suffix, if any.
     * @return String of your Url
     */
    @NonNull
    @CheckResult
    public String build() throws UnsupportedEncodingException {
        return buildString();
    }

    /**
     * This converts your url to a URL object.
     * @return URL - of your Url.
     */
    @NonNull
    @CheckResult
    public URL buildUrl() throws UnsupportedEncodingException, MalformedURLException {
        return new URL(buildString());
    }

    /**
     * Creates a builder from the href of the endpoint params.
     *
     * @param endpointParams - Endpoint Params
     * @return UrlBuilder - This object
     */
    public static UrlBuilder with(@NonNull EndPointParams endpointParams) {
        return new UrlBuilder(endpointParams.getHref());
    }

    /**
     * Adds a placeholder whose {placeholder} occurrence in the url is replaced by the value.
     * @param placeholder - The placeholder name without braces, such as "news_id"
     * @param value - The value being inserted such as "60e071d8-e162-4ff3-8351-c198fca3e633"
     * @return UrlBuilder - This object
     */
    public UrlBuilder placeholder(@NonNull String placeholder, @NonNull String value) {
        if (placeholders == null) {
            placeholders = new HashMap<>();
        }
        // Adding the same name again overwrites the earlier value.
        placeholders.put(placeholder, value);
        return this;
    }

    public UrlBuilder placeholderOrSuffix(@NonNull String placeholder, @NonNull String value) {
        // The check looks for the name in braces, so only a {placeholder} occurrence in
        // baseUrl picks the placeholder path.
        if(baseUrl.contains("{" + placeholder + "}")){
            placeholder(placeholder, value);
        }else{
            // Going to the suffix uses up the single suffix slot. A later suffix call is rejected.
            suffix(value);
        }
        return this;
    }

    /**
     * Adds a map of placeholder and replacement values.
     * @param placeholders - Map with a list of placeholders.
     * @return UrlBuilder - This object
     */
    public UrlBuilder placeholder(@NonNull Map<String, String> placeholders) {
        for (Map.Entry<String, String> entry : placeholders.entrySet()) {
            placeholder(entry.getKey(), entry.getValue());
        }

        return this;
    }

    /**
     * Add a suffix to the url.
     * @param suffix - A suffix to be appended on the end.
     * @return UrlBuilder - This object
     */
    public UrlBuilder suffix(@NonNull String suffix) {
        // A second suffix is rejected instead of silently replacing the first.
        Preconditions.checkIsNull(this.suffix, "Suffix has already been set");
        this.suffix = suffix;
        return this;
    }

    @Override
    public String toString() {
        return "UrlBuilder{" +
                "mBaseUrl='" + baseUrl + '\'' +
                ", mPlaceholderItems=" + placeholders + '\'' +
                ", mSuffix='" + suffix + '\'' +
                '}';
    }
}
