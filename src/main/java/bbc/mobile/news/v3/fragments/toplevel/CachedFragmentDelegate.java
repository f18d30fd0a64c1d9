/*
 * Keeps weak references to fragments keyed by an integer position, and copies them into and out of
 * a Bundle through the FragmentManager. Callers hold each fragment as it is created and may read
 * it back later, getting null once it has been collected. saveState writes each held fragment that
 * the manager can still find by id and that is added, under the key "holder" followed by its
 * position. restoreState reverses this by parsing the position from each such key and holding the
 * fragment again.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

public final class CachedFragmentDelegate<T extends Fragment> {
    private final FragmentManager fragmentManager;
    /**
     * Weak references let collected fragments drop out without this cache keeping them alive.
     */
    private SparseArrayCompat<WeakReference<T>> fragments;

    public CachedFragmentDelegate(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fragments = new SparseArrayCompat<>();
    }

    @Nullable
    public T getFragment(int position) {
        WeakReference<T> ptr = fragments.get(position);
        if (ptr != null) {
            return ptr.get();
        }
        return null;
    }


    public void holdFragment(int position, T f) {
        fragments.put(position, new WeakReference<>(f));
    }

    public void restoreState(Parcelable state) {
        // A null state, such as on a first start, leaves the cache as it is.
        if (state == null) { return; }
        Bundle bundle = (Bundle) state;
        for (String key : bundle.keySet()) {
            if (key.startsWith("holder")) {
                // substring(6) skips the six-character "holder" prefix, so the key "holder3"
                // restores position 3.
                int position = Integer.parseInt(key.substring(6));
                T f = (T) fragmentManager.getFragment(bundle, key);
                holdFragment(position, f);
            }
        }
    }

    public Parcelable saveState(Bundle state) {
        Bundle bundle = state;
        if (bundle == null) {
            bundle = new Bundle();
        }
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            // entries are keyed by adapter position, which need not be contiguous
            int position = fragments.keyAt(i);
            T f = getFragment(position);
            // Collected fragments, and fragments the manager no longer knows by id, are skipped
            // and so are not saved.
            if (f != null && fragmentManager.findFragmentById(f.getId()) != null) {
                String key = "holder" + position;
                if (f.isAdded()) {
                    fragmentManager.putFragment(bundle, key, f);
                }
            }
        }
        return bundle;
    }
}
