/*
 * Builds the object graph for the onboarding screen from a CoreComponent, so that
 * OnboardingActivity receives an AppFragmentFactory able to create OnboardingFragment. Control
 * runs from factory() to ComponentFactory.create, which makes an OnboardingComponentImpl whose
 * constructor calls initialize once to build every provider. The providers form a chain:
 * core-component adapters feed the launcher, permission-status and fragment factories, which feed
 * a class-keyed fragment map and then the fragment factory. inject(activity) is the only consumer
 * and must come after construction, which the constructor guarantees.
 */
package uk.co.quarator.chrysalis.onboarding.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingActivity_MembersInjector;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingFragment;
import uk.co.quarator.chrysalis.onboarding.ui.OnboardingFragment_Factory;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOnboardingComponent {
  // Each call returns a new factory, and each create call on it builds a separate component with
  // its own providers.
  public static OnboardingComponent.Factory factory() {
    return new ComponentFactory();
  }

  public static final class ComponentFactory implements OnboardingComponent.Factory {
    public ComponentFactory() {
    }

    @Override
    public OnboardingComponent create(CoreComponent coreComponent) {
      // Rejects a null core component when the component is created, rather than at the first
      // provider get() that would dereference it.
      Preconditions.checkNotNull(coreComponent);
      // Each component gets its own fresh NotificationsPermissionStatusModule instance.
      return new OnboardingComponentImpl(new NotificationsPermissionStatusModule(), coreComponent);
    }
  }

  // Provider fields are assigned once, in initialize, and are read afterwards only through get()
  // calls during injection.
  public static final class OnboardingComponentImpl implements OnboardingComponent {
      public final OnboardingComponentImpl instance = this;

      public Provider<TrackingService> trackingServiceProvider;

      public Provider<PreferencesRepository> preferencesRepositoryProvider;

      public Provider<PushService> pushServiceProvider;

      public Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

      public Provider<Context> contextProvider;

      public Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider;

      public Provider<OnboardingFragment> onboardingFragmentProvider;

      public Provider fragmentMapProvider;

      public Provider<AppFragmentFactory> appFragmentFactoryProvider;

      public OnboardingComponentImpl(NotificationsPermissionStatusModule module, CoreComponent coreComponent) {
      this.initialize(module, coreComponent);

    }
        /**
         * Adapter that asks the core component on every get() call and caches nothing; if the core
         * component returns null, checkNotNullFromComponent throws instead of passing null on.
         */
        public static final class TrackingServiceProvider implements Provider<TrackingService> {
        public final CoreComponent coreComponent;

        public TrackingServiceProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public TrackingService get() {
            return Preconditions.checkNotNullFromComponent(this.coreComponent.getTrackingService());
        }
    }

    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
        public final CoreComponent coreComponent;

        public PreferencesRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public PreferencesRepository get() {
            return Preconditions.checkNotNullFromComponent(this.coreComponent.getPreferences());
        }
    }

    public static final class PushServiceProvider implements Provider<PushService> {
        public final CoreComponent coreComponent;

        public PushServiceProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public PushService get() {
            return Preconditions.checkNotNullFromComponent(this.coreComponent.getPushService());
        }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    /**
     * Assignment order matters, because each factory captures the provider fields as they are at
     * that moment. For example, the launcher factory on the next lines reads pushServiceProvider,
     * so moving that line below it would hand the factory null.
     */
    public final void initialize(NotificationsPermissionStatusModule module, CoreComponent coreComponent) {
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponent);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponent);
      this.pushServiceProvider = new PushServiceProvider(coreComponent);
      this.notificationSettingsLauncherProvider = NotificationSettingsLauncher_Factory.create(pushServiceProvider);
      this.contextProvider = new ContextProvider(coreComponent);
      // Permission status is produced by the module from the Context obtained through the core
      // component.
      this.notificationsPermissionStatusProvider = NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory.create(module, contextProvider);
      this.onboardingFragmentProvider = OnboardingFragment_Factory.create(trackingServiceProvider, preferencesRepositoryProvider, notificationSettingsLauncherProvider, notificationsPermissionStatusProvider);
      // The builder is sized for its single entry and maps the OnboardingFragment class to its
      // provider; the raw cast lets the typed provider be stored under the map's value type.
      this.fragmentMapProvider = MapProviderFactory.builder(1)
          .put(OnboardingFragment.class, (Provider) onboardingFragmentProvider)
          .build();
      // SingleCheck caches the first AppFragmentFactory it creates, so later injections through
      // this component reuse that instance.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    public final OnboardingActivity injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      // Sets the fragment factory on the activity; this is the only member this component injects.
      OnboardingActivity_MembersInjector.injectFragmentFactory(onboardingActivity, appFragmentFactoryProvider.get());
      return onboardingActivity;
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
        // Delegates to the method above and discards the returned activity.
        injectOnboardingActivity(onboardingActivity);
    }
  }
}
