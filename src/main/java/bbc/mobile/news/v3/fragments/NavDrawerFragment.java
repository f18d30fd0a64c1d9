/*
 * Renders the navigation drawer as a RecyclerView of top-level entries whose children appear
 * inline beneath them when expanded. The entry list comes from NavigationItemManager as an initial
 * update followed by its change stream, and is copied into NavAdapter, which flattens parents and
 * expanded children into adapter positions. While resumed, the fragment fetches the local-news
 * location state off the main thread and pushes it into the manager; tapping the local-news entry
 * can ask that state to resolve a denied permission or disabled location services. Tapping a
 * non-expanding entry closes the drawer first and selects the item only once the close finishes,
 * either in a TopLevelPagerFragment parent or by starting the item's activity.
 */
package bbc.mobile.news.v3.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.ui.common.DrawerLayoutProvider;
import bbc.mobile.news.v3.util.AccessibilityUtils;
import bbc.mobile.news.v3.util.ActionBarUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class NavDrawerFragment extends RecyclerViewFragment {

    /**
     * Local-news state is fetched with a 10-hour fresh lifetime and a one-day stale lifetime.
     * Because the field is static, every instance shares these options.
     */
    private static final FetchOptions fetchOptions = new FetchOptions.Builder()
            .setFreshLifetimeMs(10, TimeUnit.HOURS)
            .setStaleLifetimeMs(1, TimeUnit.DAYS)
            .createFetchOptions();

    public static NavDrawerFragment newInstance() {
        return new NavDrawerFragment();
    }
    private Drawable collapseIcon;
    private Drawable expandIcon;
    private NavAdapter adapter;
    /**
     * The last chosen entry. It drives the ", selected" suffix in content descriptions and
     * survives recreation under the "currentItem" saved-state key, so NavDrawerItemModel must be
     * Serializable.
     */
    private NavDrawerItemModel selectedItem;
    private Disposable itemsDisposable;
    /**
     * The pending listener from closeDrawerThenSelect, kept so that a second tap before the drawer
     * closes can detach the first one.
     */
    @Nullable private DrawerLayout.DrawerListener drawerListener;
    @Inject DefaultContentProvider contentProvider;
    @Inject NavigationItemManager navigationItemManager;

    @Inject @Named("cached-local-news-state-fetcher")
    Fetcher<Empty, LocalNewsState> localNewsFetcher;

    private LocalNewsState localNewsState;

    /**
     * Holds only the local-news fetch. It is cleared in onPause so a fetch cannot call back after
     * the fragment leaves the foreground; clear(), unlike dispose(), leaves it usable for the next
     * onResume.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collapseIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_collapse);
        expandIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_find_next_mtrl_alpha);
        adapter = new NavAdapter();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates through getThemedContext() rather than the supplied inflater, so the layout
        // picks up that context's theme.
        return LayoutInflater.from(getThemedContext()).inflate(getLayoutResourceId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The item subscription belongs to the view, not the fragment, because onViewCreated
        // creates a new one for each view.
        if (itemsDisposable != null && !itemsDisposable.isDisposed()) {
            itemsDisposable.dispose();
        }
        EventBus.get().unsubscribe(this);
    }

    public void onItemSelected(NavDrawerItemModel item) {
        selectedItem = item;
        // Whenever no TopLevelPagerFragment parent accepts the item, selection falls back to
        // launching the item's own intent.
        if (!selectInParentFragment(item)) {
            startActivity(item.getIntent(getActivity()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchLocalNewsState();
    }

    @Override
    public void onPause() {
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("currentItem", selectedItem);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the list starts below the status bar. Setting clipToPadding to
            // false lets rows scroll through that padding instead of being cut off at it.
            mRecyclerView.setPadding(0, ActionBarUtils.getStatusBarHeight(getResources()), 0, 0);
            mRecyclerView.setClipToPadding(false);
        }
        // Subscribed once per view and unsubscribed in onDestroyView.
        EventBus.get().subscribe(this);

        if (savedInstanceState != null) {
            selectedItem = (NavDrawerItemModel) savedInstanceState.getSerializable("currentItem");
        }

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // concat subscribes to the change stream only after requestUpdate completes, so the
        // initial list is applied first and later changes follow in order. If requestUpdate never
        // completes, changes are never received. Each emission replaces the whole adapter list.
        itemsDisposable = Observable.concat(navigationItemManager.requestUpdate(), navigationItemManager.onChangeObservable())
                .subscribe(items -> {
                    adapter.setItems(items.getDrawerItems());
                });
    }

    /**
     * Stores the state for the local-news click handler and hands it to the manager's local-news
     * entry. This subscribe discards whatever requestUpdate emits, so the adapter changes only
     * through the subscription made in onViewCreated.
     */
    public void updateLocalNewsState(LocalNewsState localNewsState) {
        this.localNewsState = localNewsState;
        navigationItemManager.getLocalNews().setLocationState(this.localNewsState);
        navigationItemManager.requestUpdate().subscribe();
    }

    private void fetchLocalNewsState() {
        // The fetch runs on the io scheduler and results are delivered on the main thread, where
        // the click handlers read localNewsState. On failure, doOnError records
        // LocalNewsState.Unsuccessful; the empty error consumer in subscribe then keeps the error
        // from reaching RxJava's global error handler.
        disposables.add(localNewsFetcher.fetch(Empty.empty(), fetchOptions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> updateLocalNewsState(new LocalNewsState.Unsuccessful()))
                .subscribe(localNewsState -> updateLocalNewsState(localNewsState), e -> { }));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_nav_drawer;
    }

    /**
     * Builds a row's spoken label: "button", then the name, then the group action when the
     * collapse icon is not focusable, then ", selected" for the current entry. For example, a
     * collapsed GroupSecondary row with a non-focusable icon reads the button text, its name and
     * the expand_group text. The title's tag must already hold its model, as onBindViewHolder sets
     * it. The icon is swapped only for the four group-like types, and it shows collapseIcon only
     * when the entry is expanded and has children.
     */
    private void updateContentDescription(TextView title) {
        NavDrawerItemModel model = (NavDrawerItemModel) title.getTag();
        String selected = model.equals(selectedItem) ? ", " + getString(R.string.selected) : "";
        String collapseCDString = "";
        ImageView collapse = ((ViewGroup) title.getParent()).findViewById(R.id.collapse);
        if (collapse != null) {
            int nChildren = model.getChildren()
                    .size();
            String groupCDString = "";
            if (model.getEntryType() == NavDrawerItemType.GroupSecondary || model.getEntryType() == NavDrawerItemType.MyNewsGroup || model.getEntryType() == NavDrawerItemType.LocalNewsItem || model.getEntryType() == NavDrawerItemType.MoreTopicsItem) {
                groupCDString = getString(model.isExpanded() ? R.string.collapse_group : R.string.expand_group);
                collapse.setImageDrawable(model.isExpanded() && nChildren > 0 ? collapseIcon : expandIcon);
            }

            // A focusable icon describes itself; otherwise the title carries the group state
            if (collapse.isFocusable()) {
                collapse.setContentDescription(getString(R.string.button) + getString(model.isExpanded() ? R.string.collapse : R.string.expand));
            } else {
                collapseCDString = groupCDString;
            }
        }

        title.setContentDescription(getString(R.string.button) + " " + model.getName() + " " + collapseCDString + selected);
    }

    /**
     * Runs from the click handler before the expanded flag flips, so isExpanded() here is the old
     * state. An expanded entry spins its icon -180 degrees and a collapsed one +180, each over 300
     * ms around the icon's centre. The labels also use the old state, and an entry without
     * children gets no group text.
     */
    private void animateCollapseIcon(TextView title) {
        NavDrawerItemModel model = (NavDrawerItemModel) title.getTag();
        String selected = model.equals(selectedItem) ? ", " + getString(R.string.selected) : "";

        String collapseCDString = "";
        ImageView imageView = ((ViewGroup) title.getParent()).findViewById(R.id.collapse);
        if (imageView != null) {
            String groupCDString = model.getChildren()
                    .size() > 0 ? getString(model.isExpanded() ? R.string.collapse_group : R.string.expand_group) : "";
            RotateAnimation rotateAnimation;
            if (model.isExpanded()) {
                rotateAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else {
                rotateAnimation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }

            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(300);
            imageView.setAnimation(rotateAnimation);
            imageView.getAnimation()
                    .setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Uses an identity comparison with the cached expandIcon: any other
                            // drawable, including the layout's default, becomes expandIcon.
                            // Clearing the animation before the swap drops the finished rotation.
                            Drawable drawable = imageView.getDrawable() == expandIcon ? collapseIcon : expandIcon;
                            imageView.clearAnimation();
                            imageView.setImageDrawable(drawable);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
            imageView.getAnimation()
                    .start();
            if (imageView.isFocusable()) {
                imageView.setContentDescription(getString(R.string.button) + getString(model.isExpanded() ? R.string.collapse : R.string.expand));
            } else {
                collapseCDString = groupCDString;
            }

        }
        title.setContentDescription(getString(R.string.button) + " " + model.getName() + " " + collapseCDString + selected);
    }

    private void closeDrawerThenSelect(NavDrawerItemModel item) {
        // getParentFragment() must implement DrawerLayoutProvider; any other parent fails this
        // cast.
        final DrawerLayout drawerLayout = ((DrawerLayoutProvider) getParentFragment()).getDrawerLayout();
        // Remove any previously attached listener before attaching a new one
        if (drawerListener != null) {
            drawerLayout.removeDrawerListener(drawerListener);
        }
        // Selection is deferred to onDrawerClosed. The listener removes itself and clears
        // drawerListener, so it fires once per tap.
        drawerListener = new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.removeDrawerListener(this);
                NavDrawerFragment.this.onItemSelected(item);
                drawerListener = null;
            }
        };
        drawerLayout.addDrawerListener(drawerListener);
        drawerLayout.closeDrawers();
    }

    /**
     * Returns true only when the parent is a TopLevelPagerFragment and its setCurrentItem accepts
     * the item.
     */
    private boolean selectInParentFragment(NavDrawerItemModel item) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof TopLevelPagerFragment) {
            return ((TopLevelPagerFragment) parentFragment).setCurrentItem(item);
        }
        return false;
    }

    private static class NavViewHolder extends RecyclerView.ViewHolder {

        public NavViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Flattens the top-level entries into adapter positions: each entry takes one position,
     * followed by its children only while it is expanded. For example, A expanded with 3 children
     * and B collapsed with 2 gives 5 positions: 0 is A, 1 to 3 are A's children, and 4 is B.
     */
    private class NavAdapter extends RecyclerView.Adapter<NavViewHolder> {

        private final List<NavDrawerItemModel> items = new ArrayList<>();

        @Override
        public void onBindViewHolder(NavViewHolder holder, int position) {
            // The label and click listener are reset on every bind, because holders are recycled
            // across entries.
            final NavDrawerItemModel model = getItemAt(position);

            View baseView = holder.itemView;

            TextView name = baseView.findViewById(android.R.id.text1);
            name.setText(model.getName());
            name.setTag(model);
            updateContentDescription(name);

            // These three types toggle inline. Every other type, MoreTopicsItem included, closes
            // the drawer and selects instead.
            if (model.getEntryType() == NavDrawerItemType.MyNewsGroup || model.getEntryType() == NavDrawerItemType.GroupSecondary || model.getEntryType() == NavDrawerItemType.LocalNewsItem) {
                baseView.setOnClickListener(v -> {
                    if (model.getChildren()
                            .size() > 0) {
                        AccessibilityUtils.sendAccessibleTextAlert(v, getString(model.isExpanded() ? R.string.collapsed : R.string.expanded, model.getName()));
                        animateCollapseIcon((TextView) v.findViewById(android.R.id.text1));
                        // When the tapped group is the last visible row, the list scrolls to
                        // reveal its children, but by no more than the visible span. For example,
                        // with the group at 10, rows 3 to 10 visible and 10 children, pos is 10 +
                        // min(7, 10) = 17; with 5 children, pos is 10 + min(7, 5) = 15.
                        int firstVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();

                        if (positionOf(model) == lastVisibleItem) {
                            int pos = positionOf(model) + model.getChildren()
                                    .size();
                            if (firstVisibleItem < pos) {
                                pos = positionOf(model) + Math.min(lastVisibleItem - firstVisibleItem, model.getChildren()
                                        .size());
                                mRecyclerView.scrollToPosition(pos);
                            } else {
                                mRecyclerView.scrollToPosition(pos);
                            }
                        }
                        // The flag must flip before the notify calls, because getItemCount and
                        // getItemAt read isExpanded to size and index the list. The children
                        // occupy the positions right after the group's own row.
                        model.setIsExpanded(!model.isExpanded());
                        if (model.isExpanded()) {
                            adapter.notifyItemRangeInserted(mRecyclerView.getChildPosition(holder.itemView) + 1, model.getChildren()
                                    .size());
                        } else {
                            adapter.notifyItemRangeRemoved(mRecyclerView.getChildPosition(holder.itemView) + 1, model.getChildren()
                                    .size());
                        }
                    }
                    if (model.getEntryType() == NavDrawerItemType.LocalNewsItem) {

                        // Whether or not the entry expanded, tapping local news lets a
                        // denied-permission or location-off state start its own resolution; other
                        // states do nothing.
                        if (localNewsState instanceof LocalNewsState.PermissionDenied) {
                            ((LocalNewsState.PermissionDenied) localNewsState).resolve(getActivity());
                        } else if (localNewsState instanceof LocalNewsState.LocationServicesOff) {
                            ((LocalNewsState.LocationServicesOff) localNewsState).resolve(getContext());
                        }
                    }
                });
            } else {
                baseView.setOnClickListener(v -> closeDrawerThenSelect(model));
            }
        }

        @Override
        public int getItemCount() {
            int count = 0;
            for (NavDrawerItemModel item : items) {
                count++;
                if (item.isExpanded()) {
                    count += item.getChildren()
                            .size();
                }
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            final NavDrawerItemModel item = getItemAt(position);
            return NavDrawerItemType.getIntValue(item.getEntryType());
        }

        public void setItems(List<NavDrawerItemModel> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public NavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = getActivity().getLayoutInflater();

            View view = null;
            // viewType is matched against ordinal(). GroupPrimary, MyNewsGroup, GroupSecondary and
            // LocalNewsItem share the group layout, and the four listed item types use the child
            // layout.
            if (NavDrawerItemType.GroupPrimary.ordinal() == viewType || NavDrawerItemType.MyNewsGroup.ordinal() == viewType) {
                view = inflater.inflate(R.layout.nav_drawer_group_item, parent, false);
            } else if (NavDrawerItemType.GroupSecondary.ordinal() == viewType || NavDrawerItemType.LocalNewsItem.ordinal() == viewType) {
                view = inflater.inflate(R.layout.nav_drawer_group_item, parent, false);
            } else if (NavDrawerItemType.MyNewsItem.ordinal() == viewType || NavDrawerItemType.MoreTopicsItem.ordinal() == viewType || NavDrawerItemType.MyNewsAdd.ordinal() == viewType || NavDrawerItemType.MyNewsEdit.ordinal() == viewType) {
                view = inflater.inflate(R.layout.nav_drawer_child_item, parent, false);
            }
            return new NavViewHolder(view);
        }

        /**
         * Walks the same layout that getItemCount counts; a position outside that range returns
         * null.
         */
        public NavDrawerItemModel getItemAt(int pos) {
            int indexPos = 0;

            for (NavDrawerItemModel parent : items) {
                if (pos == indexPos) {
                    return parent;
                }

                if (parent.isExpanded()) {
                    int len = parent.getChildren()
                            .size();
                    for (int j = 0; j < len; j++) {
                        indexPos += 1;

                        if (indexPos == pos) {
                            return parent.getChildren()
                                    .get(j);
                        }
                    }
                }

                indexPos += 1;
            }

            return null;
        }

        /**
         * Returns 0 when the item is absent or hidden inside a collapsed group, which cannot be
         * told apart from the first row. Matching uses equals, so the first equal entry wins.
         */
        public int positionOf(NavDrawerItemModel item) {
            int count = 0;

            for (NavDrawerItemModel parent : items) {
                if (parent.equals(item)) {
                    return count;
                }

                if (parent.isExpanded()) {
                    int len = parent.getChildren()
                            .size();
                    for (int j = 0; j < len; j++) {
                        NavDrawerItemModel child = parent.getChildren()
                                .get(j);
                        count += 1;

                        if (child.equals(item)) {
                            return count;
                        }
                    }
                }

                count += 1;
            }

            return 0;
        }

    }

}
