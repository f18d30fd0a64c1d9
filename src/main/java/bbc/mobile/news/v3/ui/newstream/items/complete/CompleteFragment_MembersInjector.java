/*
 * Sets the ImageManager on a CompleteFragment from a Provider. Either call injectMembers with an
 * instance or use the static helper with a ready value. The field it writes is package-private,
 * which is why this class shares the fragment's package.
 */
package bbc.mobile.news.v3.ui.newstream.items.complete;

import bbc.mobile.news.v3.common.net.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteFragment_MembersInjector implements MembersInjector<CompleteFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  public CompleteFragment_MembersInjector(Provider<ImageManager> imageManagerProvider) {
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<CompleteFragment> create(Provider<ImageManager> imageManagerProvider) {
    return new CompleteFragment_MembersInjector(imageManagerProvider);
  }

  @Override
  public void injectMembers(CompleteFragment instance) {
    // The provider is asked again on each injection, so whether instances are shared depends on
    // how it is bound.
    injectMImageManager(instance, imageManagerProvider.get());
  }

  public static void injectMImageManager(CompleteFragment instance, ImageManager mImageManager) {
    instance.imageManager = mImageManager;
  }
}
