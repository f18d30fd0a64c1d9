package bbc.mobile.news.v3.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import dagger.internal.DelegateFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment_MembersInjector;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity_MembersInjector;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity_MembersInjector;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideArticleCellPluginsFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProviderSocialEmbedHeightCacheFactory;
import uk.co.quarator.rubik.articleui.di.BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel_Factory;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper_Factory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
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
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory;
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity_MembersInjector;
import uk.co.quarator.smpan.SMP;

/**
 * Application-level component. The nested subcomponent classes read its providers and modules
 * through DaggerComponentApplicationInjector.this, so those fields must be set before any
 * subcomponent factory is used.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  private Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<TrackingService> trackingServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

  private Provider<SMP> smpProvider;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory> fullScreenGalleryFragmentSubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory> singleItemArticleActivitySubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory> multiItemArticleActivitySubcomponentFactoryProvider;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory> videoWallActivitySubcomponentFactoryProvider;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory> indexFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory> topLevelActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory> widgetConfigureActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory> deepLinkingActivitySubcomponentFactoryProvider;

  private Provider<MediaNotification> mediaNotificationProvider;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory> newsIndexActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory> collectionPagerActivitySubcomponentFactoryProvider;

  private Provider<MediaPlayerOption> mediaPlayerOptionProvider;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider;

  private Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory> itemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory> newstreamActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory> editMyNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory> pictureGalleryGridActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory> subMenuSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  /**
   * Held directly, alongside contextProvider, for call sites such as diffableImageLoader() that
   * need the context immediately rather than through a provider.
   */
  private final Context context;

  private final NoSignInProviderModule noSignInProviderModule;

  private final ScreenLauncherModule screenLauncherModule;

  private final RemoteConfigModule remoteConfigModule;

  private final LayoutInteractorModule layoutInteractorModule;

  /**
   * Injects VideoWallActivity with a play request creator, a view model factory and the outer
   * screen launcher.
   */
  private final class VideoWallActivitySubcomponentImpl
      implements VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent {
    private Provider<GlideArtworkFetcher> glideArtworkFetcherProvider;

    private Provider<SMPFactory> smpFactoryProvider;

    private VideoWallActivity injectVideoWallActivity(VideoWallActivity activity) {
      VideoWallActivity_MembersInjector.injectPlayRequestCreator(activity, smpPlayRequestCreator());
      VideoWallActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      // The screen launcher comes from the outer component, hence the qualified this.
      VideoWallActivity_MembersInjector.injectScreenLauncher(activity,
          DaggerComponentApplicationInjector.this.screenLauncher());
      return activity;
    }

    @Override
    public void inject(VideoWallActivity activity) {
      injectVideoWallActivity(activity);
    }
  }

  private final class VideoWallActivitySubcomponentFactory
      implements VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory {
    @Override
    public VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent create(VideoWallActivity activity) {
      // Fails fast with a NullPointerException on a null activity, before any subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new VideoWallActivitySubcomponentImpl(activity);
    }
  }

  private final class MultiItemArticleActivitySubcomponentImpl
      implements ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent {
    private MultiItemArticleActivity injectMultiItemArticleActivity(MultiItemArticleActivity activity) {
      // Resolved at injection time, so every injected activity gets whatever the outer
      // trackingServiceProvider returns then.
      MultiItemArticleActivity_MembersInjector.injectTrackingService(activity,
          DaggerComponentApplicationInjector.this.trackingServiceProvider.get());
      return activity;
    }

    @Override
    public void inject(MultiItemArticleActivity activity) {
      injectMultiItemArticleActivity(activity);
    }

    /**
     * The activity is not kept; the subcomponent holds no state of its own. Each inject reads the
     * tracking service from the outer component at that moment.
     */
    private MultiItemArticleActivitySubcomponentImpl(MultiItemArticleActivity activity) {
    }
  }

  private final class MultiItemArticleActivitySubcomponentFactory
      implements ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent create(MultiItemArticleActivity activity) {
      // Rejects a null activity before the subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new MultiItemArticleActivitySubcomponentImpl(activity);
    }
  }

  private final class SingleItemArticleActivitySubcomponentImpl
      implements ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent {
    private SingleItemArticleActivity injectSingleItemArticleActivity(SingleItemArticleActivity activity) {
      SingleItemArticleActivity_MembersInjector.injectTrackingService(activity,
          DaggerComponentApplicationInjector.this.trackingServiceProvider.get());
      return activity;
    }

    @Override
    public void inject(SingleItemArticleActivity activity) {
      injectSingleItemArticleActivity(activity);
    }

    /**
     * The activity is not kept; the tracking service is read from the outer component on each
     * inject.
     */
    private SingleItemArticleActivitySubcomponentImpl(SingleItemArticleActivity activity) {
    }
  }

  private final class SingleItemArticleActivitySubcomponentFactory
      implements ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent create(SingleItemArticleActivity activity) {
      // Rejects a null activity before the subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new SingleItemArticleActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds the article view models and the cell plugin map used by the full screen gallery.
   * GalleryViewModel and the view model map depend on each other, so a DelegateFactory breaks the
   * cycle.
   */
  private final class FullScreenGalleryFragmentSubcomponentImpl
      implements ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent {
    private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

    private Provider<ContentViewModel> contentViewModelProvider;

    private Provider<SMPViewModel> smpViewModelProvider;

    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    private Provider<HeadlineCellPlugin> headlineCellPluginProvider;

    private Provider<ImageTransformer> imageTransformerProvider;

    private Provider<ContentCardCellPlugin> contentCardCellPluginProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private Provider<ImageCellPlugin> imageCellPluginProvider;

    private Provider<HeadingCellPlugin> headingCellPluginProvider;

    private Provider<DimensionResolver> dimensionResolverProvider;

    private Provider<QuoteCellPlugin> quoteCellPluginProvider;

    private Provider<SocialEmbedCellPlugin> socialEmbedCellPluginProvider;

    private Provider<PostHeadingCellPlugin> postHeadingCellPluginProvider;

    private Provider<SMPMediaSelectorConfigurationProvider> smpMediaSelectorConfigurationProvider;

    private Provider<SMPPlayRequestCreator> smpPlayRequestCreatorProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactoryProvider;

    private Provider<SMPMediaPlayer> smpMediaPlayerProvider;

    private Provider<MediaCellPlugin> mediaCellPluginProvider;

    private Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> cellPluginMapProvider;

    private Provider<ContentCellPlugins> contentCellPluginsProvider;

    private Provider<ContentItemDataMapper> contentItemDataMapperProvider;

    /**
     * Called directly with the outer context rather than through diffableImageLoaderProvider. The
     * fragment's loader therefore comes from a separate provision call from the ones the cell
     * plugins receive.
     */
    private ImageLoader<Diffable> diffableImageLoader() {
      return ArticleUIModule_ProvideDiffableImageLoaderFactory.provideDiffableImageLoader(DaggerComponentApplicationInjector.this.context);
    }

    /**
     * The raw Provider casts are needed because Provider<ContentViewModel> is not a
     * Provider<ViewModel> under Java's invariant generics. The map is rebuilt on every call, but
     * it wraps the same provider fields as viewModelMapProvider, so both resolve the same
     * bindings.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(ContentViewModel.class, (Provider) contentViewModelProvider)
          .put(SMPViewModel.class, (Provider) smpViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider).build();
    }

    /**
     * Each call returns a new factory instance. Only the providers behind it are shared.
     */
    private uk.co.quarator.rubik.di.ViewModelFactory viewModelFactory() {
      return new uk.co.quarator.rubik.di.ViewModelFactory(viewModelProviderMap());
    }

    /**
     * The whole provider graph is wired once per subcomponent in initialize; the fragment argument
     * itself is not stored.
     */
    private FullScreenGalleryFragmentSubcomponentImpl(FullScreenGalleryFragment fragment) {
      initialize(fragment);
    }

    /**
     * Order matters here: each create() call captures the provider references it is given at that
     * moment. A field passed in before it is assigned would be captured as null, so every provider
     * is assigned before anything that depends on it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(FullScreenGalleryFragment fragment) {
      // This field shadows the outer one of the same name. The outer component's provider must
      // therefore be reached through DaggerComponentApplicationInjector.this, and it is wrapped
      // here for the content and gallery view models.
      fetchContentUseCaseProvider = BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory.create(DaggerComponentApplicationInjector.this.fetchContentUseCaseProvider);
      contentViewModelProvider = ContentViewModel_Factory.create(fetchContentUseCaseProvider);
      smpViewModelProvider = SMPViewModel_Factory.create(DaggerComponentApplicationInjector.this.contextProvider,
          DaggerComponentApplicationInjector.this.smpProvider, DaggerComponentApplicationInjector.this.mediaNotificationProvider,
          DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider);
      diffableImageLoaderProvider = ArticleUIModule_ProvideDiffableImageLoaderFactory.create(DaggerComponentApplicationInjector.this.contextProvider);
      headlineCellPluginProvider = HeadlineCellPlugin_Factory.create(diffableImageLoaderProvider);
      imageTransformerProvider = ImageTransformer_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      contentCardCellPluginProvider = ContentCardCellPlugin_Factory.create(imageTransformerProvider, diffableImageLoaderProvider);
      copyrightCellPluginProvider = CopyrightCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      imageCellPluginProvider = ImageCellPlugin_Factory.create(diffableImageLoaderProvider, imageTransformerProvider);
      headingCellPluginProvider = HeadingCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      dimensionResolverProvider = PluginBaseModule_ProvideDimenResolverFactory.create(DaggerComponentApplicationInjector.this.contextProvider);
      quoteCellPluginProvider = QuoteCellPlugin_Factory.create(dimensionResolverProvider);
      socialEmbedCellPluginProvider = SocialEmbedCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider,
          ArticleUIModule_ProviderSocialEmbedHeightCacheFactory.create());
      postHeadingCellPluginProvider = PostHeadingCellPlugin_Factory.create(diffableImageLoaderProvider, imageTransformerProvider);
      // SingleCheck caches the first instance it builds, so the request creator sees one selector
      // configuration for the life of this subcomponent. It takes no lock, so concurrent first
      // calls can each build an instance.
      smpMediaSelectorConfigurationProvider = SingleCheck.provider(SMPMediaSelectorConfigurationProvider_Factory.create(MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
          MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
          BaseModule_ProvideSmpAgentConfigFactory.create()));
      // Creates its own agent config factory instead of reusing the one passed to the selector
      // configuration above.
      smpPlayRequestCreatorProvider = SMPPlayRequestCreator_Factory.create(BaseModule_ProvideSmpAgentConfigFactory.create(),
          DaggerComponentApplicationInjector.this.avStatisticsProviderFactoryProvider, DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider,
          DaggerComponentApplicationInjector.this.contextProvider, smpMediaSelectorConfigurationProvider);
      // The gallery view model depends on the view model factory built from this map, so its delegate is set last
      galleryViewModelProvider = new DelegateFactory<>();
      // Sized for three entries, and the keys must match those in viewModelProviderMap(). This map
      // captures galleryViewModelProvider while it is still an empty delegate, which only works
      // because the delegate object itself is what gets stored.
      viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
          .put(ContentViewModel.class, (Provider) contentViewModelProvider)
          .put(SMPViewModel.class, (Provider) smpViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider).build();
      viewModelFactoryProvider = ViewModelFactory_Factory.create(viewModelMapProvider);
      // The media player takes the view model factory, which is why the view model map has to be
      // built before the cell plugins.
      smpMediaPlayerProvider = SMPMediaPlayer_Factory.create(smpPlayRequestCreatorProvider, viewModelFactoryProvider);
      mediaCellPluginProvider = MediaCellPlugin_Factory.create(imageTransformerProvider, smpMediaPlayerProvider);
      // Sized for 19 entries: Headline, seven promo card types, then eleven single types. The
      // seven promo cards all share contentCardCellPluginProvider. Adding a Content type means
      // adding an entry and raising the size.
      cellPluginMapProvider = MapProviderFactory.<Class<? extends Content>, CellPlugin>builder(19)
          .put(Headline.class, (Provider) headlineCellPluginProvider)
          .put(SmallVerticalPromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(SmallHorizontalPromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(LargePromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(VideoPackagePromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(ImageLedPromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(TextOnlyPromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(GalleryPromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(Copyright.class, (Provider) copyrightCellPluginProvider)
          .put(Image.class, (Provider) imageCellPluginProvider)
          .put(RelatedTopic.class, (Provider) RelatedTopicCellPlugin_Factory.create())
          .put(SectionTitle.class, (Provider) headingCellPluginProvider)
          .put(Quote.class, (Provider) quoteCellPluginProvider)
          .put(Markup.class, (Provider) MarkupCellPlugin_Factory.create())
          .put(Divider.class, (Provider) DividerCellPlugin_Factory.create())
          .put(SocialEmbed.class, (Provider) socialEmbedCellPluginProvider)
          .put(PostHeading.class, (Provider) postHeadingCellPluginProvider)
          .put(Media.class, (Provider) mediaCellPluginProvider)
          .put(MarkupList.class, (Provider) ContentListCellPlugin_Factory.create()).build();
      contentCellPluginsProvider = ArticleUIModule_ProvideArticleCellPluginsFactory.create(cellPluginMapProvider);
      contentItemDataMapperProvider = ContentItemDataMapper_Factory.create(contentCellPluginsProvider);
      // Every provider that reaches galleryViewModelProvider, through the view model map, the
      // factory, the media player and the cell plugins, has to exist before the delegate is set.
      // Calling get() on a DelegateFactory before setDelegate throws IllegalStateException, and
      // setting it a second time also throws.
      DelegateFactory.setDelegate(galleryViewModelProvider, GalleryViewModel_Factory.create(fetchContentUseCaseProvider, contentItemDataMapperProvider));
    }

    /**
     * The view model factory and image loader are built fresh for each inject call, not cached on
     * the subcomponent.
     */
    private FullScreenGalleryFragment injectFullScreenGalleryFragment(FullScreenGalleryFragment fragment) {
      FullScreenGalleryFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      FullScreenGalleryFragment_MembersInjector.injectImageLoader(fragment, diffableImageLoader());
      return fragment;
    }

    @Override
    public void inject(FullScreenGalleryFragment fragment) {
      injectFullScreenGalleryFragment(fragment);
    }
  }

  private final class FullScreenGalleryFragmentSubcomponentFactory
      implements ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent create(FullScreenGalleryFragment fragment) {
      // Rejects a null fragment before initialize wires the provider graph.
      Preconditions.checkNotNull(fragment);
      return new FullScreenGalleryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds the same plugin and view model providers as the gallery subcomponent, plus the article
   * menu plugins.
   */
  private final class ArticleFragmentSubcomponentImpl
      implements ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent {
    private Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

    private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

    private Provider<ContentViewModel> contentViewModelProvider;

    private Provider<SMPViewModel> smpViewModelProvider;

    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    private Provider<HeadlineCellPlugin> headlineCellPluginProvider;

    private Provider<ImageTransformer> imageTransformerProvider;

    private Provider<ContentCardCellPlugin> contentCardCellPluginProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private Provider<ImageCellPlugin> imageCellPluginProvider;

    private Provider<HeadingCellPlugin> headingCellPluginProvider;

    private Provider<DimensionResolver> dimensionResolverProvider;

    private Provider<QuoteCellPlugin> quoteCellPluginProvider;

    private Provider<SocialEmbedCellPlugin> socialEmbedCellPluginProvider;

    private Provider<PostHeadingCellPlugin> postHeadingCellPluginProvider;

    private Provider<SMPMediaSelectorConfigurationProvider> smpMediaSelectorConfigurationProvider;
  }
}
