/*
 * Clips a FrameLayout's drawing to an inner rectangle set by four pixel insets, one per edge, and
 * can size and place specially tagged children to fill that same rectangle. Insets come from
 * layout attributes at construction, from the setters (plain pixels or a fraction of the current
 * size) or from the four animatable properties. Every change goes through refreshMask, which
 * relayouts, updates the outline and redraws. dispatchDraw builds the clip path on each draw,
 * onMeasure and onLayout fit the tagged children, and the insets survive recreation through
 * SavedState.
 */
package bbc.mobile.news.v3.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.FloatRange;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Utils;

public class MaskLayout extends FrameLayout
{

    /**
     * Tag text that marks a child to be measured and laid out inside the inset rectangle; it is
     * static, so all instances share it, and each constructor reassigns it from resources.
     */
    private static String maskInsetTag;
    /**
     * Animatable handles on each inset for ObjectAnimator; set goes through the matching setter,
     * so every animation frame also runs refreshMask.
     */
    public static final Property<MaskLayout, Integer> PROPERTY_MASK_LEFT = new Property<MaskLayout, Integer>(Integer.class, "maskLeft") {

        @Override
        public Integer get(MaskLayout object)
        {
            return object.getMaskLeft();
        }

        @Override
        public void set(MaskLayout object, Integer value)
        {
            object.setMaskLeft(value);
        }

    };
    public static final Property<MaskLayout, Integer> PROPERTY_MASK_TOP = new Property<MaskLayout, Integer>(Integer.class, "maskTop") {

        @Override
        public Integer get(MaskLayout object)
        {
            return object.getMaskTop();
        }

        @Override
        public void set(MaskLayout object, Integer value)
        {
            object.setMaskTop(value);
        }

    };
    public static final Property<MaskLayout, Integer> PROPERTY_MASK_RIGHT = new Property<MaskLayout, Integer>(Integer.class, "maskRight") {

        @Override
        public Integer get(MaskLayout object)
        {
            return object.getMaskRight();
        }

        @Override
        public void set(MaskLayout object, Integer value)
        {
            object.setMaskRight(value);
        }

    };
    public static final Property<MaskLayout, Integer> PROPERTY_MASK_BOTTOM = new Property<MaskLayout, Integer>(Integer.class, "maskBottom") {

        @Override
        public Integer get(MaskLayout object)
        {
            return object.getMaskBottom();
        }

        @Override
        public void set(MaskLayout object, Integer value)
        {
            object.setMaskBottom(value);
        }

    };

    /**
     * Shadow elevation in pixels read from attributes; only a positive value installs the outline
     * provider and makes refreshMask invalidate the outline.
     */
    private int elevation;
    /**
     * Reused on every draw; dispatchDraw resets it before adding the clip rectangle.
     */
    private Path maskPath = new Path();
    /**
     * Insets in pixels measured inward from each edge, so the visible area runs from maskLeft to
     * width minus maskRight and from maskTop to height minus maskBottom.
     */
    private int maskTop;
    private int maskRight;
    private int maskBottom;
    private int maskLeft;

    public MaskLayout(Context context)
    {
        super(context);
        initAttributes(null);
    }

