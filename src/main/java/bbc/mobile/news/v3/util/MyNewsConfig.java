/*
 * Reports whether the default content provider lists the fixed my_news path among its default
 * content.
 */
package bbc.mobile.news.v3.util;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;

public class MyNewsConfig {

    public static boolean hasMyNews(DefaultContentProvider defaultContentProvider) {
        return defaultContentProvider.isInDefaultContent("/newsapps/news/my_news");
    }
}
