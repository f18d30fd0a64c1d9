/*
 * Builds Gson type adapter factories that choose the concrete subclass of IndexData or Module from
 * a label in each JSON object's "type" field.
 */
package bbc.mobile.news.trevorindexinteractor.layoutfile.util

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.Module
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import com.google.gson.TypeAdapterFactory
import uk.co.quarator.rubik.indexinteractor.model.IndexData

fun indexDataTypeAdapter(): TypeAdapterFactory =
        RuntimeTypeAdapterFactory.of(IndexData::class.java, "type")
                .registerSubtype(IndexData.Story::class.java, "storyPromo")
                .registerSubtype(IndexData.SectionHeader::class.java, "sectionHeader")
                .registerSubtype(IndexData.EmbeddedMedia::class.java, "embeddedMedia")

/**
 * The one-argument of defaults the label field to "type", the same field indexDataTypeAdapter
 * reads; "itemSelector" and "inline" pick the subclass.
 */
fun moduleTypeAdapter(): TypeAdapterFactory =
        RuntimeTypeAdapterFactory.of(Module::class.java)
                .registerSubtype(Module.ItemSelector::class.java, "itemSelector")
                .registerSubtype(Module.Inline::class.java, "inline")
