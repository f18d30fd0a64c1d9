package bbc.mobile.news.trevorarticleinteractor.model

/**
 * The metadata of one analytics provider, such as AtiMetadata.
 */
interface AnalyticMetadata
