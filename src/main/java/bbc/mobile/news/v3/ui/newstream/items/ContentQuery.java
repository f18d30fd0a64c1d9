/*
 * Lets a caller check whether a given newstream item or ad is present, and fetch a NewstreamItem.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

public interface ContentQuery {

    boolean hasNewstreamItem(NewstreamItem item);

    boolean hasNewstreamAd(NewstreamAd item);

    NewstreamItem getNewstreamItem();
}
