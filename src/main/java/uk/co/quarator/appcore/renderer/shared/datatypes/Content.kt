package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * Marker for everything the renderer can show; each kind is drawn by the plugin registered for
 * its class.
 */
public interface Content
