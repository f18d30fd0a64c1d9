package uk.co.quarator.colca

/**
 * Simple Options implementation with no customisable properties
 */
class NoOptions : Repository.Options
