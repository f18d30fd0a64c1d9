/*
 * Shows a grid of pictures for one content item in a PictureGridFragment, with the title drawn by
 * a navigation view instead of the default action bar. Callers either build an intent with
 * newInstance or start the screen with start; both put the same three extras, which onCreate reads
 * back to create the fragment. The parent name from the intent also decides how setTitle draws the
 * title: any non-null name passes true to the navigation view.
 */
package bbc.mobile.news.v3.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.PictureGridFragment;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.common.ClassicNavigationViewProvider;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;
import bbc.mobile.news.v3.ui.common.model.ItemContentMetadata;
import bbc.mobile.news.v3.ui.common.model.ParceledItemContentMetadata;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * Basic Activity which just holds the grid fragment, but handles title updates etc.
 */

public class PictureGalleryGridActivity extends BaseActivity {


    @Inject
    ScreenLauncherContract.Launcher launcher;

    private ToolbarDelegate toolbarDelegate;
    /**
     * Created along with the activity rather than in onCreate, so it is never null when setTitle
     * is called.
     */
    private ClassicNavigationViewProvider navigationViewProvider = new ClassicNavigationViewProvider();
    @BindView(R.id.container) FrameLayout mContainer;
    /**
     * Read from the intent in onCreate. It is null before then and when no parent name was passed,
     * and setTitle turns that null into false.
     */
    private String parentName;

    /**
     * Uses the application object from BBCNewsApp as the context, so callers need not pass one.
     * The ads flag is stored under the "content_type" key.
     */
    public static Intent newInstance(ItemContent itemContent, boolean shouldShowAds, String parentName) {
        Intent intent = new Intent(BBCNewsApp.get(), PictureGalleryGridActivity.class);
        intent.putExtra("itemMetadata", ParceledItemContentMetadata.from(itemContent));
        intent.putExtra("content_type", shouldShowAds);
        intent.putExtra("parent_name", parentName);
        return intent;
    }

    /**
     * Puts the same extras as newInstance, but takes the content as a String and starts the
     * activity with the caller's context.
     */
    public static void start(Context context, String itemContent, boolean shouldShowAds, String parentName) {
        Intent intent = new Intent(BBCNewsApp.get(), PictureGalleryGridActivity.class);
        intent.putExtra("itemMetadata", ParceledItemContentMetadata.from(itemContent));
        intent.putExtra("content_type", shouldShowAds);
        intent.putExtra("parent_name", parentName);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_gallery_grid);

        ButterKnife.bind(this);

        // The navigation view is inflated into the bound container, so ButterKnife.bind must run
        // first.
        navigationViewProvider.inflate(getLayoutInflater(), mContainer, true);

        toolbarDelegate = new ToolbarDelegate(this, navigationViewProvider, new UpNavigationToolbarConfiguration());
        toolbarDelegate.bind();

        ItemContentMetadata metadata = getIntent().getParcelableExtra("itemMetadata");
        // Ads default to off when the extra is missing.
        boolean shouldShowAds = getIntent().getBooleanExtra("content_type", false);
        parentName = getIntent().getStringExtra("parent_name");

        // The fragment is created only on first launch; after recreation the fragment manager
        // restores it. replace removes anything already held in R.id.content.
        if (savedInstanceState == null) {
            PictureGridFragment fragment = PictureGridFragment.newInstance(metadata, shouldShowAds, parentName);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        toolbarDelegate.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up in the toolbar closes this screen rather than opening a parent activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Clearing the platform title keeps it from showing next to the one drawn by the
        // navigation view.
        super.setTitle(null);
        navigationViewProvider.setTitle(titleId, parentName != null);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(null);
        navigationViewProvider.setTitle(title, parentName != null);
    }
}
