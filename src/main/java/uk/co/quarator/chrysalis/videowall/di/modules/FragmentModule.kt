/*
 * Adds ChrysalisVideoWallFragment to a multibound map of Fragment bindings keyed by its class, so
 * code reading that map can create it with injection.
 */
package uk.co.quarator.chrysalis.videowall.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment

@Module
abstract class FragmentModule {

    @Binds
    @IntoMap
    @FragmentKey(ChrysalisVideoWallFragment::class)
    abstract fun bindChrysalisVideowallFragment(chrysalisVideoWallFragment: ChrysalisVideoWallFragment): Fragment
}
