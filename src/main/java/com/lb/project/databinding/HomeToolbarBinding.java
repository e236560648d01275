/*
 * Wraps the home_toolbar layout with plain view binding: a FrameLayout root and one Banner found
 * by id. inflate builds the tree without attaching it, optionally adds it to the parent itself,
 * and then goes through bind. bind either returns a binding holding both views or throws when the
 * banner id is absent.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lb.project.R;
import com.youth.banner.Banner;

/**
 * Holds the views of home_toolbar, the banner block that fragment_home includes as inToolbar.
 */
public final class HomeToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner idBanner;

  private HomeToolbarBinding(@NonNull FrameLayout rootView, @NonNull Banner idBanner) {
    this.rootView = rootView;
    this.idBanner = idBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but always inflates with false, so attaching happens only in
    // the next step. That step calls parent.addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the lookup break out to one shared error path. That path reports the
    // id of the view that was not found.
    missingId: {
      id = R.id.id_banner;
      Banner idBanner = ViewBindings.findChildViewById(rootView, id);
      if (idBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout.
      return new HomeToolbarBinding((FrameLayout) rootView, idBanner);
    }
    // The resource name of the missing id goes into the exception message, so the failure names
    // the absent view instead of only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
