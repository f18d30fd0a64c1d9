package bbc.mobile.news.v3.di;

import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.ViewModel;
import bbc.mobile.news.v3.common.database.room.RoomModule;
import dagger.internal.DelegateFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.articleui.ArticleFragment;
import uk.co.quarator.rubik.articleui.ArticleFragment_MembersInjector;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideArticleCellPluginsFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideScreenMapperFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProviderSocialEmbedHeightCacheFactory;
import uk.co.quarator.rubik.articleui.di.BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel_Factory;
import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper_Factory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins_Factory;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin_Factory;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.content.Copyright;
import uk.co.quarator.rubik.content.Divider;
import uk.co.quarator.rubik.content.Headline;
import uk.co.quarator.rubik.content.Image;
import uk.co.quarator.rubik.content.Markup;
import uk.co.quarator.rubik.content.MarkupList;
import uk.co.quarator.rubik.content.Media;
import uk.co.quarator.rubik.content.PostHeading;
import uk.co.quarator.rubik.content.Quote;
import uk.co.quarator.rubik.content.RelatedTopic;
import uk.co.quarator.rubik.content.SectionTitle;
import uk.co.quarator.rubik.content.SocialEmbed;
import uk.co.quarator.rubik.content.promo.GalleryPromoCard;
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard;
import uk.co.quarator.rubik.content.promo.LargePromoCard;
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard;
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard;
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard;
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.di.ViewModelFactory_Factory;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.medianotification.MediaNotification;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel_Factory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesInsecureMediaSelectorFactory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesSecureMediaSelectorFactory;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.plugin.MenuPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.divider.DividerCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.heading.HeadingCellPlugin;
import uk.co.quarator.rubik.plugin.cell.heading.HeadingCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin;
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin;
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.list.ContentListCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.markup.MarkupCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin;
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin;
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.relatedtopic.RelatedTopicCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.socialembed.SocialEmbedCellPlugin;
import uk.co.quarator.rubik.plugin.cell.socialembed.SocialEmbedCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.di.PluginBaseModule_ProvideDimenResolverFactory;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.smpan.SMP;

