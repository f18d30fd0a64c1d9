/*
 * Fills three fields of an existing VideoWallActivity instead of constructing it. The constructor
 * and create only capture one provider per dependency. injectMembers later pulls a value from each
 * provider and writes it straight into the matching activity field. Each static inject method sets
 * one field directly, so those fields must be visible from this package. Injection has to run
 * before the activity reads any of them.
 */
package uk.co.quarator.rubik.videowall.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator;

public final class VideoWallActivity_MembersInjector implements MembersInjector<VideoWallActivity> {
  private final Provider<SMPPlayRequestCreator> playRequestCreatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

  public VideoWallActivity_MembersInjector(
      Provider<SMPPlayRequestCreator> playRequestCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
    this.playRequestCreatorProvider = playRequestCreatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenLauncherProvider = screenLauncherProvider;
  }

  public static MembersInjector<VideoWallActivity> create(
      Provider<SMPPlayRequestCreator> playRequestCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
    return new VideoWallActivity_MembersInjector(playRequestCreatorProvider, viewModelFactoryProvider, screenLauncherProvider);
  }

  /**
   * Providers are queried in a fixed order: play request creator, view model factory, then screen
   * launcher. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(VideoWallActivity instance) {
    injectPlayRequestCreator(instance, playRequestCreatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenLauncher(instance, screenLauncherProvider.get());
  }

  /**
   * Assigns the field directly, so whatever value is passed, including null, overwrites what the
   * activity held before.
   */
  public static void injectPlayRequestCreator(VideoWallActivity instance,
      SMPPlayRequestCreator playRequestCreator) {
    instance.playRequestCreator = playRequestCreator;
  }

  public static void injectViewModelFactory(VideoWallActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenLauncher(VideoWallActivity instance,
      ScreenLauncherContract.Launcher screenLauncher) {
    instance.screenLauncher = screenLauncher;
  }
}
