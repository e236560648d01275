/*
 * Wraps the item_vip_trial_main layout, a LinearLayout root with one required ImageView, in a
 * view-binding object. Both inflate methods build the view tree and pass its root to bind. bind
 * looks the image up by id and throws a NullPointerException naming the id if it is absent.
 * getRoot returns the same root that was passed to bind.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.project.R;

public final class ItemVipTrialMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipBg;

  private ItemVipTrialMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVipBg) {
    this.rootView = rootView;
    this.ivVipBg = ivVipBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTrialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTrialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the returned root is the
    // layout's own root rather than parent. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_vip_trial_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTrialMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      // The cast requires that rootView is the layout's LinearLayout root; a view of another class
      // throws ClassCastException.
      return new ItemVipTrialMainBinding((LinearLayout) rootView, ivVipBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
