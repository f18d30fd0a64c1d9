/*
 * Produces ChrysalisVideoWallFragment instances through constructor injection of a
 * ViewModelFactory, a VideoWallPlayer, a VideoWallAdapter and a ScreenLauncherContract Launcher.
 * The factory keeps one provider per dependency. get() resolves all four in parameter order and
 * forwards them to newInstance(), which calls the fragment's constructor, so each get() yields a
 * new fragment.
 */
package uk.co.quarator.chrysalis.videowall.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract.Launcher;

public final class ChrysalisVideoWallFragment_Factory implements Factory<ChrysalisVideoWallFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<VideoWallPlayer> playerProvider;

  private final Provider<VideoWallAdapter> adapterProvider;

  private final Provider<Launcher> launcherProvider;

  public ChrysalisVideoWallFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VideoWallPlayer> playerProvider, Provider<VideoWallAdapter> adapterProvider,
      Provider<Launcher> launcherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerProvider = playerProvider;
    this.adapterProvider = adapterProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ChrysalisVideoWallFragment get() {
    // The player and the adapter come from separate providers, and VideoWallAdapter is itself
    // built with a VideoWallPlayer. The adapter holds the same player as this fragment only if the
    // player provider returns one shared object.
    return newInstance(viewModelFactoryProvider.get(), playerProvider.get(), adapterProvider.get(), launcherProvider.get());
  }

  public static ChrysalisVideoWallFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<VideoWallPlayer> playerProvider,
      Provider<VideoWallAdapter> adapterProvider, Provider<Launcher> launcherProvider) {
    return new ChrysalisVideoWallFragment_Factory(viewModelFactoryProvider, playerProvider, adapterProvider, launcherProvider);
  }

  public static ChrysalisVideoWallFragment newInstance(ViewModelFactory viewModelFactory,
      VideoWallPlayer player, VideoWallAdapter adapter, Launcher launcher) {
    return new ChrysalisVideoWallFragment(viewModelFactory, player, adapter, launcher);
  }
}
