/*
 * Adds a dagger.android injector subcomponent for each of the two widget providers, which are
 * broadcast receivers. The lookup is by exact class, so any other receiver needs its own entry
 * here.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector subcomponent per receiver (the BroadcastReceiverBuilder_Bind* classes).
 */
@Module
abstract class BroadcastReceiverBuilder {

    @ContributesAndroidInjector
    abstract fun bindHeadlineViewWidgetProvider(): HeadlineViewWidgetProvider

    @ContributesAndroidInjector
    abstract fun bindGridViewWidgetProvider(): GridViewWidgetProvider
}
