/*
 * Turns a trending-topics collection into a list of item collections. It keeps only the relations
 * that match the collection/topic relation filter and casts each one's content to ItemCollection.
 */
package bbc.mobile.news.v3.content.model.content;

import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemFilterer;
import bbc.mobile.news.v3.model.content.RelationModel;
import bbc.mobile.news.v3.model.content.TrevorItem;

import java.util.ArrayList;
import java.util.List;

public class ContentUtils {

  public static List<ItemCollection> getTrendingTopics(ItemCollection trendingTopics) {
    List<ItemCollection> trendingTopicList = new ArrayList<ItemCollection>();
    List<RelationModel> topics = ItemFilterer.filter(
        new TrevorItem.RelationFilter("bbc.mobile.news.collection", "bbc.mobile.news.topic"),
        trendingTopics.getRelations());
    // A null filter result yields an empty list, never null. A relation whose content is not an
    // ItemCollection makes the cast throw ClassCastException.
    if (topics != null) {
      for (RelationModel topic : topics) {
          ItemCollection trendingTopic = (ItemCollection) topic.getContent();
          trendingTopicList.add(trendingTopic);
      }
    }
    return trendingTopicList;
  }
}
