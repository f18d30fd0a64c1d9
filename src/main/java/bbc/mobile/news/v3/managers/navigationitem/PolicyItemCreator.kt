package bbc.mobile.news.v3.managers.navigationitem

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel
import bbc.mobile.news.v3.enums.NavDrawerItemType
import bbc.mobile.news.v3.model.app.PolicyModel

/**
 * One navigation unit per policy section, in policy order: the My News section becomes the
 * followed-topics group, every other section a primary entry.
 */
class PolicyItemCreator(
    private val defaultContent: List<PolicyModel.DefaultContent.Content>,
    private val navigationUnitFactory: NavigationUnitFactory
) {
    fun create(): List<NavigationUnit> = defaultContent.map {
        if (it.id == MY_NEWS_ID) navigationUnitFactory.createMyNewsUnit()
        else navigationUnitFactory.createUnchangedUnit(
            NavDrawerItemModel(it.name, it.type, it.id, NavDrawerItemType.GroupPrimary, null))
    }

    companion object {
        private const val MY_NEWS_ID = "/newsapps/news/my_news"
    }
}
