/*
 * An image view that puts a saturation colour filter on every drawable it receives. A greyScale of
 * 0, the default, renders fully grey and 1 keeps the original colours. The amount comes from the
 * greyScaleAmount attribute or the setter, and the layout editor sees unfiltered drawables.
 */
package bbc.mobile.news.v3.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import bbc.mobile.news.v3.R;

public class GreyScaleImageView extends AppCompatImageView {

	float greyScale = 0f;
	public GreyScaleImageView(Context context) {
		super(context);
		readAttributes(null);
	}

	public GreyScaleImageView(Context context,AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	public GreyScaleImageView(Context context,AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
	}

	private void readAttributes(@Nullable final AttributeSet attrs) {
		 TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.GreyScaleImageView, 0, 0);

		 try {
			 greyScale = a.getFloat(R.styleable.GreyScaleImageView_greyScaleAmount,0.0f);
		 } finally {
			 a.recycle();
		 }
		 // A drawable from the src attribute was already filtered during the super constructor,
		 // when greyScale was still 0. This applies the filter again with the attribute's value.
		 Drawable drawable = getDrawable();
		 if (drawable != null && !isInEditMode()) {
			 convertToGrayscale(drawable);
		 }
	}

	protected Drawable convertToGrayscale(Drawable drawable){
	final ColorMatrix matrix = new ColorMatrix();
	matrix.setSaturation(greyScale);
	// The filter is set on the drawable passed in, which is also returned to the caller.
	drawable.setColorFilter(new ColorMatrixColorFilter(matrix));
	return drawable;
}
	public float getGreyScale() {
		return greyScale;
	}

	/**
	 * Changing the amount does not refilter the current drawable; it takes effect on the next
	 * setImageDrawable.
	 */
	public void setGreyScale(float greyScale) {
		this.greyScale = greyScale;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
	    // Null drawables and edit mode bypass the filter.
	    drawable = (isInEditMode() || drawable == null) ? drawable : convertToGrayscale(drawable);
		super.setImageDrawable(drawable);
	}

}
