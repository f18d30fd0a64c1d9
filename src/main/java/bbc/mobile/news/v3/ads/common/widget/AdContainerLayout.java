/*
 * Provides a RelativeLayout that meets the AdView contract but loads and shows nothing.
 * Initialise, callback, item-content and lifecycle calls all return without effect, so the
 * container stays exactly as laid out.
 */
package bbc.mobile.news.v3.ads.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import bbc.mobile.news.v3.common.ads.AdCallback;
import bbc.mobile.news.v3.common.ads.AdDataHelper;
import bbc.mobile.news.v3.common.ads.widget.AdView;
import bbc.mobile.news.v3.common.ads.widget.AdViewProvider;

public class AdContainerLayout extends RelativeLayout implements AdView {
    /**
     * Used when the view is built in code.
     */
    public AdContainerLayout(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML, where attrs carries the layout attributes.
     */
    public AdContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, so this constructor
     * must not be called on older devices.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onSetUserVisibleHint(boolean isVisibleToUser) {
    }

    /**
     * Every argument, including the AdViewProvider and ad unit ID, is ignored, so no ad view is
     * ever added as a child.
     */
    @Override
    public void initialise(boolean isRefreshOnVisibleEnabled, int indicatorDelayMs, AdDataHelper adDataHelper, String newstreamContext, String advertUnitId, String title, String[] sections, AdViewProvider adViewProvider) {
    }

    @Override
    public void setAdCallbackAndHide(AdCallback callback) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void setItemContent(String itemId, String title, String ageRating, String[] sections) {
    }
}
