/*
 * Exposes MediaPlayerModule.providesInsecureMediaSelector to Dagger through one shared, stateless
 * factory instance. Each get() asks the module again, so each call returns a new Observable that
 * emits a single default MediaSelectorBaseUrl.
 */
package uk.co.quarator.rubik.mediaplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import uk.co.quarator.smpan.MediaSelectorBaseUrl;

public final class MediaPlayerModule_ProvidesInsecureMediaSelectorFactory implements Factory<Observable<MediaSelectorBaseUrl>> {
  @Override
  public Observable<MediaSelectorBaseUrl> get() {
    return providesInsecureMediaSelector();
  }

  public static MediaPlayerModule_ProvidesInsecureMediaSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Observable<MediaSelectorBaseUrl> providesInsecureMediaSelector() {
    // A null from the module method throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(MediaPlayerModule.providesInsecureMediaSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MediaPlayerModule_ProvidesInsecureMediaSelectorFactory INSTANCE = new MediaPlayerModule_ProvidesInsecureMediaSelectorFactory();
  }
}
