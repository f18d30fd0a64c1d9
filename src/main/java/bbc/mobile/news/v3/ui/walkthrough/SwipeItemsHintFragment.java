/*
 * Walkthrough hint that overlays a swipe illustration and the swipe-items message. It sets no
 * arguments, so there is no highlighted rectangle.
 */
package bbc.mobile.news.v3.ui.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;

public class SwipeItemsHintFragment extends WalkThroughHintFragment
{

    public SwipeItemsHintFragment()
    {
    }

    public static SwipeItemsHintFragment newInstance(WalkThroughManager manager)
    {
        SwipeItemsHintFragment f = new SwipeItemsHintFragment();
        f.setWalkThroughManager(manager);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        inflater.inflate(R.layout.wt_swipe_image, getWalkThroughLayout(), true);
        // The inflated image is added to the walkthrough layout after the dialog, so the dialog is
        // raised to stay above it.
        getDialogLayout().bringToFront();
        getWalkThroughLayout().findViewById(R.id.wt_swipe_image).setOnTouchListener((view, motionEvent) -> {
            onHintButton(SwipeItemsHintFragment.this, view);
            // Any touch on the image runs onHintButton, which dismisses the hint; returning false
            // leaves the touch unconsumed.
            return false;
        });
        return v;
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
        // Must run after super, which looks up the message view.
        setMessageText(R.string.wt_swipe_items);
    }

}
