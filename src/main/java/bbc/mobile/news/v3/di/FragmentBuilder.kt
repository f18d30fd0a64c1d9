/*
 * Declares, through dagger.android, one subcomponent for each listed fragment, keyed by the
 * fragment's class. Each subcomponent sees the bindings of whichever component installs this
 * module. Modules named in an annotation are visible only inside that fragment's subcomponent. A
 * fragment missing from this list, including a subclass of one that is listed, has no injector
 * factory, and injecting it fails at runtime. Fragments from the push UI and article UI libraries
 * are registered here too, so they are injected from this app's graph.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.v3.fragments.GenericCollectionPager
import bbc.mobile.news.v3.fragments.GenericItemPager
import bbc.mobile.news.v3.fragments.NavDrawerFragment
import bbc.mobile.news.v3.fragments.PictureGridFragment
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment
import bbc.mobile.news.v3.ui.newstream.items.ads.ImageAdFragment
import bbc.mobile.news.v3.ui.newstream.items.ads.VideoAdFragment
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment
import bbc.mobile.news.v3.ui.preference.SettingsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

import uk.co.quarator.news.pushui.LegacyNotificationSettingsFragment
import uk.co.quarator.rubik.articleui.di.ArticleMenuPluginModule

/**
 * One injector subcomponent per fragment (the FragmentBuilder_Bind* classes).
 */
@Module
abstract class FragmentBuilder {

    @ContributesAndroidInjector
    abstract fun bindTopLevelPagerFragment(): TopLevelPagerFragment

    @ContributesAndroidInjector
    abstract fun bindSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun bindMyNewsFragment(): MyNewsFragment

    @ContributesAndroidInjector
    abstract fun bindSignOutDialogFragment(): SignOutDialogFragment

    @ContributesAndroidInjector
    abstract fun bindCompleteFragment(): CompleteFragment

    @ContributesAndroidInjector
    abstract fun bindTeaserFragment(): TeaserFragment

    @ContributesAndroidInjector
    abstract fun bindWelcomeFragment(): WelcomeFragment

    /**
     * MyNewsModule is installed here and again for the by-topic fragment, so its bindings resolve
     * in those two subcomponents and in no other.
     */
    @ContributesAndroidInjector(modules = [MyNewsModule::class])
    abstract fun bindMyNewsByTimeFragment(): MyNewsByTimeFragment

    @ContributesAndroidInjector
    abstract fun bindNewstreamFragment(): NewstreamFragment

    @ContributesAndroidInjector
    abstract fun bindNewstreamStoryFragment(): NewstreamStoryFragment

    @ContributesAndroidInjector
    abstract fun bindImageAdFragment(): ImageAdFragment

    @ContributesAndroidInjector
    abstract fun bindVideoAdFragment(): VideoAdFragment

    @ContributesAndroidInjector
    abstract fun bindSubmenuSettingsFragment(): SubmenuSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindEditMyNewsTabFragment(): EditMyNewsTabFragment

    /**
     * EditMyNewsAddTopicsModule is installed only here, so only the add-topics fragment can inject
     * its bindings.
     */
    @ContributesAndroidInjector(modules = [EditMyNewsAddTopicsModule::class])
    abstract fun bindEditMyNewsAddTopicsFragment(): EditMyNewsAddTopicsFragment

    /**
     * This is a separate install of MyNewsModule from the by-time fragment's. The two fragments
     * each resolve its bindings inside their own subcomponent.
     */
    @ContributesAndroidInjector(modules = [MyNewsModule::class])
    abstract fun bindMyNewsByTopicFragment(): MyNewsByTopicFragment

    @ContributesAndroidInjector
    abstract fun bindNavDrawerFragment(): NavDrawerFragment

    /**
     * The picture grid alone gets ArticleMenuPluginModule from the article UI library, so its menu
     * plugins can be injected there.
     */
    @ContributesAndroidInjector(modules = [ArticleMenuPluginModule::class])
    abstract fun bindPictureGridFragment(): PictureGridFragment

    @ContributesAndroidInjector
    abstract fun bindMyNewsItemsFragment(): MyNewsItemsFragment

    @ContributesAndroidInjector
    abstract fun bindEditMyNewsTopicsFragment(): EditMyNewsTopicsFragment

    @ContributesAndroidInjector
    abstract fun bindGenericItemPager(): GenericItemPager

    /**
     * LegacyNotificationSettingsFragment comes from the push UI library. Its injector lives here,
     * so it draws on this app's graph.
     */
    @ContributesAndroidInjector
    abstract fun bindLegacyNotificationSettingsFragment(): LegacyNotificationSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindGenericCollectionPager(): GenericCollectionPager
}
