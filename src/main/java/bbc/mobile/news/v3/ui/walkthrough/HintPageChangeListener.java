/*
 * Reports pages reached by a user drag through onPageSwipe; pages selected without a drag are only
 * recorded.
 */
package bbc.mobile.news.v3.ui.walkthrough;

import androidx.viewpager.widget.ViewPager;

public abstract class HintPageChangeListener extends ViewPager.SimpleOnPageChangeListener
{
    private boolean swiping = false;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private int lastPage = -1;

    @Override
    public void onPageScrollStateChanged(int state)
    {
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // A swipe starts on the first scroll callback seen while dragging and ends once the pager
        // is idle or settling at an offset of 0 pixels.
        if(swiping == false && scrollState == ViewPager.SCROLL_STATE_DRAGGING)
        {
            swiping = true;
        }
        else if(swiping)
        {
            if((scrollState == ViewPager.SCROLL_STATE_IDLE || scrollState == ViewPager.SCROLL_STATE_SETTLING) && positionOffsetPixels == 0)
            {
                swiping = false;
                // Fires only on a real page change; lastPage starts at -1, so the first completed
                // swipe always fires.
                if(lastPage != position)
                {
                    lastPage = position;
                    onPageSwipe();
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position)
    {
        super.onPageSelected(position);
        if(swiping && (scrollState == ViewPager.SCROLL_STATE_IDLE || scrollState == ViewPager.SCROLL_STATE_SETTLING))
        {
            swiping = false;
            if(lastPage != position)
            {
                lastPage = position;
                onPageSwipe();
            }
        }
        else
        {
            // Selections made outside a swipe, such as programmatic ones, update lastPage without
            // calling onPageSwipe.
            lastPage = position;
        }
    }

    public abstract void onPageSwipe();
}
