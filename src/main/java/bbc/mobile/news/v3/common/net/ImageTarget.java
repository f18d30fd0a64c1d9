package bbc.mobile.news.v3.common.net;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.WorkerThread;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.IOException;

/**
 * Wraps a configured RequestCreator. No request starts until fetch, get or one of the into methods
 * is called.
 */
public final class ImageTarget {
  private final RequestCreator requestCreator;

  ImageTarget(RequestCreator requestCreator) {
    this.requestCreator = requestCreator;
  }

  /**
   * Loads into the caches with no target to show it.
   */
  public void fetch() {
    requestCreator.fetch();
  }

  /**
   * Blocks until the bitmap is loaded, so it must not run on the main thread.
   */
  @WorkerThread
  public Bitmap get() throws IOException {
    return requestCreator.get();
  }

  /**
   * Initiates the request to fetch the image and apply the loaded image into {@code view}.
   * The {@code callback} is notified of the result; without one this is the same as {@link #into(ImageView)}.
   */
  public void into(ImageView view, Callback callback) {
    if (callback != null) {
      requestCreator.into(view, callback);
    } else {
      into(view);
    }
  }

  /**
   * Initiates the request to fetch the image and apply the loaded image into {@code view}.
   */
  public void into(ImageView view) {
    requestCreator.into(view);
  }

  /**
   * Initiates the request to fetch the image and deliver the loaded image to {@code target}.
   *
   * <em>Note:</em> The {@link Target} is held by a weak reference and must be strongly reachable to receive callbacks.
   */
  public void into(Target target) {
    requestCreator.into(target);
  }
}
