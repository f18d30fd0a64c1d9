/*
 * Converts content models into immutable newstream items. The collection overload walks each
 * relation of an ItemCollection, casts its content to ItemContent and passes it to the single-item
 * overload. That overload copies fields one at a time into a NewstreamItemImpl builder. The
 * video-specific setters run only when the content has a first primary video; otherwise the
 * content length is set to zero and those setters are skipped.
 */
package bbc.mobile.news.v3.item.mappers;

import bbc.mobile.news.v3.item.newstream.NewstreamItemImpl;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemVideo;
import bbc.mobile.news.v3.model.content.RelationModel;

import java.util.ArrayList;

public class NewstreamItemMapper {

    /**
     * Returns a new list in relation order, with one item per relation, and an empty list when
     * there are no relations. The cast expects every relation's content to be an ItemContent; any
     * other type throws ClassCastException and aborts the whole list.
     */
    public static ArrayList<NewstreamItem> create(ItemCollection collection) {
        ArrayList<NewstreamItem> newstreamItems = new ArrayList<>();
        ItemContent item;
        for (RelationModel relation : collection.getRelations()) {
            item = (ItemContent) relation.getContent();
            newstreamItems.add(create(item));
        }
        return newstreamItems;
    }

    public static NewstreamItem create(ItemContent itemContent) {
        NewstreamItemImpl.Builder builder = NewstreamItemImpl.builder();
        builder.id(itemContent.getId());
        builder.title(itemContent.getShortName());
        builder.summary(itemContent.getSummary());
        // The image id stays null when the content has no newstream image.
        builder.imageId(itemContent.getNewstreamImage() != null ? itemContent.getNewstreamImage().getId() : null);
        builder.url(itemContent.getShareUrl());

        ItemVideo firstPrimaryVideo = itemContent.getFirstPrimaryVideo();
        if(firstPrimaryVideo == null) {
            builder.contentLength(0);
        } else {
            // The duration is divided by 1000 with integer division and then narrowed to int, so a
            // duration of 90500 becomes 90 and 999 becomes 0.
            builder.contentLength(Long.valueOf(itemContent.getFirstPrimaryVideo().getDuration() / 1000L).intValue());
            builder.VPID(itemContent.getFirstPrimaryVideo().getExternalId());
            String aspectRatio = itemContent.getFirstPrimaryVideo().getAspectRatio();
            // Only the exact string "9:16" counts as portrait-safe; "16:9", a null ratio or a
            // variant with spaces all give false.
            builder.portraitSafe(aspectRatio != null && aspectRatio.equals("9:16"));
            // The holder image id is set only when the video has a poster image.
            if (itemContent.getFirstPrimaryVideo().getPosterImage() != null) {
                builder.holderImageId(itemContent.getFirstPrimaryVideo().getPosterImage().getId());
            }
        }
        // Both url and shareUrl are filled from getShareUrl, so they always hold the same value.
        builder.shareUrl(itemContent.getShareUrl());
        if(itemContent.getHomedCollection() != null) {
            builder.section(itemContent.getHomedCollection().getName());
        }
        builder.pageType(itemContent.getIStatsPageType());
        builder.allowAdvertising(itemContent.getAllowAdvertising());
        builder.countername(itemContent.getIStatsCounterName());
        // Items built here always have their summary visible.
        builder.hideSummary(false);

        return builder.build();
    }
}
