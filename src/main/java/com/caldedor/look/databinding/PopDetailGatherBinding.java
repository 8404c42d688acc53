/*
 * Holds typed references to the views of the pop_detail_gather layout: a LinearLayout root with
 * one ImageView, one TabLayout, two TextViews and one ViewPager2. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id and throws if any is absent,
 * so any instance it returns has all five references non-null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.caldedor.look.R;
import com.google.android.material.tabs.TabLayout;

public final class PopDetailGatherBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached through getRoot(), which returns it with
   * its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvClone;

  @NonNull
  public final TabLayout idTlEpisode;

  @NonNull
  public final TextView idTvName;

  @NonNull
  public final TextView idTvStatic;

  @NonNull
  public final ViewPager2 idVpSelEpisode;

  private PopDetailGatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvClone,
      @NonNull TabLayout idTlEpisode, @NonNull TextView idTvName, @NonNull TextView idTvStatic,
      @NonNull ViewPager2 idVpSelEpisode) {
    this.rootView = rootView;
    this.idIvClone = idIvClone;
    this.idTlEpisode = idTlEpisode;
    this.idTvName = idTvName;
    this.idTvStatic = idTvStatic;
    this.idVpSelEpisode = idVpSelEpisode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDetailGatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and the actual
    // attach happens below; passing true for attachToParent needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.pop_detail_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDetailGatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being looked up, so a break leaves it naming the
    // first absent view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.id_iv_clone;
      ImageView idIvClone = ViewBindings.findChildViewById(rootView, id);
      if (idIvClone == null) {
        break missingId;
      }

      id = R.id.id_tl_episode;
      TabLayout idTlEpisode = ViewBindings.findChildViewById(rootView, id);
      if (idTlEpisode == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView idTvName = ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_static;
      TextView idTvStatic = ViewBindings.findChildViewById(rootView, id);
      if (idTvStatic == null) {
        break missingId;
      }

      id = R.id.id_vp_sel_episode;
      ViewPager2 idVpSelEpisode = ViewBindings.findChildViewById(rootView, id);
      if (idVpSelEpisode == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of a missing-id message.
      return new PopDetailGatherBinding((LinearLayout) rootView, idIvClone, idTlEpisode, idTvName,
          idTvStatic, idVpSelEpisode);
    }
    // For example, if only id_tv_static is absent, id still equals R.id.id_tv_static here, and
    // getResourceName yields a name ending in id/id_tv_static for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
