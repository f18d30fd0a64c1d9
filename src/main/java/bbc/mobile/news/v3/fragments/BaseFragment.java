/*
 * Base fragment that wraps subclass content in a pull-to-refresh layout holding a ViewAnimator,
 * which switches between loading, empty, error and content states and inflates each state stub on
 * first use. Both the swipe gesture and the error view's retry button end in refresh(), which
 * subclasses override. Menu visibility and user visible hint changes that arrive before onStart
 * are stored and replayed in onStart through the setSafe hooks, and the refresh spinner is hidden
 * or shown to follow the visible hint. An in-pager flag, set by the pager adapter, survives
 * recreation through the saved state bundle.
 */
package bbc.mobile.news.v3.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.ui.ListenableFragment;
import bbc.mobile.news.v3.ui.common.ToolbarProvider;
import bbc.mobile.news.v3.util.ActionBarUtils;

public class BaseFragment extends ListenableFragment implements SwipeRefreshLayout.OnRefreshListener  {
    public static final String EXTRA_ID = "extraId";

    public static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Bound to the main looper, so work posted from onStop runs on the UI thread.
     */
    private final Handler handler;

    /**
     * Read through hasUserInteractedWithList and cleared in onStop's posted task when the back
     * stack is empty.
     */
    private boolean userHasInteracted;

    /**
     * Boxed so that null means nothing is pending; a non-null value is replayed once in onStart
     * and then reset to null.
     */
    private Boolean pendingMenuVisibility;
    private Boolean pendingUserVisibleHint;
    /**
     * Set by setIsInPager and restored from the "is_in_pager" key in onCreate.
     */
    private boolean inPager;

    /**
     * Decides whether visibility calls go straight to the setSafe hooks or are stored as pending.
     */
    private boolean started;
    /**
     * Remembered so that showChildAt can restore the subclass's choice after the error view has
     * turned swipe refresh off.
     */
    private boolean swipeRefreshEnabled = true;
    /**
     * Kept so that a repeated showError can remove the previous listener before adding a new one,
     * which stops listeners from piling up on the error view.
     */
    private View.OnLayoutChangeListener errorLayoutListener;

    /**
     * The content container, containing the error, loading and empty views
     */
    private ViewAnimator stateAnimator;
    protected bbc.mobile.news.v3.view.support.pulltorefresh.SwipeRefreshLayout mSwipeRefreshLayout;
    protected Context mThemedContext;


    public BaseFragment() {
        handler = new Handler(Looper.getMainLooper());

        new Runnable() {
            @Override
            public void run() {
                userHasInteracted = true;
            }
        };
        started = false;
    }


