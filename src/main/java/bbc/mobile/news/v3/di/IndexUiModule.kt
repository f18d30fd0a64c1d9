/*
 * Bundles IndexUIBindModule and TrevorIndexInteractorModule so one include brings in both.
 */
package bbc.mobile.news.v3.di

import dagger.Module

import uk.co.quarator.rubik.indexui.di.IndexUIBindModule

@Module(includes = [IndexUIBindModule::class, TrevorIndexInteractorModule::class])
object IndexUiModule
