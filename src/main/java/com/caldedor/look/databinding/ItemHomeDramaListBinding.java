/*
 * Exposes one item layout's ImageView and two TextViews as final fields. The Impl passes them from
 * slots 1, 2 and 3, which are mapped from id_iv_drama_img, id_tv_drama_jj and id_tv_drama_title.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeDramaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvDramaImg;

  @NonNull
  public final TextView idTvDramaJj;

  @NonNull
  public final TextView idTvDramaTitle;

  protected ItemHomeDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvDramaImg, TextView idTvDramaJj, TextView idTvDramaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvDramaImg = idIvDramaImg;
    this.idTvDramaJj = idTvDramaJj;
    this.idTvDramaTitle = idTvDramaTitle;
  }
}
