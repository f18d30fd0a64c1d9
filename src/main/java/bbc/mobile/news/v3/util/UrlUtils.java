/*
 * Small string helpers for URLs and ids: the last dash-separated part of an id, a check for signed
 * integers, the mailto address without its query, and a map of decoded query parameters.
 */
package bbc.mobile.news.v3.util;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {

    @Nullable
    public static String extractIdFromCPSId(String cpsId) {
        // news-world-123 gives 123. Because split drops trailing empty parts, abc- gives abc.
        if (cpsId != null && cpsId.contains("-")) {
            String[] parts = cpsId.split("-");
            return parts[parts.length-1];
        }
        return null;
    }

    public static boolean isForResolver(String url){
        // Accepts only an optional minus and digits: -42 matches, 4a doesn't.
        Pattern pattern = Pattern.compile("^-?\\d+$");
        Matcher matcher = pattern.matcher(url);

        return matcher.matches();
    }

    public static String getEmailFromUrl(String url){
        if(!url.startsWith("mailto:")){
            return null;
        }
        if(url.contains("?")) {
            // The mailto: prefix is kept; only the part from the ? on is dropped.
            return url.split("\\?")[0];
        }
        return url;
    }

    public static Map<String, String> getQueryParams(String url) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<String, String>();
        String[] urlParts = url.split("\\?");
        if (urlParts.length < 2) {
            return params;
        }
        // Only the text between the first and second ? is parsed. Only the first two =-separated
        // pieces count, so a=b=c gives a mapped to b. A key with no = maps to an empty string,
        // empty segments such as && are skipped, and a repeated key keeps its last value.
        String query = urlParts[1];
        for (String param : query.split("&")) {
            String[] pair = param.split("=");
            String key = URLDecoder.decode(pair[0], "UTF-8");
            String value = "";
            if (pair.length > 1) {
                value = URLDecoder.decode(pair[1], "UTF-8");
            }
            if (!"".equals(key) || pair.length != 1) {
                params.put(key, value);
            }
        }
        return params;
    }
}
