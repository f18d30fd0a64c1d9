/*
 * Dagger module that includes no other modules and declares no bindings.
 */
package bbc.mobile.news.v3.di;

import dagger.Module;

@Module(includes = {
})
abstract class DistributionModule {
}
