/*
 * Fluent builder that collects load options and then starts a Picasso request through an
 * ImageManager. Setters record options and return this. A load method creates the Picasso
 * RequestCreator, applies every recorded option in buildTarget, and wraps the result in an
 * ImageTarget that starts the request. The width-taking load first rewrites the URL with the
 * manager's transformer. Placeholder and error each keep either a resource id or a drawable, never
 * both.
 */
package bbc.mobile.news.v3.common.net;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public final class ImageRequest {
  private final ImageManager manager;

  private Transformation transformation;

  private Object tag;

  private Integer placeholderResId;

  private Drawable placeholderDrawable;

  private Integer errorResId;

  private Drawable errorDrawable;

  private boolean centerCropEnabled;

  private boolean fitEnabled;

  @NonNull
  private ImageTarget buildTarget(RequestCreator requestCreator) {
    if (centerCropEnabled) {
      requestCreator.centerCrop();
    }
    if (fitEnabled) {
      requestCreator.fit();
    }
    if (placeholderResId != null) {
      requestCreator.placeholder(placeholderResId);
    }
    if (placeholderDrawable != null) {
      requestCreator.placeholder(placeholderDrawable);
    }
    if (errorResId != null) {
      requestCreator.error(errorResId);
    }
    if (errorDrawable != null) {
      requestCreator.error(errorDrawable);
    }
    if (transformation != null) {
      requestCreator.transform(transformation);
    }
    if (tag != null) {
      requestCreator.tag(tag);
    }
    return new ImageTarget(requestCreator);
  }

  private ImageRequest(ImageManager manager) {
    this.manager = manager;
  }

  /**
   * Each call returns a new builder, so options never leak between requests.
   */
  public static ImageRequest with(ImageManager manager) {
    return new ImageRequest(manager);
  }

  public ImageRequest centerCrop() {
    centerCropEnabled = true;
    return this;
  }

  public ImageRequest error(int resourceId) {
    // Clearing the drawable ensures the latest error setting wins whichever overload was used
    // before.
    this.errorResId = resourceId;
    this.errorDrawable = null;
    return this;
  }

  public ImageRequest fit() {
    fitEnabled = true;
    return this;
  }

  @CheckResult
  public ImageTarget load(String url, int width) {
    // The transformer maps the URL to a sized variant for the given width before Picasso loads it;
    // the other load overloads skip this step.
    String newUrl = manager.transformer.transform(url, width);
    return buildTarget(manager.picasso.load(newUrl));
  }

  public ImageRequest placeholder(int resourceId) {
    // Clearing the drawable means a placeholder set earlier as a drawable is discarded in favour
    // of this resource.
    this.placeholderResId = resourceId;
    this.placeholderDrawable = null;
    return this;
  }

  public ImageRequest tag(Object tag) {
    this.tag = tag;
    return this;
  }

  public ImageRequest transform(Transformation transformation) {
    this.transformation = transformation;
    return this;
  }

  public ImageRequest placeholder(final Drawable placeholderDrawable) {
    this.placeholderDrawable = placeholderDrawable;
    // Clears the resource id, so this drawable is the only placeholder passed to Picasso.
    this.placeholderResId = null;
    return this;
  }

  public ImageRequest error(Drawable errorDrawable) {
    this.errorDrawable = errorDrawable;
    // Replaces any error resource so only this drawable is shown on failure.
    this.errorResId = null;
    return this;
  }

  @CheckResult
  public ImageTarget load(String url) {
    // Loads the URL unchanged, with no width-based rewriting.
    return buildTarget(manager.picasso.load(url));
  }

  @CheckResult
  public ImageTarget load(int localResourceId) {
    return buildTarget(manager.picasso.load(localResourceId));
  }

  @CheckResult
  public ImageTarget load(Uri uri) {
    return buildTarget(manager.picasso.load(uri));
  }
}
