/*
 * Fills the image loader and view model factory fields of a FullScreenGalleryFragment from two
 * providers. injectMembers takes one fresh value from each provider per call and hands it to the
 * matching static setter, image loader first; the setters also work on their own when the values
 * are already in hand.
 */
package uk.co.quarator.rubik.articleui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.di.RubikViewModel;
import uk.co.quarator.rubik.di.ViewModelFactory;

public final class FullScreenGalleryFragment_MembersInjector implements MembersInjector<FullScreenGalleryFragment> {
  private final Provider<ImageLoader<Diffable>> imageLoaderProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FullScreenGalleryFragment_MembersInjector(Provider<ImageLoader<Diffable>> imageLoaderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullScreenGalleryFragment> create(
      Provider<ImageLoader<Diffable>> imageLoaderProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FullScreenGalleryFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullScreenGalleryFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(FullScreenGalleryFragment instance,
      ImageLoader<Diffable> imageLoader) {
    // Direct assignment, so the fragment's imageLoader field cannot be private.
    instance.imageLoader = imageLoader;
  }

  /**
   * Carries the RubikViewModel qualifier, so the factory set here is the one bound under that
   * qualifier rather than an unqualified ViewModelFactory.
   */
  @RubikViewModel
  public static void injectViewModelFactory(FullScreenGalleryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
