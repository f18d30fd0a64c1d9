/*
 * Builds an SMPMediaPlayer for Dagger's object graph. create() keeps one Provider per constructor
 * argument; each get() pulls a value from both and passes them to newInstance, which calls the
 * constructor directly. Nothing is cached here, so whether instances are shared depends on the
 * providers handed in.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.di.ViewModelFactory;

public final class SMPMediaPlayer_Factory implements Factory<SMPMediaPlayer> {
  private final Provider<SMPPlayRequestCreator> playRequestCreatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SMPMediaPlayer_Factory(Provider<SMPPlayRequestCreator> playRequestCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.playRequestCreatorProvider = playRequestCreatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SMPMediaPlayer get() {
    // Providers are asked in constructor order, request creator first.
    return newInstance(playRequestCreatorProvider.get(), viewModelFactoryProvider.get());
  }

  public static SMPMediaPlayer_Factory create(Provider<SMPPlayRequestCreator> playRequestCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SMPMediaPlayer_Factory(playRequestCreatorProvider, viewModelFactoryProvider);
  }

  public static SMPMediaPlayer newInstance(SMPPlayRequestCreator playRequestCreator,
      ViewModelFactory viewModelFactory) {
    return new SMPMediaPlayer(playRequestCreator, viewModelFactory);
  }
}
