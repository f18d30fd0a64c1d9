package bbc.mobile.news.v3.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

/**
 * A vertical list layout that gives children without their own layout params full width, wrapped
 * height and margins based on view_standard_margin.
 */
public class MyNewsByTimePhoneLayoutManager extends LinearLayoutManager {

    private int standardMargin;

    public MyNewsByTimePhoneLayoutManager(Context context) {
        super(context);
        // Read once at construction, so later resource changes are not picked up by this instance.
        this.standardMargin = context.getResources().getDimensionPixelSize(R.dimen.view_standard_margin);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Half the margin on each vertical side makes neighbouring items a full margin apart. 16px
        // gives 8 + 8. An odd 15px gives 7 + 7 after integer division.
        layoutParams.topMargin = standardMargin / 2;
        layoutParams.bottomMargin = standardMargin / 2;
        layoutParams.leftMargin = standardMargin;
        layoutParams.rightMargin = standardMargin;
        return layoutParams;
    }
}
