package bbc.mobile.news.v3.fragments.managetopics.items;

/**
 * A row of the topic management lists.
 */
public abstract class ManageTopicsItem {
}
