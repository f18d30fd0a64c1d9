/*
 * Hosts the action bar title and logo layouts and centres each child on the full screen width
 * rather than on this frame's own bounds. Touches go to a gesture detector first. During
 * measurement each child's measured width is stored in its tag. Layout later reads that tag to
 * compute the centring offset, so every child must be measured before it is laid out.
 */
package bbc.mobile.news.v3.widget;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import bbc.mobile.news.v3.R;

public class ActionBarCenteredView extends FrameLayout {

  private int screenWidth;
  private GestureDetector gestureDetector;

  public ActionBarCenteredView(Context context, GestureDetector.SimpleOnGestureListener listener) {
    super(context);
    // From API 16 this view and all its descendants are hidden from accessibility services.
    if (Build.VERSION.SDK_INT >= 16) {
      setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    // Pixel width of the default display, used as the reference line for centring children.
    screenWidth = size.x;

    gestureDetector = new GestureDetector(context, listener);

    inflate(getContext(), R.layout.actionbar_title, this);
    inflate(getContext(), R.layout.actionbar_logo, this);

    // Called directly so that the title view found in the layouts inflated above starts out
    // invisible.
    onFinishInflate();
  }

  @Override
  protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
    super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    // Boxes the measured width into the view tag, where onLayout expects to find an Integer.
    child.setTag(child.getMeasuredWidth());
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    TextView textView = findViewById(R.id.title);
    textView.setVisibility(View.INVISIBLE);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // Relies on the tag set in measureChild; a child that was never measured would have no
      // Integer here.
      int childWidth = (int) child.getTag();

      // Centres the child vertically. For example, a height of 56 and a child height of 40 give a
      // top of 8.
      int top = ((getMeasuredHeight() - child.getMeasuredHeight()) / 2);
      int bottom = (b - t) - (getMeasuredHeight() - child.getMeasuredHeight()) / 2;
      // Converts screen-centre coordinates into this view's coordinates, clamped at 0. For
      // example, a screen of 1080, a child of 400 and a view left of 100 give (1080 - 400) / 2 -
      // 100 = 240.
      int left = Math.max(0, ((screenWidth - childWidth) / 2) - getLeft());
      // When the child is at least as wide as this view, falls back to centring within the view's
      // own width, again clamped at 0.
      if ((getMeasuredWidth() - child.getMeasuredWidth()) <= 0) {
        left = Math.max(0, (getMeasuredWidth() - childWidth) / 2);
      }
      child.layout(left, top, left + child.getMeasuredWidth(), bottom);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Takes exactly the size offered by the parent whatever the spec mode, without regard to the
    // children's sizes.
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);

      measureChild(child, widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // The detector gets first refusal; only events it does not consume reach the default
    // FrameLayout handling.
    if (gestureDetector.onTouchEvent(event)) {
      return true;
    }

    return super.onTouchEvent(event);
  }
}
