/*
 * Exposes SMPPluginModule.addExitFullScreenPlugin to Dagger through a stateless factory. create()
 * always returns one shared instance, while each get() calls the module method afresh, so every
 * call yields a new plugin factory.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

public final class SMPPluginModule_AddExitFullScreenPluginFactory implements Factory<PlayoutWindow.PluginFactory> {
  @Override
  public PlayoutWindow.PluginFactory get() {
    return addExitFullScreenPlugin();
  }

  public static SMPPluginModule_AddExitFullScreenPluginFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayoutWindow.PluginFactory addExitFullScreenPlugin() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(SMPPluginModule.addExitFullScreenPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SMPPluginModule_AddExitFullScreenPluginFactory INSTANCE = new SMPPluginModule_AddExitFullScreenPluginFactory();
  }
}
