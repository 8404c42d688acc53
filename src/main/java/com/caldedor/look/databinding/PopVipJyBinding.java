/*
 * Binds the pop_vip_jy layout, a LinearLayout root with two TextViews and one ImageView. inflate
 * builds the tree and passes it to bind, which finds each child by id and throws if one is absent.
 * A returned instance therefore has every field set.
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

public final class PopVipJyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvClone;

  @NonNull
  public final TextView idTvOk;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only bind calls this, and it does so after all three lookups have returned non-null views.
   */
  private PopVipJyBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvClone,
      @NonNull TextView idTvOk, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.idTvClone = idTvClone;
    this.idTvOk = idTvOk;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipJyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters here; attaching is done separately so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.pop_vip_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipJyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so leaving the block early tells the code below which view
    // was absent.
    missingId: {
      id = R.id.id_tv_clone;
      TextView idTvClone = ViewBindings.findChildViewById(rootView, id);
      if (idTvClone == null) {
        break missingId;
      }

      id = R.id.id_tv_ok;
      TextView idTvOk = ViewBindings.findChildViewById(rootView, id);
      if (idTvOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type raises a ClassCastException here.
      return new PopVipJyBinding((LinearLayout) rootView, idTvClone, idTvOk, ivClose);
    }
    // For example, if id_tv_clone and id_tv_ok are found but iv_close is not, the message names
    // iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
