/*
 * Supplies Onboarding objects through dagger's Factory interface: create always returns one shared
 * factory kept in a holder class, and each get builds a new Onboarding.
 */
package uk.co.quarator.chrysalis.navigation.destinations;

import dagger.internal.Factory;

public final class Onboarding_Factory implements Factory<Onboarding> {
  @Override
  public Onboarding get() {
    return newInstance();
  }

  public static Onboarding_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Onboarding newInstance() {
    return new Onboarding();
  }

  private static final class InstanceHolder {
    private static final Onboarding_Factory INSTANCE = new Onboarding_Factory();
  }
}