    public MaskLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(attrs);
    }

    public MaskLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaskLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // Reset first, or each draw would add another rectangle to the same path. For example
        // width 300, height 200 and insets left 10, top 20, right 30, bottom 40 give a clip from
        // (10, 20) to (270, 160).
        maskPath.reset();
        final float clipBottom = getHeight() - maskBottom;
        final float clipRight = getWidth() - maskRight;
        maskPath.addRect(maskLeft, maskTop, clipRight, clipBottom, Path.Direction.CW);
        // Clipping before super.dispatchDraw means every child, tagged or not, is painted only
        // inside the inset rectangle.
        canvas.clipPath(maskPath);
        super.dispatchDraw(canvas);
    }

    public int getMaskBottom()
    {
        return maskBottom;
    }

    public int getMaskLeft()
    {
        return maskLeft;
    }

    public int getMaskRight()
    {
        return maskRight;
    }

    public int getMaskTop()
    {
        return maskTop;
    }

    public boolean hasChildInsets()
    {
        // Returns true as soon as one direct child carries the mask tag; the comparison is made on
        // the tag string, so a child with a null tag never matches.
        for(int  i = 0; i < getChildCount(); i++)
        {
            final View child = getChildAt(i);
            if(maskInsetTag.equals(child.getTag()))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Reapplies the insets once attached, so the outline and drawing reflect values set while
        // detached.
        refreshMask();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // Untagged children keep the placement FrameLayout gives them; only tagged ones are moved
        // into the inset rectangle, in coordinates relative to this view, hence the subtraction of
        // left and top.
        super.onLayout(changed, left, top, right, bottom);
        for(int i = 0; i < getChildCount(); i++)
        {
            final View child = getChildAt(i);
            if(maskInsetTag.equals(child.getTag()))
            {
                child.layout(maskLeft, maskTop, (right - left) - maskRight, (bottom - top) - maskBottom);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The normal FrameLayout measurement runs first, and tagged children are then measured
        // again with exact specs, so their final size is the inner area.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        refreshMask();
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With a width spec of 300 and left and right insets of 10 and 30, each tagged child is
        // measured exactly 260 wide.
        final int maskWidth = MeasureSpec.makeMeasureSpec(widthSize - maskLeft - maskRight, MeasureSpec.EXACTLY);
        final int maskHeight = MeasureSpec.makeMeasureSpec(heightSize - maskTop - maskBottom, MeasureSpec.EXACTLY);
        for(int i = 0; i < getChildCount(); i++)
        {
            final View child = getChildAt(i);
            if(maskInsetTag.equals(child.getTag()))
            {
                child.measure(maskWidth, maskHeight);
            }
        }
    }
    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // A state this view did not write goes straight to the superclass, and the current insets
        // stay as they are.
        if( state instanceof SavedState == false)
        {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState sv = (SavedState) state;
        // The superclass gets back only its own nested state, unwrapped from SavedState.
        super.onRestoreInstanceState(sv.getSuperState());
        maskLeft = sv.maskLeft;
        maskTop = sv.maskTop;
        maskRight = sv.maskRight;
        maskBottom = sv.maskBottom;
        // Restored insets need the same relayout and redraw as a setter call.
        refreshMask();
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        // Wraps the superclass state so both are restored together; the four insets travel inside
        // SavedState.
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState sv = new SavedState(parcelable);
        sv.maskLeft = maskLeft;
        sv.maskTop = maskTop;
        sv.maskRight = maskRight;
        sv.maskBottom = maskBottom;
        return sv;
    }

    /**
     * Sets all four insets with a single refreshMask call instead of four.
     */
    public void setMask(int left, int top, int right, int bottom)
    {
        maskLeft = left;
        maskTop = top;
        maskRight = right;
        maskBottom = bottom;
        refreshMask();
    }

    public void setMaskBottom(int maskBottom)
    {
        this.maskBottom = maskBottom;
        refreshMask();
    }

    /**
     * Converts a fraction of the current height into a bottom inset through insetFromPercent;
     * before the first layout getHeight is 0, so the inset becomes 0.
     */
    public void setMaskBottomPercentage(@FloatRange(from = 0d, to = 1d) float maskPercentage)
    {
        this.maskBottom = insetFromPercent(maskPercentage, getHeight());
        refreshMask();
    }

    public void setMaskLeft(int maskLeft)
    {
        this.maskLeft = maskLeft;
        refreshMask();
    }

    public void setMaskLeftPercentage(@FloatRange(from = 0d, to = 1d) float maskPercentage)
    {
        // Uses the current width, under the same rule as the other percentage setters.
        this.maskLeft = insetFromPercent(maskPercentage, getWidth());
        refreshMask();
    }

    public void setMaskRight(int maskRight)
    {
        this.maskRight = maskRight;
        refreshMask();
    }

    public void setMaskRightPercentage(@FloatRange(from = 0d, to = 1d) float maskPercentage)
    {
        this.maskRight = insetFromPercent(maskPercentage, getWidth());
        refreshMask();
    }

    public void setMaskTop(int maskTop)
    {
        this.maskTop = maskTop;
        refreshMask();
    }

    public void setMaskTopPercentage(@FloatRange(from = 0d, to = 1d) float maskPercentage)
    {
        this.maskTop = insetFromPercent(maskPercentage, getHeight());
        refreshMask();
    }

    /**
     * Reads the insets and elevation, which default to 0 px.
     */
    private void initAttributes(AttributeSet attrs)
    {
        // Assigned before refreshMask runs at the end of this method, because refreshMask scans
        // children by this tag.
        maskInsetTag = getContext().getString(R.string.newstream_tag_mask_inset);
        // The int casts below truncate the dimensions to whole pixels.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MaskLayout, 0, 0);
        try
        {
            maskTop = (int) a.getDimension(R.styleable.MaskLayout_maskTop, Utils.dipToPixels(getContext(), 0f));
            maskRight = (int) a.getDimension(R.styleable.MaskLayout_maskRight, Utils.dipToPixels(getContext(), 0f));
            maskBottom = (int) a.getDimension(R.styleable.MaskLayout_maskBottom, Utils.dipToPixels(getContext(), 0f));
            maskLeft = (int) a.getDimension(R.styleable.MaskLayout_maskLeft, Utils.dipToPixels(getContext(), 0f));
            elevation = (int) a.getDimension(R.styleable.MaskLayout_maskElevation, Utils.dipToPixels(getContext(), 0f));
        }
        finally
        {
            // Recycled in finally so the TypedArray is returned even if a lookup throws.
            a.recycle();
        }
        // Elevation and outline clipping are set up only on Lollipop and above and only for a
        // positive elevation; otherwise only the canvas clip applies.
        if(elevation > 0)
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                // The outline follows the inset rectangle, so the shadow and outline clip match
                // the drawn area.
                setOutlineProvider(new MaskOutlineProvider());
                setClipToOutline(true);
                setElevation(elevation);
            }
        }
        refreshMask();
    }

    private void refreshMask()
    {
        // Only tagged children depend on the insets for their size and position, so a new layout
        // pass is requested only when one exists.
        if(hasChildInsets())
        {
            requestLayout();
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // The outline provider is installed only when elevation is positive, so only then is
            // there an outline to recompute.
            if(elevation > 0)
            {
                invalidateOutline();
            }
        }
        // Redraws every time, since dispatchDraw rebuilds the clip from the current insets.
        invalidate();
    }

    private int insetFromPercent(@FloatRange(from = 0d, to = 1d) float percentage, int size)
    {
        // The fraction is the part of the size left visible, not the part cut off: size 200 with
        // 0.25 gives an inset of 200 - 50 = 150 px, 1.0 gives 0, and 0.0 gives the full 200.
        return (int) (size - (size * percentage));
    }

    /**
     * Outline matching the clip rectangle, read from the enclosing view's current insets each time
     * the outline is invalidated.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private class MaskOutlineProvider extends ViewOutlineProvider
    {

        @Override
        public void getOutline(View view, Outline outline)
        {
            outline.setRect(maskLeft,
                            maskTop,
                            view.getWidth() - maskRight,
                            view.getHeight() - maskBottom);
        }

    }

    /**
     * Parcelable holder that stores the four insets alongside the superclass state.
     */
    private static class SavedState extends BaseSavedState
    {

        /**
         * Used by the Parcelable machinery to rebuild the state from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>()
        {
            @Override
            public SavedState createFromParcel(Parcel source)
            {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size)
            {
                return new SavedState[size];
            }
        };
        private int maskBottom;
        private int maskLeft;
        private int maskRight;
        private int maskTop;

        SavedState(Parcelable parcel)
        {
            super(parcel);
        }

        private SavedState(Parcel in)
        {
            // Reads in the same order writeToParcel writes (left, top, right, bottom); changing
            // either order alone would swap insets on restore.
            super(in);
            maskLeft = in.readInt();
            maskTop = in.readInt();
            maskRight = in.readInt();
            maskBottom = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeInt(maskLeft);
            out.writeInt(maskTop);
            out.writeInt(maskRight);
            out.writeInt(maskBottom);
        }
    }
}
