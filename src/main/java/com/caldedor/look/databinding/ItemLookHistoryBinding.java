/*
 * Exposes two ImageViews and three TextViews of one item layout. They are filled in constructor
 * order, idIvSc, ivBg, tvAll, tvLook, tvName, from slots 1 to 5 of ItemLookHistoryBindingImpl's
 * array.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLookHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvSc;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  protected ItemLookHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvSc, ImageView ivBg, TextView tvAll, TextView tvLook, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvSc = idIvSc;
    this.ivBg = ivBg;
    this.tvAll = tvAll;
    this.tvLook = tvLook;
    this.tvName = tvName;
  }
}
