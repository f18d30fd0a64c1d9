package bbc.mobile.news.v3.enums;

/**
 * The kinds of navigation entries; the ordinal is the drawer's view type.
 */
public enum NavDrawerItemType {
    GroupPrimary, GroupSecondary, MyNewsGroup, MyNewsItem, MyNewsAdd, MyNewsEdit, MoreTopicsItem, LocalNewsItem;

    public static int getIntValue(NavDrawerItemType type) {
        return type.ordinal();
    }
}
