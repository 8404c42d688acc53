/*
 * Base binding type exposing three LinearLayouts, a TextView and a TitleBar of the layout as
 * public final fields, each set once by the subclass constructor.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLlEditDgjl;

  @NonNull
  public final LinearLayout idLlEditJs;

  @NonNull
  public final LinearLayout idLlEditName;

  @NonNull
  public final TextView idTvEditImg;

  @NonNull
  public final TitleBar mTitleView;

  /**
   * Three LinearLayout parameters in a row mean a swapped argument still compiles; keep the order
   * idLlEditDgjl, idLlEditJs, idLlEditName.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlEditDgjl, LinearLayout idLlEditJs, LinearLayout idLlEditName,
      TextView idTvEditImg, TitleBar mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlEditDgjl = idLlEditDgjl;
    this.idLlEditJs = idLlEditJs;
    this.idLlEditName = idLlEditName;
    this.idTvEditImg = idTvEditImg;
    this.mTitleView = mTitleView;
  }
}
