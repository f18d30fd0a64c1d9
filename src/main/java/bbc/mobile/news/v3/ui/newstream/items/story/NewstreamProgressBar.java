/*
 * Draws a text label with a horizontal line and a dot around it. Sizes, colour, progress and
 * centring come from styled attributes, with dp defaults. The left padding pushes the text past
 * the left line and dot. setText measures the label so onDraw knows where the right-hand line
 * starts. The dot is outlined below 0.25 progress and filled at or above it. hideLabel switches to
 * a mirrored dot and line on the right.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Utils;

/**
 * A view that displays the color and state of the current newstream segment.
 * Contains a label that sits within the progress bar
 */
public class NewstreamProgressBar extends AppCompatTextView {
  private float strokeWidth;
  private float radius;
  /**
   * Width kept on each side for the end line and dot; the left padding and getLabelWidth are both
   * built on it.
   */
  private float edgeInset;
  private int horizontalPadding;

  private Paint linePaint;
  private Paint circlePaint;

  private float progress;
  private boolean labelHidden;
  private int textWidth;

  private int color;

  public NewstreamProgressBar(Context context) {
    super(context);
    readAttributes(null);
  }

  public NewstreamProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  public NewstreamProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
  }

  private void readAttributes(AttributeSet attrs) {
    // The array is recycled in finally so it is released even if a read throws.
    TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NewstreamProgressBar, 0, 0);

    boolean centerText;
    try {
      radius = a.getDimension(R.styleable.NewstreamProgressBar_npbDotRadius, Utils.dipToPixels(getContext(), 6));
      edgeInset = a.getDimension(R.styleable.NewstreamProgressBar_npbRightOffset, Utils.dipToPixels(getContext(), 50));
      strokeWidth = a.getDimension(R.styleable.NewstreamProgressBar_npbLineThickness, Utils.dipToPixels(getContext(), 2.2f));
      horizontalPadding = (int) a.getDimension(R.styleable.NewstreamProgressBar_npbSidePadding, Utils.dipToPixels(getContext(), 10));

      centerText = a.getBoolean(R.styleable.NewstreamProgressBar_npbCenterText, false);
      color = a.getColor(R.styleable.NewstreamProgressBar_npbLineColor, Color.WHITE);

      progress = a.getFloat(R.styleable.NewstreamProgressBar_npbProgress, 0);
    } finally {
      a.recycle();
    }

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setColor(color);
    linePaint.setStrokeWidth(strokeWidth);

    // With centred text, the top padding shrinks by half a line height to pull the text up onto
    // the line.
    final int padding = centerText ? -(getLineHeight() / 2) : 0;
    setPadding((int) edgeInset + horizontalPadding, getPaddingTop() + padding, horizontalPadding, getPaddingBottom());
    setGravity(Gravity.CENTER_VERTICAL);
    updateCirclePaint();
  }

  /**
   * Counts the inset and padding twice, one set per side: text 100px, inset 150px and padding 30px
   * give 100 + 300 + 60 = 460.
   */
  public int getLabelWidth() {
    final int padding = 2 * horizontalPadding;
    final float insets = 2f * this.edgeInset;
    return (int) (textWidth + insets + padding);
  }

  public float getProgress() {
    return progress;
  }

  public void hideLabel() {
    labelHidden = true;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    final int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    // The left line stops at edgeInset minus twice the radius, and the dot is centred one radius
    // further right, so it spans exactly up to edgeInset. With inset 150 and radius 18, the line
    // runs 0 to 114 and the dot spans 114 to 150.
    final float offset = radius * 2f;
    final int lineVerticalPosition = contentHeight / 2 + getPaddingTop();

    canvas.drawLine(0, lineVerticalPosition, edgeInset - offset, lineVerticalPosition, linePaint);
    canvas.drawCircle(edgeInset - radius, lineVerticalPosition, radius, circlePaint);

    if (labelHidden) {
      // Mirror of the left side: the dot spans width - inset to width - inset + 2r, and the line
      // runs from its right edge to the full width.
      canvas.drawCircle(getWidth() - edgeInset + radius, lineVerticalPosition, radius, circlePaint);
      canvas.drawLine(getWidth() - edgeInset + offset, lineVerticalPosition, getWidth(), lineVerticalPosition, linePaint);
    } else if (length() != 0) {
      // The right line starts after the measured text plus both paddings, so it begins past the
      // label's right padding; with empty text no line is drawn.
      final float endText = textWidth + getPaddingLeft() + getPaddingRight();
      canvas.drawLine(endText, lineVerticalPosition, getWidth(), lineVerticalPosition, linePaint);
    }
  }

  /**
   * Takes a colour resource id, not a colour, and resolves it before updating both paints.
   */
  public void setColorResource(@ColorRes int color) {
    this.color = ContextCompat.getColor(getContext(), color);

    linePaint.setColor(this.color);
    circlePaint.setColor(this.color);
    invalidate();
  }

  /**
   * Rebuilds the dot's paint, which is where progress takes effect.
   */
  public void setProgress(float progress) {
    this.progress = progress;
    updateCirclePaint();
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    super.setText(text, type);

    TextPaint paint = getPaint();
    Rect bounds = new Rect();

    // Keeps the measured width for getLabelWidth and for where onDraw starts the right-hand line.
    paint.getTextBounds(text.toString(), 0, text.length(), bounds);
    this.textWidth = bounds.width();
  }

  private void updateCirclePaint() {
    circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    circlePaint.setColor(color);
    circlePaint.setStrokeWidth(strokeWidth);
    // For example, progress 0.2 draws an outlined dot, while 0.25 or more, such as
    // COMPLETE_PROGRESS, draws it filled.
    circlePaint.setStyle(progress >= 0.25 ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
    invalidate();
  }
}
