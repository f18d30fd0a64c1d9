package bbc.mobile.news.v3.ui.fragment;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * Parcelable so a factory can travel in a Bundle and build its fragment later.
 */
public interface ParcelableFragmentFactory extends Parcelable {
    /**
     * Creates a new instance of {@link Fragment}.
     *
     * @return a new instance of a {@link Fragment}
     */
    Fragment newFragment();
}
