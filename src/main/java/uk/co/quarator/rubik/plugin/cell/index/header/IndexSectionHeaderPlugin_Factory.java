/*
 * Supplies IndexSectionHeaderPlugin objects, which need no dependencies, through one shared
 * factory that holds no state.
 */
package uk.co.quarator.rubik.plugin.cell.index.header;

import dagger.internal.Factory;

public final class IndexSectionHeaderPlugin_Factory implements Factory<IndexSectionHeaderPlugin> {
  @Override
  public IndexSectionHeaderPlugin get() {
    return newInstance();
  }

  public static IndexSectionHeaderPlugin_Factory create() {
    // Every create() call returns the same factory, but get() on it still builds a new plugin each
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static IndexSectionHeaderPlugin newInstance() {
    return new IndexSectionHeaderPlugin();
  }

  /**
   * Initialised on first access to the holder, so the factory is not built until create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final IndexSectionHeaderPlugin_Factory INSTANCE = new IndexSectionHeaderPlugin_Factory();
  }
}
