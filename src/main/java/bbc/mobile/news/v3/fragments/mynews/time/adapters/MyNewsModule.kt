package bbc.mobile.news.v3.fragments.mynews.time.adapters

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.Reusable

import kotlin.jvm.JvmStatic

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin

@Module
internal object MyNewsModule {

    @Provides
    @Reusable
    @JvmStatic
    fun provideDiffableImageLoader(context: Context): ImageLoader<Diffable> {
        return DiffableImageLoader(context, 100)
    }

    @Provides
    @Reusable
    fun provideCopyright(context: Context): CopyrightCellPlugin =
        CopyrightCellPlugin(context)

}
