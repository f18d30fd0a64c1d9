/*
 * Qualifier on the String class name that NavigationModule loads reflectively.
 */
package uk.co.quarator.chrysalis.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LauncherProviderClass
