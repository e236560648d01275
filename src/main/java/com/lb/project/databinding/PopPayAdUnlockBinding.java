/*
 * Binds the four required child views of pop_pay_ad_unlock, one ImageView and three TextViews,
 * under a LinearLayout root. inflate builds the view tree and passes it to bind. bind finds each
 * child by id in order and throws a NullPointerException naming the first id it cannot find.
 * Instances are created only through bind, so every field is non-null.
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

public final class PopPayAdUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idClone;

  @NonNull
  public final TextView idTvLookAD;

  @NonNull
  public final TextView idTvLookVip;

  @NonNull
  public final TextView idTvUnNum;

  private PopPayAdUnlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView idClone,
      @NonNull TextView idTvLookAD, @NonNull TextView idTvLookVip, @NonNull TextView idTvUnNum) {
    this.rootView = rootView;
    this.idClone = idClone;
    this.idTvLookAD = idTvLookAD;
    this.idTvLookVip = idTvLookVip;
    this.idTvUnNum = idTvUnNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to inflate, so root stays the
    // layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_pay_ad_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayAdUnlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The search stops at the first null. For example, a missing idTvLookVip leaves idTvUnNum
    // unchecked, and the exception names idTvLookVip.
    missingId: {
      id = R.id.idClone;
      // The lookup searches the views below rootView, so ids only need to be unique within this
      // layout.
      ImageView idClone = ViewBindings.findChildViewById(rootView, id);
      if (idClone == null) {
        break missingId;
      }

      id = R.id.idTvLookAD;
      TextView idTvLookAD = ViewBindings.findChildViewById(rootView, id);
      if (idTvLookAD == null) {
        break missingId;
      }

      id = R.id.idTvLookVip;
      TextView idTvLookVip = ViewBindings.findChildViewById(rootView, id);
      if (idTvLookVip == null) {
        break missingId;
      }

      id = R.id.idTvUnNum;
      TextView idTvUnNum = ViewBindings.findChildViewById(rootView, id);
      if (idTvUnNum == null) {
        break missingId;
      }

      // The cast fixes the root type; inflating a layout whose root is not a LinearLayout would
      // throw here.
      return new PopPayAdUnlockBinding((LinearLayout) rootView, idClone, idTvLookAD, idTvLookVip,
          idTvUnNum);
    }
    // The id left from the failed step is resolved to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
