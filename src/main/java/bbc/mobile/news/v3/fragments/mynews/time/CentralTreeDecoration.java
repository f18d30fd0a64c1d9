package bbc.mobile.news.v3.fragments.mynews.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsByTimeAdapter;

/**
 * Draws a vertical line down the centre of the list, with a horizontal connector from each item to
 * it. Offsets assume two staggered columns with the first item full-width.
 */
class CentralTreeDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalMargin;
    private final int verticalMargin;
    private final int itemOffset;
    private final Paint paint = new Paint();

    public CentralTreeDecoration(Context context) {
        horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.double_standard_horizontal_margin);
        verticalMargin = context.getResources().getDimensionPixelSize(R.dimen.standard_vertical_margin);
        itemOffset = context.getResources().getDimensionPixelSize(R.dimen.myn_offset);
        paint.setColor(ContextCompat.getColor(context, R.color.mynews_divider));
        paint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.divider_height));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Compares layout positions with the adapter count, so only the final item (position
        // itemCount - 1) has no side or bottom margin.
        if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
            // last item has no margins
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        } else {
            // default vertical/horizontal margins
            outRect.right = outRect.left = horizontalMargin;
            outRect.bottom = verticalMargin;
        }
        // Staggers the columns: with verticalMargin 16 px and itemOffset 24 px, item 1 starts 16
        // px down and item 2 starts 40 px down. Later items get no top offset.
        if (parent.getChildLayoutPosition(view) == 1) {
            // second item (first with margins) starts from the top with standard margin
            outRect.top = verticalMargin;
        } else if (parent.getChildLayoutPosition(view) == 2) {
            // third item starts lower than the second, so the two columns are staggered
            outRect.top = verticalMargin + itemOffset;
        } else {
            // default top margin
            outRect.top = 0;
        }
    }

    @Override
    public void onDraw(final Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The adapter is cast to MyNewsByTimeAdapter. Any other adapter type throws
        // ClassCastException here.
        if (parent.getAdapter() != null && !((MyNewsByTimeAdapter)parent.getAdapter()).isEmpty()) {
            // find middle of the screen
            final int x = parent.getMeasuredWidth() / 2;
            final int itemCount = parent.getAdapter().getItemCount();

            int position = 0;
            // keep track of where the central vertical line starts and ends
            int top = 0;
            int bottom = 0;
            for (int i = 0; i < parent.getChildCount(); i++) {
                final View child = parent.getChildAt(i);
                position = parent.getChildLayoutPosition(child);

                // top is taken from item 0 only while it is on screen. Once it scrolls away, top
                // stays 0, so the line starts at the top of the RecyclerView.
                if (position == 0) {
                    // see note above
                    top = child.getTop();
                }

                // No connector is drawn for the last item
                if (position == itemCount - 1) {
                    continue;
                }

                // y is the vertical centre of the child; the connector and the line end meet
                // there.
                final int y = child.getTop() + (child.getBottom() - child.getTop()) / 2;
                bottom = y;
                // Odd positions (1, 3, 5…) are joined from their right edge and even ones from
                // their left. Java gives (0 - 1) % 2 == -1, so position 0 takes the second branch.
                if ((position - 1) % 2 == 0) {
                    // Draw connector for item on the left
                    c.drawLine(child.getRight(), y, x, y, paint);
                } else {
                    // Draw connector for item on the right
                    c.drawLine(x, y, child.getLeft(), y, paint);
                }
            }

            // need to check the next item and see if it is a story or media story, so the vertical line can be drawn until the bottom of the list
            position++;
            // position is now one past the last child visited. If that item exists and is a story,
            // the line runs to the bottom of the parent, not just to the last connector.
            if (position < itemCount) {
                final int itemViewType = parent.getAdapter().getItemViewType(position);

                if (itemViewType == R.id.view_type_my_news_by_time_item_content
                        || itemViewType == R.id.view_type_my_news_by_time_media_item_content) {
                    bottom = parent.getBottom();
                }
            }

            // Skips a zero-length line, e.g. when no connector was drawn and top is still 0.
            if (bottom != top) {
                c.drawLine(x, top, x, bottom, paint);
            }
        }
    }
}
