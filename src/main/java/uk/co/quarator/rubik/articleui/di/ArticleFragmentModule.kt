/*
 * Gives the fragment's graph a Context taken from the fragment itself. requireContext throws if
 * the fragment is not attached.
 */
package uk.co.quarator.rubik.articleui.di

import android.content.Context
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import uk.co.quarator.rubik.articleui.ArticleFragment

@Module
internal object ArticleFragmentModule {

    @JvmStatic
    @Provides
    fun provideFragmentContext(fragment: ArticleFragment): Context =
        fragment.requireContext()
}
