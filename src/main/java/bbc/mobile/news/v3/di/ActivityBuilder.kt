/*
 * Declares, through dagger.android, one subcomponent for each listed activity. Each subcomponent
 * sees the bindings of the component that installs this module, plus any modules named in its
 * annotation. Injectors are looked up by the activity's class, so an activity missing from this
 * list has no injector factory, and injecting it fails at runtime. Adding an activity means adding
 * an abstract method here that returns its type.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.v3.app.BaseActivity
import bbc.mobile.news.v3.app.ItemActivity
import bbc.mobile.news.v3.app.PictureGalleryGridActivity
import bbc.mobile.news.v3.app.SubMenuSettingsActivity
import bbc.mobile.news.v3.app.TopLevelActivity
import bbc.mobile.news.v3.app.WidgetConfigureActivity
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity
import bbc.mobile.news.v3.ui.index.NewsIndexActivity
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity
import bbc.mobile.news.v3.ui.search.SearchActivity
import bbc.mobile.news.v3.ui.search.SearchModule
import bbc.mobile.news.v3.ui.search.SearchUrlBuilderModule
import bbc.mobile.news.v3.ui.splash.SplashActivity
import bbc.mobile.news.v3.ui.web.WebViewActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector subcomponent per activity (the ActivityBuilder_Bind* classes).
 */
@Module
abstract class ActivityBuilder {

    @ContributesAndroidInjector
    abstract fun bindTopLevelActivity(): TopLevelActivity

    @ContributesAndroidInjector
    abstract fun bindWidgetConfigureActivity(): WidgetConfigureActivity

    @ContributesAndroidInjector
    abstract fun bindDeepLinkingActivity(): DeepLinkingActivity

    @ContributesAndroidInjector
    abstract fun bindNewsIndexActivity(): NewsIndexActivity

    @ContributesAndroidInjector
    abstract fun bindCollectionKtActivity(): CollectionPagerActivity

    /**
     * dagger.android matches an injector by the instance's exact class, so this entry serves only
     * a plain BaseActivity. Each subclass needs its own entry, as the other activities here have.
     */
    @ContributesAndroidInjector
    abstract fun bindBaseActivity(): BaseActivity

    @ContributesAndroidInjector
    abstract fun bindItemActivity(): ItemActivity

    @ContributesAndroidInjector
    abstract fun bindNewstreamActivity(): NewstreamActivity

    /**
     * The bindings of SearchModule and SearchUrlBuilderModule exist only inside the search
     * activity's subcomponent, so nothing else in the graph can inject them.
     */
    @ContributesAndroidInjector(modules = [SearchModule::class, SearchUrlBuilderModule::class])
    abstract fun bindSearchActivity(): SearchActivity

    @ContributesAndroidInjector
    abstract fun bindEditMyNewsActivity(): EditMyNewsActivity

    @ContributesAndroidInjector
    abstract fun bindPictureGalleryGridActivity(): PictureGalleryGridActivity

    @ContributesAndroidInjector
    abstract fun bindSubMenuSettingsActivity(): SubMenuSettingsActivity

    @ContributesAndroidInjector
    abstract fun bindWebViewActivity(): WebViewActivity

    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity
}