/**
 * Root component holding application-wide providers. Subcomponents reach these providers through
 * the enclosing instance instead of copying them.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  private final Context context;

  private Provider<Context> contextProvider;

  private final ScreenLauncherModule screenLauncherModule;

  private final RemoteConfigModule remoteConfigModule;

  private Provider<FetchContentUseCase> articleFetchContentUseCase;

  private final LayoutInteractorModule layoutInteractorModule;

  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactory;

  private Provider<SMP> smp;

  private final NoSignInProviderModule noSignInProviderModule;

  private Provider<MediaNotification> mediaNotification;

  private Provider<MediaPlayerOption> mediaPlayerOption;

  private Provider<ScreenLauncherContract.Launcher> screenLauncher;

  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactory;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory> fullScreenGalleryFragmentSubcomponentFactory;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory> singleItemArticleActivitySubcomponentFactory;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory> multiItemArticleActivitySubcomponentFactory;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory> videoWallActivitySubcomponentFactory;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory> indexFragmentSubcomponentFactory;

  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory> topLevelActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory> widgetConfigureActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory> deepLinkingActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory> newsIndexActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory> collectionPagerActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory> itemActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory> newstreamActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory> editMyNewsActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory> pictureGalleryGridActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory> subMenuSettingsActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactory;

  private Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory> topLevelPagerFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactory;

  /**
   * Builds the root component. Each create call gets new module instances, so two components never
   * share module state.
   */
  private static final class Factory implements ComponentApplicationInjector.Factory {
    @Override
    public ComponentApplicationInjector create(Context context, Configuration appConfiguration) {
      // Both arguments are required. A null context or configuration throws a NullPointerException
      // before any module is constructed.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appConfiguration);
      return new DaggerComponentApplicationInjector(new RoomModule(), new RemoteConfigModule(), new ScreenLauncherModule(), new LayoutInteractorModule(), new NoSignInProviderModule(), context, appConfiguration);
    }
  }

  /**
   * Each call builds a separate subcomponent, so per-fragment cached objects are never shared
   * between fragments.
   */
  private final class ArticleFragmentSubcomponentFactory implements ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent create(
        ArticleFragment fragment) {
      // A null fragment fails here with a NullPointerException rather than later during injection.
      Preconditions.checkNotNull(fragment);
      return new ArticleFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * A subcomponent scoped to one ArticleFragment. Providers not wrapped in SingleCheck create a
   * new object on every get(). Only the SingleCheck ones are shared within this subcomponent.
   */
  private final class ArticleFragmentSubcomponentImpl implements ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent {
    private Provider<FetchContentUseCase> fetchContentUseCase;

    private Provider<ContentViewModel> contentViewModel;

    private Provider<SMPViewModel> smpViewModel;

    private Provider<ImageLoader<Diffable>> diffableImageLoader;

    private Provider<HeadlineCellPlugin> headlineCellPlugin;

    private Provider<ImageTransformer> imageTransformer;

    private Provider<ContentCardCellPlugin> contentCardCellPlugin;

    private Provider<CopyrightCellPlugin> copyrightCellPlugin;

    private Provider<ImageCellPlugin> imageCellPlugin;

    private Provider<HeadingCellPlugin> headingCellPlugin;

    private Provider<DimensionResolver> dimenResolverProvider;

    private Provider<QuoteCellPlugin> quoteCellPlugin;

    private Provider<SocialEmbedCellPlugin> socialEmbedCellPlugin;

    private Provider<PostHeadingCellPlugin> postHeadingCellPlugin;

    private Provider<SMPMediaSelectorConfigurationProvider> mediaSelectorConfigurationProvider;

    private Provider<SMPPlayRequestCreator> smpPlayRequestCreatorProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactoryProvider;

    private Provider<SMPMediaPlayer> smpMediaPlayerProvider;

    private Provider<MediaCellPlugin> mediaCellPluginProvider;

    private Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> cellPluginsMapProvider;

    private Provider<ContentCellPlugins> contentCellPluginsProvider;

    private Provider<ContentItemDataMapper> contentItemDataMapperProvider;

    private Provider<ShareMenuPlugin> shareMenuPluginProvider;

    private Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> menuPluginsMapProvider;

    private Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

    /**
     * Construction only wires providers together. No plugin or view model is instantiated until
     * something calls get().
     */
    private ArticleFragmentSubcomponentImpl(ArticleFragment fragment) {
      initialize(fragment);

    }

    private void initialize(final ArticleFragment fragment) {
      // This wraps the application-level article fetch use case. Both ContentViewModel and
      // GalleryViewModel read the wrapped provider, not the outer one.
      this.fetchContentUseCase = BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory.create(DaggerComponentApplicationInjector.this.articleFetchContentUseCase);

      // ContentViewModel depends only on the wrapped fetch use case. It creates a new instance on
      // each lookup through the view model map.
      this.contentViewModel = ContentViewModel_Factory.create((Provider) fetchContentUseCase);

      // The SMP view model reads four application-level providers directly from the root
      // component.
      this.smpViewModel = SMPViewModel_Factory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider, (Provider) DaggerComponentApplicationInjector.this.smp, (Provider) DaggerComponentApplicationInjector.this.mediaNotification, (Provider) DaggerComponentApplicationInjector.this.mediaPlayerOption);

      // This one image loader provider feeds the headline, content card, image and post heading
      // plugins.
      this.diffableImageLoader = ArticleUIModule_ProvideDiffableImageLoaderFactory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider);

      this.headlineCellPlugin = HeadlineCellPlugin_Factory.create((Provider) diffableImageLoader);

      // This image transformer provider is used by the content card, image, post heading and media
      // plugins.
      this.imageTransformer = ImageTransformer_Factory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider);

      this.contentCardCellPlugin = ContentCardCellPlugin_Factory.create((Provider) imageTransformer, (Provider) diffableImageLoader);

      this.copyrightCellPlugin = CopyrightCellPlugin_Factory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider);

      this.imageCellPlugin = ImageCellPlugin_Factory.create((Provider) diffableImageLoader, (Provider) imageTransformer);

      this.headingCellPlugin = HeadingCellPlugin_Factory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider);

      this.dimenResolverProvider = PluginBaseModule_ProvideDimenResolverFactory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider);

      this.quoteCellPlugin = QuoteCellPlugin_Factory.create((Provider) dimenResolverProvider);

      // The social embed height cache is supplied by its own module factory, created inline here.
      this.socialEmbedCellPlugin = SocialEmbedCellPlugin_Factory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider, (Provider) ArticleUIModule_ProviderSocialEmbedHeightCacheFactory.create());

      this.postHeadingCellPlugin = PostHeadingCellPlugin_Factory.create((Provider) diffableImageLoader, (Provider) imageTransformer);

      // SingleCheck memoizes the first configuration provider built by this subcomponent. Every
      // play request creator from this fragment then shares one instance. The caching is lazy and
      // uses no locking.
      this.mediaSelectorConfigurationProvider = SingleCheck.provider((Provider) SMPMediaSelectorConfigurationProvider_Factory.create((Provider) MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(), (Provider) MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(), (Provider) BaseModule_ProvideSmpAgentConfigFactory.create()));

      // The SMP agent config provider is created inline here and again at line 286. This creator
      // and the selector configuration therefore each call that factory themselves.
      this.smpPlayRequestCreatorProvider = SMPPlayRequestCreator_Factory.create((Provider) BaseModule_ProvideSmpAgentConfigFactory.create(), (Provider) DaggerComponentApplicationInjector.this.avStatisticsProviderFactory, (Provider) DaggerComponentApplicationInjector.this.mediaPlayerOption, (Provider) DaggerComponentApplicationInjector.this.contextProvider, (Provider) mediaSelectorConfigurationProvider);

      // The gallery view model depends on the cell plugins, which in turn need the view model
      // factory; the delegate breaks that cycle and is filled in below.
      this.galleryViewModelProvider = new DelegateFactory<GalleryViewModel>();

      // The GalleryViewModel entry holds the delegate, not the real factory. The map can therefore
      // be built before the gallery's dependencies exist. The size of 3 matches the three puts.
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(ContentViewModel.class, (Provider) contentViewModel).put(SMPViewModel.class, (Provider) smpViewModel).put(GalleryViewModel.class, (Provider) galleryViewModelProvider).build();

      this.viewModelFactoryProvider = ViewModelFactory_Factory.create((Provider) viewModelProviderMap);

      // The media player takes the view model factory as a dependency. This dependency is what
      // closes the cycle back to GalleryViewModel.
      this.smpMediaPlayerProvider = SMPMediaPlayer_Factory.create((Provider) smpPlayRequestCreatorProvider, (Provider) viewModelFactoryProvider);

      // The media plugin is the only cell plugin that depends on the player. It therefore
      // transitively depends on the view model map.
      this.mediaCellPluginProvider = MediaCellPlugin_Factory.create((Provider) imageTransformer, (Provider) smpMediaPlayerProvider);

      // Nineteen content types map to cell plugins. All seven promo card types share
      // contentCardCellPlugin. The sized builder expects exactly as many entries as are put. A new
      // content type added here must also be added to getMapOfClassOfAndProviderOfCellPlugin, or
      // the two plugin sets drift apart.
      this.cellPluginsMapProvider = MapProviderFactory.<Class<? extends Content>, CellPlugin>builder(19).put(Headline.class, (Provider) headlineCellPlugin).put(SmallVerticalPromoCard.class, (Provider) contentCardCellPlugin).put(SmallHorizontalPromoCard.class, (Provider) contentCardCellPlugin).put(LargePromoCard.class, (Provider) contentCardCellPlugin).put(VideoPackagePromoCard.class, (Provider) contentCardCellPlugin).put(ImageLedPromoCard.class, (Provider) contentCardCellPlugin).put(TextOnlyPromoCard.class, (Provider) contentCardCellPlugin).put(GalleryPromoCard.class, (Provider) contentCardCellPlugin).put(Copyright.class, (Provider) copyrightCellPlugin).put(Image.class, (Provider) imageCellPlugin).put(RelatedTopic.class, (Provider) RelatedTopicCellPlugin_Factory.create()).put(SectionTitle.class, (Provider) headingCellPlugin).put(Quote.class, (Provider) quoteCellPlugin).put(Markup.class, (Provider) MarkupCellPlugin_Factory.create()).put(Divider.class, (Provider) DividerCellPlugin_Factory.create()).put(SocialEmbed.class, (Provider) socialEmbedCellPlugin).put(PostHeading.class, (Provider) postHeadingCellPlugin).put(Media.class, (Provider) mediaCellPluginProvider).put(MarkupList.class, (Provider) ContentListCellPlugin_Factory.create()).build();

      this.contentCellPluginsProvider = ArticleUIModule_ProvideArticleCellPluginsFactory.create((Provider) cellPluginsMapProvider);

      // The data mapper sits between the cell plugins and GalleryViewModel. It is the last link
      // needed before the delegate can be set.
      this.contentItemDataMapperProvider = ContentItemDataMapper_Factory.create((Provider) contentCellPluginsProvider);

      // The delegate must be set here, after every provider in the cycle exists and before
      // anything calls get() on the gallery provider. Dagger's DelegateFactory throws if it is
      // read before its delegate is set, and it accepts a delegate only once. Moving this call
      // earlier would leave contentItemDataMapperProvider still null.
      DelegateFactory.setDelegate(galleryViewModelProvider, (Provider) GalleryViewModel_Factory.create((Provider) fetchContentUseCase, (Provider) contentItemDataMapperProvider));

      // Cached with SingleCheck, so every ShareMenuPlugin handed out by this subcomponent is the
      // same object.
      this.shareMenuPluginProvider = SingleCheck.provider((Provider) ShareMenuPlugin_Factory.create((Provider) DaggerComponentApplicationInjector.this.screenLauncher));

      this.menuPluginsMapProvider = MapProviderFactory.<Class<? extends MenuPlugin>, MenuPlugin>builder(1).put(ShareMenuPlugin.class, (Provider) shareMenuPluginProvider).build();

      // Also cached, so repeated injections of the same fragment through this subcomponent receive
      // one ArticleMenuPlugins instance.
      this.articleMenuPluginsProvider = SingleCheck.provider((Provider) ArticleMenuPlugins_Factory.create((Provider) menuPluginsMapProvider));
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // This mirrors viewModelProviderMap and must keep the same three keys. The map's values are
      // providers, not instances, so a view model is only created when the factory asks for its
      // class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(ContentViewModel.class, (Provider) contentViewModel).put(SMPViewModel.class, (Provider) smpViewModel).put(GalleryViewModel.class, (Provider) galleryViewModelProvider).build();
    }

    private ContentCellPlugins createCellPlugins() {
      return ArticleUIModule_ProvideArticleCellPluginsFactory.provideArticleCellPlugins(getMapOfClassOfAndProviderOfCellPlugin());
    }

    private uk.co.quarator.rubik.di.ViewModelFactory getViewModelFactory() {
      return new uk.co.quarator.rubik.di.ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends Content>, Provider<CellPlugin>> getMapOfClassOfAndProviderOfCellPlugin(
        ) {
      // This copy of the cell plugin map must stay entry-for-entry identical to
      // cellPluginsMapProvider. Injection goes through this method, while the gallery view model
      // goes through the provider map. The map is rebuilt on every call, so each fragment
      // injection gets a fresh map wrapping the same providers.
      return MapBuilder.<Class<? extends Content>, Provider<CellPlugin>>newMapBuilder(19).put(Headline.class, (Provider) headlineCellPlugin).put(SmallVerticalPromoCard.class, (Provider) contentCardCellPlugin).put(SmallHorizontalPromoCard.class, (Provider) contentCardCellPlugin).put(LargePromoCard.class, (Provider) contentCardCellPlugin).put(VideoPackagePromoCard.class, (Provider) contentCardCellPlugin).put(ImageLedPromoCard.class, (Provider) contentCardCellPlugin).put(TextOnlyPromoCard.class, (Provider) contentCardCellPlugin).put(GalleryPromoCard.class, (Provider) contentCardCellPlugin).put(Copyright.class, (Provider) copyrightCellPlugin).put(Image.class, (Provider) imageCellPlugin).put(RelatedTopic.class, (Provider) RelatedTopicCellPlugin_Factory.create()).put(SectionTitle.class, (Provider) headingCellPlugin).put(Quote.class, (Provider) quoteCellPlugin).put(Markup.class, (Provider) MarkupCellPlugin_Factory.create()).put(Divider.class, (Provider) DividerCellPlugin_Factory.create()).put(SocialEmbed.class, (Provider) socialEmbedCellPlugin).put(PostHeading.class, (Provider) postHeadingCellPlugin).put(Media.class, (Provider) mediaCellPluginProvider).put(MarkupList.class, (Provider) ContentListCellPlugin_Factory.create()).build();
    }

    @Override
    public void inject(ArticleFragment fragment) {
      injectArticleFragment(fragment);
    }

    /**
     * The members are injected in a fixed sequence. The view model factory and cell plugins are
     * rebuilt on every injection, while the menu plugins come from the cached provider.
     */
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      // The launcher comes from the root component, so every article fragment is given the
      // launcher that component supplies.
      ContentFragment_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.getLauncher());
      // A new ViewModelFactory is created per injection from a freshly built map, not taken from
      // viewModelFactoryProvider.
      ContentFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ContentFragment_MembersInjector.injectScreenRequestMapper(instance, ArticleUIModule_ProvideScreenMapperFactory.provideScreenMapper());
      ContentFragment_MembersInjector.injectStatsReporter(instance, ArticleUiModule_ProvideStatsInterfaceFactory.provideStatsInterface());
      // The cell plugins are created from the method-built map, not from
      // contentCellPluginsProvider. Both paths must yield the same plugin set.
      ContentFragment_MembersInjector.injectPlugins(instance, createCellPlugins());
      // This member is injected after the ContentFragment members. It is the only one resolved
      // from a cached provider.
      ArticleFragment_MembersInjector.injectArticleMenuPlugins(instance, articleMenuPluginsProvider.get());
      return instance;
    }
  }
}
