/*
 * Builds VideoWallAdapter instances from a VideoWallPlayer and an AccessibilityHelper. Each is
 * resolved from its provider when get() runs and then passed through newInstance() to the adapter
 * constructor, so every get() call creates a new adapter.
 */
package uk.co.quarator.chrysalis.videowall.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;

public final class VideoWallAdapter_Factory implements Factory<VideoWallAdapter> {
  /**
   * ChrysalisVideoWallFragment receives the same player type through its own provider. The adapter
   * and the fragment share one player only if that provider returns the same object each time.
   */
  private final Provider<VideoWallPlayer> playerProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public VideoWallAdapter_Factory(Provider<VideoWallPlayer> playerProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    this.playerProvider = playerProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
  }

  @Override
  public VideoWallAdapter get() {
    return newInstance(playerProvider.get(), accessibilityHelperProvider.get());
  }

  public static VideoWallAdapter_Factory create(Provider<VideoWallPlayer> playerProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    return new VideoWallAdapter_Factory(playerProvider, accessibilityHelperProvider);
  }

  public static VideoWallAdapter newInstance(VideoWallPlayer player,
      AccessibilityHelper accessibilityHelper) {
    return new VideoWallAdapter(player, accessibilityHelper);
  }
}
