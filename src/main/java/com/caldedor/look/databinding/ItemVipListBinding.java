/*
 * Abstract binding for the VIP list item layout: it holds final references to one image view, one
 * linear layout and four text views. A generated subclass finds these views in the inflated tree
 * and passes them to the constructor. The fields are set once there, and the remaining arguments
 * go straight to ViewDataBinding.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvWxIc;

  @NonNull
  public final LinearLayout idLlF;

  @NonNull
  public final TextView idTvNew;

  @NonNull
  public final TextView idTvPriceBtn;

  @NonNull
  public final TextView idTvPriceCen;

  @NonNull
  public final TextView idTvPriceTop;

  protected ItemVipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvWxIc, LinearLayout idLlF, TextView idTvNew, TextView idTvPriceBtn,
      TextView idTvPriceCen, TextView idTvPriceTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvWxIc = idIvWxIc;
    this.idLlF = idLlF;
    this.idTvNew = idTvNew;
    this.idTvPriceBtn = idTvPriceBtn;
    this.idTvPriceCen = idTvPriceCen;
    this.idTvPriceTop = idTvPriceTop;
  }
}
