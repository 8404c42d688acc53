/*
 * Base binding with no id-mapped views, so it adds no fields and only forwards its constructor
 * arguments.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDramaSelBinding extends ViewDataBinding {
  protected ItemDramaSelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
