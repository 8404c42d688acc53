/*
 * Wraps a layout whose only id-mapped view is one TextView, set once through the constructor from
 * slot 1 of the Impl's bindings array.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeDramaTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTvDramaType;

  protected ItemHomeDramaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTvDramaType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTvDramaType = idTvDramaType;
  }
}
