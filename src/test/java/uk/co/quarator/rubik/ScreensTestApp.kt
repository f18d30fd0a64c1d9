package uk.co.quarator.rubik

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase
import bbc.mobile.news.trevorarticleinteractor.TrevorArticleInteractor
import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.FeatureConfig
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import bbc.mobile.news.trevorarticleinteractor.util.TrevorAnalyticsDeserializer as ArticleAnalyticsDeserializer
import bbc.mobile.news.trevorarticleinteractor.model.VisualJournalismConfig
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase
import bbc.mobile.news.trevorindexinteractor.TrevorIndexInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse
import bbc.mobile.news.trevorindexinteractor.layoutfile.util.indexDataTypeAdapter
import bbc.mobile.news.trevorindexinteractor.layoutfile.util.moduleTypeAdapter
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.LayoutConfig
import bbc.mobile.news.trevorindexinteractor.model.TrevorAnalytics
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import bbc.mobile.news.trevorindexinteractor.util.TrevorAnalyticsDeserializer
import bbc.mobile.news.videowallinteractor.GetVideoWall
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase
import bbc.mobile.news.videowallinteractor.model.VideoWallConfig
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import contentserver.ContentServer
import contentserver.assetRepository
import contentserver.exampleServer
import contentserver.fetchOptions
import contentserver.networkRepository
import contentserver.url
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Observable
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import javax.inject.Provider
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.analytics.Event
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.cubit.glide.GlideImageSwitcherLoader
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin
import uk.co.quarator.rubik.articleui.ArticleFragment
import uk.co.quarator.rubik.articleui.ArticleFragment_MembersInjector
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment_MembersInjector
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity_MembersInjector
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity_MembersInjector
import uk.co.quarator.rubik.articleui.mapper.ArticleScreenRequestMapper
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel
import uk.co.quarator.rubik.baseui.ContentFragment
import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin
import uk.co.quarator.rubik.baseui.util.ContentStats
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.Divider
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Markup
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.Quote
import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.SectionTitle
import uk.co.quarator.rubik.content.VideoPackage
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.indexui.IndexFragment
import uk.co.quarator.rubik.indexui.mapper.IndexScreenRequestMapper
import uk.co.quarator.rubik.legacybridgeinteractor.ArticleBridgeUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.rubik.mediaplayer.SMPViewModel
import uk.co.quarator.rubik.medianotification.MediaNotification
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.MenuPlugin
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin
import uk.co.quarator.rubik.plugin.cell.divider.DividerCellPlugin
import uk.co.quarator.rubik.plugin.cell.heading.HeadingCellPlugin
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin
import uk.co.quarator.rubik.plugin.cell.index.header.IndexSectionHeaderPlugin
import uk.co.quarator.rubik.plugin.cell.markup.MarkupCellPlugin
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin
import uk.co.quarator.rubik.plugin.cell.relatedtopic.RelatedTopicCellPlugin
import uk.co.quarator.rubik.plugin.di.PluginBaseModule
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator
import uk.co.quarator.rubik.videowall.smp.upstream.NewsUiConfigOptions
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity_MembersInjector
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/**
 * The app for the rubik screen tests: it injects the screens as the app's Dagger graph does (the
 * bindings of v3's IndexUiModule, ArticleUiModule and VideoWallModule with rubik's plugin and view
 * model modules), with the content from the content stand-in, and records what the screens open
 * and track instead of opening it.
 */
class ScreensTestApp : Application(), HasAndroidInjector {
    var server = exampleServer()
    val launched = mutableListOf<ScreenLauncherContract.Request>()
    val tracked = mutableListOf<Event>()

    private val launcher = object : ScreenLauncherContract.Launcher {
        override fun launch(context: Context, request: ScreenLauncherContract.Request) {
            launched += request
        }
    }
    private val tracking = object : TrackingService {
        override var isEnabled = true
        override fun startSession() = Unit
        override fun track(event: Event) {
            tracked += event
        }
    }
    private val stats = object : ContentStats {
        override fun contentScrolled(xPos: Int, overallHeight: Int) = Unit
        override fun contentDidRefresh() = Unit
        override fun contentWillRefresh() = Unit
        override fun contentDidLoad(assetId: String) = Unit
    }
    private val option = MediaPlayerOption(false)
    private val imageTransformer by lazy { ImageTransformer(this) }
    private val imageLoader by lazy { DiffableImageLoader(this, 100) }

