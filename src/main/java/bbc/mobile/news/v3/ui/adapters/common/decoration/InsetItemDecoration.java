/*
 * Gives grid items a bottom inset and splits the horizontal inset across columns. Outer edges and
 * the gaps between items all get the full amount. A holder that is Insetable can decline the
 * inset.
 */
package bbc.mobile.news.v3.ui.adapters.common.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InsetItemDecoration extends RecyclerView.ItemDecoration {
    private final float inset;

    public InsetItemDecoration(@Dimension float inset) {
        this.inset = inset;

    }

    public InsetItemDecoration(Context context, @DimenRes int dimenRes) {
        this(context.getResources().getDimension(dimenRes));
    }

    private boolean shouldInset(View view, RecyclerView parent) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);

        if (viewHolder instanceof Insetable) {
            return ((Insetable) viewHolder).hasInsets();
        }

        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldInset(view, parent)) {
            // No inset!
            return;
        }

        // Both casts assume a GridLayoutManager; any other layout throws ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        GridLayoutManager parentLayoutManager = (GridLayoutManager) parent.getLayoutManager();


        float spanSize = layoutParams.getSpanSize();

        float chunks = parentLayoutManager.getSpanCount() / spanSize;
        float index = layoutParams.getSpanIndex() / spanSize;

        // With 2 spans and span size 1, index 0 gets left=inset and right=inset/2, while index 1
        // gets left=inset/2 and right=inset, so the middle gap totals inset. A full-width item
        // gets the full inset on both sides.
        outRect.left = (int) ((chunks - index) / chunks * inset);
        outRect.right = (int) ((index + 1) / chunks * inset);
        outRect.bottom = (int) inset;
    }

}
