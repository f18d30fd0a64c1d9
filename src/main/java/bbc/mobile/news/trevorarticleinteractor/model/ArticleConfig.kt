/*
 * Bundles content, image, visual journalism, feature and passport category settings together.
 */
package bbc.mobile.news.trevorarticleinteractor.model

data class ArticleConfig(val content: ContentConfig, val image: ImageConfig, val visualJournalism: VisualJournalismConfig, val featureConfig: FeatureConfig, val passportCategory: List<String>)
