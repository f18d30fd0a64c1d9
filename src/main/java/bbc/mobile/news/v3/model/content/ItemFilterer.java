package bbc.mobile.news.v3.model.content;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * The ItemFilter class provides static utilities for filtering out items, or sorting by lastupdated.
 */
public class ItemFilterer {

    /**
     * Gets the first image tagged with the hero placement.
     */
    static ItemImage findHeroImage(ArrayList<RelationModel> relationModels) {
        // Only the first hero relation is used, and its content is cast to ItemImage. Returns null
        // for a null relation list or when no relation matches.
        List<RelationModel> relationModelList = filter(new TrevorItem.RelationFilter("bbc.mobile.news.image", "bbc.mobile.news.placement.hero"), relationModels);
        if (relationModelList != null && relationModelList.size() > 0) {
            return (ItemImage) relationModelList.get(0).getContent();
        }
        return null;
    }

    /**
     * A method for getting the index image by using the placement name for all index images.
     */
    static ItemImage findIndexImage(ArrayList<RelationModel> relationModels) {
        // Only the first index placement image is used. Returns null when there is none.
        List<RelationModel> relationModelList = filter(new TrevorItem.RelationFilter("bbc.mobile.news.image", "bbc.mobile.news.placement.index"), relationModels);
        if (relationModelList != null && relationModelList.size() > 0) {
            return (ItemImage) relationModelList.get(0).getContent();
        }
        return null;
    }

    /**
     * Gets the first body placement image, or the index image if there is none.
     */
    static ItemImage findNewstreamImage(ArrayList<RelationModel> relationModels) {
        List<RelationModel> relationModelList = filter(new TrevorItem.RelationFilter("bbc.mobile.news.image", "bbc.mobile.news.placement.body"), relationModels);
        if (relationModelList != null && relationModelList.size() > 0) {
            return (ItemImage) relationModelList.get(0).getContent();
        }
        // Falls back to the index image, which may itself be null.
        return findIndexImage(relationModels);
    }

    /**
     * Gets the photogallery placement images that have no embed link, or null if there are none.
     */
    static List<ItemImage> findPictureGalleryImages(ArrayList<RelationModel> relationModels) {
        List<RelationModel> relationModelList = filter(new TrevorItem.RelationFilter("bbc.mobile.news.image", "bbc.mobile.news.placement.photogallery"), relationModels);
        if (relationModelList != null && relationModelList.size() > 0) {
            ArrayList<ItemImage> itemImages = new ArrayList<>();
            for (RelationModel relationModel : relationModelList) {
                // Images that carry an embed link are left out. If every gallery image has one,
                // the result is an empty list, not null.
                if (((ItemImage) relationModel.getContent()).getEmbedLink() == null) {
                    itemImages.add((ItemImage) relationModel.getContent());
                }
            }
            return itemImages;
        }
        // Null, not an empty list, when there are no photogallery relations at all.
        return null;
    }

    /**
     * Collects the grouped assets followed by the see-also items from the provided relations.
     *
     * @param relationModels the relations to search
     * @return an array of the related stories
     */
    static ItemContent[] findRelatedStories(ArrayList<RelationModel> relationModels) {
        // Grouped assets come first, then see-alsos, each group in relation order. Every matching
        // content is cast to ItemContent.
        List<RelationModel> relationModelList = filter(new TrevorItem.RelationFilter("bbc.mobile.news.item", "bbc.mobile.news.group.grouped-assets"), relationModels);
        ArrayList<ItemContent> aList = new ArrayList<>();
        if (relationModelList != null && relationModelList.size() > 0) {
            for (RelationModel relationModel : relationModelList) {
                aList.add((ItemContent) relationModel.getContent());
            }
        }
        List<RelationModel> seeAlsos = filter(new TrevorItem.RelationFilter("bbc.mobile.news.item", "bbc.mobile.news.group.see-alsos"), relationModels);
        if (seeAlsos != null && seeAlsos.size() > 0) {
            for (RelationModel relationModel : seeAlsos) {
                aList.add((ItemContent) relationModel.getContent());
            }
        }
        // Returns an empty array, never null, when neither group matches.
        return aList.toArray(new ItemContent[aList.size()]);
    }

