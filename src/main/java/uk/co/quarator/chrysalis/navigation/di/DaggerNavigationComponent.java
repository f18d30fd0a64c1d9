/*
 * Wires the navigation graph by hand: getScreenLauncher builds a set of four screen creators and
 * passes it to the screen launcher module, which returns the launcher. The component holds no
 * fields, so every call rebuilds the creator set, the Presentation creator and its six-entry
 * destination map from scratch. Presentation destinations are keyed by content presentation class,
 * and each key maps to the shared factory of the matching destination. Because the constructor is
 * private, create and factory are the only ways to get an instance.
 */
package uk.co.quarator.chrysalis.navigation.di;

import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.navigation.destinations.Onboarding;
import uk.co.quarator.chrysalis.navigation.destinations.Settings;
import uk.co.quarator.chrysalis.navigation.destinations.Share;
import uk.co.quarator.chrysalis.navigation.destinations.presentation.Gallery_Factory;
import uk.co.quarator.chrysalis.navigation.destinations.presentation.MultipleRenderer_Factory;
import uk.co.quarator.chrysalis.navigation.destinations.presentation.PresentationDestination;
import uk.co.quarator.chrysalis.navigation.destinations.presentation.SingleRenderer_Factory;
import uk.co.quarator.chrysalis.navigation.destinations.presentation.VerticalVideo_Factory;
import uk.co.quarator.chrysalis.navigation.destinations.presentation.Video_Factory;
import uk.co.quarator.chrysalis.navigation.destinations.presentation.Web_Factory;
import uk.co.quarator.chrysalis.navigation.di.modules.ScreenLauncherModule_ProvideScreenLauncherFactory;
import uk.co.quarator.rubik.content.presentation.GalleryPresentation;
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation;
import uk.co.quarator.rubik.content.presentation.Presentation;
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation;
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation;
import uk.co.quarator.rubik.content.presentation.VideoPresentation;
import uk.co.quarator.rubik.content.presentation.WebPresentation;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNavigationComponent implements NavigationComponent {
  private DaggerNavigationComponent() {

  }

  // Shortcut for factory().create(); the component takes no arguments, so both paths yield an
  // equivalent instance without state.
  public static NavigationComponent create() {
    return new Factory().create();
  }

  public static NavigationComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public ScreenLauncherContract.Launcher getScreenLauncher() {
    // Nothing is cached, so each call yields a launcher built over a newly assembled creator set.
    return ScreenLauncherModule_ProvideScreenLauncherFactory.provideScreenLauncher(buildCreators());
  }

  private Map<Class<? extends Presentation>, Provider<PresentationDestination>> buildDestinationMap() {
    // The capacity 6 matches the six put calls. The raw Provider casts are needed because a typed
    // factory such as Gallery_Factory is not a Provider<PresentationDestination> under Java's
    // invariant generics.
    return MapBuilder.<Class<? extends Presentation>, Provider<PresentationDestination>>newMapBuilder(6)
        .put(SingleRendererPresentation.class, (Provider) SingleRenderer_Factory.create())
        .put(GalleryPresentation.class, (Provider) Gallery_Factory.create())
        .put(MultipleRendererPresentation.class, (Provider) MultipleRenderer_Factory.create())
        .put(VerticalVideoPresentation.class, (Provider) VerticalVideo_Factory.create())
        .put(VideoPresentation.class, (Provider) Video_Factory.create())
        .put(WebPresentation.class, (Provider) Web_Factory.create())
        .build();
  }

  private uk.co.quarator.chrysalis.navigation.destinations.Presentation buildPresentation() {
    return new uk.co.quarator.chrysalis.navigation.destinations.Presentation(buildDestinationMap());
  }

  private Set<ScreenLauncherContract.Creator> buildCreators() {
    // The expected size 4 matches the four creators added. Only Presentation is built with a
    // dependency, the destination map; Share, Settings and Onboarding are constructed directly
    // rather than through their factories.
    return SetBuilder.<ScreenLauncherContract.Creator>newSetBuilder(4)
        .add(buildPresentation())
        .add(new Share())
        .add(new Settings())
        .add(new Onboarding())
        .build();
  }

  private static final class Factory implements NavigationComponent.Factory {
    @Override
    public NavigationComponent create() {
      return new DaggerNavigationComponent();
    }
  }
}
