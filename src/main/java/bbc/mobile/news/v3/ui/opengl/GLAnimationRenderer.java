package bbc.mobile.news.v3.ui.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import bbc.mobile.news.v3.ui.graphics.AtlasMeta;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays the frames of an atlas image (frames laid out in rows, each framed by padding), one frame
 * per call, centred on the target.
 */
public class GLAnimationRenderer {

    private final AtlasMeta atlas;
    private Bitmap bitmap;
    private int frame;

    public GLAnimationRenderer(AtlasMeta atlas) {
        this.atlas = atlas;
    }

    void load(Context context) {
        if (bitmap == null) {
            try (InputStream in = context.getAssets().open(atlas.getFileName())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot load atlas " + atlas.getFileName(), e);
            }
        }
    }

    void rewind() {
        frame = 0;
    }

    /**
     * Draws the next frame; false once the last one has been drawn.
     */
    boolean drawNextFrame(Canvas canvas) {
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        int cell = atlas.getFrameSize() + 2 * atlas.getPadding();
        int perRow = atlas.getSize() / cell;
        int left = (frame % perRow) * cell + atlas.getPadding();
        int top = (frame / perRow) * cell + atlas.getPadding();
        int size = Math.min(canvas.getWidth(), canvas.getHeight());
        int x = (canvas.getWidth() - size) / 2;
        int y = (canvas.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + atlas.getFrameSize(), top + atlas.getFrameSize()),
                new Rect(x, y, x + size, y + size), null);
        frame++;
        return frame < atlas.getFrames();
    }
}
