/*
 * Supplies a SmpAgentConfig by calling the static BaseModule.provideSmpAgentConfig, which takes no
 * inputs, so a single stateless factory instance serves all requests.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;

public final class BaseModule_ProvideSmpAgentConfigFactory implements Factory<SmpAgentConfig> {
  public static BaseModule_ProvideSmpAgentConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNull throws with this message if the module method returns null, so callers never see
   * null.
   */
  public static SmpAgentConfig provideSmpAgentConfig() {
    return Preconditions.checkNotNull(BaseModule.provideSmpAgentConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmpAgentConfig get() {
    return provideSmpAgentConfig();
  }

  private static final class InstanceHolder {
    private static final BaseModule_ProvideSmpAgentConfigFactory INSTANCE = new BaseModule_ProvideSmpAgentConfigFactory();
  }
}
