/*
 * Injection qualifier that tags the article content use case binding; it is kept in class files
 * but is not visible to reflection.
 */
package uk.co.quarator.rubik.legacybridgeinteractor

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ArticleContentUseCase
