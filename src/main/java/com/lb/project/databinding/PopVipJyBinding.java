/*
 * Binds pop_vip_jy, a LinearLayout root with two TextViews and one ImageView. inflate builds the
 * tree and delegates to bind. bind finds the three children in order and throws a
 * NullPointerException naming the first missing id. The private constructor keeps every public
 * field non-null.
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

import com.lb.project.R;

public final class PopVipJyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvClone;

  @NonNull
  public final TextView idTvOk;

  @NonNull
  public final ImageView ivClose;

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
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.pop_vip_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipJyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is id_tv_clone, id_tv_ok, iv_close. A missing id_tv_ok means iv_close is never
    // looked up, and the error names id_tv_ok.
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
      // iv_close is found only among views below this rootView, so the same id in other layouts
      // does not interfere.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new PopVipJyBinding((LinearLayout) rootView, idTvClone, idTvOk, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
