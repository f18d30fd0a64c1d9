// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// a marker annotation of the library, kept only so that its users compile.
package uk.co.quarator.smpan.annotation;

public @interface ExoplayerAdapterUnpublished {
}
