/*
 * Shows a remote image for an item image model or a directly set URL, and starts the image manager
 * only when the view is attached and, if screen checking is on, within the display's vertical
 * bounds. Measure, layout, draw and attach each lead to loadImage. Once the view has a size,
 * loadImage resolves the URL from the model, records a width sample in a static list shared by all
 * instances, and starts one request guarded by requestPending. Detaching posts a delayed task that
 * cancels the request and shows the placeholder unless a reattach removes that task first.
 * conditionallyWriteBestImageBucket stores the 10th percentile of the shared samples in shared
 * preferences.
 */
package bbc.mobile.news.v3.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.images.AssetImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.content.ItemImage;
import bbc.mobile.news.v3.provider.SyncEventService;
import bbc.mobile.news.v3.util.CircleTransform;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Transformation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public class BBCNewsImageView extends AppCompatImageView {

    private static final String logTag = BBCNewsImageView.class.getSimpleName();
    @Inject CommonNetworkUtil networkUtil;
    @Inject EndpointProvider endpointProvider;
    @Inject ImageManager imageManager;
    @Inject AssetImageIdTransformer assetImageIdTransformer;
    @Inject ImageResolver imageResolver;
    public static final String PICASSO_TAG = "picasso";
    /**
     * Shared by every instance. Each URL resolved from a model adds one pixel width here, and the
     * list is sorted in place whenever the percentile is taken.
     */
    private static final ArrayList<Integer> imageSizes = new ArrayList<>();
    private final Rect screenRect = new Rect();
    private final int[] locationOnScreen = new int[2];
    /**
     * Height divided by width, so a 320 px wide view that matches width measures ceil(320 *
     * 0.5625) = 180 px tall.
     */
    private float aspectRatio = 0.5625f;
    /**
     * Set from the display density bucket in initFromAttributes and used only to scale the model
     * width for transformable asset ids.
     */
    private float densityScale;
    private boolean useImageModelAspectRatio = false;
    private ItemImage itemImage;
    /**
     * When true, loading waits until the view overlaps the screen vertically and is retried from
     * onDraw. When false, onLayout posts one attempt per layout.
     */
    private boolean checkOnScreen = false;
    private Transformation transformation;
    private ColorDrawable placeholderDrawable;
    private boolean matchWidth = true;
    private Callback imageCallback;
    /**
     * True once a request has been handed to the image manager, which makes loadImage a no-op. The
     * setters and placeholderTask clear it so a new load can start.
     */
    private boolean requestPending = false;
    private String imageUrl;
    /**
     * Serves both cachedFileExists and the resolver, so both consult the same HTTP cache lookup.
     */
    private final ImageResolver.CacheWrapper cacheWrapper = new SyncEventServiceCacheWrapper();
    /**
     * Re-posts itself every 600 ms while the view is not visible and still has a handler. Once the
     * view is visible, or the handler is gone, it calls loadImage, which checks attachment again
     * itself.
     */
    private final Runnable loadWhenReadyTask = () -> {
        if (!isVisibleOnScreen() && getHandler() != null) {
            getHandler().postDelayed(this.loadWhenReadyTask, 600);
            return;
        }
        loadImage();
    };

    /**
     * Runs 400 ms after a detach or the start of a temporary detach. While the view still has a
     * window token and handler it checks again 400 ms later. Otherwise it cancels the request,
     * shows the placeholder and clears requestPending so a later attach can load again.
     */
    private final Runnable placeholderTask = new Runnable() {
        @Override
        public void run() {
            if (getWindowToken() == null || getHandler() == null) {
                cancelImageRequest();
                setImageDrawable(placeholderDrawable);
                requestPending = false;
            } else {
                // We need to check again after some time
                getHandler().postDelayed(placeholderTask, 400);
            }
        }
    };

    public BBCNewsImageView(Context context) {
        // Sets the placeholder after delegation so it also exists in edit mode, where the
        // three-argument constructor skips initFromAttributes.
        this(context, null);
        placeholderDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.image_placeholder));
    }

    public BBCNewsImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BBCNewsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Outside the layout editor the application's injector fills the @Inject fields before
        // attributes are read, so loadImage can use them.
        if (!isInEditMode()) {
            BBCNewsApp application = (BBCNewsApp) context.getApplicationContext();
            application.getApplicationInjector().inject(this);
            initFromAttributes(context, attrs);
        }
    }

    public static void conditionallyWriteBestImageBucket() {
        int tally = SharedPreferencesManager.getLargestImageSizesTally("largest_image_sizes_tally");

        // Writes only when the shared list has grown past the stored tally. For example, with a
        // stored tally of 20 and 25 samples it stores the percentile and a new tally of 25, and a
        // second call with no new samples writes nothing.
        if (imageSizes.size() > tally) {
            SharedPreferencesManager.setImageBucketSize("background_download_image_bucket", get10thPercentileImageSize());
            SharedPreferencesManager.setLargestImageSizesTally("largest_image_sizes_tally", imageSizes.size());
        }
    }

    private void loadImage() {
        if (isInEditMode()) {
            return;
        }

        if (requestPending) {
            return;
        }

        // A transformable asset id lets the URL be resolved before the view has a size. The
        // recorded width is the model width times density, for example 640 * 2.0 = 1280 on an
        // xhigh display.
        if (imageUrl == null && itemImage != null && assetImageIdTransformer.canTransform(itemImage.getId())) {
            updateHref();
            recordImageSize(Math.round(densityScale * itemImage.getWidth()));
        } else {
            int width = getWidth();
            int height = getHeight();

            // Otherwise resolution waits for a non-zero size. The sample is the smaller of the
            // view width and the model width, for example min(360, 1024) = 360, and a model width
            // of 0 falls back to the view width.
            if (imageUrl == null && itemImage != null && width != 0 && height != 0) {
                updateHref();
                recordImageSize(Math.min(width, itemImage.getWidth() == 0 ? width : itemImage.getWidth()));
            }
        }

        if (imageUrl == null) {
            return;
        }

        // If the view is detached or off screen, nothing starts and requestPending stays false, so
        // a later layout, draw or attach tries again. When the device is offline and no cached
        // copy exists, the placeholder shows rather than the error image.
        if (getWindowToken() != null && isVisibleOnScreen()) {
            if (!networkUtil.isConnected() && !cachedFileExists()) {
                setImageDrawable(placeholderDrawable);
            } else {
                ImageRequest.with(imageManager).placeholder(placeholderDrawable).error(R.drawable.broken_image_black).transform(transformation).tag(null).load(imageUrl).into(this, imageCallback);
                // Stops the repeated measure, layout and draw passes from each starting a
                // duplicate request.
                requestPending = true;
            }
        }
    }

    /**
     * Sorts the shared list and returns the element at index size / 10. For example, 25 samples
     * give index 2, the third smallest width.
     */
    private static int get10thPercentileImageSize() {
        int arrayIndex = 0;
        int entries = imageSizes.size()/10;

        Collections.sort(imageSizes);

        while (arrayIndex < entries) {
            arrayIndex++;
        }

        return imageSizes.get(arrayIndex);
    }

    private void recordImageSize(int size) {
        imageSizes.add(size);
    }

    public boolean cachedFileExists() {
        // Checks the cache file for the current URL and is false while no URL is set.
        return imageUrl != null && cacheWrapper.isImageCached(imageUrl);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }

        // A reattach cancels the pending placeholder reset, so the image already shown is kept.
        getHandler().removeCallbacks(placeholderTask);

        // The load is attempted only after the provider reports the iChef endpoint as available.
        // The query runs on the io scheduler and its result arrives on the main thread. An error
        // is only logged, and no load is tried.
        endpointProvider.isEndpointAvailable(EndPointParams.EndPoint.ICHEF)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if(aBoolean) {
                        loadImage();
                    }
                }, throwable -> {
                    BBCLog.w(logTag, "Failed to get iChef endoint status.  Error was: " + throwable.getMessage());
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Schedules the placeholder reset rather than resetting at once. A quick reattach through
        // onAttachedToWindow removes the task before it runs.
        getHandler().postDelayed(placeholderTask, 400);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each draw replaces any queued visibility check with a new one, so scrolling keeps
        // retrying without piling up tasks.
        if (checkOnScreen && getHandler() != null) {
            getHandler().removeCallbacks(loadWhenReadyTask);
            getHandler().post(loadWhenReadyTask);
        }
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        if (getHandler() != null) {
            // Removes the reset posted by onStartTemporaryDetach, so a view reattached within 400
            // ms keeps its image.
            getHandler().removeCallbacks(placeholderTask);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Without screen checking, isVisibleOnScreen is true for any attached view, so this posted
        // task calls loadImage on its first run.
        if (!checkOnScreen && getHandler() != null) {
            getHandler().post(loadWhenReadyTask);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (matchWidth) {
            // The width comes from the spec size whatever its mode. For example, 400 px at 0.5625
            // gives ceil(225.0) = 225 px.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) Math.ceil(width * aspectRatio);

            if (useImageModelAspectRatio && itemImage != null) {
                int imageWidth = itemImage.getWidth();
                int imageHeight = itemImage.getHeight();

                // A model of 300x200 gives a ratio of 0.667 and a height of ceil(266.67) = 267 px
                // for a 400 px width. A model width of 0 keeps the configured ratio.
                if (imageWidth != 0) {
                    float imageRatio = ((float) imageHeight) / imageWidth;
                    height = (int) Math.ceil(width * imageRatio);
                }
            }

            // Width and height are known here, so the URL can be resolved before the view is laid
            // out.
            if (imageUrl == null && itemImage != null && width != 0 && height != 0) {
                updateHref();
            }

            // Both specs become EXACTLY, so the computed height overrides whatever height the
            // parent offered.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        // Runs on every measure pass; requestPending and the null URL check keep these calls from
        // starting duplicate requests.
        loadImage();
    }

    @Override
    public void onStartTemporaryDetach() {
        if (getHandler() != null) {
            // The 400 ms delay lets onFinishTemporaryDetach cancel the reset if the view returns
            // quickly.
            getHandler().postDelayed(placeholderTask, 400);
        }
        super.onStartTemporaryDetach();
    }

    /**
     * A plain number is taken as height over width. The "w:h" form is inverted, so "16:9" becomes
     * 9 / 16 = 0.5625 and "1.5" stays 1.5. A string with no colon fails both parses, and the
     * exception propagates.
     */
    public void setAspectRatio(String aspectRatio) {
        try {
            this.aspectRatio = Float.parseFloat(aspectRatio);
        } catch (NumberFormatException e) {
            String[] parts = aspectRatio.split(":");
            float a = Float.parseFloat(parts[0]);
            float b = Float.parseFloat(parts[1]);
            this.aspectRatio = b / a;
        }
    }

    public void setImageCallback(Callback callback) {
        imageCallback = callback;
    }

    public void setImageUrl(String imageUrl) {
        // Cancelling and clearing requestPending before storing the URL keeps the old request from
        // blocking loadImage.
        cancelImageRequest();
        requestPending = false;
        this.imageUrl = imageUrl;
        if (getHandler() != null) {
            getHandler().removeCallbacks(placeholderTask);
        }
        loadImage();
    }

    public void setItemImage(ItemImage itemImage) {
        // Rebinding a model equal to the current one does nothing, so the running load is kept. A
        // null model clears both model and URL and shows the placeholder. A new model clears the
        // URL so loadImage or onMeasure resolves it again.
        if (itemImage == null || !itemImage.equals(this.itemImage)) {
            if (itemImage == null) {
                cancelImageRequest();
                requestPending = false;
                this.itemImage = null;
                this.imageUrl = null;
                setImageDrawable(placeholderDrawable);
            } else {
                cancelImageRequest();
                requestPending = false;
                this.itemImage = itemImage;
                this.imageUrl = null;
                if (getHandler() != null) {
                    getHandler().removeCallbacks(placeholderTask);
                }
                loadImage();
            }
        }
    }

    public void setUseImageModelAspectRatio() {
        // Nothing in this class turns the flag back off.
        useImageModelAspectRatio = true;
    }

    protected final void updateHref() {
        // Callers test imageUrl == null first, so a resolved URL is kept until a setter clears it.
        imageUrl = imageResolver.getResolvedImageUrl(cacheWrapper, itemImage, this);
    }

    private void cancelImageRequest() {
        try {
            imageManager.cancelRequest(this);
        } catch (IllegalStateException e) {
        }
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        setScaleType(ScaleType.CENTER_CROP);
        // This is the default placeholder; the imageUnloadedColor attribute below can replace it.
        placeholderDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.image_placeholder));
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BBCNewsImageView, 0, 0);
            try {
                useImageModelAspectRatio = typedArray.getBoolean(R.styleable.BBCNewsImageView_imageRatioUseModel, false);

                String aspectRatio = typedArray.getString(R.styleable.BBCNewsImageView_imageRatioString);
                // A ratio string, parsed by setAspectRatio, takes priority over the float
                // attribute. If neither is given, the ratio keeps its 0.5625 default.
                if (aspectRatio != null) {
                    setAspectRatio(aspectRatio);
                } else {
                    this.aspectRatio = typedArray.getFloat(R.styleable.BBCNewsImageView_imageRatio, this.aspectRatio);
                }

                // Only attribute value 1 selects the circle transform. Any other value leaves
                // transformation null.
                TransformationEnum transformationEnum = TransformationEnum.from(typedArray.getInt(R.styleable.BBCNewsImageView_imageXform, 0));
                if (transformationEnum.equals(TransformationEnum.CIRCLE)) {
                    transformation = new CircleTransform();
                }

                matchWidth = typedArray.getBoolean(R.styleable.BBCNewsImageView_imageMatchWidth, true);

                int placeholderColor = typedArray.getColor(R.styleable.BBCNewsImageView_imageUnloadedColor, ContextCompat.getColor(getContext(), R.color.image_placeholder));
                placeholderDrawable = new ColorDrawable(placeholderColor);

                checkOnScreen = typedArray.getBoolean(R.styleable.BBCNewsImageView_imageScreenCheck, false);

            } finally {
                typedArray.recycle();
            }
        }
        // The placeholder shows from construction until a load replaces it.
        setImageDrawable(placeholderDrawable);

        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The screen rectangle starts at the origin and spans the full display; isVisibleOnScreen
        // tests positions against it.
        screenRect.set(0, 0, size.x, size.y);

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Any density not listed here, such as xxhigh, uses a scale of 3.0.
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                densityScale = 1.5f;
                break;
            case DisplayMetrics.DENSITY_LOW:
                densityScale = 0.75f;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                densityScale = 1.0f;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                densityScale = 2.0f;
                break;
            default:
                densityScale = 3.0f;
        }
    }

    public enum TransformationEnum {
        CIRCLE,
        NONE;

        /**
         * Maps the integer imageXform attribute: 1 is CIRCLE, and every other value is NONE.
         */
        public static TransformationEnum from(int i) {
            switch (i) {
                case 1:
                    return CIRCLE;
                default:
                    return NONE;
            }
        }
    }

    private boolean isVisibleOnScreen() {
        if (getWindowToken() == null) {
            return false;
        }

        // Only the vertical position is tested, with x fixed at 0, which lies inside the
        // rectangle. For example, on a 1920 px tall display, a view at y = 1900 counts because its
        // top edge is inside, while a 300 px view at y = -400 ends at -100 and does not.
        if (checkOnScreen) {
            if (getHeight() != 0 && getWidth() != 0) {
                getLocationOnScreen(locationOnScreen);

                if (screenRect.contains(0, locationOnScreen[1]) || screenRect.contains(0, locationOnScreen[1] + getHeight())) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    public static class SyncEventServiceCacheWrapper implements ImageResolver.CacheWrapper {
        /**
         * Reports the image as cached only when the sync service returns a file and that file
         * exists on disk.
         */
        @Override
        public boolean isImageCached(final String imageUrl) {
            File cachedFile = SyncEventService.getOkHttpCachedFile(imageUrl);
            if (cachedFile != null) {
                return cachedFile.exists();
            }
            return false;
        }
    }
}
