package uk.co.quarator.chrysalis.index.di

import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.article.mapper.ArticleDirectionsMapperFactory
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferences
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper

@Module
object IndexNavigationModule {
    /**
     * An index opens its links with the directions of the graph it shares with the article screen;
     * the graph holds no article screen for it, so its articles open on their own.
     */
    @Provides
    fun providesDestinationMapper(
        bottomNavPreferences: BottomNavPreferences,
        bottomNavContext: BottomNavContext
    ): DirectionsMapper = ArticleDirectionsMapperFactory(bottomNavPreferences, bottomNavContext).create("", fromIndex = true)
}
