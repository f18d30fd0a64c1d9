/*
 * Builds Presentation objects from a map that links each content presentation class to a provider
 * of its PresentationDestination. The factory keeps a provider of that map rather than the map
 * itself.
 */
package uk.co.quarator.chrysalis.navigation.destinations;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.navigation.destinations.presentation.PresentationDestination;

public final class Presentation_Factory implements Factory<Presentation> {
  private final Provider<Map<Class<? extends uk.co.quarator.rubik.content.presentation.Presentation>, Provider<PresentationDestination>>> destinationsProvider;

  public Presentation_Factory(
      Provider<Map<Class<? extends uk.co.quarator.rubik.content.presentation.Presentation>, Provider<PresentationDestination>>> destinationsProvider) {
    this.destinationsProvider = destinationsProvider;
  }

  @Override
  public Presentation get() {
    // The map is fetched again on every get, so each Presentation receives whatever map the
    // provider returns at that moment; create, unlike the no-argument factories, makes a new
    // factory on each call.
    return newInstance(destinationsProvider.get());
  }

  public static Presentation_Factory create(
      Provider<Map<Class<? extends uk.co.quarator.rubik.content.presentation.Presentation>, Provider<PresentationDestination>>> destinationsProvider) {
    return new Presentation_Factory(destinationsProvider);
  }

  public static Presentation newInstance(
      Map<Class<? extends uk.co.quarator.rubik.content.presentation.Presentation>, Provider<PresentationDestination>> destinations) {
    return new Presentation(destinations);
  }
}
