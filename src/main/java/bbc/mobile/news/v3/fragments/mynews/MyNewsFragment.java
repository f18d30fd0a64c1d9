/*
 * Container screen for My News that shows either the followed-items fragment or a call-to-action
 * fragment, depending on whether the user follows anything. Follow state comes from FollowManager:
 * getFollowed() gives the current state once, and listen() pushes later changes through
 * followDisposable. The listener is attached in onViewCreated and onResume and detached in
 * onPause, onStop and onDestroyView, so changes are handled through it only while the screen is in
 * the foreground. The options menu opens the edit screen, and search may be moved to the overflow
 * when the navigation feature is off.
 */
package bbc.mobile.news.v3.fragments.mynews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.fragments.mynews.cta.MyNewsCtaFragment;
import bbc.mobile.news.v3.ui.fragment.FragmentFactory;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyNewsFragment extends BaseFragment {

    /**
     * Subscription to follow changes; it is null until the first subscribe and is disposed
     * whenever the screen leaves the foreground.
     */
    @Nullable
    private Disposable followDisposable;

    @Inject
    FollowManager followManager;

    private FragmentFactory ctaFactory;

    private FragmentFactory itemsFactory;

    @Inject
    FeatureSetProvider featureSetProvider;

    private void showFollowedFragment(final FollowManager.Followed followed) {
        // Picks the items list when anything is followed and the call-to-action otherwise.
        final FragmentFactory factory = followed.hasItems() ? itemsFactory : ctaFactory;

        // Only replace when the wanted fragment isn't shown yet
        final boolean replace = getChildFragmentManager().findFragmentByTag(factory.getTag()) == null;

        if (replace) {
            // commitAllowingStateLoss lets the replacement go ahead even after the fragment state
            // was saved, where a plain commit would throw.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.my_news_container,
                            factory.create(),
                            factory.getTag())
                    .commitAllowingStateLoss();
        }
    }

    private void subscribeFollowChanges() {
        // Disposes any earlier subscription first, so repeated calls never leave two listeners
        // running.
        unsubscribeFollowChanges();
        // Changes that arrive while the fragment is not visible are dropped by the filter, not
        // queued.
        followDisposable = followManager.listen()
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(ignore -> isVisible())
                .subscribe(this::showFollowedFragment);
    }

    private void unsubscribeFollowChanges() {
        if (followDisposable != null && !followDisposable.isDisposed()) {
            followDisposable.dispose();
        }
    }

    public static MyNewsFragment newInstance() {
        return new MyNewsFragment();
    }

    @Override
    public String getTitle() {
        // Return the localized title
        if (getActivity() != null) {
            // getString needs an attached activity, so the base title is used before attach or
            // after detach.
            return getString(R.string.navigation_my_news);
        } else {
            return super.getTitle();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so followManager and featureSetProvider are
        // already set when later lifecycle methods use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here because showFollowedFragment, scrollToTop and setUserVisibleHint all read
        // these factories' tags.
        itemsFactory = MyNewsItemsFragment.newFactory();
        ctaFactory = MyNewsCtaFragment.newFactory();

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.my_news, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_news, container, false);
    }

    @Override
    public void onDestroyView() {
        unsubscribeFollowChanges();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_edit_followed:
                startActivity(EditMyNewsActivity.createLaunchIntent(getContext()));
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onPause() {
        unsubscribeFollowChanges();
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs asynchronously: the check happens on an IO thread, and the menu is changed on the
        // main thread after this method has returned.
        featureSetProvider.isFeatureAvailable("navigation")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isNavigationAvailable -> {
                    if (!isNavigationAvailable) {

                        MenuItem searchItem = menu.findItem(R.id.action_search);
                        if (searchItem != null) {
                            // Without navigation, search moves out of the action bar into the
                            // overflow menu.
                            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                        }
                    }
                });

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // Catches up with follow changes made while paused, when no listener was subscribed.
        followManager.getFollowed().subscribe(this::showFollowedFragment);
        subscribeFollowChanges();
        super.onResume();
    }

    @Override
    public void onStop() {
        unsubscribeFollowChanges();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the right child straight away from the current state instead of waiting for the
        // first change.
        followManager.getFollowed().subscribe(this::showFollowedFragment);
        subscribeFollowChanges();
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();

        if (isAdded()) {
            // Only the items fragment can scroll; when the call-to-action is shown, the lookup
            // returns null and nothing happens.
            final Fragment fragment = getChildFragmentManager().findFragmentByTag(itemsFactory.getTag());
            if (fragment != null) {
                ((MyNewsItemsFragment) fragment).scrollToTop();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isAdded()) {
            final Fragment fragment = getChildFragmentManager().findFragmentByTag(itemsFactory.getTag());
            if (fragment != null) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }
}
