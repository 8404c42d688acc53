/*
 * Gives typed access to an item's image, title, type and index views. ItemHomeDramaRankBindingImpl
 * supplies them from slots 1 to 4 in that order.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeDramaRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvDramaImg;

  @NonNull
  public final TextView idTvDramaTitle;

  @NonNull
  public final TextView idTvDramaType;

  @NonNull
  public final TextView idTvIndex;

  /**
   * Argument order matches the Impl's casts of slots 1 to 4.
   */
  protected ItemHomeDramaRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvDramaImg, TextView idTvDramaTitle, TextView idTvDramaType, TextView idTvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvDramaImg = idIvDramaImg;
    this.idTvDramaTitle = idTvDramaTitle;
    this.idTvDramaType = idTvDramaType;
    this.idTvIndex = idTvIndex;
  }
}
