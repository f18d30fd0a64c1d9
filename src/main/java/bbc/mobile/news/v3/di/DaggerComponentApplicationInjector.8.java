package bbc.mobile.news.v3.di;

import android.content.Context;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertConfigurationFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertStatusProviderFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideFragmentAdvertHelperFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideNewstreamAdProviderFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule_ProvideCopyrightFactory;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule_ProvideDiffableImageLoaderFactory;
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment;
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.ads.AdFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.ads.ImageAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.ads.VideoAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment_MembersInjector;
import bbc.mobile.news.v3.ui.preference.SettingsFragment;
import bbc.mobile.news.v3.ui.preference.SettingsFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;

/**
 * Root injector for the app's fragments. Each nested Factory builds one subcomponent per create()
 * call, and that subcomponent's inject() pulls values through this class's Provider fields. Those
 * fields are not final, so they must be assigned before any subcomponent is created or injected. A
 * field that is still null makes get() throw NullPointerException during injection.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  private Provider<PolicyDefaultContentProvider> policyDefaultContentProvider;

  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<PolicyFeatureConfigurationProvider> policyFeatureConfigurationProvider;

  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

  private Provider<PolicyFetcher> policyFetcher;

  private Provider<TrackingService> trackingService;

  private Provider<Echo> echo;

  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory>
      newstreamFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
      welcomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>
      myNewsByTimeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory>
      navDrawerFragmentSubcomponentFactoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>
      fullScreenGalleryFragmentSubcomponentFactoryProvider;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>
      videoWallActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>
      deepLinkingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory>
      editMyNewsActivitySubcomponentFactoryProvider;

  private Provider<DataSourceFollowManager> dataSourceFollowManagerProvider;

  private Provider<ImageManager> imageManager;

  /**
   * These three fields are final and set once. The subcomponents read them through
   * DaggerComponentApplicationInjector.this rather than through Providers.
   */
  private final Context context;

  /**
   * The sign-in provider is derived from this one module instance every time it is requested. The
   * SignOutDialog and Settings injections both use it.
   */
  private final NoSignInProviderModule noSignInProviderModule;

  private final ScreenLauncherModule screenLauncherModule;

  private final class NewstreamFragmentSubcomponentFactory
      implements FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent create(
        NewstreamFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is built. The
      // fragment passed to inject() later is not checked this way.
      Preconditions.checkNotNull(fragment);
      return new NewstreamFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NewstreamFragmentSubcomponentImpl
      implements FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent {
    /**
     * The fragment argument is not stored. inject() must be given the fragment again, and nothing
     * ties it to the one passed to create().
     */
    private NewstreamFragmentSubcomponentImpl(NewstreamFragment fragment) {}

    @Override
    public void inject(NewstreamFragment fragment) {
      injectNewstreamFragment(fragment);
    }

    /**
     * The instance is returned for chaining, but inject() ignores the result. Each value is
     * fetched at inject time through get() or a static provide call.
     */
    private NewstreamFragment injectNewstreamFragment(NewstreamFragment instance) {
      NewstreamFragment_MembersInjector.injectMNewstreamAdProvider(
          instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
      NewstreamFragment_MembersInjector.injectMAdvertConfigurationProvider(
          instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
      NewstreamFragment_MembersInjector.injectMFeatureConfigurationProvider(
          instance, policyFeatureConfigurationProvider.get());
      NewstreamFragment_MembersInjector.injectMAdStatus(
          instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
      // videoPackageUseCase() is an outer-component method that runs once per injection.
      NewstreamFragment_MembersInjector.injectMVideoPackageInteractor(
          instance, DaggerComponentApplicationInjector.this.videoPackageUseCase());
      return instance;
    }
  }

  private final class MyNewsByTimeFragmentSubcomponentFactory
      implements FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent create(
        MyNewsByTimeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNewsByTimeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyNewsByTimeFragmentSubcomponentImpl
      implements FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent {
    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private MyNewsByTimeFragmentSubcomponentImpl(MyNewsByTimeFragment fragment) {
      initialize(fragment);
    }

    private void initialize(MyNewsByTimeFragment fragment) {
      // SingleCheck caches the first result, so this subcomponent builds the loader at most once.
      // Under concurrent first calls the factory may run more than once, but only one result is
      // kept. create() makes a new subcomponent for every fragment, so the cache covers one
      // injection, not the whole app.
      this.diffableImageLoaderProvider =
          SingleCheck.provider(MyNewsModule_ProvideDiffableImageLoaderFactory.create(contextProvider));

      this.copyrightCellPluginProvider =
          SingleCheck.provider(MyNewsModule_ProvideCopyrightFactory.create(contextProvider));
    }

    @Override
    public void inject(MyNewsByTimeFragment fragment) {
      injectMyNewsByTimeFragment(fragment);
    }

    private ImageTransformer imageTransformer() {
      return new ImageTransformer(DaggerComponentApplicationInjector.this.context);
    }

    /**
     * A new plugin and a new ImageTransformer are made on every call. The image loader inside
     * comes from the cached provider, so all plugins from this subcomponent share one loader.
     */
    private ContentCardCellPlugin contentCardCellPlugin() {
      return new ContentCardCellPlugin(imageTransformer(), diffableImageLoaderProvider.get());
    }

    /**
     * There are fourteen member injections here. Ad-related members come from static AdvertModule
     * calls. Policy, tracking, image and follow members come from the outer component's providers.
     */
    private MyNewsByTimeFragment injectMyNewsByTimeFragment(MyNewsByTimeFragment instance) {
      MyNewsByTimeFragment_MembersInjector.injectMAdvertStatusProvider(
          instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
      MyNewsByTimeFragment_MembersInjector.injectMAdvertConfigurationProvider(
          instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
      MyNewsByTimeFragment_MembersInjector.injectMFragmentAdvertHelper(
          instance,
          AdvertModule_ProvideFragmentAdvertHelperFactory.provideFragmentAdvertHelper());
      MyNewsByTimeFragment_MembersInjector.injectMImageManager(instance, imageManager.get());
      // followManagerItemManager() and remoteConfigUseCases() are outer-component methods that run
      // once per injection.
      MyNewsByTimeFragment_MembersInjector.injectMFollowedItemManager(
          instance, DaggerComponentApplicationInjector.this.followManagerItemManager());
      MyNewsByTimeFragment_MembersInjector.injectMFeatureSetProvider(
          instance, policyFeatureSetProvider.get());
      MyNewsByTimeFragment_MembersInjector.injectMAppConfigurationProvider(
          instance, policyConfigurationProvider.get());
      MyNewsByTimeFragment_MembersInjector.injectMFollowManager(
          instance, dataSourceFollowManagerProvider.get());
      MyNewsByTimeFragment_MembersInjector.injectTrackingService(
          instance, trackingService.get());
      MyNewsByTimeFragment_MembersInjector.injectRemoteConfigInteractor(
          instance, DaggerComponentApplicationInjector.this.remoteConfigUseCases());
      MyNewsByTimeFragment_MembersInjector.injectStoryPlugin(
          instance, contentCardCellPlugin());
      // This call and the next one hit the same SingleCheck cache, so injectCopyrightCellPlugin
      // and injectCopyrightPlugin get the same object.
      MyNewsByTimeFragment_MembersInjector.injectCopyrightCellPlugin(
          instance, copyrightCellPluginProvider.get());
      MyNewsByTimeFragment_MembersInjector.injectCopyrightPlugin(
          instance, copyrightCellPluginProvider.get());
      // This fragment and SettingsFragment both get their screen launcher from the outer
      // screenLauncher() method.
      MyNewsByTimeFragment_MembersInjector.injectScreenLauncher(
          instance, DaggerComponentApplicationInjector.this.screenLauncher());
      return instance;
    }
  }

  private final class WelcomeFragmentSubcomponentFactory
      implements FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent create(
        WelcomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WelcomeFragmentSubcomponentImpl
      implements FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent {
    private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {}

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      // WelcomeFragment, TeaserFragment and CompleteFragment each receive only an ImageManager,
      // taken from the shared outer imageManager provider.
      WelcomeFragment_MembersInjector.injectMImageManager(instance, imageManager.get());
      return instance;
    }
  }

  private final class TeaserFragmentSubcomponentFactory
      implements FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent create(
        TeaserFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeaserFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TeaserFragmentSubcomponentImpl
      implements FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent {
    private TeaserFragmentSubcomponentImpl(TeaserFragment fragment) {}

    @Override
    public void inject(TeaserFragment fragment) {
      injectTeaserFragment(fragment);
    }

    private TeaserFragment injectTeaserFragment(TeaserFragment instance) {
      TeaserFragment_MembersInjector.injectMImageManager(instance, imageManager.get());
      return instance;
    }
  }

  private final class CompleteFragmentSubcomponentFactory
      implements FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent create(
        CompleteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompleteFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CompleteFragmentSubcomponentImpl
      implements FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent {
    private CompleteFragmentSubcomponentImpl(CompleteFragment fragment) {}

    @Override
    public void inject(CompleteFragment fragment) {
      injectCompleteFragment(fragment);
    }

    private CompleteFragment injectCompleteFragment(CompleteFragment instance) {
      CompleteFragment_MembersInjector.injectMImageManager(instance, imageManager.get());
      return instance;
    }
  }

  private final class SignOutDialogFragmentSubcomponentFactory
      implements FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent create(
        SignOutDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignOutDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SignOutDialogFragmentSubcomponentImpl
      implements FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent {
    private SignOutDialogFragmentSubcomponentImpl(SignOutDialogFragment fragment) {}

    @Override
    public void inject(SignOutDialogFragment fragment) {
      injectSignOutDialogFragment(fragment);
    }

    private SignOutDialogFragment injectSignOutDialogFragment(SignOutDialogFragment instance) {
      // This fragment's only member is the sign-in provider, supplied by the module held in
      // noSignInProviderModule.
      SignOutDialogFragment_MembersInjector.injectSignInProvider(
          instance, NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
      return instance;
    }
  }

  private final class MyNewsFragmentSubcomponentFactory
      implements FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent create(
        MyNewsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNewsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyNewsFragmentSubcomponentImpl
      implements FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent {
    private MyNewsFragmentSubcomponentImpl(MyNewsFragment fragment) {}

    @Override
    public void inject(MyNewsFragment fragment) {
      injectMyNewsFragment(fragment);
    }

    private MyNewsFragment injectMyNewsFragment(MyNewsFragment instance) {
      // The follow manager and feature set come from the same outer providers used by
      // MyNewsByTimeFragment.
      MyNewsFragment_MembersInjector.injectMFollowManager(
          instance, dataSourceFollowManagerProvider.get());
      MyNewsFragment_MembersInjector.injectMPolicyFeatureSetProvider(
          instance, policyFeatureSetProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent injects twelve members. All of them come from outer-component providers,
   * outer methods or the shared NoSignInProviderModule, so it holds no cached state of its own.
   */
  private final class SettingsFragmentSubcomponentImpl
      implements FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectMAppConfigurationProvider(
          instance, policyConfigurationProvider.get());
      SettingsFragment_MembersInjector.injectMDefaultContentProvider(
          instance, policyDefaultContentProvider.get());
      SettingsFragment_MembersInjector.injectMPolicyFetcher(instance, policyFetcher.get());
      // preferencesProvider(), pushService() and chrysalisModeSwitch() are outer-component methods
      // that run once per injection.
      SettingsFragment_MembersInjector.injectMMenuStateProvider(
          instance, DaggerComponentApplicationInjector.this.preferencesProvider());
      SettingsFragment_MembersInjector.injectMPushService(
          instance, DaggerComponentApplicationInjector.this.pushService());
      SettingsFragment_MembersInjector.injectMPolicyFeatureSetProvider(
          instance, policyFeatureSetProvider.get());
      SettingsFragment_MembersInjector.injectMScreenLauncher(
          instance, DaggerComponentApplicationInjector.this.screenLauncher());
      SettingsFragment_MembersInjector.injectMFeatureConfigurationProvider(
          instance, policyFeatureConfigurationProvider.get());
      // This reads from the same module instance as SignOutDialogFragment's sign-in provider.
      SettingsFragment_MembersInjector.injectMSignInProvider(
          instance, NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
      SettingsFragment_MembersInjector.injectTrackingService(
          instance, trackingService.get());
      SettingsFragment_MembersInjector.injectMModeSwitch(
          instance, DaggerComponentApplicationInjector.this.chrysalisModeSwitch());
      return instance;
    }
  }

  private final class NewstreamStoryFragmentSubcomponentFactory
      implements FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent create(
        NewstreamStoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewstreamStoryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NewstreamStoryFragmentSubcomponentImpl
      implements FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent {
    private NewstreamStoryFragmentSubcomponentImpl(NewstreamStoryFragment fragment) {}

    @Override
    public void inject(NewstreamStoryFragment fragment) {
      injectNewstreamStoryFragment(fragment);
    }

    private NewstreamStoryFragment injectNewstreamStoryFragment(NewstreamStoryFragment instance) {
      // createItemFetcher() is an outer-component method, called once for each injection of this
      // fragment.
      NewstreamStoryFragment_MembersInjector.injectMItemFetcher(
          instance, DaggerComponentApplicationInjector.this.createItemFetcher());
      // Echo is read from the outer echo provider, which must already be assigned.
      NewstreamStoryFragment_MembersInjector.injectMEcho(instance, echo.get());
      return instance;
    }
  }

  private final class VideoAdFragmentSubcomponentFactory
      implements FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent create(
        VideoAdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VideoAdFragmentSubcomponentImpl(fragment);
    }
  }

  private final class VideoAdFragmentSubcomponentImpl
      implements FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent {
    private VideoAdFragmentSubcomponentImpl(VideoAdFragment fragment) {}

    @Override
    public void inject(VideoAdFragment fragment) {
      injectVideoAdFragment(fragment);
    }

    private VideoAdFragment injectVideoAdFragment(VideoAdFragment instance) {
      // Video and image ad fragments go through AdFragment_MembersInjector. The only member they
      // receive is the newstream ad provider.
      AdFragment_MembersInjector.injectMNewstreamAdProvider(
          instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
      return instance;
    }
  }

  private final class ImageAdFragmentSubcomponentFactory
      implements FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent create(
        ImageAdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImageAdFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ImageAdFragmentSubcomponentImpl
      implements FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent {
    private ImageAdFragmentSubcomponentImpl(ImageAdFragment fragment) {}

    @Override
    public void inject(ImageAdFragment fragment) {
      injectImageAdFragment(fragment);
    }

    private ImageAdFragment injectImageAdFragment(ImageAdFragment instance) {
      // This is the same single injection as VideoAdFragment, through the shared
      // AdFragment_MembersInjector.
      AdFragment_MembersInjector.injectMNewstreamAdProvider(
          instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
      return instance;
    }
  }
}
