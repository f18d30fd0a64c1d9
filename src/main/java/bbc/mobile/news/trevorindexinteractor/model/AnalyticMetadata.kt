package bbc.mobile.news.trevorindexinteractor.model

/**
 * The metadata of one analytics provider, such as AtiMetadata.
 */
interface AnalyticMetadata
