/*
 * Supplies ContentListCellPlugin objects with no dependencies. The factory is a single shared
 * instance, and get() makes a new plugin per call.
 */
package uk.co.quarator.rubik.plugin.cell.list;

import dagger.internal.Factory;

public final class ContentListCellPlugin_Factory implements Factory<ContentListCellPlugin> {
  @Override
  public ContentListCellPlugin get() {
    return newInstance();
  }

  public static ContentListCellPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentListCellPlugin newInstance() {
    return new ContentListCellPlugin();
  }

  /**
   * Both the holder and INSTANCE are public, so other code can reach the shared factory directly
   * as well as through create().
   */
  public static final class InstanceHolder {
    public static final ContentListCellPlugin_Factory INSTANCE = new ContentListCellPlugin_Factory();
  }
}
