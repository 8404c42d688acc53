/*
 * Holds typed references to nine views of one layout: a FrameLayout, an ImageView, three
 * LinearLayouts and four TextViews. FragmentRecommendPalyBindingImpl passes them in parameter
 * order from slots 1 to 9 of its bindings array. Being final, they are never reassigned afterward.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecommendPalyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llChase;

  @NonNull
  public final LinearLayout llToDetail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must stay in step with the Impl's cast list, since both sides rely on
   * position, not name.
   */
  protected FragmentRecommendPalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBg, LinearLayout ll1, LinearLayout llChase,
      LinearLayout llToDetail, TextView tvDesc, TextView tvMoney, TextView tvState,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBg = ivBg;
    this.ll1 = ll1;
    this.llChase = llChase;
    this.llToDetail = llToDetail;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }
}
