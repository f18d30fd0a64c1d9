/*
 * Builds the drawer's navigation units from the policy's default content by asking
 * NavigationUnitFactory for each one. create() returns a fresh list on every call, and an empty
 * content list gives an empty list.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import java.util.ArrayList;
import java.util.List;

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.model.app.PolicyModel;

/**
 * One navigation unit per policy section, in policy order: the My News section becomes the
 * followed-topics group, every other section a primary entry.
 */
class PolicyItemCreator {
    private static final String MY_NEWS_ID = "/newsapps/news/my_news";

    private final List<PolicyModel.DefaultContent.Content> defaultContent;
    private final NavigationUnitFactory navigationUnitFactory;

    PolicyItemCreator(List<PolicyModel.DefaultContent.Content> defaultContent, NavigationUnitFactory navigationUnitFactory) {
        this.defaultContent = defaultContent;
        this.navigationUnitFactory = navigationUnitFactory;
    }

    List<NavigationUnit> create() {
        List<NavigationUnit> units = new ArrayList<>();
        for (PolicyModel.DefaultContent.Content content : defaultContent) {
            // MY_NEWS_ID.equals tolerates a null content id, which falls through to a primary
            // entry. The My News unit ignores the entry's name and type. Every other entry copies
            // name, type and id, with null as the final argument.
            units.add(MY_NEWS_ID.equals(content.getId()) ? navigationUnitFactory.createMyNewsUnit()
                    : navigationUnitFactory.createUnchangedUnit(new NavDrawerItemModel(content.getName(),
                    content.getType(), content.getId(), NavDrawerItemType.GroupPrimary, null)));
        }
        return units;
    }
}
