/*
 * Broadcasts the lifecycle of every subclass instance to observers held in static lists that all
 * such fragments share. Each overridden method calls through to Fragment, then notifies every
 * registered observer in registration order, then applies queued removals. The one exception is
 * onCreateView, which notifies before calling super. Because removals are only applied after a
 * notification loop, an observer can unregister itself from inside a callback without changing the
 * list being iterated.
 */
package bbc.mobile.news.v3.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class ListenableFragment extends Fragment {

    /**
     * Static, so one registration observes every ListenableFragment in the process, and an
     * observer added twice is notified twice per event.
     */
    private static List<FragmentLifecycleCallbacks> registeredCallbacks = new ArrayList<>();
    /**
     * Observers queued here stay registered until the next lifecycle event of any
     * ListenableFragment has finished notifying.
     */
    private static List<FragmentLifecycleCallbacks> pendingRemovals = new ArrayList<>();

    private void clearPendingRemovals() {
        if (!pendingRemovals.isEmpty()) {
            for (FragmentLifecycleCallbacks callbacks : pendingRemovals) {
                // remove drops only the first matching entry, so an observer registered twice and
                // removed once stays registered once.
                registeredCallbacks.remove(callbacks);
            }
            pendingRemovals.clear();
        }
    }


    public static void addLifecycleCallback(FragmentLifecycleCallbacks callbacks) {
        // Unlike removal, adding takes effect at once. It must therefore not happen from inside a
        // callback while a notification loop is running, because the ArrayList iterator would
        // throw ConcurrentModificationException.
        registeredCallbacks.add(callbacks);
    }

    public static void removeLifecycleCallback(FragmentLifecycleCallbacks callbacks) {
        // Removal is deferred. For example, if this is called while no callback is running, the
        // observer still receives the next event, such as an onStart, and is dropped only after
        // that loop ends.
        pendingRemovals.add(callbacks);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentAttach(this);
        }
        // Clearing after the loop rather than inside it is what lets a callback remove itself
        // mid-iteration.
        clearPendingRemovals();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentCreate(this);
        }
        clearPendingRemovals();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentCreateView(this);
        }
        clearPendingRemovals();
        // Observers are told before super builds the view, so the view does not yet exist when
        // they run.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentDestroy(this);
        }
        clearPendingRemovals();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentDestroyView(this);
        }
        clearPendingRemovals();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentDetach(this);
        }
        clearPendingRemovals();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentHiddenChanged(this, hidden);
        }
        clearPendingRemovals();
    }

    @Override
    public void onPause() {
        super.onPause();
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentPause(this);
        }
        clearPendingRemovals();
    }

    @Override
    public void onResume() {
        super.onResume();
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentResume(this);
        }
        clearPendingRemovals();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            // Observers receive the same bundle after Fragment has written its own state, so
            // anything they put into it is saved alongside that state.
            callbacks.onFragmentSaveInstanceState(this, outState);
        }
        clearPendingRemovals();
    }

    @Override
    public void onStart() {
        super.onStart();
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentStart(this);
        }
        clearPendingRemovals();
    }

    @Override
    public void onStop() {
        super.onStop();
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentStop(this);
        }
        clearPendingRemovals();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentViewCreated(this, view, savedInstanceState);
        }
        clearPendingRemovals();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentViewStateRestored(this, savedInstanceState);
        }
        clearPendingRemovals();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        for (FragmentLifecycleCallbacks callbacks : registeredCallbacks) {
            callbacks.onFragmentSetUserVisibleHint(this, isVisibleToUser);
        }
        clearPendingRemovals();
    }
}
