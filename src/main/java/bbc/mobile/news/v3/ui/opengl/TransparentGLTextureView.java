/*
 * Drives a GLAnimationRenderer through Choreographer. Each doFrame locks the texture's canvas,
 * draws one frame, posts it and reschedules until the renderer reports its last frame. schedule
 * posts a callback only while running, not paused and with a live surface, so startAnimation,
 * onResume or the surface arriving can each start drawing once all three hold.
 * setTransparentRenderer must be called before startAnimation, which rewinds the renderer.
 */
package bbc.mobile.news.v3.ui.opengl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.TextureView;

/**
 * A see-through surface that plays its renderer's animation once, from startAnimation, one frame
 * per display frame, while resumed.
 */
public class TransparentGLTextureView extends TextureView implements TextureView.SurfaceTextureListener, Choreographer.FrameCallback {

    private GLAnimationRenderer renderer;
    private boolean running;
    private boolean paused;
    private boolean hasSurface;

    public TransparentGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Non-opaque so that pixels cleared by the renderer show the views behind.
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    public void setTransparentRenderer(GLAnimationRenderer renderer) {
        this.renderer = renderer;
        renderer.load(getContext());
    }

    public void startAnimation() {
        renderer.rewind();
        running = true;
        schedule();
    }

    public void cancelAnimation() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    public void onPause() {
        paused = true;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    public void onResume() {
        paused = false;
        schedule();
    }

    private void schedule() {
        if (running && !paused && hasSurface) {
            // Removing first keeps at most one callback pending, so repeated schedule calls never
            // draw two frames in one display frame.
            Choreographer.getInstance().removeFrameCallback(this);
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Canvas canvas = lockCanvas();
        // With no canvas the frame is skipped and not rescheduled, so the animation waits until
        // onResume or a new surface calls schedule again.
        if (canvas == null) {
            return;
        }
        running = renderer.drawNextFrame(canvas);
        unlockCanvasAndPost(canvas);
        schedule();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        hasSurface = true;
        schedule();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        hasSurface = false;
        Choreographer.getInstance().removeFrameCallback(this);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
