/*
 * Creates RelatedTopicCellPlugin objects, which take no dependencies, so one factory object serves
 * every caller.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic;

import dagger.internal.Factory;

public final class RelatedTopicCellPlugin_Factory implements Factory<RelatedTopicCellPlugin> {
  /**
   * The shared factory is built once, the first time create reads this holder's static field.
   */
  private static final class InstanceHolder {
    private static final RelatedTopicCellPlugin_Factory INSTANCE = new RelatedTopicCellPlugin_Factory();
  }

  @Override
  public RelatedTopicCellPlugin get() {
    // Each call still returns a new plugin.
    return newInstance();
  }

  public static RelatedTopicCellPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedTopicCellPlugin newInstance() {
    return new RelatedTopicCellPlugin();
  }
}
