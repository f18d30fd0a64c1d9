/*
 * Row model for a topic offered for removal in the manage-topics list, wrapping a single
 * FollowModel; equality and hash depend only on that model, and two null models count as equal.
 */
package bbc.mobile.news.v3.fragments.managetopics.items;

import bbc.mobile.news.v3.model.app.FollowModel;

public class RemoveTopicManageTopicsItem extends ManageTopicsItem {

    public final FollowModel model;

    public RemoveTopicManageTopicsItem(FollowModel model) {
        this.model = model;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RemoveTopicManageTopicsItem.class != o.getClass()) return false;

        RemoveTopicManageTopicsItem that = (RemoveTopicManageTopicsItem) o;

        return model != null ? model.equals(that.model) : that.model == null;

    }

    @Override
    public int hashCode() {
        return model != null ? model.hashCode() : 0;
    }

}
