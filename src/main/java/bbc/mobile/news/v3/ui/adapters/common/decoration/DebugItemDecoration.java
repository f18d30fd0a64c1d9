/*
 * Draws a red outline of each visible child's decorated bounds over the child. It also fills
 * strips showing the gap between those bounds and the view itself, which makes item offsets from
 * other decorations visible. Both rectangles are shifted by the view's translation so they follow
 * animated children. The coordinate fields are scratch values overwritten for each child.
 */
package bbc.mobile.news.v3.ui.adapters.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

public class DebugItemDecoration extends RecyclerView.ItemDecoration {

    private Paint paint = new Paint();
    private int viewLeft, viewTop, viewRight, viewBottom;
    private int decoratedLeft, decoratedTop, decoratedRight, decoratedBottom;
    private int accentColor;
    private int kingfisherColor;
    private int royalColor;
    private int humpbackColor;

    public DebugItemDecoration(Context context) {
        accentColor = ContextCompat.getColor(context, R.color.bbc_stories_accent);
        kingfisherColor = ContextCompat.getColor(context, R.color.bbc_kingfisher);
        royalColor = ContextCompat.getColor(context, R.color.bbc_royal);
        humpbackColor = ContextCompat.getColor(context, R.color.bbc_humpback);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Assumes a layout manager is set; without one, the calls below throw.
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            decoratedLeft = lm.getDecoratedLeft(view) + (int) view.getTranslationX();
            decoratedTop = lm.getDecoratedTop(view) + (int) view.getTranslationY();
            decoratedRight = lm.getDecoratedRight(view) + (int) view.getTranslationX();
            decoratedBottom = lm.getDecoratedBottom(view) + (int) view.getTranslationY();

            viewLeft = view.getLeft() + (int) view.getTranslationX();
            viewTop = view.getTop() + (int) view.getTranslationY();
            viewRight = view.getRight() + (int) view.getTranslationX();
            viewBottom = view.getBottom() + (int) view.getTranslationY();

            // Style and width are reset for each child because the fill passes below change the
            // shared paint.
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            c.drawRect(
                    decoratedLeft,
                    decoratedTop,
                    decoratedRight,
                    decoratedBottom,
                    paint);

            paint.setStyle(Paint.Style.FILL);

            paint.setColor(accentColor);
            // Left strip: from the decorated left edge to the view's left edge, over the full
            // decorated height.
            c.drawRect(decoratedLeft, decoratedTop, viewLeft, decoratedBottom, paint);

            paint.setColor(kingfisherColor);
            // The top and bottom strips span the full decorated width, so they paint over the
            // corners of the side strips drawn before them.
            c.drawRect(decoratedLeft, decoratedTop, decoratedRight, viewTop, paint);

            paint.setColor(royalColor);
            c.drawRect(viewRight, decoratedTop, decoratedRight, decoratedBottom, paint);

            // Humpback is drawn last, so it wins at the two bottom corners.
            paint.setColor(humpbackColor);
            c.drawRect(decoratedLeft, viewBottom, decoratedRight, decoratedBottom, paint);
        }
    }
}