    private val indexUseCase: FetchContentUseCase by lazy {
        val index = GsonDeserialiser(GsonBuilder()
            .registerTypeAdapter(TrevorAnalytics::class.java, TrevorAnalyticsDeserializer()).create(), TrevorIndexResponse::class.java)
        val layout = GsonDeserialiser(GsonBuilder().registerTypeAdapterFactory(moduleTypeAdapter())
            .registerTypeAdapterFactory(indexDataTypeAdapter()).create(), LayoutResponse::class.java)
        IndexBridgeUseCase(TrevorIndexInteractor(networkRepository(index), assetRepository(index),
            LayoutInteractor(assetRepository(layout), networkRepository(layout), false, Observable.just(false)),
            object : IndexConfigUseCase {
                override fun fetchIndexConfig(id: String) = Observable.just(IndexConfig(
                    bbc.mobile.news.trevorindexinteractor.model.ContentConfig("${server.url}/content$id", fetchOptions),
                    LayoutConfig("${server.url}/layout/phone-layout-file.json", fetchOptions),
                    bbc.mobile.news.trevorindexinteractor.model.ImageConfig("${server.url}/ichef/%s%s", fetchOptions, arrayListOf(240, 976)),
                    null, emptyList(), false))
            }, "LIVE"))
    }

    private val articleUseCase: FetchContentUseCase by lazy {
        val article = GsonDeserialiser(GsonBuilder().registerTypeAdapter(
            bbc.mobile.news.trevorarticleinteractor.model.TrevorAnalytics::class.java, ArticleAnalyticsDeserializer()).create(), TrevorArticleResponse::class.java)
        ArticleBridgeUseCase(TrevorArticleInteractor(assetRepository(article), networkRepository(article), object : ArticleConfigUseCase {
            override fun fetchArticleConfig(id: String) = Observable.just(ArticleConfig(
                bbc.mobile.news.trevorarticleinteractor.model.ContentConfig("${server.url}/content$id", fetchOptions),
                bbc.mobile.news.trevorarticleinteractor.model.ImageConfig("${server.url}/ichef/%s%s", fetchOptions, arrayListOf(240, 976)),
                VisualJournalismConfig("${server.url}/vj"), FeatureConfig(emptyMap()), emptyList()))
        }))
    }

    private val smpViewModel = Provider<ViewModel> {
        SMPViewModel(this, SMPBuilder.create(this, "News", "1.0", UserInteractionStatisticsProvider.NULL).build(),
            object : MediaNotification { override fun bind(channelId: String, notificationStyle: NotificationStyle) = Unit }, option)
    }

    private val agent = SmpAgentConfig("News", "1.0", "1")
    private val mediaSelector = SMPMediaSelectorConfigurationProvider(Observable.just(MediaSelectorBaseUrl()), Observable.just(SecureMediaSelectorBaseUrl()), agent)
    private val avStats = object : AVStatisticsProviderFactory {
        override fun newInstance(vpid: String, episodeId: String?, mediaName: String?, mediaType: MediaMetadata.MediaType,
            mediaAvType: MediaMetadata.MediaAvType) = object : AVStatisticsProvider {}
    }

    private fun viewModels(vararg models: Pair<Class<out ViewModel>, () -> ViewModel>) =
        ViewModelFactory(models.associate { (type, create) -> type to Provider(create) })

    private fun plugins(vararg plugins: Pair<Class<out Content>, CellPlugin>): Map<Class<out Content>, Provider<CellPlugin>> =
        plugins.associate { (type, plugin) -> type to Provider { plugin } }

    /** The article plugins of ArticlePluginModule that the example articles need. */
    private val articlePlugins by lazy {
        ContentCellPlugins(plugins(
            Headline::class.java to HeadlineCellPlugin(imageLoader),
            Markup::class.java to MarkupCellPlugin(),
            Image::class.java to ImageCellPlugin(imageLoader, imageTransformer),
            Quote::class.java to QuoteCellPlugin(PluginBaseModule.provideDimenResolver(this)),
            Divider::class.java to DividerCellPlugin(),
            SectionTitle::class.java to HeadingCellPlugin(this),
            SmallHorizontalPromoCard::class.java to ContentCardCellPlugin(imageTransformer, imageLoader),
            RelatedTopic::class.java to RelatedTopicCellPlugin(),
            Copyright::class.java to CopyrightCellPlugin(this),
            Media::class.java to MediaCellPlugin(imageTransformer, SMPMediaPlayer(
                uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator(agent, avStats, option, this, mediaSelector),
                viewModels(SMPViewModel::class.java to smpViewModel::get)))))
    }

