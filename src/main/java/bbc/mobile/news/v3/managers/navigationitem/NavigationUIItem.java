/*
 * Splits a flat list of navigation items into the drawer list, the tab list and the item to select
 * at start-up. All three are computed once in the constructor and are only read afterwards. The
 * drawer keeps secondary groups, local news, and a My News group that has children. The tabs keep
 * primary groups and the My News group, plus the followed My News items when isAppInAcceptance is
 * false. The tabs are then sorted so that those followed items come after everything else.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NavigationUIItem {
    private final List<NavDrawerItemModel> tabItems;
    private final NavDrawerItemModel selectedOnStart;
    private final List<NavDrawerItemModel> drawerItems;

    NavigationUIItem(List<NavDrawerItemModel> allItems, String selectedId, boolean isAppInAcceptance) {
        // Each list comes from a separate pass over allItems, so the same item object, such as the
        // My News group, can appear in both the drawer and the tab lists.
        drawerItems = buildDrawerItems(allItems);
        selectedOnStart = findSelectedOnStart(allItems, selectedId);

        // When isAppInAcceptance is false, followed My News items become tabs of their own. When
        // it is true, only the group itself is a tab.
        if (!isAppInAcceptance) {
            tabItems = buildTabItemsWithMyNews(allItems);
        } else {
            tabItems = buildTabItems(allItems);
        }
    }

    private List<NavDrawerItemModel> buildDrawerItems(List<NavDrawerItemModel> allItems) {
        List<NavDrawerItemModel> drawerItems = new ArrayList<>();
        for (NavDrawerItemModel item: allItems) {
            // Switching on a null entry type throws NullPointerException. Types not listed here,
            // such as GroupPrimary or MyNewsItem, are left out of the drawer.
            switch (item.getEntryType()) {
                case GroupSecondary:
                case LocalNewsItem:
                    drawerItems.add(item);
                    break;
                case MyNewsGroup:
                    // A My News group with no children gets no drawer entry.
                    if (item.getChildren().size() > 0) drawerItems.add(item);
                    break;
            }
        }
        return drawerItems;
    }

    private List<NavDrawerItemModel> buildTabItemsWithMyNews(List<NavDrawerItemModel> allItems) {
        List<NavDrawerItemModel> tabItems = new ArrayList<>();
        for (NavDrawerItemModel item: allItems) {
            switch (item.getEntryType()) {
                case MyNewsGroup:
                    tabItems.add(item);
                    // Only direct children of type MyNewsItem are lifted into the tabs. Other
                    // child types stay inside the group only.
                    for (NavDrawerItemModel child: item.getChildren()) {
                        if (child.getEntryType() == NavDrawerItemType.MyNewsItem) tabItems.add(child);
                    }
                    break;
                case GroupPrimary:
                    tabItems.add(item);
                    break;
            }
        }
        Collections.sort(tabItems, new TopLevelItemComparator(tabItems));
        return tabItems;
    }

    private List<NavDrawerItemModel> buildTabItems(List<NavDrawerItemModel> allItems) {
        List<NavDrawerItemModel> tabItems = new ArrayList<>();
        for (NavDrawerItemModel item: allItems) {
            switch (item.getEntryType()) {
                case MyNewsGroup:
                    tabItems.add(item);
                    break;
                case GroupPrimary:
                    tabItems.add(item);
                    break;
            }
        }
        // No MyNewsItem entries are added here, so the comparator orders only by each item's
        // position in tabItems.
        Collections.sort(tabItems, new TopLevelItemComparator(tabItems));
        return tabItems;
    }

    public List<NavDrawerItemModel> getDrawerItems() {
        return drawerItems;
    }

    public NavDrawerItemModel getSelectedOnStart() {
        return selectedOnStart;
    }

    public List<NavDrawerItemModel> getTabItems() {
        return tabItems;
    }

    private NavDrawerItemModel findSelectedOnStart(List<NavDrawerItemModel> allItems, String selectedId) {
        // Returns null when no item's id equals selectedId. selectedId must not be null, because
        // equals is called on it.
        return findItemById(allItems, selectedId);
    }

    private NavDrawerItemModel findItemById(List<NavDrawerItemModel> allItems, String selectedId) {
        for (NavDrawerItemModel item: allItems) {
            if (selectedId.equals(item.getId())) return item;
        }
        return null;
    }

    private class TopLevelItemComparator implements Comparator<NavDrawerItemModel> {
        /**
         * This is the same list that is being sorted, so positions come from tabItems and not from
         * allItems.
         */
        private final List<NavDrawerItemModel> navigationItems;

        TopLevelItemComparator(List<NavDrawerItemModel> navigationItems) {
            this.navigationItems = navigationItems;
        }

        @Override
        public int compare(NavDrawerItemModel a, NavDrawerItemModel b) {
            // My News items always sort after items of other types
            if ((a.getEntryType() == NavDrawerItemType.MyNewsItem || b.getEntryType() == NavDrawerItemType.MyNewsItem)
                    && a.getEntryType() != b.getEntryType()) {
                // Example: comparing a MyNewsItem with a GroupPrimary returns 1 when the
                // MyNewsItem is a and -1 when it is b. So followed items end up behind the primary
                // groups and the My News group.
                return a.getEntryType() == NavDrawerItemType.MyNewsItem ? 1 : -1;
            }

            // Items of the same type, or two types that are both not MyNewsItem, are ordered by
            // indexOf, which finds the first element that is equal to them.
            return Integer.valueOf(navigationItems.indexOf(a)).compareTo(navigationItems.indexOf(b));
        }
    }
}
