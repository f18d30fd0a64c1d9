/*
 * Hosts a newstream screen. Callers build or fire an Intent that carries the item list, metadata,
 * starting position and welcome flags, and onCreate unpacks those extras into a single
 * NewstreamFragment in activity_newstream_container. onCreate sets the fragment reference either
 * by adding a new fragment or by finding the restored one, and onBackPressed depends on that
 * reference.
 */
package bbc.mobile.news.v3.ui.newstream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewstreamActivity extends AppCompatActivity {

    private NewstreamFragment fragment;
    @Inject
    FeatureConfigurationProvider featureConfigurationProvider;

    /**
     * onCreate reads back the same extra keys written here. If one side is renamed alone, that
     * value falls back to null, 0 or false.
     */
    public static Intent newInstance(Context context, @Nullable String id,
                                     ArrayList<NewstreamItem> newstreamItems,
                                     NewstreamMeta meta, int currentNewstreamPosition,
                                     boolean showWelcome, boolean animateWelcome) {
        Intent intent = new Intent(context, NewstreamActivity.class);
        intent.putExtra("mimeType", "bbc.mobile.news.newstream");
        intent.putExtra("newstream_id", id);
        intent.putExtra("newstream_items", newstreamItems);
        intent.putExtra("newstream_meta", meta);
        intent.putExtra("newstream_position", currentNewstreamPosition);
        intent.putExtra("newstream_welcome", showWelcome);
        intent.putExtra("newstream_animate_welcome", animateWelcome);
        return intent;
    }

    /**
     * Takes the item list before the id, unlike newInstance, and swaps them back when it builds
     * the Intent.
     */
    public static void start(Context context,
                             ArrayList<NewstreamItem> newstreamItems,
                             String id,
                             NewstreamMeta meta,
                             int currentNewstreamPosition,
                             boolean showWelcome, boolean animateWelcome) {
        context.startActivity(newInstance(context, id, newstreamItems, meta,
                currentNewstreamPosition, showWelcome, animateWelcome));
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it consumed the press. Only when it returns false does
        // the default behaviour, such as finishing the activity, run.
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected field is set before any restored
        // fragments are attached.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_newstream);

        String id = getIntent().getStringExtra("newstream_id");
        ArrayList<NewstreamItem> newstreamItems = (ArrayList<NewstreamItem>)
                getIntent().getSerializableExtra("newstream_items");
        NewstreamMeta meta = getIntent().getParcelableExtra("newstream_meta");
        int currentNewstreamPosition = getIntent().getIntExtra("newstream_position", 0);

        // A non-null bundle means the fragment manager has already recreated the fragment, and
        // adding another would stack a duplicate, so the existing one is looked up by container id
        // instead.
        if (savedInstanceState == null) {
            fragment = NewstreamFragment.newInstance(
                    id, newstreamItems, meta,
                    getIntent().getBooleanExtra("newstream_welcome", false),
                    getIntent().getBooleanExtra("newstream_animate_welcome", false),
                    currentNewstreamPosition);
            getSupportFragmentManager().beginTransaction()
                                       .add(R.id.activity_newstream_container, fragment)
                                       .commit();
        } else {
            fragment = (NewstreamFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.activity_newstream_container);
        }
    }
}
