/*
 * Dagger qualifier for a binding; BINARY retention keeps it out of reflection.
 */
package uk.co.quarator.chrysalis.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BuildConfigPackage
