package uk.co.quarator.appcore.renderer.testlib

/**
 * A test tag that a component can be found by.
 */
@JvmInline
public value class Tag(public val value: String)
