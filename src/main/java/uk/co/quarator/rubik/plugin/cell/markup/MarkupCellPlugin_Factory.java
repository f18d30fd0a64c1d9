/*
 * Supplies MarkupCellPlugin objects, which take no constructor arguments, through a shared factory
 * held in a lazily initialised nested class.
 */
package uk.co.quarator.rubik.plugin.cell.markup;

import dagger.internal.Factory;

public final class MarkupCellPlugin_Factory implements Factory<MarkupCellPlugin> {
  @Override
  public MarkupCellPlugin get() {
    return newInstance();
  }

  public static MarkupCellPlugin_Factory create() {
    // No allocation happens here; the holder's static field is returned.
    return InstanceHolder.INSTANCE;
  }

  public static MarkupCellPlugin newInstance() {
    return new MarkupCellPlugin();
  }

  public static final class InstanceHolder {
    public static final MarkupCellPlugin_Factory INSTANCE = new MarkupCellPlugin_Factory();
  }
}
