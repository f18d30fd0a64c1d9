/*
 * Walkthrough hint that shows the add-collection message and places a hand drawable beside a
 * highlighted rectangle of the screen. The rectangle is passed in the arguments so the base class
 * picks it up in onCreate, and updateExclusion repositions the drawable whenever the rectangle
 * changes.
 */
package bbc.mobile.news.v3.ui.walkthrough;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;

public class AddCollectionHintFragment extends WalkThroughHintFragment
{
    public AddCollectionHintFragment()
    {
    }

    public static AddCollectionHintFragment newInstance(Rect exclusion, WalkThroughManager manager)
    {
        AddCollectionHintFragment fragment = new AddCollectionHintFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_EXCLUSION_RECT, exclusion);
        fragment.setArguments(args);
        fragment.setWalkThroughManager(manager);
        return fragment;
    }

    @Override
    public void onHintButton(WalkThroughHintFragment fragment, View view)
    {

        super.onHintButton(fragment, view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, which looks up the message view.
        setMessageText(R.string.wt_hint_add_collection);
        updateExclusion();
    }

    @Override
    protected void updateExclusion()
    {
        super.updateExclusion();
        Rect exclus = getExclusionRect();
        if(exclus != null)
        {
            Drawable handBite = getResources().getDrawable(R.drawable.wt_hint_add_collection);
            // Places the drawable from the rectangle's centre. A 100x90 drawable at centre (200,
            // 300) goes to x = 200 - 42 = 158 and y = 300 + 7 * 2 = 314, because the height share
            // is cut to an int before doubling.
            WalkThroughManager.setDrawablePosition(handBite,
                    exclus.centerX() - (int)(handBite.getIntrinsicWidth() * 0.42),
                    exclus.centerY() + (int)(handBite.getIntrinsicHeight() * 0.088888) * 2);
            getWalkThroughLayout().setMidground(handBite);
        }
    }

    @Override
    public void updateExclusionRect(Rect rect)
    {
        // Writing into the arguments too keeps the new rectangle if the fragment is recreated.
        // super stores it first, so updateExclusion reads the new value.
        getArguments().putParcelable(ARG_EXCLUSION_RECT, rect);
        super.updateExclusionRect(rect);
        updateExclusion();
    }

}
