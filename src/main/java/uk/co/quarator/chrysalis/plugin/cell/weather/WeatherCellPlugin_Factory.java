/*
 * Dagger factory for the weather plugin, which has no constructor dependencies.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather;

import dagger.internal.Factory;

public final class WeatherCellPlugin_Factory implements Factory<WeatherCellPlugin> {
  @Override
  public WeatherCellPlugin get() {
    // Each call returns a new plugin; only the factory itself is shared, through the holder class.
    return newInstance();
  }

  public static WeatherCellPlugin_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherCellPlugin newInstance() {
    return new WeatherCellPlugin();
  }

  private static final class InstanceHolder {
    private static final WeatherCellPlugin_Factory INSTANCE = new WeatherCellPlugin_Factory();
  }
}
