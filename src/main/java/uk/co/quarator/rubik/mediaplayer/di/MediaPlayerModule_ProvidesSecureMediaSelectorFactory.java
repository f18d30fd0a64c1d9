/*
 * Exposes MediaPlayerModule.providesSecureMediaSelector to Dagger through one shared, stateless
 * factory instance. Each get() asks the module again, so each call returns a new Observable that
 * emits a single default SecureMediaSelectorBaseUrl.
 */
package uk.co.quarator.rubik.mediaplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl;

public final class MediaPlayerModule_ProvidesSecureMediaSelectorFactory implements Factory<Observable<SecureMediaSelectorBaseUrl>> {
  @Override
  public Observable<SecureMediaSelectorBaseUrl> get() {
    return providesSecureMediaSelector();
  }

  public static MediaPlayerModule_ProvidesSecureMediaSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Observable<SecureMediaSelectorBaseUrl> providesSecureMediaSelector() {
    // A null from the module method throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(MediaPlayerModule.providesSecureMediaSelector(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MediaPlayerModule_ProvidesSecureMediaSelectorFactory INSTANCE = new MediaPlayerModule_ProvidesSecureMediaSelectorFactory();
  }
}
