/*
 * Dagger factory for the section header plugin, which needs no dependencies.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader;

import dagger.internal.Factory;

public final class SectionHeaderCellPlugin_Factory implements Factory<SectionHeaderCellPlugin> {
  @Override
  public SectionHeaderCellPlugin get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily on first use by the holder class; get still builds
   * a new plugin on every call.
   */
  public static SectionHeaderCellPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionHeaderCellPlugin newInstance() {
    return new SectionHeaderCellPlugin();
  }

  private static final class InstanceHolder {
    private static final SectionHeaderCellPlugin_Factory INSTANCE = new SectionHeaderCellPlugin_Factory();
  }
}
