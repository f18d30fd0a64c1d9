/*
 * Exposes SMPPluginModule.addResumeAtLastPositionPlugin to Dagger without state. create() hands
 * out one shared instance, held lazily in InstanceHolder, while get() calls the module method each
 * time, building a fresh ResumeAtLastPositionPlugin factory.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

public final class SMPPluginModule_AddResumeAtLastPositionPluginFactory implements Factory<PlayoutWindow.PluginFactory> {
  @Override
  public PlayoutWindow.PluginFactory get() {
    return addResumeAtLastPositionPlugin();
  }

  public static SMPPluginModule_AddResumeAtLastPositionPluginFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayoutWindow.PluginFactory addResumeAtLastPositionPlugin() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(SMPPluginModule.addResumeAtLastPositionPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SMPPluginModule_AddResumeAtLastPositionPluginFactory INSTANCE = new SMPPluginModule_AddResumeAtLastPositionPluginFactory();
  }
}
