/*
 * Base binding type that exposes the layout's RecyclerView and TitleBar as public final fields.
 * The subclass constructor supplies both after passing the local field count up to
 * ViewDataBinding.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

public abstract class ActivirtBuyHisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRvItem;

  @NonNull
  public final TitleBar mTitleView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected ActivirtBuyHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRvItem, TitleBar mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRvItem = idRvItem;
    this.mTitleView = mTitleView;
  }
}
