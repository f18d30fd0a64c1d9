package bbc.mobile.news.v3.ui.adapters.common.decoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Small ItemDecoration which translates the last item in the list in
 * {@link #onDrawOver(Canvas, RecyclerView, RecyclerView.State)} so that it sits at the bottom of the view.
 */
public class PinLastItemToBottomItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Returns null when the last item is not laid out, and then no translation is changed.
        View view = layoutManager.findViewByPosition(state.getItemCount() - 1);

        // Pushes the last item down so that its bottom edge lines up with the list's bottom edge.
        if (view != null && view.getBottom() < parent.getHeight()) {
            float offset = parent.getHeight() - view.getBottom();

            float translation = offset;

            view.setTranslationY(translation);
        } else if (view != null) {
            view.setTranslationY(0);
        }
    }
}
