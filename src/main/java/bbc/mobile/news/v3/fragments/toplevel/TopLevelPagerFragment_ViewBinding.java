/*
 * Binds a TopLevelPagerFragment's tab layout and view pager to views found by id under a given
 * root view, and clears those fields again through unbind.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class TopLevelPagerFragment_ViewBinding implements Unbinder {
  private TopLevelPagerFragment target;

  @UiThread
  public TopLevelPagerFragment_ViewBinding(TopLevelPagerFragment target, View source) {
    // Kept so unbind can reach the fragment later; null here marks that the bindings were already
    // cleared.
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopLevelPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws instead of
    // passing silently.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
