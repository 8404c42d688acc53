/*
 * Holds typed references to the home layout's views: one ImageView, two RecyclerViews, a
 * SmartRefreshLayout, a plain toolbar View and two TextViews, plus the binding of an included
 * layout. The fields are final and are set only through the protected constructor.
 * FragmentHomev3BindingImpl calls that constructor with views it has pulled out of the inflated
 * layout.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomev3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvDd;

  @NonNull
  public final RecyclerView idRvDramaList;

  @NonNull
  public final RecyclerView idRvDramaType;

  @NonNull
  public final SmartRefreshLayout idSrlRe;

  @NonNull
  public final View idToolbar;

  @NonNull
  public final TextView idTvDd;

  @NonNull
  public final TextView idTvTopVip;

  /**
   * Binding of the included fragment_home_view_trial layout rather than a view. The Impl takes it
   * from slot 8 of its bindings array.
   */
  @NonNull
  public final FragmentHomeViewTrialBinding in;

  /**
   * Argument order must match the Impl's cast list, slots 1 to 8, because both sides match by
   * position, not by name.
   */
  protected FragmentHomev3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvDd, RecyclerView idRvDramaList, RecyclerView idRvDramaType,
      SmartRefreshLayout idSrlRe, View idToolbar, TextView idTvDd, TextView idTvTopVip,
      FragmentHomeViewTrialBinding in) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvDd = idIvDd;
    this.idRvDramaList = idRvDramaList;
    this.idRvDramaType = idRvDramaType;
    this.idSrlRe = idSrlRe;
    this.idToolbar = idToolbar;
    this.idTvDd = idTvDd;
    this.idTvTopVip = idTvTopVip;
    this.in = in;
  }
}
