/*
 * Lists the two atlas images the app ships, each with its file name, pixel size, frame count,
 * frame size and padding, and picks one for the current screen; callers read the chosen constant's
 * values through its getters.
 */
package bbc.mobile.news.v3.ui.graphics;

import android.content.Context;

public enum AtlasMeta {
    ANYDPI("atlas_1024.png", 1024, 59, 124, 2),
    XXHPDPI("atlas_2048.png", 2048, 59, 252, 2);

    private final String fileName;
    private final int size;
    private final int frames;
    private final int frameSize;
    private final int padding;

    AtlasMeta(String fileName, int size, int frames, int frameSize, int padding) {
        this.fileName = fileName;
        this.size = size;
        this.frames = frames;
        this.frameSize = frameSize;
        this.padding = padding;
    }

    public static AtlasMeta findSuitableAtlas(Context context) {
        // Only a density of 3.0 or more picks the larger atlas, so a 2.75 screen still gets
        // ANYDPI.
        if (context.getResources().getDisplayMetrics().density >= 3) {
            return XXHPDPI;
        } else {
            return ANYDPI;
        }
    }

    public String getFileName() {
        return fileName;
    }

    public int getFrameSize() {
        return frameSize;
    }

    public int getFrames() {
        return frames;
    }

    public int getPadding() {
        return padding;
    }

    public int getSize() {
        return size;
    }
}