    /**
     * Depending on the visibility of the fragment change the visibility of the refresh spinner
     * Only updates the display when the refreshing flag is set to true
     */
    private void updateRefreshForVisibility() {
        if (!getUserVisibleHint()) {
            // Not visible
            if (isRefreshing() && mSwipeRefreshLayout != null) {
                // Turning the spinner off also clears the layout's refreshing state, so
                // isRefreshing reports false afterwards.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else {
            if (isRefreshing() && mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    void showActionBar() {
        // Only activities that implement ToolbarProvider have their toolbar animated in; for any
        // other activity this does nothing.
        if (getActivity() instanceof ToolbarProvider) {
            final Toolbar toolbar = ((ToolbarProvider)getActivity()).getToolbar();
            if (toolbar != null) {
                ActionBarUtils.animateAbIn(toolbar);
            }
        }
    }

    public boolean canScrollVertically(int direction) {
        return true;
    }

    public void disableActionBarHiding() {
        showActionBar();
    }

    protected ViewAnimator getAnimator() {
        return stateAnimator;
    }

    protected Handler getHandler() {
        return handler;
    }

    public Context getThemedContext() {
        // Created lazily on first call and then cached, wrapping the current activity with the app
        // theme.
        if (mThemedContext == null) {
            mThemedContext = new ContextThemeWrapper(getActivity(), R.style.AppTheme);
        }
        return mThemedContext;
    }

    protected boolean hasUserInteractedWithList() {
        return userHasInteracted;
    }

    /**
     * @return Whether the current state of this fragment is an error view.
     */
    public boolean isError() {
        if(stateAnimator != null) {
            // Passing the error view through inflateStateView inflates the error stub if needed,
            // so this check can create the error layout as a side effect.
            return stateAnimator.indexOfChild(inflateStateView(stateAnimator.findViewById(R.id.state_error)))
                   == stateAnimator.getDisplayedChild();
        } else {
            return false;
        }
    }

    public boolean isInPager() {
        return inPager;
    }

    public boolean isRefreshing() {
        return mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing();
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            // Restores the flag written by onSaveInstanceState, so a recreated page still knows
            // that it lives in a pager.
            inPager = savedInstanceState.getBoolean("is_in_pager");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of fragment_base is the app's own SwipeRefreshLayout, and it becomes this
        // fragment's view; the state animator is looked up inside it.
        mSwipeRefreshLayout = (bbc.mobile.news.v3.view.support.pulltorefresh.SwipeRefreshLayout)inflater.inflate(R.layout.fragment_base, container, false);
        mSwipeRefreshLayout.setFragment(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The progress spinner starts at offset 0 and ends 64dp down
        float displayDensity = mSwipeRefreshLayout.getResources().getDisplayMetrics().density;
        // The end offset is converted from dp to pixels, for example a density of 2.0 gives 128 px
        // and a density of 1.5 gives 96 px.
        int progressViewEndOffset = (int) (64 * displayDensity);
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, progressViewEndOffset);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.bbc_postbox);
        stateAnimator = mSwipeRefreshLayout.findViewById(R.id.view_animator);
        return mSwipeRefreshLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the animator cleared, the state methods that check it do nothing until a new view
        // is created.
        stateAnimator = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The spinner is stopped only for a visible page; onResume shows or hides it again through
        // updateRefreshForVisibility.
        if (isRefreshing() && getUserVisibleHint()) {
            if( mSwipeRefreshLayout != null ) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    public void refresh() {
        // Intentional NOOP
    }

    /**
     * Implement if the fragment needs to do something when the parent's background refresh takes
     * place.
     */
    public void refreshFromBackgroundUpdate() {
        // Intentional NOOP
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRefreshForVisibility();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_in_pager", inPager);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set before the replay so that the hooks, and any later visibility calls, see the
        // fragment as started; the menu value is replayed before the hint.
        started = true;
        if( pendingMenuVisibility != null ) {
            setSafeMenuVisibility(pendingMenuVisibility);
            pendingMenuVisibility = null;
        }
        if( pendingUserVisibleHint != null ) {
            setSafeUserVisibleHint(pendingUserVisibleHint);
            pendingUserVisibleHint = null;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Runs later on the main thread, and is skipped if the fragment no longer has an activity
        // by then.
        handler.post(() -> {
            if(getActivity() == null) {
                return;
            }

            // The interaction flag is reset only when the activity's back stack is empty.
            if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
                if (userHasInteracted) {
                    userHasInteracted = false;
                }
            }
        });
    }

    public void scrollToTop() {
        //Intentional NO-OP (sub classes should override)
    }

    /**
     * Only valid after onCreateView and while the empty state is still an uninflated ViewStub,
     * that is before showEmpty has first run.
     */
    protected void setEmptyLayoutId(int layoutId) {
        ((ViewStub) stateAnimator.findViewById(R.id.state_empty)).setLayoutResource(layoutId);
    }

    public void setIsInPager() {
        this.inPager = true;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // The superclass is always told at once; only the subclass hook waits for onStart.
        super.setMenuVisibility(menuVisible);
        if( isStarted() ) {
            setSafeMenuVisibility(menuVisible);
        }
        else {
            pendingMenuVisibility = menuVisible;
        }
    }

    /**
     * Override to react to menu visibility changes once the fragment has started.
     * Calls to setMenuVisibility() made before onStart() are deferred until then.
     */
    public void setSafeMenuVisibility(boolean menuVisibility) {
        // Doing an intentional NO-OP
    }

    /**
     * Override to react to user visible hint changes once the fragment has started.
     * Calls to setUserVisibleHint() made before onStart() are deferred until then.
     */
    public void setSafeUserVisibleHint(boolean isVisibleToUser) {
        // Doing an intentional NO-OP
    }

    protected void setSwipeRefreshEnabled(boolean enabled) {
        swipeRefreshEnabled = enabled;
        // Needs the view to exist, since mSwipeRefreshLayout is set in onCreateView.
        mSwipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if( isStarted() ) {
            setSafeUserVisibleHint(isVisibleToUser);
        }
        else {
            pendingUserVisibleHint = isVisibleToUser;
        }

        // The spinner is synced only after start; onResume covers the earlier case.
        if (isStarted()) {
            updateRefreshForVisibility();
        }
    }

    protected void showContent(final int contentViewId) {

        // A page the user can't see switches without animation.
        if (!getUserVisibleHint()) {

            // If the item isn't visible to the user then show it without an
            // animation.
            showContentImmediate(contentViewId);
        } else {

            if (stateAnimator != null) {

                View contentView = stateAnimator.findViewById(contentViewId);
                if (contentView == null) {
                    throw new IllegalStateException("Can't find contentView: "
                                                    + getResources().getResourceEntryName(contentViewId));
                } else if (contentView.getParent() != stateAnimator) {
                    throw new IllegalStateException(
                        "The content view must be a direct child of the ViewAnimator");
                } else {
                    // The spinner is stopped before the switch, even when the content is already
                    // on display.
                    stopRefreshing();
                    if (stateAnimator.getDisplayedChild() != stateAnimator.indexOfChild(contentView)) {
                        showChildAt(stateAnimator.indexOfChild(contentView), false);
                        // The content view is made visible as well, in case it had been hidden.
                        contentView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Shows the specified object immediately (ie. with no animation)
     *
     * @param contentViewId view to display without animation
     */
    protected void showContentImmediate(final int contentViewId) {
        if (stateAnimator != null) {
            final View contentView = stateAnimator.findViewById(contentViewId);

            if (contentView == null || contentView.getParent() != stateAnimator) {
                throw new IllegalStateException(
                    "The content view must be a direct child of the ViewAnimator");
            } else {
                stopRefreshing();

                if (stateAnimator.getDisplayedChild() != stateAnimator.indexOfChild(contentView)) {
                    // The current animations are saved, removed for this one switch and then put
                    // back, so later switches still animate.
                    Animation inAnim = stateAnimator.getInAnimation();
                    Animation outAnim = stateAnimator.getOutAnimation();
                    stateAnimator.setInAnimation(null);
                    stateAnimator.setOutAnimation(null);
                    showChildAt(stateAnimator.indexOfChild(contentView), false);
                    stateAnimator.setInAnimation(inAnim);
                    stateAnimator.setOutAnimation(outAnim);
                }
            }
        }
    }

    protected void showEmpty() {
        if (stateAnimator != null) {
            // Inflates the empty stub on first use; refreshing is stopped even when there is no
            // animator.
            View emptyView = inflateStateView(stateAnimator.findViewById(R.id.state_empty));
            showChildAt(stateAnimator.indexOfChild(emptyView), false);
        }
        stopRefreshing();
    }

    public void showError(int messageResourceId) {
        // Returns early when the fragment has no activity, before getString is called.
        if(getActivity() == null) {
            return;
        }

        showError(getString(messageResourceId));
    }

    protected void showLoading() {
        if (stateAnimator != null) {
            View loadingView = inflateStateView(stateAnimator.findViewById(R.id.state_loading));
            int indexOfView = stateAnimator.indexOfChild(loadingView);
            // The child is switched only when loading is not already on display.
            if( indexOfView != stateAnimator.getDisplayedChild() ) {
                showChildAt(indexOfView, false);
            }
        }
    }

    protected void startRefreshing() {
        // setRefreshing is called only when the state actually changes; with no layout nothing
        // happens.
        if (!isRefreshing()) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    protected void stopRefreshing() {
        if (isRefreshing()) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    private void showChildAt(final int child, final boolean force) {
        stateAnimator.setDisplayedChild(child);
        // A forced switch turns pull-to-refresh off; otherwise it follows swipeRefreshEnabled.
        // Only showError forces, so while the error is shown the retry button is the way to
        // refresh.
        mSwipeRefreshLayout.setEnabled(!force && swipeRefreshEnabled);
    }

    public void showError(final String message) {
        if(getActivity() == null) {
            return;
        }

        if (stateAnimator != null) {

            View errorView = inflateStateView(stateAnimator.findViewById(R.id.state_error));
            View retryButton = errorView.findViewById(R.id.error_retry);
            // Retry goes through onRefresh to refresh(), the same path as a swipe gesture.
            retryButton.setOnClickListener(v -> retryClicked(v));

            StringBuilder errorMessageString = new StringBuilder();
            errorMessageString.append(getString(R.string.error_content));

            // The message follows the generic error text after a space; a null message leaves only
            // the generic text.
            if (message != null) {
                errorMessageString.append(" ").append(message);
            }

            final TextView errorMessageView = errorView.findViewById(R.id.error_message);
            errorMessageView.setText(errorMessageString);


            // The centring listener is added only on API levels above JELLY_BEAN.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                // Drops the listener from an earlier call before adding the new one.
                errorView.removeOnLayoutChangeListener(errorLayoutListener);
                errorLayoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    View scrollView = errorView.findViewById(R.id.error_scroll_view);
                    View messageContainer = errorView.findViewById(R.id.error_message_container);
                    BBCLog.d(TAG, "scrollView.getHeight()=" + scrollView.getHeight() + "; scrollView.getMeasuredHeight()=" + scrollView.getMeasuredHeight());
                    BBCLog.d(TAG, "messageContainer.getHeight()=" + messageContainer.getHeight() + "; messageContainer.getMeasuredHeight()=" + messageContainer.getMeasuredHeight());
                    int errorScrollViewHeight = scrollView.getHeight();
                    int errorMessageContainerHeight = messageContainer.getHeight();

                    // When the message is taller than its scroll view, it scrolls by half the
                    // overflow to centre it: for a 400 px view and a 600 px container the offset
                    // is (600 - 400) / 2 = 100.
                    if (errorScrollViewHeight < errorMessageContainerHeight) {
                        int offset = (errorMessageContainerHeight - errorScrollViewHeight) / 2;
                        scrollView.scrollTo(0, offset);
                    }
                };
                errorView.addOnLayoutChangeListener(errorLayoutListener);
            }

            // Shown with force set, which turns pull-to-refresh off while the error is displayed.
            showChildAt(stateAnimator.indexOfChild(errorView), true);
            stopRefreshing();
        }
    }

    private void retryClicked(View v) {
        onRefresh();
    }

    private View inflateStateView(View stateView) {
        // A stub is inflated once and the inflated view takes its place; a view that is already
        // inflated is returned as it is.
        if (stateView instanceof ViewStub) {
            if(stateView.getId() == R.id.state_error) {
                ((ViewStub) stateView).setLayoutResource(getErrorLayout());
            }
            // For the error state, the layout from getErrorLayout is set just before inflation, so
            // a subclass override takes effect.
            stateView = ((ViewStub) stateView).inflate();
        }

        return stateView;
    }

    /**
     * Override to give the error state a different layout; it is read only when the error stub is
     * first inflated.
     */
    protected int getErrorLayout() {
        return R.layout.include_default_error;
    }

    /**
     * Override in subclass to get the title for either a Pager or Navigation Drawer to use
     */
    public String getTitle() {
        return null;
    }

    /**
     * Override in subclass to get the title for either a Pager or Navigation Drawer to use,
     * specifically for TalkBack
     */
    public String getTitleForAccessibility() {
        return null;
    }

}
