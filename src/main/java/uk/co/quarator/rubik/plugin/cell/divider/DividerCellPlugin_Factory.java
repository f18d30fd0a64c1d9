/*
 * Supplies DividerCellPlugin objects, which take no dependencies, so one shared factory instance
 * serves every caller.
 */
package uk.co.quarator.rubik.plugin.cell.divider;

import dagger.internal.Factory;

public final class DividerCellPlugin_Factory implements Factory<DividerCellPlugin> {
  @Override
  public DividerCellPlugin get() {
    return newInstance();
  }

  public static DividerCellPlugin_Factory create() {
    // Returns the single lazily created factory instead of allocating a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static DividerCellPlugin newInstance() {
    return new DividerCellPlugin();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when this class is first used, and class
   * initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    private static final DividerCellPlugin_Factory INSTANCE = new DividerCellPlugin_Factory();
  }
}
