/*
 * Binds the pop_unlock layout: a LinearLayout root with twelve required children, made up of two
 * ImageViews, three LinearLayouts and seven TextViews. inflate creates the tree and hands its root
 * to bind. bind resolves every child id in a fixed order and either returns a fully populated
 * instance or throws, so no field is null after construction. The object keeps only these final
 * references and does no work of its own.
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

public final class PopUnlockBinding implements ViewBinding {
  /**
   * Returned by getRoot(); callers add this view to a window or container, while the public fields
   * below point at its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvSelTxt;

  @NonNull
  public final LinearLayout idLlDeal;

  @NonNull
  public final LinearLayout idLlTimeTxt;

  @NonNull
  public final TextView idTvPriceTxt;

  @NonNull
  public final TextView idTvPriceVip;

  @NonNull
  public final TextView idTvTimeH;

  @NonNull
  public final TextView idTvTimeM;

  @NonNull
  public final TextView idTvTimeS;

  @NonNull
  public final TextView idTvVipTxt;

  @NonNull
  public final TextView idTvYyd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * before calling this.
   */
  private PopUnlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvSelTxt,
      @NonNull LinearLayout idLlDeal, @NonNull LinearLayout idLlTimeTxt,
      @NonNull TextView idTvPriceTxt, @NonNull TextView idTvPriceVip, @NonNull TextView idTvTimeH,
      @NonNull TextView idTvTimeM, @NonNull TextView idTvTimeS, @NonNull TextView idTvVipTxt,
      @NonNull TextView idTvYyd, @NonNull ImageView ivClose, @NonNull LinearLayout llVip) {
    this.rootView = rootView;
    this.idIvSelTxt = idIvSelTxt;
    this.idLlDeal = idLlDeal;
    this.idLlTimeTxt = idLlTimeTxt;
    this.idTvPriceTxt = idTvPriceTxt;
    this.idTvPriceVip = idTvPriceVip;
    this.idTvTimeH = idTvTimeH;
    this.idTvTimeM = idTvTimeM;
    this.idTvTimeS = idTvTimeS;
    this.idTvVipTxt = idTvVipTxt;
    this.idTvYyd = idTvYyd;
    this.ivClose = ivClose;
    this.llVip = llVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is free to be placed wherever the caller
    // chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the root's layout
    // parameters before the optional addView below.
    View root = inflater.inflate(R.layout.pop_unlock, parent, false);
    // Only when attachToParent is true is the root added; in that case parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each null lookup into a jump to the error path, with id left at the
    // failing lookup.
    missingId: {
      // Lookup order decides which id is reported: if several views are absent, only the first in
      // this sequence appears in the exception.
      id = R.id.id_iv_sel_txt;
      ImageView idIvSelTxt = ViewBindings.findChildViewById(rootView, id);
      if (idIvSelTxt == null) {
        break missingId;
      }

      id = R.id.id_ll_deal;
      LinearLayout idLlDeal = ViewBindings.findChildViewById(rootView, id);
      if (idLlDeal == null) {
        break missingId;
      }

      id = R.id.id_ll_time_txt;
      LinearLayout idLlTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (idLlTimeTxt == null) {
        break missingId;
      }

      id = R.id.id_tv_price_txt;
      TextView idTvPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTvPriceTxt == null) {
        break missingId;
      }

      id = R.id.id_tv_price_vip;
      TextView idTvPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (idTvPriceVip == null) {
        break missingId;
      }

      id = R.id.id_tv_time_h;
      TextView idTvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (idTvTimeH == null) {
        break missingId;
      }

      id = R.id.id_tv_time_m;
      TextView idTvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (idTvTimeM == null) {
        break missingId;
      }

      id = R.id.id_tv_time_s;
      TextView idTvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (idTvTimeS == null) {
        break missingId;
      }

      id = R.id.id_tv_vip_txt;
      TextView idTvVipTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTvVipTxt == null) {
        break missingId;
      }

      id = R.id.id_tv_yyd;
      TextView idTvYyd = ViewBindings.findChildViewById(rootView, id);
      if (idTvYyd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new PopUnlockBinding((LinearLayout) rootView, idIvSelTxt, idLlDeal, idLlTimeTxt,
          idTvPriceTxt, idTvPriceVip, idTvTimeH, idTvTimeM, idTvTimeS, idTvVipTxt, idTvYyd, ivClose,
          llVip);
    }
    // For example, if every lookup before iv_close succeeds and iv_close is absent, id is
    // R.id.iv_close here and the message ends with its resource name, of the form
    // package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
