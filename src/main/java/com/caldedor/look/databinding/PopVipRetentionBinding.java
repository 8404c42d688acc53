/*
 * Binds the pop_vip_retention layout: a RelativeLayout root with one ImageView and three
 * TextViews. inflate builds the view tree and passes its root to bind. bind finds each child by id
 * in a fixed order and throws on the first missing one, so every field of a returned instance is
 * set.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedor.look.R;

public final class PopVipRetentionBinding implements ViewBinding {
  /**
   * Private root with its concrete RelativeLayout type; getRoot() is the only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIvClone;

  @NonNull
  public final TextView idTvTxt1;

  @NonNull
  public final TextView idTvTxt2;

  @NonNull
  public final TextView idTvTxt3;

  /**
   * Reachable only through bind, which checks each of the four children for null first.
   */
  private PopVipRetentionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvClone,
      @NonNull TextView idTvTxt1, @NonNull TextView idTvTxt2, @NonNull TextView idTvTxt3) {
    this.rootView = rootView;
    this.idIvClone = idIvClone;
    this.idTvTxt1 = idTvTxt1;
    this.idTvTxt2 = idTvTxt2;
    this.idTvTxt3 = idTvTxt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters at this point; the attach, if requested, follows
    // as a separate step.
    View root = inflater.inflate(R.layout.pop_vip_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipRetentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the constructor call straight to the throw, with id holding the id that
    // was not found.
    missingId: {
      id = R.id.id_iv_clone;
      ImageView idIvClone = ViewBindings.findChildViewById(rootView, id);
      if (idIvClone == null) {
        break missingId;
      }

      id = R.id.id_tv_txt1;
      TextView idTvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTxt1 == null) {
        break missingId;
      }

      id = R.id.id_tv_txt2;
      TextView idTvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTxt2 == null) {
        break missingId;
      }

      id = R.id.id_tv_txt3;
      TextView idTvTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTxt3 == null) {
        break missingId;
      }

      // The cast requires the root of pop_vip_retention to be a RelativeLayout.
      return new PopVipRetentionBinding((RelativeLayout) rootView, idIvClone, idTvTxt1, idTvTxt2,
          idTvTxt3);
    }
    // For example, if id_iv_clone and id_tv_txt1 exist but id_tv_txt2 does not, the exception
    // names id_tv_txt2, and id_tv_txt3 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
