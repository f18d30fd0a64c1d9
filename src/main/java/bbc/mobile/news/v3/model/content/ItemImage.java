/*
 * Image item that adds pixel width and height, alt text and an embed link to TrevorItem, each read
 * through its getter; unset widths and heights read 0.
 */
package bbc.mobile.news.v3.model.content;

public class ItemImage extends TrevorItem {
    private static final long serialVersionUID = 1L;

    private int mWidth;
    private int mHeight;
    private String mAltText;
    private String mEmbedLink;

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getAltText() {
        return mAltText;
    }

    public String getEmbedLink() {
        return mEmbedLink;
    }
}
