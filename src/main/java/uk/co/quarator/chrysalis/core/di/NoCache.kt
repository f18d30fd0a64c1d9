/*
 * Injection qualifier that keeps NoCache bindings apart from unqualified ones of the same type.
 */
package uk.co.quarator.chrysalis.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoCache
