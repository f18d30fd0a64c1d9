/*
 * List row model for a followed topic on the manage-topics screen, pairing a FollowModel with a
 * click listener for removal; equality and hash use only the model.
 */
package bbc.mobile.news.v3.fragments.managetopics.items;

import android.view.View;

import bbc.mobile.news.v3.model.app.FollowModel;

public class AddTopicManageTopicsItem extends ManageTopicsItem {

    public final FollowModel model;
    public final View.OnClickListener removalOnClickListener;

    public AddTopicManageTopicsItem(FollowModel model, View.OnClickListener removalOnClickListener) {
        this.model = model;
        this.removalOnClickListener = removalOnClickListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AddTopicManageTopicsItem.class != o.getClass()) return false;

        AddTopicManageTopicsItem that = (AddTopicManageTopicsItem) o;

        // Two rows with equal models, or both with null models, are equal even when their
        // listeners differ.
        return model != null ? model.equals(that.model) : that.model == null;

    }

    @Override
    public int hashCode() {
        return model != null ? model.hashCode() : 0;
    }
}
