/*
 * Declares the application-wide Dagger component, which merges the listed modules into one
 * @Singleton-scoped graph and also exposes what DistributionInjects declares. The graph is built
 * only through Factory.create, whose Context and Configuration arguments become injectable
 * instances for every module.
 */
package bbc.mobile.news.v3.di

import android.content.Context
import android.content.res.Configuration

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        BaseModule::class,
        ActivityBuilder::class,
        FragmentBuilder::class,
        ServiceBuilder::class,
        BroadcastReceiverBuilder::class,
        DistributionModule::class,
        VersionModule::class
    ]
)
interface ComponentApplicationInjector : DistributionInjects {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Context,
            @BindsInstance configuration: Configuration
        ): ComponentApplicationInjector
    }
}
