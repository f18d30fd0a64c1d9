// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the default control options, for subclasses to change.
package uk.co.quarator.smpan.ui.config;

public class CommonUiConfigOptions implements UiConfigOptions {
    @Override
    public boolean hideTitles() {
        return false;
    }

    @Override
    public boolean displayVolumeIcon() {
        return true;
    }

    @Override
    public Object getLiveIndicatorEdgeTolerance() {
        return null;
    }
}
