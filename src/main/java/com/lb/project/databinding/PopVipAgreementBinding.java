/*
 * Binds the pop_vip_agreement layout, a ConstraintLayout root with two TextViews and two
 * ImageViews. inflate builds the tree and passes the root to bind. bind looks up the four children
 * in order and throws a NullPointerException naming the first missing id. The public fields and
 * getRoot give callers access to the views once bind has succeeded.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.project.R;

/**
 * Unlike the LinearLayout-rooted bindings beside it, getRoot here returns a ConstraintLayout,
 * matching this layout's root.
 */
public final class PopVipAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTvTxt;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgree;

  private PopVipAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idTvTxt,
      @NonNull ImageView iv1, @NonNull ImageView ivClose, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.idTvTxt = idTvTxt;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; attach the returned root yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always the layout root. The optional
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_vip_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipAgreementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if iv_close is missing, id_tv_txt and iv1 have already been found, tv_agree is
    // never tried, and the message names iv_close.
    missingId: {
      id = R.id.id_tv_txt;
      TextView idTvTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTvTxt == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // iv_close also appears in other layouts; the search covers only views below this rootView,
      // so the shared id does not clash.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopVipAgreementBinding((ConstraintLayout) rootView, idTvTxt, iv1, ivClose,
          tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
