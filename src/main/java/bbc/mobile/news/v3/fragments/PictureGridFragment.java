/*
 * Shows the images of one news item in a grid and opens a full-screen gallery when one is tapped.
 * The item's metadata, a gallery flag and a title arrive in the argument bundle built by
 * newInstance. Once the view exists, onViewCreated fetches the item's content on an IO thread and
 * hands it to bindContent on the main thread. bindContent fills the image array, the title views
 * and the share payload, and the adapter and SquareImageView then read that array, columnCount and
 * gridView, so none of them is usable before the fetch result arrives. The fetch subscription is
 * disposed in onDestroyView.
 */
package bbc.mobile.news.v3.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemImage;
import bbc.mobile.news.v3.ui.common.model.ItemContentMetadata;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.articleui.FullScreenGalleryActivity;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin;
import uk.co.quarator.rubik.uiaction.Screen;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public class PictureGridFragment extends BaseFragment implements AdvertisingActions {

    /**
     * Cache lifetimes passed with every item fetch this fragment makes: two minutes fresh, five
     * days stale.
     */
    private static final FetchOptions fetchOptions = new FetchOptions.Builder()
            .setFreshLifetimeMs(2, TimeUnit.MINUTES)
            .setStaleLifetimeMs(5, TimeUnit.DAYS)
            .createFetchOptions();

    /**
     * These injected fields are set in onAttach before super runs, so they are ready before
     * onCreate and onViewCreated use them.
     */
    @Inject @Named("item-fetcher") ItemFetcher<ItemContent> itemFetcher;
    @Inject ArticleMenuPlugins menuPlugins;
    @Inject ScreenLauncherContract.Launcher launcher;

    private GridView gridView;
    private LinearLayout titleContainer;
    private int columnCount;
    /**
     * Filled by bindContent from either the gallery image list or the article image array, and
     * read by the adapter by position; null until then.
     */
    private ItemImage[] images;
    private ItemContentMetadata metadata;
    @Nullable private ItemContent content;
    @Nullable private Disposable fetchDisposable;

    /**
     * Read from the arguments only in bindContent, so getTitle falls back to the back string until
     * content has loaded.
     */
    private String parentName;
    private boolean advertisingAllowed;

    public PictureGridFragment() {
    }
    
    /**
     * The boolean is stored under "content_type" and later decides whether bindContent uses the
     * picture gallery images or the article images; the title later becomes the screen title.
     */
    public static PictureGridFragment newInstance(ItemContentMetadata metadata, boolean isPictureGalleryPlugin, String title) {
        PictureGridFragment fragment = new PictureGridFragment();
        Bundle args = new Bundle();
        args.putParcelable("itemMetadata", metadata);
        args.putBoolean("content_type", isPictureGalleryPlugin);
        args.putString("parent_name", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public boolean getAllowAdvertising() {
        // Vendor mode wins outright; otherwise ads need both the flag set through
        // setAllowAdvertising and metadata that allows them, so the answer is false until
        // onViewCreated has read the metadata.
        return SharedPreferencesManager.isVendorModeEnabled() || (advertisingAllowed && metadata != null && metadata.allowAdvertising());
    }
    
    @Override
    public String getTitle() {
        return (parentName != null) ? parentName : getString(R.string.back);
    }

    @Override public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the menu plugins, including the
        // share plugin that bindContent fills in, add no items.
        setHasOptionsMenu(true);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menuPlugins.inflateMenus(getActivity(), menu);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.picture_gallery_grid_fragment, container, false);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        menuPlugins.onItemSelected(getActivity(), item);
        // The plugins see every selection, but their result is ignored and the return value comes
        // from the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The metadata is reread from the arguments each time the view is created; with no
        // metadata no fetch starts and the grid never gets an adapter.
        metadata = getArguments().getParcelable("itemMetadata");

        if (metadata != null) {
            fetchDisposable = itemFetcher
                    .fetch(metadata.getId(), fetchOptions)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(content -> PictureGridFragment.this.bindContent(view, content),
                            throwable -> { });
        }
    }

    @Override public void onDestroyView() {
        // Disposing stops a pending fetch from calling bindContent against a view that has been
        // torn down.
        if (fetchDisposable != null) {
            fetchDisposable.dispose();
            fetchDisposable = null;
        }
        super.onDestroyView();
    }

    @Override public void resetAllowAdvertising() {
        // Unlike getAllowAdvertising, this recomputes the flag from vendor mode and metadata
        // alone, replacing any value set earlier.
        boolean allowAdvertising = SharedPreferencesManager.isVendorModeEnabled() || (metadata != null && metadata.allowAdvertising());
        setAllowAdvertising(allowAdvertising);
    }

    @Override public void setAllowAdvertising(boolean allow) {
        advertisingAllowed = allow;
    }

    /**
     * Adjusts all the views and sets up the data here as we have the content available
     */
    private void bindContent(View root, ItemContent itemContent) {
        this.content = itemContent;
        // The column count comes from an integer resource, so it can differ by screen
        // configuration; SquareImageView divides by it when measuring.
        columnCount = getActivity().getResources().getInteger(R.integer.photo_grid_num_columns);
        parentName = getArguments().getString("parent_name");
        boolean contentType = getArguments().getBoolean("content_type");
        if (contentType) {
            // Copies the gallery list into an array so both branches leave images in the same form
            // for the adapter.
            this.images = new ItemImage[itemContent.getPictureGalleryImages().size()];
            for (int i = 0; i < itemContent.getPictureGalleryImages().size(); i++) {
                images[i] = itemContent.getPictureGalleryImages().get(i);
            }
        } else {
            this.images = itemContent.getArticleImages();
        }

        TextView currentTitle = root.findViewById(R.id.title);
        TextView currentSubtitle = root.findViewById(R.id.subtitle);
        titleContainer = root.findViewById(R.id.title_container);
        // Sets the grid's bottom margin to the title container's height so the last row is not
        // hidden behind it. The listener removes itself on its first call, so the margin is
        // applied once, and it runs during a later layout pass, by which time gridView below has
        // been assigned.
        titleContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                titleContainer.removeOnLayoutChangeListener(this);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
                params.setMargins(0, 0, 0, titleContainer.getHeight());
                gridView.setLayoutParams(params);
            }
        });

        gridView = root.findViewById(R.id.grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes images directly, matching the adapter, so the gallery opens on
            // the tapped image's id.
            Intent fullscreenIntent = FullScreenGalleryActivity.newIntent(getContext(), itemContent.getId(), images[position].getId());
            getContext().startActivity(fullscreenIntent);
        });

        currentTitle.setText(itemContent.getName());
        currentSubtitle.setText(itemContent.getSummary());
        // Forces a layout pass so the listener above fires with the height of the new title and
        // summary text.
        titleContainer.requestLayout();
        // Sets the activity title, then gives the share plugin a payload built from the loaded
        // content, so sharing carries this item only after bindContent has run; content was
        // assigned at the top of this method.
        getActivity().setTitle(getTitle());

        ((ShareMenuPlugin) menuPlugins.getPlugins().get(ShareMenuPlugin.class).get()).setSharePayload(
                new ShareMenuPlugin.Payload(
                        new Screen.Gallery(
                                content.getHomedCollection().getId(),
                                content.getId()),
                        content.getId(),
                        content.getShareUrl(),
                        content.getName()));
    }

    /**
     * Reads images, which bindContent sets before attaching this adapter to the grid.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override public int getCount() {
            return images.length;
        }

        @Override public Object getItem(int position) {
            return images[position];
        }

        @Override public long getItemId(int position) {
            // Positions serve as ids.
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            Activity activity = getActivity();

            Object item = getItem(position);
            // A null entry yields a blank view one pixel wide and as tall as the theme's action
            // bar, taking up space instead of showing an image.
            if (item == null) {
                // Null is always a "filler"
                TypedArray styledAttrs = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
                int actionBarSize = (int) styledAttrs.getDimension(0, 0);
                // TypedArray instances must be recycled after use.
                styledAttrs.recycle();
                View imageViewHalfActionBarSize = new View(activity);
                imageViewHalfActionBarSize.setLayoutParams(new AbsListView.LayoutParams(1, actionBarSize));
                return imageViewHalfActionBarSize;
            }

            // Recycled views are reused only when they are SquareImageViews; filler views are
            // plain Views, so a new image view is created in their place.
            SquareImageView imageView = (convertView instanceof SquareImageView) ? (SquareImageView) convertView : null;

            if (imageView == null) {
                imageView = new SquareImageView();
            }

            // Entries may be URL strings as well as ItemImage objects; only ItemImage entries get
            // a content description built from the alt text.
            if (item instanceof String) {
                imageView.setImageUrl((String) item);
            } else {
                final ItemImage image = (ItemImage) item;
                imageView.setItemImage(image);
                imageView.setContentDescription(getString(R.string.image) + " " + image.getAltText() + ", " + getString(R.string.click_to_expand));
            }

            return imageView;
        }
    };

    /**
     * Grid cell whose width and height both equal one column's share of the grid width.
     */
    private class SquareImageView extends BBCNewsImageView {
        public SquareImageView() {
            super(getActivity());
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
            super.addFocusables(views, direction, focusableMode);
            // Adds itself after the superclass has added any focusable children, so each cell is
            // reachable by focus navigation.
            views.add(this);
        }

        @Override protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            int width = gridView.getMeasuredWidth();
            int totalPadding = gridView.getPaddingLeft() + gridView.getPaddingRight();
            // Gaps sit only between columns, so there are columnCount minus one of them.
            int spaceBetweenItems = (columnCount - 1) * gridView.getResources().getDimensionPixelSize(R.dimen.photo_gallery_grid_item_spacing);
            int rawWidth = width - totalPadding - spaceBetweenItems;
            // Example: grid 1000 px wide, padding 20 on each side, spacing 8, 3 columns gives gaps
            // of 16, raw width 1000 - 40 - 16 = 944 and a cell of 944 / 3 = 314 px by integer
            // division, used for both sides.
            int imageWidth = rawWidth / columnCount;

            setMeasuredDimension(imageWidth, imageWidth);

            updateHref();
        }
    }
}
