/*
 * Base binding type exposing a SmartRefreshLayout, a TitleBar and a RecyclerView as public final
 * fields, set once by the subclass constructor.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchDramaBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout idSrlRe;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Each parameter has a different type, so a wrong order fails at compile time.
   */
  protected ActivitySearchDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout idSrlRe, TitleBar mTitleBar, RecyclerView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idSrlRe = idSrlRe;
    this.mTitleBar = mTitleBar;
    this.rvSearch = rvSearch;
  }
}