    private fun injectContent(fragment: ContentFragment, useCase: FetchContentUseCase, mapper: ScreenRequestMapper, plugins: ContentCellPlugins) {
        ContentFragment_MembersInjector.injectLauncher(fragment, launcher)
        ContentFragment_MembersInjector.injectViewModelFactory(fragment, viewModels(
            ContentViewModel::class.java to { ContentViewModel(useCase) }, SMPViewModel::class.java to smpViewModel::get))
        ContentFragment_MembersInjector.injectScreenRequestMapper(fragment, mapper)
        ContentFragment_MembersInjector.injectStatsReporter(fragment, stats)
        ContentFragment_MembersInjector.injectPlugins(fragment, plugins)
    }

    override fun androidInjector() = AndroidInjector<Any> { instance ->
        when (instance) {
            is IndexFragment -> injectContent(instance, indexUseCase, IndexScreenRequestMapper(),
                ContentCellPlugins(plugins(
                    LargePromoCard::class.java to ContentCardCellPlugin(imageTransformer, imageLoader),
                    SmallHorizontalPromoCard::class.java to ContentCardCellPlugin(imageTransformer, imageLoader),
                    SectionHeader::class.java to IndexSectionHeaderPlugin(),
                    VideoPackage::class.java to VideoPackageCellPlugin(GlideImageSwitcherLoader(), imageTransformer),
                    Copyright::class.java to CopyrightCellPlugin(this))))
            is ArticleFragment -> {
                injectContent(instance, articleUseCase, ArticleScreenRequestMapper(), articlePlugins)
                val share = ShareMenuPlugin(launcher)
                ArticleFragment_MembersInjector.injectArticleMenuPlugins(instance,
                    ArticleMenuPlugins(mapOf(ShareMenuPlugin::class.java to Provider<MenuPlugin> { share })))
            }
            is SingleItemArticleActivity -> SingleItemArticleActivity_MembersInjector.injectTrackingService(instance, tracking)
            is MultiItemArticleActivity -> MultiItemArticleActivity_MembersInjector.injectTrackingService(instance, tracking)
            is VideoWallActivity -> {
                VideoWallActivity_MembersInjector.injectScreenLauncher(instance, launcher)
                VideoWallActivity_MembersInjector.injectPlayRequestCreator(instance, SMPPlayRequestCreator(imageTransformer, mediaSelector, avStats))
                VideoWallActivity_MembersInjector.injectViewModelFactory(instance, viewModels(
                    StateManagingViewModel::class.java to { StateManagingViewModel(option) },
                    VideoWallSMPViewModel::class.java to { VideoWallSMPViewModel(SMPFactory(this, UserInteractionStatisticsProvider.NULL,
                        NewsUiConfigOptions(), GlideArtworkFetcher(this), agent)) },
                    VideoWallViewModel::class.java to { VideoWallViewModel(GetVideoWall(networkRepository(GsonDeserialiser(Gson(), VideoWallResponse::class.java)),
                        object : VideoWallConfigUseCase {
                            override fun fetchVideoWallConfig(id: String) = Observable.just(VideoWallConfig("${server.url}/content$id", fetchOptions))
                        }, VideoWallResponseMapper(), SchedulerProvider()), VideoWallModelMapper()) }))
            }
            is FullScreenGalleryFragment -> {
                FullScreenGalleryFragment_MembersInjector.injectImageLoader(instance, imageLoader)
                FullScreenGalleryFragment_MembersInjector.injectViewModelFactory(instance, viewModels(
                    GalleryViewModel::class.java to { GalleryViewModel(articleUseCase, ContentItemDataMapper(articlePlugins)) }))
            }
        }
    }
}

/** Serves a copy of the example content, that a test may change, and returns the copy's folder. */
fun ScreensTestApp.serveCopy(): Path {
    val folder = Files.createTempDirectory("content")
    val example = Paths.get("stubs/contentserver/example")
    Files.walk(example).forEach { Files.copy(it, folder.resolve(example.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
    server.stop()
    server = ContentServer(folder, 0).apply { start() }
    return folder
}

/** Runs the main looper until [done] holds, while the fetches and list diffs run on their threads. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The texts shown in this view and its children. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
