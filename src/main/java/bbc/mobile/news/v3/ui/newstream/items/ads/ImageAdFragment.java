/*
 * Image-ad page: after the base class has set up the header, it shows the ad's picture, using the
 * cached bitmap when the ad has one and otherwise loading the image URL with Picasso. The nested
 * parcelable factory builds instances through createInstance, which puts the index into the
 * arguments.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamImageAd;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

import com.google.auto.value.AutoValue;
import com.squareup.picasso.Picasso;

public class ImageAdFragment extends AdFragment {

    private static ImageAdFragment createInstance(int index) {

        final Bundle arguments = createArguments(index);

        final ImageAdFragment imageAdFragment = new ImageAdFragment();
        imageAdFragment.setArguments(arguments);

        return imageAdFragment;
    }

    @Override
    void onLearnMoreClicked() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super runs first: it resolves the index and installs the header before getAd uses that
        // index.
        super.onViewCreated(view, savedInstanceState);

        final NewstreamAd ad = getAd();

        // The check also covers a null ad or a non-image ad at this index, which leaves the image
        // view unset.
        if (ad instanceof NewstreamImageAd) {

            NewstreamImageAd imageAd = (NewstreamImageAd) ad;

            final ImageView imageView = view.findViewById(R.id.image_view);

            // A cached ad shows its bitmap at once; otherwise the picture is fetched from its URL.
            if (ad.isCached()) {

                imageView.setImageBitmap(imageAd.getBitmap());

            } else {

                Picasso.with(getContext()).load(imageAd.getImageUrl()).into(imageView);

            }
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.newstream_image_ad_fragment;
    }

    @AutoValue
    public abstract static class ImageAdFragmentFactory implements ParcelableFragmentFactory {

        public static ImageAdFragmentFactory newInstance(int index) {
            return new AutoValue_ImageAdFragment_ImageAdFragmentFactory(index);
        }

        abstract int getIndex();

        @NonNull
        @Override
        public Fragment newFragment() {
            // Builds a fresh fragment on each call, carrying the stored index.
            return createInstance(getIndex());
        }
    }

}
