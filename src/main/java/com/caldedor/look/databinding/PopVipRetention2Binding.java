/*
 * Binds the pop_vip_retention2 layout: a RelativeLayout root with one ImageView and six TextViews
 * numbered one to six. inflate builds the tree and passes its root to bind. bind checks the
 * children in ascending order and either returns an instance with every field non-null or throws
 * for the first one it cannot find.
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

public final class PopVipRetention2Binding implements ViewBinding {
  /**
   * Root view of the layout; the seven public fields below all refer to views found beneath it.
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

  @NonNull
  public final TextView idTvTxt4;

  @NonNull
  public final TextView idTvTxt5;

  @NonNull
  public final TextView idTvTxt6;

  /**
   * Private, so a partially filled instance cannot be built; bind supplies every argument after
   * checking it for null.
   */
  private PopVipRetention2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvClone,
      @NonNull TextView idTvTxt1, @NonNull TextView idTvTxt2, @NonNull TextView idTvTxt3,
      @NonNull TextView idTvTxt4, @NonNull TextView idTvTxt5, @NonNull TextView idTvTxt6) {
    this.rootView = rootView;
    this.idIvClone = idIvClone;
    this.idTvTxt1 = idTvTxt1;
    this.idTvTxt2 = idTvTxt2;
    this.idTvTxt3 = idTvTxt3;
    this.idTvTxt4 = idTvTxt4;
    this.idTvTxt5 = idTvTxt5;
    this.idTvTxt6 = idTvTxt6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipRetention2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipRetention2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the root is added at most once, by the addView call below,
    // and bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.pop_vip_retention2, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipRetention2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup keeps it in step with the view being checked, so it names the
    // culprit if the block is left early.
    missingId: {
      id = R.id.id_iv_clone;
      ImageView idIvClone = ViewBindings.findChildViewById(rootView, id);
      if (idIvClone == null) {
        break missingId;
      }

      // The six text views are checked from 1 to 6, so if, say, id_tv_txt4 and id_tv_txt6 are both
      // absent, only id_tv_txt4 is reported.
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

      id = R.id.id_tv_txt4;
      TextView idTvTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTxt4 == null) {
        break missingId;
      }

      id = R.id.id_tv_txt5;
      TextView idTvTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTxt5 == null) {
        break missingId;
      }

      id = R.id.id_tv_txt6;
      TextView idTvTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (idTvTxt6 == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the root to be a RelativeLayout, and any
      // other type throws a ClassCastException.
      return new PopVipRetention2Binding((RelativeLayout) rootView, idIvClone, idTvTxt1, idTvTxt2,
          idTvTxt3, idTvTxt4, idTvTxt5, idTvTxt6);
    }
    // The resource name gives a readable id such as package:id/id_tv_txt4 in the message, instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
