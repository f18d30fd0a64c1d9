/*
 * Section header row for a follow group in the manage-topics list, holding the group title, the
 * follows under it and a limit on how many may be followed. Equality and hash use only the title,
 * so headers for the same group match whatever follows they hold.
 */
package bbc.mobile.news.v3.fragments.managetopics.items;

import bbc.mobile.news.v3.content.model.app.FollowGroupModel;
import bbc.mobile.news.v3.model.app.FollowModel;

import java.util.ArrayList;
import java.util.List;

public class HeaderManageTopicsItem extends ManageTopicsItem {

    private final String groupTitle;
    private final List<FollowModel> follows;
    private final int followLimit;

    public HeaderManageTopicsItem(FollowGroupModel followGroup, int followLimit) {
        this(followGroup.getTitle(), followLimit);
    }

    public HeaderManageTopicsItem(String groupTitle, int followLimit) {
        this.follows = new ArrayList<>();
        this.groupTitle = groupTitle;
        this.followLimit = followLimit;
    }

    /**
     * Appends to the existing list rather than replacing it, and returns this so the call can be
     * chained after the constructor.
     */
    public HeaderManageTopicsItem addFollows(List<FollowModel> follows) {
        this.follows.addAll(follows);
        return this;
    }

    /**
     * True when the count is at or below the limit; for example, 5 follows with a limit of 5 gives
     * true and 6 gives false.
     */
    public boolean canFollowAll() {
        return follows.size() <= followLimit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HeaderManageTopicsItem.class != o.getClass()) return false;

        HeaderManageTopicsItem that = (HeaderManageTopicsItem) o;

        return groupTitle != null ? groupTitle.equals(that.groupTitle) : that.groupTitle == null;

    }

    public List<FollowModel> getFollows() {
        return follows;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    @Override
    public int hashCode() {
        return groupTitle.hashCode();
    }
}
