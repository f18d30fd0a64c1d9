/*
 * Supplies Settings objects for dagger: create always hands back the same factory from its holder
 * class, while each get constructs a fresh Settings.
 */
package uk.co.quarator.chrysalis.navigation.destinations;

import dagger.internal.Factory;

public final class Settings_Factory implements Factory<Settings> {
  @Override
  public Settings get() {
    return newInstance();
  }

  public static Settings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Settings newInstance() {
    return new Settings();
  }

  private static final class InstanceHolder {
    private static final Settings_Factory INSTANCE = new Settings_Factory();
  }
}
