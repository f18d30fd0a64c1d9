package bbc.mobile.news.v3.di

/**
 * What this distribution injects beyond the application graph: nothing of its own.
 */
interface DistributionInjects : ApplicationInjector
