/*
 * Draws the local-news header row, which has three states. If location permission or device
 * location access is needed, it shows a button. While data is loading, it shows a progress bar.
 * Otherwise it shows neither. The button either asks for coarse location permission through the
 * given fragment, whose permission result comes back with LOCATION_PERMISSION_REQUEST_CODE, or
 * opens the system location settings screen.
 */
package bbc.mobile.news.v3.fragments.managetopics.adapters.delegates;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.managetopics.items.LocalNewsManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import java.util.List;

public class LocalNewsManageTopicsAdapterDelegate extends BaseManageTopicsAdapterDelegate {
    private final String headingLabel;
    private final Fragment fragment;

    public LocalNewsManageTopicsAdapterDelegate(final Fragment fragment) {
        // The fragment must already be attached when this runs, because both the inflater context
        // and the heading string come from it.
        super(fragment.getActivity());
        this.fragment = fragment;
        headingLabel = fragment.getResources().getString(R.string.topic_heading);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        return new HeaderManageTopicsItemHolder(inflater.inflate(R.layout.fragment_follow_header_local_news_listitem, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull final List<ManageTopicsItem> items, final int position) {
        return items.get(position) instanceof LocalNewsManageTopicsItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull final List<ManageTopicsItem> items, final int position, @NonNull final RecyclerView.ViewHolder holder, @NonNull final List<Object> list) {
        HeaderManageTopicsItemHolder headerManageTopicsItemHolder = (HeaderManageTopicsItemHolder) holder;
        LocalNewsManageTopicsItem item = (LocalNewsManageTopicsItem) items.get(position);
        Context context = headerManageTopicsItemHolder.itemView.getContext();

        headerManageTopicsItemHolder.title.setText(item.getFollowGroupModel().getTitle());
        headerManageTopicsItemHolder.title.setContentDescription(headingLabel + item.getFollowGroupModel().getTitle());

        // The permission and location-access checks come before the loading check, so an item that
        // needs access and is also loading shows the button and not the spinner.
        if (item.isPermissionRequired() || item.isLocationAccessRequired()) {
            headerManageTopicsItemHolder.progressBar.setVisibility(View.GONE);
            headerManageTopicsItemHolder.requestPermissionBtn.setVisibility(View.VISIBLE);
            // The listener reads the item's flags again at tap time, and a missing permission
            // takes priority over disabled location access.
            headerManageTopicsItemHolder.requestPermissionBtn.setOnClickListener(v -> {
                if (item.isPermissionRequired()) {
                    String[] permissions = new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    };
                    // The request goes through the fragment, so the result reaches that fragment's
                    // permission callback with the request code below.
                    fragment.requestPermissions(permissions, LOCATION_PERMISSION_REQUEST_CODE);
                } else if (item.isLocationAccessRequired()) {
                    // The context is taken from the row view, which is attached to an activity and
                    // so can start the settings screen.
                    context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        } else if (item.isLoading()) {
            headerManageTopicsItemHolder.progressBar.setVisibility(View.VISIBLE);
            headerManageTopicsItemHolder.requestPermissionBtn.setVisibility(View.GONE);
        } else {
            headerManageTopicsItemHolder.progressBar.setVisibility(View.GONE);
            headerManageTopicsItemHolder.requestPermissionBtn.setVisibility(View.GONE);
            // Clears the listener so a reused holder does not keep a permission action from an
            // earlier binding.
            headerManageTopicsItemHolder.requestPermissionBtn.setOnClickListener(null);
        }
    }

    /**
     * This holder is separate from the holder of the same name in the header delegate, and it
     * looks up the permission button and the progress bar in the local-news layout.
     */
    public static class HeaderManageTopicsItemHolder extends ManageTopicsItemViewHolder {
        public final View requestPermissionBtn;
        public final View progressBar;

        public HeaderManageTopicsItemHolder(final View view) {
            super(view);
            requestPermissionBtn = view.findViewById(R.id.request_permission);
            progressBar = view.findViewById(R.id.progress);
        }

    }

    /**
     * The request code passed with the permission request, which the fragment's result callback
     * can compare to pick out this request.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 123;

}
