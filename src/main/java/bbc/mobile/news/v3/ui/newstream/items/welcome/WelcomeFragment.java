/*
 * newInstance packs the first item, meta and total into the arguments. onViewCreated reads the
 * item and total back, sets the title, fills the count string with 1 and the total, and queues the
 * image load. It then starts an AnimatorSet that fades the view out. When that ends, a fragment
 * that is still added tells its NewstreamFragment parent to lock orientation and that the welcome
 * transition has ended. getWelcomeAnimatorSet returns null until onViewCreated has run.
 */
package bbc.mobile.news.v3.ui.newstream.items.welcome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * The overlay that opens a stream: the first story's picture and title with the number of
 * stories, which then fades out to the stream, locked to portrait.
 */
public class WelcomeFragment extends Fragment {

    /**
     * Filled by injection in onAttach, before onViewCreated uses it to load the image.
     */
    @Inject
    ImageManager imageManager;

    @Nullable
    private AnimatorSet welcomeAnimatorSet;

    public static WelcomeFragment newInstance(NewstreamItem firstItem, NewstreamMeta meta, int total) {
        Bundle args = new Bundle();
        // These keys must match the ones onViewCreated reads back.
        args.putParcelable("newstream_item", firstItem);
        args.putParcelable("newstream_meta", meta);
        args.putInt("total", total);
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    public AnimatorSet getWelcomeAnimatorSet() {
        return welcomeAnimatorSet;
    }

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach, so imageManager is set before any later lifecycle call.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.newstream_welcome_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NewstreamItem item = getArguments().getParcelable("newstream_item");
        int total = getArguments().getInt("total");
        ImageView image = view.findViewById(R.id.welcome_image);
        ((TextView) view.findViewById(R.id.welcome_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.welcome_count)).setText(getString(R.string.newstream_x_of_x, 1, total));
        // Posting waits until after layout, so getWidth gives the measured width used as the
        // requested image size; read straight away it could still be 0.
        image.post(() -> ImageRequest.with(imageManager).centerCrop().fit().load(item.getImageId(), image.getWidth()).into(image));

        welcomeAnimatorSet = new AnimatorSet();
        // Alpha goes from 1 to 0 over 600 ms, starting 2000 ms after start, so the overlay is
        // fully transparent 2600 ms in.
        welcomeAnimatorSet.play(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(600)).after(2000);
        welcomeAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                NewstreamFragment stream = (NewstreamFragment) getParentFragment();
                // The animation can end after the fragment has left its parent; then the parent is
                // null or isAdded is false, and the stream is not touched.
                if (stream != null && isAdded()) {
                    stream.lockOrientation();
                    stream.welcomeTransitionEnded();
                }
            }
        });
        welcomeAnimatorSet.start();
    }
}
