/*
 * Holds the ImageView and three TextViews of one item layout. ItemSearchDramaBindingImpl passes
 * them from slots 1 to 4 as ivBg, tvDesc, tvState and tvTitle.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchDramaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  protected ItemSearchDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvDesc, TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }
}
