// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the style resource a play request's controls are drawn with.
package uk.co.quarator.smpan.ui;

public final class SMPTheme {
    private final int styleRes;

    public SMPTheme(int styleRes) {
        this.styleRes = styleRes;
    }

    public int getStyleRes() {
        return styleRes;
    }
}
