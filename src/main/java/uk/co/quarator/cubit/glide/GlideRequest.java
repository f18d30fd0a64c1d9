/*
 * Narrows the return type of every chained option on Glide's RequestBuilder to GlideRequest, so a
 * chain such as load(...).centerCrop().placeholder(...) keeps the subclass type and its type
 * argument without casts at the call site. Each override forwards to the inherited method and
 * casts the result. The cast holds because those inherited methods hand back either this builder
 * or a copy made by clone, and both keep the GlideRequest runtime class. No state is added: all
 * options, listeners, thumbnails and models live in the inherited builder.
 */
package uk.co.quarator.cubit.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * TranscodeType is the type delivered to targets and listeners; getDownloadOnlyRequest is the only
 * place here that produces a request with a different type argument, File.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Takes over the state of another builder under a new transcode class; getDownloadOnlyRequest
     * uses this to turn the current request into one that yields a File.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Starts a request with default options, tied to the given Glide instance and to the request
     * manager that will track it.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Appends to the listeners already set, whereas listener(...) further down replaces every
     * listener set so far, so mixing the two depends on call order.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // This unchecked cast, repeated in every override below, is what hands the GlideRequest
        // type back to the caller; without it the chain would fall back to the plain
        // RequestBuilder type.
        return ((GlideRequest<TranscodeType>) super.addListener(requestListener));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> getDownloadOnlyRequest() {
        // Copies this builder's model and options into a new File-typed request first, then
        // applies the library's download-only options on top, so those options win over any
        // conflicting ones copied across; apply is the override below, so the result is already a
        // GlideRequest of File.
        return new GlideRequest<File>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> autoClone() {
        // Locks the options and makes each later option call work on a copy, so a configured
        // request can be kept as a template and reused without callers changing it.
        return ((GlideRequest<TranscodeType>) super.autoClone());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        return ((GlideRequest<TranscodeType>) super.centerCrop());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerInside() {
        return ((GlideRequest<TranscodeType>) super.centerInside());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> circleCrop() {
        return ((GlideRequest<TranscodeType>) super.circleCrop());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> aClass) {
        return ((GlideRequest<TranscodeType>) super.decode(aClass));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return ((GlideRequest<TranscodeType>) super.disallowHardwareConfig());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return ((GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontAnimate() {
        return ((GlideRequest<TranscodeType>) super.dontAnimate());
    }

    /**
     * Drops the transformations set so far in the chain, so its position matters:
     * transform(...).dontTransform() loads untransformed, while dontTransform().transform(...)
     * keeps the transform.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontTransform() {
        return ((GlideRequest<TranscodeType>) super.dontTransform());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return ((GlideRequest<TranscodeType>) super.downsample(downsampleStrategy));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return ((GlideRequest<TranscodeType>) super.encodeFormat(compressFormat));
    }

    /**
     * Quality from 0 to 100 used when the resource is encoded with the format from encodeFormat;
     * the range is an annotation for lint and is passed through here unchecked.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(
            from = 0,
            to = 100
    ) int i) {
        return ((GlideRequest<TranscodeType>) super.encodeQuality(i));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        return ((GlideRequest<TranscodeType>) super.fitCenter());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        return ((GlideRequest<TranscodeType>) super.format(decodeFormat));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frame(@IntRange(
            from = 0L
    ) long l) {
        // Time of the video frame to decode, in microseconds, zero or more.
        return ((GlideRequest<TranscodeType>) super.frame(l));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return ((GlideRequest<TranscodeType>) super.listener(requestListener));
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> lock() {
        // Freezes the options; unlike autoClone, a later option call on a locked request fails
        // rather than quietly working on a copy.
        return ((GlideRequest<TranscodeType>) super.lock());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean b) {
        // With true, a load that is not already cached fails instead of fetching from the source.
        return ((GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(b));
    }

    /**
     * Unlike centerCrop, the optional form is skipped for resource types it has no transformation
     * for instead of failing the load; the same holds for the other optional variants below.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return ((GlideRequest<TranscodeType>) super.optionalCenterCrop());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return ((GlideRequest<TranscodeType>) super.optionalCenterInside());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return ((GlideRequest<TranscodeType>) super.optionalCircleCrop());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return ((GlideRequest<TranscodeType>) super.optionalFitCenter());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return ((GlideRequest<TranscodeType>) super.priority(priority));
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        // Y ties the value's type to the option's, so a mismatched option and value pair does not
        // compile.
        return ((GlideRequest<TranscodeType>) super.set(option, y));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        // The key becomes part of the cache key, so changing it makes earlier cached results for
        // the same model miss.
        return ((GlideRequest<TranscodeType>) super.signature(key));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float v) {
        // Fraction of the target size to load, from 0 to 1; for example 0.5 on a 200 by 100 target
        // requests 100 by 50.
        return ((GlideRequest<TranscodeType>) super.sizeMultiplier(v));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean b) {
        return ((GlideRequest<TranscodeType>) super.skipMemoryCache(b));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return ((GlideRequest<TranscodeType>) super.theme(theme));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> timeout(@IntRange(
            from = 0L
    ) int i) {
        // Timeout in milliseconds for fetching the data, zero or more.
        return ((GlideRequest<TranscodeType>) super.timeout(i));
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return ((GlideRequest<TranscodeType>) super.transforms(transformations));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The bound ? super TranscodeType lets transition options written for a supertype of the
        // transcode type be reused here.
        return ((GlideRequest<TranscodeType>) super.transition(transitionOptions));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean b) {
        return ((GlideRequest<TranscodeType>) super.useAnimationPool(b));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean b) {
        return ((GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(b));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Options set on the argument overwrite the same options already on this builder;
        // getDownloadOnlyRequest depends on this override returning a GlideRequest.
        return ((GlideRequest<TranscodeType>) super.apply(options));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return ((GlideRequest<TranscodeType>) super.fallback(drawable));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return ((GlideRequest<TranscodeType>) super.optionalTransform(transformation));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int sizeDimension) {
        // Square size: override(300) asks for the same size as override(300, 300).
        return ((GlideRequest<TranscodeType>) super.override(sizeDimension));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return ((GlideRequest<TranscodeType>) super.placeholder(drawable));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return ((GlideRequest<TranscodeType>) super.transform(transformation));
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // Returns an independent copy, so one configured request can be branched into several
        // whose later option calls do not affect each other.
        return ((GlideRequest<TranscodeType>) super.clone());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return ((GlideRequest<TranscodeType>) super.error(drawable));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback(@DrawableRes int i) {
        return ((GlideRequest<TranscodeType>) super.fallback(i));
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> aClass, @NonNull Transformation<Y> transformation) {
        // Registers the transformation only for decoded resources of class Y, for example Bitmap,
        // and leaves other resource types untouched.
        return ((GlideRequest<TranscodeType>) super.optionalTransform(aClass, transformation));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        return ((GlideRequest<TranscodeType>) super.override(width, height));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int i) {
        return ((GlideRequest<TranscodeType>) super.placeholder(i));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        // Runs the given request alongside this one and shows its result until the full-size
        // result is ready.
        return ((GlideRequest<TranscodeType>) super.thumbnail(requestBuilder));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are applied in the order given, as one combined transformation.
        return ((GlideRequest<TranscodeType>) super.transform(transformations));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int i) {
        return ((GlideRequest<TranscodeType>) super.error(i));
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        // Declared final because Java allows @SafeVarargs on an instance method only when it
        // cannot be overridden, and the annotation is what silences heap-pollution warnings for
        // the generic varargs at each call site.
        return ((GlideRequest<TranscodeType>) super.thumbnail(thumbnails));
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> aClass, @NonNull Transformation<Y> transformation) {
        return ((GlideRequest<TranscodeType>) super.transform(aClass, transformation));
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        // The given request runs only if this one fails, unlike error(Drawable), which shows a
        // fixed drawable instead.
        return ((GlideRequest<TranscodeType>) super.error(requestBuilder));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requestBuilders) {
        return ((GlideRequest<TranscodeType>) super.thumbnail(requestBuilders));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(Object object) {
        return ((GlideRequest<TranscodeType>) super.error(object));
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return ((GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object object) {
        // Entry for models with no typed overload below; the model's runtime type decides which
        // loader handles it.
        return ((GlideRequest<TranscodeType>) super.load(object));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return ((GlideRequest<TranscodeType>) super.load(bitmap));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return ((GlideRequest<TranscodeType>) super.load(drawable));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return ((GlideRequest<TranscodeType>) super.load(string));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return ((GlideRequest<TranscodeType>) super.load(uri));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return ((GlideRequest<TranscodeType>) super.load(file));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // The id may name either a drawable or a raw resource, as the two resource annotations
        // allow.
        return ((GlideRequest<TranscodeType>) super.load(resourceId));
    }

    @Override
    @CheckResult
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return ((GlideRequest<TranscodeType>) super.load(url));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        return ((GlideRequest<TranscodeType>) super.load(bytes));
    }
}
