/*
 * Base binding type exposing a Banner and a RecyclerView as public final fields, set once by the
 * subclass constructor.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentHomeViewTrialBinding extends ViewDataBinding {
  @NonNull
  public final Banner idBanner;

  @NonNull
  public final RecyclerView idRvDramaRank;

  /**
   * Banner comes first and RecyclerView second, matching slots 1 and 2.
   */
  protected FragmentHomeViewTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner idBanner, RecyclerView idRvDramaRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBanner = idBanner;
    this.idRvDramaRank = idRvDramaRank;
  }
}
