// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// options of the embedded player's controls. The stand-in draws no controls and reads none.
package uk.co.quarator.smpan.ui.config;

public interface UiConfigOptions {
    boolean hideTitles();

    boolean displayVolumeIcon();

    Object getLiveIndicatorEdgeTolerance();
}
