/*
 * Provides one shared Gson built from the common builder, with its field-name translation, plus
 * custom deserializers for four model types. The content-format enum goes through the generic enum
 * deserializer.
 */
package bbc.mobile.news.v3.common.util;

import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.model.content.LocationResults;
import bbc.mobile.news.v3.model.content.RelationModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public abstract class GsonModule {

    @Singleton
    @Provides
    static Gson createGson() {
        GsonBuilder builder = GsonUtils.getGsonBuilder();

        builder.registerTypeAdapter(RelationModel.class, new RelationModel.Deserializer());
        builder.registerTypeAdapter(ItemContentFormat.class, new GsonEnumDeserializer<ItemContentFormat>());
        builder.registerTypeAdapter(ItemContent.class, new ItemContent.Deserializer());
        builder.registerTypeAdapter(LocationResults.class, new LocationResults.Deserializer());

        // Adapters must be registered before create(). Anything added to the builder afterwards
        // does not affect this Gson.
        return builder.create();
    }


}
