/*
 * Holds typed references to the five required child views of the pop_detail_gather layout: an
 * ImageView, a TabLayout, two TextViews and a ViewPager2. inflate builds the layout and hands its
 * root to bind. bind looks up each view in a fixed order and returns a binding only when all five
 * are found. The first missing view ends the search, and its resource name goes into the
 * NullPointerException message.
 */
package com.lb.project.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.lb.project.R;

public final class PopDetailGatherBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to get an instance, and every field is guaranteed non-null.
   */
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
    // No parent is given, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself. The root is added to parent
    // afterwards only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_detail_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDetailGatherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Views are checked in this order. For example, if id_tv_static is absent, the first three
    // lookups have already succeeded, id_vp_sel_episode is never tried, and the error names
    // id_tv_static.
    missingId: {
      id = R.id.id_iv_clone;
      ImageView idIvClone = ViewBindings.findChildViewById(rootView, id);
      if (idIvClone == null) {
        break missingId;
      }

      id = R.id.id_tl_episode;
      // findChildViewById casts to the declared type, so a layout entry of another class under
      // this id fails at this assignment instead of returning null.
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

      // rootView must be the layout's LinearLayout root; the cast throws for any other root class.
      return new PopDetailGatherBinding((LinearLayout) rootView, idIvClone, idTlEpisode, idTvName,
          idTvStatic, idVpSelEpisode);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // points to the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
