/*
 * A ProgressBar whose three constructors each call initView after the superclass constructor has
 * run. That call replaces the default animation interpolator with a SystemTimeLinearInterpolator.
 */
package bbc.mobile.news.v3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import bbc.mobile.news.v3.util.SystemTimeLinearInterpolator;

public class SynchronizedProgressBar extends ProgressBar {
    public SynchronizedProgressBar(Context context) {
        super(context);
        initView();
    }

    /**
     * Overridable hook that runs during construction, before any subclass fields are initialised.
     */
    protected void initView() {
        setInterpolator(new SystemTimeLinearInterpolator());
    }

    public SynchronizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SynchronizedProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }
}
