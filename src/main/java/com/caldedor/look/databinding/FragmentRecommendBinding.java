/*
 * Gives typed access to a layout holding a ViewPager2 and a SmartRefreshLayout.
 * FragmentRecommendBindingImpl passes both to the protected constructor from slots 1 and 2 of its
 * bindings array.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mViewPager, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
