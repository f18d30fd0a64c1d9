package bbc.mobile.news.v3.inflaters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.util.FontCache;

/**
 * This class allows us to specify a fontFamily attribute in xml layout files and apply the
 * relevant font. The proposed custom attributes are taken care of by {@link
 * #initCustomFonts(AttributeSet, TextView, Context)}
 */
public class CustomFontLayoutInflater extends LayoutInflater {

  /**
   * Prefixes are tried in this order. An android.widget or android.webkit class wins over an app
   * widget with the same simple name when the layout uses a bare tag.
   */
  private static final String[] classPrefixes = {
      "android.widget.",
      "android.webkit.",
      "bbc.mobile.news.v3.widget."
  };

  protected CustomFontLayoutInflater(LayoutInflater original, Context newContext) {
    super(original, newContext);
  }

  public CustomFontLayoutInflater(Context context) {
    super(context);
  }

  @Override
  public LayoutInflater cloneInContext(Context newContext) {
    // Contexts cloned from this inflater keep the font handling. A plain LayoutInflater here would
    // skip it.
    return new CustomFontLayoutInflater(this, newContext);
  }

  @Override
  protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
    return createViewWithFallback(name, attrs, null);
  }

  @Override
  protected View onCreateView(View parent, String name, AttributeSet attrs)
      throws ClassNotFoundException {
    return createViewWithFallback(name, attrs, parent);
  }

  private View createViewWithFallback(String viewName, AttributeSet attrs, View parentView)
      throws ClassNotFoundException {
    View createdView = null;

    // Try with the various class prefixes.
    for (String prefix : classPrefixes) {
      try {
        // Failures for one prefix are swallowed so the next one is tried. Only the unprefixed
        // attempt below can throw to the caller.
        createdView = createView(viewName, prefix, attrs);
        if (createdView != null) {
          break;
        }
      } catch (ClassNotFoundException e) {
        // Means the class with the given prefix does not exist.
      } catch (InflateException e) {
        // The view could not be inflated with this prefix; try the next one.
      }
    }

    if (createdView == null) {
      // Try with no prefix. Worst case this throws ClassNotFoundException.
      if (parentView == null) {
        createdView = super.onCreateView(viewName, attrs);
      } else {
        createdView = super.onCreateView(parentView, viewName, attrs);
      }
    }

    if (createdView != null && createdView instanceof TextView) {
      initCustomFonts(attrs, (TextView) createdView, getContext());
    }

    return createdView;
  }

  public static void initCustomFonts(AttributeSet attrs, TextView textView, Context context) {
    // Reads android:fontFamily from the FontFamily styleable. If the attribute is absent the value
    // is null and the font falls to Roboto-Regular.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontFamily);
    String fontFamily = a.getString(R.styleable.FontFamily_android_fontFamily);

    if ("sans-serif-light".equals(fontFamily)) {
      // On low-density screens use the regular weight instead of the light one.
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      // For example, a density of 0.75 is below 1 and switches to the regular weight.
      if (displayMetrics.density < 1) {
        // Switch to the regular version.
        fontFamily = "sans-serif";
      }
    }

    if ("sans-serif-light".equals(fontFamily)) {
      textView.setTypeface(FontCache.INSTANCE.loadTypeface(context, "fonts/Roboto-Light.ttf"));
    } else if ("sans-serif-medium".equals(fontFamily)) {
      textView.setTypeface(FontCache.INSTANCE.loadTypeface(context, "fonts/Roboto-Medium.ttf"));
    } else {
      textView.setTypeface(FontCache.INSTANCE.loadTypeface(context, "fonts/Roboto-Regular.ttf"));
    }

    // Returns the TypedArray to its shared pool. It must not be read after this call.
    a.recycle();
  }
}
