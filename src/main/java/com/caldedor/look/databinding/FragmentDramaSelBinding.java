/*
 * Base binding type exposing one RecyclerView as a public final field, set once by the subclass
 * constructor.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDramaSelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRv;

  protected FragmentDramaSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRv = idRv;
  }
}
