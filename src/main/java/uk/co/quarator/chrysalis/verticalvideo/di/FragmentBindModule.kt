/*
 * Binds VerticalVideoFragment into a map keyed by fragment class, from which a fragment factory
 * can build it through its injected constructor.
 */
package uk.co.quarator.chrysalis.verticalvideo.di

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment

@Module
abstract class FragmentBindModule {
    @Binds
    @IntoMap
    @FragmentKey(VerticalVideoFragment::class)
    abstract fun bindVerticalVideoFragment(fragment: VerticalVideoFragment): Fragment
}
