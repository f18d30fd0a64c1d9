/*
 * Hosts a GenericItemPager that pages through a list of content items, under a toolbar with up
 * navigation. Callers build the launch intent with newIntent, which turns each ItemContent into
 * two parcelable lists packed in one nested bundle, next to the start index and title. onCreate
 * unpacks the same keys and hands them to the pager. The toolbar delegate is bound in onCreate and
 * unbound in onDestroy, so onDestroy relies on onCreate having reached the bind step.
 */
package bbc.mobile.news.v3.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.analytics.AnalyticsServiceUtils;
import bbc.mobile.news.v3.fragments.GenericItemPager;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.common.ToolbarDelegate;
import bbc.mobile.news.v3.ui.common.ToolbarProvider;
import bbc.mobile.news.v3.ui.common.UpNavigationToolbarConfiguration;
import bbc.mobile.news.v3.ui.common.model.ParceledItemContentMetadata;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

/**
 * Container for the {@link bbc.mobile.news.v3.fragments.GenericItemPager} fragment
 */
public class ItemActivity extends BaseActivity implements ToolbarProvider {

    /**
     * Set through the injector's injectLauncher while AndroidInjection.inject runs at the top of
     * onCreate.
     */
    @Inject
    ScreenLauncherContract.Launcher launcher;

    @BindView(R.id.item_toolbar) Toolbar mToolbar;

    private ToolbarDelegate toolbarDelegate;

    /**
     * Both lists are filled in the same loop, so entry i of the asset list and entry i of the
     * page-view list describe the same item. An empty assetList gives two empty lists. index is
     * passed on unchecked as the pager's starting position.
     */
    public static Intent newIntent(Context context, List<ItemContent> assetList, int index, String title) {
        Intent intent = new Intent(context, ItemActivity.class);
        Bundle bundle = new Bundle();
        ArrayList itemList = new ArrayList<>();
        ArrayList pageViewMetadataList = new ArrayList<>();

        for(ItemContent item: assetList) {
            itemList.add(ParceledItemContentMetadata.from(item));
            pageViewMetadataList.add(AnalyticsServiceUtils.mapItemContentToParceledPageView(item));
        }

        bundle.putParcelableArrayList(Navigation.EXTRA_ASSET_LIST, itemList);
        bundle.putParcelableArrayList("pageViewMetadata", pageViewMetadataList);
        // The lists travel in a nested bundle under "bundledMetadata", so onCreate must read them
        // from that bundle, not from the intent's own extras.
        intent.putExtra("bundledMetadata", bundle);
        intent.putExtra(Navigation.EXTRA_PAGER_INDEX, index);
        intent.putExtra(Navigation.EXTRA_TITLE, title);
        return intent;
    }

    @Nullable
    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields, including those declared on
        // BaseActivity, are set before the base class does its own setup.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        // Binding has to follow setContentView, because the toolbar is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        toolbarDelegate = new ToolbarDelegate(this, mToolbar, new UpNavigationToolbarConfiguration());
        toolbarDelegate.bind();

        // Expects an intent built by newIntent; without the "bundledMetadata" extra this bundle
        // would be null.
        Bundle bundle = getIntent().getBundleExtra("bundledMetadata");
        ArrayList metadata = bundle.getParcelableArrayList(Navigation.EXTRA_ASSET_LIST);
        ArrayList pageViewMetadata = bundle.getParcelableArrayList("pageViewMetadata");
        String title = getIntent().getStringExtra(Navigation.EXTRA_TITLE);

        // On recreation the fragment manager restores the pager it already holds, so a new one is
        // added only on first creation and a second pager is never stacked.
        if (savedInstanceState == null) {
            // The start index falls back to 0 when the extra is absent.
            GenericItemPager pager = GenericItemPager.newInstance(
                    metadata,
                    pageViewMetadata,
                    getIntent().getIntExtra(Navigation.EXTRA_PAGER_INDEX, 0),
                    title
            );
            getSupportFragmentManager().beginTransaction().add(R.id.content, pager).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the toolbar delegate bound in onCreate before the base class tears down.
        toolbarDelegate.unbind();
        super.onDestroy();
    }

}
