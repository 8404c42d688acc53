/*
 * Exposes the views of one layout as public final fields: two LinearLayouts, two TextViews, seven
 * RelativeLayouts and one plain View. The protected constructor is the only place they are set.
 * FragmentMineBindingImpl passes them in parameter order from slots 1 to 12 of its bindings array.
 */
package com.caldedor.look.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLlOpenVip;

  @NonNull
  public final LinearLayout idLlUser;

  @NonNull
  public final TextView idName;

  @NonNull
  public final RelativeLayout idRlGkls;

  @NonNull
  public final RelativeLayout idRlLxkf;

  @NonNull
  public final RelativeLayout idRlTshjy;

  @NonNull
  public final RelativeLayout idRlYhzc;

  @NonNull
  public final RelativeLayout idRlYjjy;

  /**
   * A separate RelativeLayout from idRlYjjy, with its own id and slot 9.
   */
  @NonNull
  public final RelativeLayout idRlYjjyLine;

  @NonNull
  public final RelativeLayout idRlYsxy;

  @NonNull
  public final TextView idTvUserVip;

  /**
   * Typed as a plain View, so a caller must cast it before using any subclass method.
   */
  @NonNull
  public final View idUserImg;

  /**
   * Parameter order is what links each field to its slot in the Impl, so reordering here without
   * reordering the casts would swap views.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlOpenVip, LinearLayout idLlUser, TextView idName, RelativeLayout idRlGkls,
      RelativeLayout idRlLxkf, RelativeLayout idRlTshjy, RelativeLayout idRlYhzc,
      RelativeLayout idRlYjjy, RelativeLayout idRlYjjyLine, RelativeLayout idRlYsxy,
      TextView idTvUserVip, View idUserImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlOpenVip = idLlOpenVip;
    this.idLlUser = idLlUser;
    this.idName = idName;
    this.idRlGkls = idRlGkls;
    this.idRlLxkf = idRlLxkf;
    this.idRlTshjy = idRlTshjy;
    this.idRlYhzc = idRlYhzc;
    this.idRlYjjy = idRlYjjy;
    this.idRlYjjyLine = idRlYjjyLine;
    this.idRlYsxy = idRlYsxy;
    this.idTvUserVip = idTvUserVip;
    this.idUserImg = idUserImg;
  }
}
