/*
 * Base binding type exposing the layout's TitleBar and RecyclerView as public final fields, set
 * once by the subclass constructor.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

public abstract class ActivityLookHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView tvLookHistory;

  /**
   * TitleBar comes first and the RecyclerView second; the subclass passes slots 1 and 2 in this
   * order.
   */
  protected ActivityLookHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, RecyclerView tvLookHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvLookHistory = tvLookHistory;
  }
}
