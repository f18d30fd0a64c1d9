/*
 * Base for screens that show one content item: onCreate reads the id, builds the view model
 * through the injected factory and asks it for content only when no response is held yet, so a
 * recreated fragment reuses what its view model already has. Clicks from the subclass's stream are
 * mapped, with the current trackers and title, into a screen request that the launcher opens.
 * Tracker updates reach the host activity through a lifecycle owner that also follows the
 * user-visible hint. The injected fields must be set before onCreate runs.
 */
package uk.co.quarator.rubik.baseui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import uk.co.quarator.rubik.baseui.listeners.OnViewedListener;
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.util.AnalyticsLifecycleOwner;
import uk.co.quarator.rubik.baseui.util.ContentStats;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel;
import uk.co.quarator.rubik.content.link.Tracker;
import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * A screen of the content with the id in its arguments: it loads the content once, opens what is
 * clicked in it and tells its host each time the content is viewed.
 */
public abstract class ContentFragment extends Fragment {
    public static final String ARG_CONTENT_ID = "arg_content_id";

    @Inject
    protected ScreenLauncherContract.Launcher launcher;
    @Inject
    protected ViewModelFactory viewModelFactory;
    @Inject
    protected ScreenRequestMapper screenRequestMapper;
    @Inject
    protected ContentStats statsReporter;
    @Inject
    protected ContentCellPlugins plugins;

    /**
     * Null until onCreate, so getViewModel returns null before then.
     */
    private ContentViewModel viewModel;
    private String contentId;
    /**
     * Created in onCreate; setUserVisibleHint checks it for null because the hint can arrive
     * before onCreate.
     */
    private AnalyticsLifecycleOwner analyticsLifecycleOwner;
    /**
     * Holds only the current view's click subscription; clear, unlike dispose, leaves it able to
     * take the next view's subscription.
     */
    private final CompositeDisposable clickDisposables = new CompositeDisposable();

    /**
     * The clicks on the content; read once its view is created.
     */
    public abstract Observable<ItemClickIntent> clicks();

    public ContentViewModel getViewModel() {
        return viewModel;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set; a missing
        // ARG_CONTENT_ID key gives a null id rather than an exception.
        contentId = requireArguments().getString(ARG_CONTENT_ID);
        // Scoped to this fragment, so the same view model and its data come back after a
        // configuration change.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ContentViewModel.class);
        analyticsLifecycleOwner = new AnalyticsLifecycleOwner(this);
        // Observed with the analytics owner rather than the fragment, so LiveData delivers tracker
        // updates only while that owner's lifecycle is at least started.
        viewModel.getTrackers().observe(analyticsLifecycleOwner, trackers -> {
            // Hosts that do not implement OnViewedListener are skipped; a null activity also fails
            // instanceof and is skipped.
            if (getActivity() instanceof OnViewedListener) {
                ((OnViewedListener) getActivity()).onContentViewed(trackers);
            }
        });
        // Requests content only when no response is held, so a view model kept across recreation
        // is not asked to load again; the second argument is passed as null.
        if (viewModel.getResponse().getValue() == null) {
            viewModel.getContentResponse(contentId, null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribes each time a view is created and is cleared in onDestroyView, so there is one
        // click subscription per view; clicks must return a usable stream by this point.
        clickDisposables.add(clicks().subscribe(intent -> {
            // Trackers are read at click time and may be null before any arrive; an empty list is
            // passed then.
            List<Tracker> trackers = viewModel.getTrackers().getValue();
            launcher.launch(requireActivity(), screenRequestMapper.map(
                    intent, contentId, trackers != null ? trackers : Collections.emptyList(), viewModel.getTitle()));
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while getContents is null, so resuming before contents exist triggers no update
        // check.
        if (viewModel.getContents() != null) {
            viewModel.checkForUpdates(contentId);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so clicks stop reaching the launcher before the view is torn down.
        clickDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Null before onCreate, when the hint can already be set.
        if (analyticsLifecycleOwner != null) {
            analyticsLifecycleOwner.setUserVisibleHint(isVisibleToUser);
        }
    }
}
