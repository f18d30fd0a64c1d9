package bbc.mobile.news.v3.fragments.mynews;

import bbc.mobile.news.v3.model.content.ItemCollection;

/**
 * The My News collection, for the helpers that work on a collection of the index.
 */
public class MyNewsItemCollection extends ItemCollection {

    private static final long serialVersionUID = 1L;

    public MyNewsItemCollection() {
        mId = "/newsapps/news/my_news";
        mType = "bbc.mobile.news.collection";
    }
}
