/*
 * Binds the pop_vip_sr layout: a LinearLayout root with one ImageView and six TextViews, four of
 * them numbered one to four. inflate produces the view tree and passes it to bind. bind resolves
 * each child in order and throws for the first id it cannot find, so a returned instance has no
 * null fields. Callers show getRoot() and read or update the children through the public fields.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedor.look.R;

public final class PopVipSrBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvClone;

  @NonNull
  public final TextView idPriceDes;

  @NonNull
  public final TextView idTimeSr1;

  @NonNull
  public final TextView idTimeSr2;

  @NonNull
  public final TextView idTimeSr3;

  @NonNull
  public final TextView idTimeSr4;

  @NonNull
  public final TextView idTvBuy;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private PopVipSrBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvClone,
      @NonNull TextView idPriceDes, @NonNull TextView idTimeSr1, @NonNull TextView idTimeSr2,
      @NonNull TextView idTimeSr3, @NonNull TextView idTimeSr4, @NonNull TextView idTvBuy) {
    this.rootView = rootView;
    this.idIvClone = idIvClone;
    this.idPriceDes = idPriceDes;
    this.idTimeSr1 = idTimeSr1;
    this.idTimeSr2 = idTimeSr2;
    this.idTimeSr3 = idTimeSr3;
    this.idTimeSr4 = idTimeSr4;
    this.idTvBuy = idTvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipSrBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipSrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent set the root's layout
    // parameters, while the addView below decides whether it is actually attached.
    View root = inflater.inflate(R.layout.pop_vip_sr, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipSrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it still holds the first id that could
    // not be found.
    missingId: {
      id = R.id.id_iv_clone;
      ImageView idIvClone = ViewBindings.findChildViewById(rootView, id);
      if (idIvClone == null) {
        break missingId;
      }

      id = R.id.id_price_des;
      TextView idPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (idPriceDes == null) {
        break missingId;
      }

      // id_time_sr1 to id_time_sr4 are checked in ascending order, so a gap in that run is
      // reported at its lowest number.
      id = R.id.id_time_sr1;
      TextView idTimeSr1 = ViewBindings.findChildViewById(rootView, id);
      if (idTimeSr1 == null) {
        break missingId;
      }

      id = R.id.id_time_sr2;
      TextView idTimeSr2 = ViewBindings.findChildViewById(rootView, id);
      if (idTimeSr2 == null) {
        break missingId;
      }

      id = R.id.id_time_sr3;
      TextView idTimeSr3 = ViewBindings.findChildViewById(rootView, id);
      if (idTimeSr3 == null) {
        break missingId;
      }

      id = R.id.id_time_sr4;
      TextView idTimeSr4 = ViewBindings.findChildViewById(rootView, id);
      if (idTimeSr4 == null) {
        break missingId;
      }

      id = R.id.id_tv_buy;
      TextView idTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (idTvBuy == null) {
        break missingId;
      }

      // All seven children were found; the cast requires the root of pop_vip_sr to be a
      // LinearLayout.
      return new PopVipSrBinding((LinearLayout) rootView, idIvClone, idPriceDes, idTimeSr1,
          idTimeSr2, idTimeSr3, idTimeSr4, idTvBuy);
    }
    // For example, if every lookup succeeds except id_tv_buy, the last one, the message ends with
    // that id's resource name, of the form package:id/id_tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
