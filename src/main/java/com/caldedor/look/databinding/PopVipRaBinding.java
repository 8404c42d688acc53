/*
 * Binds the pop_vip_ra layout, whose root is a RelativeLayout holding two LinearLayouts, one
 * ImageView and one TextView. inflate creates the tree and passes the root to bind. bind returns
 * an instance only if all four children are found and otherwise throws, naming the first missing
 * id.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedor.look.R;

public final class PopVipRaBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike the LinearLayout roots of the other bindings, so getRoot()
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idBottom;

  @NonNull
  public final ImageView idIvClone;

  @NonNull
  public final LinearLayout idTopTitle;

  @NonNull
  public final TextView idTvBuy;

  /**
   * Private; instances come only from bind, after all four children have been found.
   */
  private PopVipRaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idBottom,
      @NonNull ImageView idIvClone, @NonNull LinearLayout idTopTitle, @NonNull TextView idTvBuy) {
    this.rootView = rootView;
    this.idBottom = idBottom;
    this.idIvClone = idIvClone;
    this.idTopTitle = idTopTitle;
    this.idTvBuy = idTvBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipRaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout parameters are not turned into a container's
    // parameter type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; the branch below adds it only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_vip_ra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipRaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding its value, which the error path turns
    // into a resource name.
    missingId: {
      id = R.id.id_bottom;
      LinearLayout idBottom = ViewBindings.findChildViewById(rootView, id);
      if (idBottom == null) {
        break missingId;
      }

      id = R.id.id_iv_clone;
      ImageView idIvClone = ViewBindings.findChildViewById(rootView, id);
      if (idIvClone == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      LinearLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_buy;
      TextView idTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (idTvBuy == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails
      // here.
      return new PopVipRaBinding((RelativeLayout) rootView, idBottom, idIvClone, idTopTitle,
          idTvBuy);
    }
    // For example, with id_bottom present and id_iv_clone absent, the loop stops at the second
    // lookup and id_tv_buy is never checked, so only id_iv_clone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
