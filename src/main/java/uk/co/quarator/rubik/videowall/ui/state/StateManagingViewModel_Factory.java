/*
 * Produces a StateManagingViewModel configured by a MediaPlayerOption drawn from its provider at
 * each get call. Changing which option the provider supplies changes every view model built
 * afterwards.
 */
package uk.co.quarator.rubik.videowall.ui.state;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;

public final class StateManagingViewModel_Factory implements Factory<StateManagingViewModel> {
  private final Provider<MediaPlayerOption> optionProvider;

  public StateManagingViewModel_Factory(Provider<MediaPlayerOption> optionProvider) {
    this.optionProvider = optionProvider;
  }

  @Override
  public StateManagingViewModel get() {
    return newInstance(optionProvider.get());
  }

  public static StateManagingViewModel_Factory create(Provider<MediaPlayerOption> optionProvider) {
    return new StateManagingViewModel_Factory(optionProvider);
  }

  /**
   * Skips the provider when the caller already has the option.
   */
  public static StateManagingViewModel newInstance(MediaPlayerOption option) {
    return new StateManagingViewModel(option);
  }
}
