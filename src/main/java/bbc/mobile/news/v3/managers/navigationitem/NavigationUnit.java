/*
 * Supplies navigation drawer items through an RxJava Observable.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;

import io.reactivex.Observable;

interface NavigationUnit {
    Observable<NavDrawerItemModel> getNavigationItem();
}
