/*
 * Draws the group header rows of the topic list. Binding sets the group title with a spoken
 * heading prefix. If the title is empty, it hides both the title and the follow-all button.
 * Otherwise it shows the follow-all button only when the item allows it, and a tap on that button
 * passes all of the group's follows to FollowManager in one call.
 */
package bbc.mobile.news.v3.fragments.managetopics.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.fragments.managetopics.items.HeaderManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import java.util.List;

public class HeaderManageTopicsAdapterDelegate extends BaseManageTopicsAdapterDelegate {
    private final String headingLabel;
    private final FollowManager followManager;

    public HeaderManageTopicsAdapterDelegate(final Context context, final FollowManager followManager) {
        super(context);
        // This heading prefix is joined directly before the group title to form the title's
        // content description.
        headingLabel = context.getString(R.string.topic_heading);
        this.followManager = followManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        return new HeaderManageTopicsItemHolder(inflater.inflate(R.layout.fragment_follow_header_listitem, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull final List<ManageTopicsItem> items, final int position) {
        return items.get(position) instanceof HeaderManageTopicsItem;
    }

    @Override
    public void onBindViewHolder(@NonNull final List<ManageTopicsItem> items, final int position, @NonNull final RecyclerView.ViewHolder holder, @NonNull final List<Object> list) {
        HeaderManageTopicsItemHolder headerManageTopicsItemHolder = (HeaderManageTopicsItemHolder) holder;
        HeaderManageTopicsItem item = (HeaderManageTopicsItem) items.get(position);

        headerManageTopicsItemHolder.title.setText(item.getGroupTitle());
        headerManageTopicsItemHolder.title.setContentDescription(headingLabel + item.getGroupTitle());
        // This checks the TextView's text after setText, so an empty group title collapses the
        // header, and the return skips the follow-all branch.
        if (headerManageTopicsItemHolder.title.length() == 0) {
            headerManageTopicsItemHolder.title.setVisibility(View.GONE);
            headerManageTopicsItemHolder.addAll.setVisibility(View.GONE);
            return;
        }

        if (item.canFollowAll()) {
            headerManageTopicsItemHolder.addAll.setVisibility(View.VISIBLE);
            // The lambda captures this bound item, so a tap follows every entry of its group in
            // one call.
            headerManageTopicsItemHolder.addAll.setOnClickListener(v -> followManager.follow(item.getFollows()));
        } else {
            headerManageTopicsItemHolder.addAll.setVisibility(View.GONE);
            // Clearing the listener stops a reused holder from keeping the follow-all action of a
            // group it showed earlier.
            headerManageTopicsItemHolder.addAll.setOnClickListener(null);
        }
    }

    public static class HeaderManageTopicsItemHolder extends ManageTopicsItemViewHolder {
        public final View addAll;

        public HeaderManageTopicsItemHolder(final View view) {
            super(view);
            addAll = view.findViewById(R.id.add_all);
        }
    }
}
