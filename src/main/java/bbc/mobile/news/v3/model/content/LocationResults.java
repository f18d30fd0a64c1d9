package bbc.mobile.news.v3.model.content;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A LOCATOR answer: the locations found for a point ("results"), or the news regions of a location
 * ("details").
 */
public class LocationResults {

    private List<Result> results;
    private List<Detail> details;

    public List<Result> getResults() {
        return results;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public static class Result {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static class Detail {
        private String name;
        private String externalId;

        public String getName() {
            return name;
        }

        public String getExternalId() {
            return externalId;
        }
    }

    /**
     * The locator's fields carry no "m" prefix, so they are read with plain field names rather than
     * the app's naming strategy.
     */
    public static class Deserializer implements JsonDeserializer<LocationResults> {
        @Override
        public LocationResults deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return new Gson().fromJson(json, LocationResults.class);
        }
    }
}