    /**
     * Returns null only for a null list. Otherwise returns a new list in source order, which is
     * empty when nothing matches.
     */
    public static List<RelationModel> filter(TrevorItem.RelationFilter filter, List<RelationModel> items) {

        if (items == null) {
            return null;
        }

        ArrayList<RelationModel> matched = new ArrayList<>();
        for (RelationModel item : items) {
            if (filter.filter(item)) {
                matched.add(item);
            }
        }

        return matched;
    }

    /**
     * Gets the topic collections, with the homed collection first and other topics of the same name removed.
     *
     * @param relationModels the relations to search
     * @return the related topics
     */
    static List<ItemCollection> findRelatedTopics(ArrayList<RelationModel> relationModels) {
        // Each topic relation's content is cast to ItemCollection.
        List<RelationModel> arrayList = filter(new TrevorItem.RelationFilter("bbc.mobile.news.collection", "bbc.mobile.news.topic"), relationModels);
        ArrayList<ItemCollection> aList = new ArrayList<>();
        if (arrayList != null && arrayList.size() > 0) {
            for (RelationModel relationModel : arrayList) {
                aList.add((ItemCollection) relationModel.getContent());
            }
        }
        ItemCollection homedCollection = getHomedCollection(relationModels);
        if (homedCollection != null) {
            // The homed collection is inserted at the front. It also stays in the list when no
            // topic relations exist.
            aList.add(0, homedCollection);
            Iterator<ItemCollection> iterator = aList.iterator();
            // Skips index 0, the homed collection itself, so it is not removed for matching its
            // own name.
            iterator.next();
            while (iterator.hasNext()) {
                // getName returns an empty string for a missing name. An unnamed homed collection
                // therefore removes every unnamed topic.
                String name = iterator.next().getName();
                if (name.equals(homedCollection.getName())) {
                    iterator.remove();
                }
            }
        }

        // Never null. Empty when there are no topics and no homed collection.
        return aList;
    }

    /**
     * Gets the first collection tagged as the home section.
     *
     * @param relationModels the relations to search
     * @return the homed collection, or null if there is none
     */
    public static ItemCollection getHomedCollection(ArrayList<RelationModel> relationModels) {
        List<RelationModel> arrayList = filter(new TrevorItem.RelationFilter("bbc.mobile.news.collection", "bbc.mobile.news.home_section"), relationModels);
        if (arrayList != null && arrayList.size() > 0) {
            return (ItemCollection) arrayList.get(0).getContent();
        }
        return null;
    }

    /**
     * A comparator ordering ItemContents by last updated time, newest first.
     */
    public static class CustomComparator implements Comparator<ItemContent> {
        @Override
        public int compare(ItemContent o1, ItemContent o2) {
            // The arguments are reversed to sort newest first, so lastUpdated 200 sorts before
            // 100. Comparing instead of subtracting the longs avoids overflow.
            return Long.valueOf(o2.getLastUpdated()).compareTo(o1.getLastUpdated());
        }
    }

    /**
     * Gets the contents of a collection, newest first.
     *
     * @param itemCollection the collection to sort
     * @return the sorted contents, or null if the collection is null
     */
    public static ArrayList<ItemContent> sortByTime(ItemCollection itemCollection) {
        if (itemCollection == null) {
            return null;
        }
        ArrayList<ItemContent> items = new ArrayList<>();
        for (RelationModel relationModel : itemCollection.mRelations) {
            // Null relation entries are skipped. Every other relation's content must be an
            // ItemContent.
            if (relationModel != null) {
                items.add((ItemContent) relationModel.getContent());
            }
        }
        // Collections.sort is stable, so items with equal lastUpdated keep their relation order.
        Collections.sort(items, new CustomComparator());
        return items;
    }

    /**
     * Find or extract objects in an {@link ItemCollection} that match the {@link TrevorItem.RelationFilter}.
     *
     * @param filter the filter to match
     * @param collection the collection to search
     * @return the matching relations, or null if the collection or its relations are null
     */
    public static List<RelationModel> filter(TrevorItem.RelationFilter filter, ItemCollection collection) {
        // Returns null for a null collection or null relations, and an empty list when nothing
        // matches.
        if (collection == null || collection.getRelations() == null) {
            return null;
        }

        ArrayList<RelationModel> matched = new ArrayList<>();
        for (RelationModel item : collection.getRelations()) {
            if (filter.filter(item)) {
                matched.add(item);
            }
        }

        return matched;
    }

