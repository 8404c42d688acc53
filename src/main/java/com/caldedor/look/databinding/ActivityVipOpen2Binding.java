/*
 * Base binding type exposing a RadioButton, an AutoRecyclerView, a RecyclerView, a TextView and a
 * TitleBar of the layout as public final fields, each set once by the subclass constructor.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.ui.weight.AutoRecyclerView;
import com.hjq.bar.TitleBar;

public abstract class ActivityVipOpen2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton idRbWx;

  @NonNull
  public final AutoRecyclerView idRvAuto;

  @NonNull
  public final RecyclerView idRvPrice;

  @NonNull
  public final TextView idTvOpen;

  @NonNull
  public final TitleBar mTitleView;

  /**
   * idRvAuto is declared as AutoRecyclerView, so the view in that slot must be that subclass and
   * not a plain RecyclerView.
   */
  protected ActivityVipOpen2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton idRbWx, AutoRecyclerView idRvAuto, RecyclerView idRvPrice, TextView idTvOpen, TitleBar mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRbWx = idRbWx;
    this.idRvAuto = idRvAuto;
    this.idRvPrice = idRvPrice;
    this.idTvOpen = idTvOpen;
    this.mTitleView = mTitleView;
  }
}
