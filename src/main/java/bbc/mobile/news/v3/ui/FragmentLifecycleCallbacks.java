/*
 * Declares one hook for each fragment lifecycle step, and each hook receives the fragment
 * concerned, so a single observer can follow every fragment that reports to it. Where the
 * framework call carries data, such as the hidden flag, a bundle, the created view or the
 * visibility hint, the hook passes that data on as well.
 */
package bbc.mobile.news.v3.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public interface FragmentLifecycleCallbacks {
    void onFragmentAttach(Fragment fragment);

    void onFragmentCreate(Fragment fragment);

    void onFragmentCreateView(Fragment fragment);

    void onFragmentDestroy(Fragment fragment);

    void onFragmentDestroyView(Fragment fragment);

    void onFragmentDetach(Fragment fragment);

    void onFragmentHiddenChanged(Fragment fragment, boolean hidden);

    void onFragmentPause(Fragment fragment);

    void onFragmentResume(Fragment fragment);

    void onFragmentSaveInstanceState(Fragment fragment, Bundle outState);

    void onFragmentStart(Fragment fragment);

    void onFragmentStop(Fragment fragment);

    void onFragmentActivityCreated(Fragment fragment);

    void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState);

    /**
     * savedInstanceState is null when there is no saved state to restore, for example on first
     * creation.
     */
    void onFragmentViewStateRestored(Fragment fragment, @Nullable Bundle savedInstanceState);

    void onFragmentSetUserVisibleHint(Fragment fragment, boolean isVisibleToUser);
}