    /**
     * Filter a model by format matching.
     */
    private static boolean matchesFormat(RelationModel model, List<ItemContentFormat> formats) {
        ItemContent content;
        // Relations whose content is null or not an ItemContent never match.
        if (model.getContent() != null && model.getContent() instanceof ItemContent) {
            content = (ItemContent) model.getContent();
        } else {
            return false;
        }

        for (ItemContentFormat format : formats) {
            // Compared with ==, so a match needs the same ItemContentFormat instance. An empty
            // formats list matches nothing.
            if (content.getFormat() == format) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get the {@link ItemPerson} related to a particular {@link ItemContent}.
     *
     * @param relationModels the relations to search
     * @return the contributor, or null if there is none
     */
    static ItemPerson findContributor(ArrayList<RelationModel> relationModels) {

        // Person relations tagged with the byline placement.
        List<RelationModel> personRelations = ItemFilterer.filter(new TrevorItem.RelationFilter(
                "bbc.mobile.news.person", "bbc.mobile.news.byline"), relationModels);
        // Relations of the byline type itself.
        List<RelationModel> relationModelList = ItemFilterer.filter(new TrevorItem.RelationFilter(
                "bbc.mobile.news.byline", "bbc.mobile.news.byline"), relationModels);

        // A byline relation takes precedence. With exactly one person relation, the byline's name
        // and function are combined with that person's thumbnail. With zero or several persons,
        // the byline is returned unchanged.
        if (relationModelList != null && relationModelList.size() > 0) {
            ItemPerson byline = (ItemPerson) relationModelList.get(0).getContent();
            if (personRelations != null && personRelations.size() == 1) {
                ItemPerson person = (ItemPerson) personRelations.get(0).getContent();
                return new ItemPerson(byline.getName(), byline.getFunction(), person.getThumbImageUrl());
            }
            return byline;
        }

        // With no byline, a single person is returned as is. Several persons are merged into one
        // ItemPerson whose name joins theirs, so "A" and "B" become "A, B".
        if (personRelations != null && personRelations.size() > 0) {
            if (personRelations.size() == 1) {
                return (ItemPerson) personRelations.get(0).getContent();
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < personRelations.size(); i++) {
                    if (i != 0) {
                        builder.append(", ");
                    }
                    builder.append(((ItemPerson) personRelations.get(i).getContent()).getName());
                }
                return new ItemPerson(builder.toString());
            }
        }

        // Null when there are neither bylines nor persons, or when the relation list is null.
        return null;
    }

    /**
     * Filter the childern of a {@link ItemContent} for particular formats.
     *
     * @param content the content whose relations are filtered
     * @param formats the formats to match
     * @return the matching child contents
     */
    public static Observable<ItemContent> filter(ItemContent content, List<ItemContentFormat> formats) {
        // Emits matching child content in relation order. An empty relation list completes without
        // emitting.
        return Observable.just(content.getRelations())
                .flatMap(relations -> {
                    if (relations.isEmpty()) {
                        return Observable.empty();
                    } else {
                        return Observable.fromIterable(relations);
                    }
                })
                .filter(relation -> matchesFormat(relation, formats))
                .switchMap(relation -> Observable.just((ItemContent) relation.getContent()));
    }

    /**
     * Method for getting the first primary media of a specified type for a given news item.
     *
     * @param mediaType the media item type
     * @param arrayList the relations to search
     */
    static ItemMedia findPrimaryMedia(String mediaType, ArrayList<RelationModel> arrayList) {
        // The first primary relation of the requested type, cast to ItemMedia. Returns null when
        // there is none.
        List<RelationModel> arr = ItemFilterer.filter(new TrevorItem.RelationFilter(
                mediaType, "bbc.mobile.news.placement.primary"), arrayList);
        if (arr != null && arr.size() > 0) {
            return (ItemMedia) arr.get(0).getContent();
        }
        return null;
    }
}
