/*
 * Supplies NewsUiConfigOptions without any inputs. The factory is one shared instance, and each
 * get call builds a new options object.
 */
package uk.co.quarator.rubik.videowall.smp.upstream;

import dagger.internal.Factory;

public final class NewsUiConfigOptions_Factory implements Factory<NewsUiConfigOptions> {
  @Override
  public NewsUiConfigOptions get() {
    return newInstance();
  }

  public static NewsUiConfigOptions_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsUiConfigOptions newInstance() {
    return new NewsUiConfigOptions();
  }

  /**
   * The holder defers creating the shared factory until create is first called, and relies on JVM
   * class initialization to run that setup once.
   */
  private static final class InstanceHolder {
    private static final NewsUiConfigOptions_Factory INSTANCE = new NewsUiConfigOptions_Factory();
  }
}
