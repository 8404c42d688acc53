/*
 * Base binding type exposing six views of the layout as public final fields: a FrameLayout, an
 * ImageView, a LinearLayout and three TextViews. The subclass constructor sets each of them once.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDramaDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectNum;

  @NonNull
  public final TextView tvDramaMes;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters share a type, so passing them in the wrong order would still
   * compile; callers must keep the order tvDramaMes, tvIndex, tvTitle.
   */
  protected ActivityDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, LinearLayout llSelectNum, TextView tvDramaMes,
      TextView tvIndex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llSelectNum = llSelectNum;
    this.tvDramaMes = tvDramaMes;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }
}
