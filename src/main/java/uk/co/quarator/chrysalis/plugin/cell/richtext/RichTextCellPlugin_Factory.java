/*
 * Dagger factory with no dependencies that returns a new RichTextCellPlugin on every get. create
 * hands out one shared factory, held in a nested holder class that the JVM initialises on first
 * use.
 */
package uk.co.quarator.chrysalis.plugin.cell.richtext;

import dagger.internal.Factory;

public final class RichTextCellPlugin_Factory implements Factory<RichTextCellPlugin> {
  @Override
  public RichTextCellPlugin get() {
    return newInstance();
  }

  public static RichTextCellPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RichTextCellPlugin newInstance() {
    return new RichTextCellPlugin();
  }

  public static final class InstanceHolder {
    public static final RichTextCellPlugin_Factory INSTANCE = new RichTextCellPlugin_Factory();
  }
}
