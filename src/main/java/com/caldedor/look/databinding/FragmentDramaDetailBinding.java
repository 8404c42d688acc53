/*
 * Base binding type exposing a single MyStandardGSYVideoPlayer view as a public final field, set
 * once by the subclass constructor after ViewDataBinding receives the local field count.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.ui.weight.MyStandardGSYVideoPlayer;

public abstract class FragmentDramaDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyStandardGSYVideoPlayer detailPlayer;

  protected FragmentDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyStandardGSYVideoPlayer detailPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
  }
}
