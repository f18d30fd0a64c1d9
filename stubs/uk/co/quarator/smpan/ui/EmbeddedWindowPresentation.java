// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// how an embedded playout window is shown: whether its play button plays in full screen (the
// stand-in has no full screen), and its width-to-height ratio (0 keeps the height its container
// gives).
package uk.co.quarator.smpan.ui;

public final class EmbeddedWindowPresentation {
    public final boolean playInFullScreen;
    public final float widthHeightAspectRatio;

    public EmbeddedWindowPresentation(boolean playInFullScreen, float widthHeightAspectRatio) {
        this.playInFullScreen = playInFullScreen;
        this.widthHeightAspectRatio = widthHeightAspectRatio;
    }
}
