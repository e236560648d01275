/*
 * Exposes the four id-carrying views of group_picture as final fields, with static factories that
 * either inflate R.layout.group_picture or wrap a view already inflated from it. The plain
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * object returned is the concrete subclass, which fills these fields before anyone can read them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for layout group_picture.
 */
public abstract class GroupPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final TextView tvName;

  /**
   * Only a subclass calls this, passing views it has already looked up. _localFieldCount is the
   * number of observed fields, and the shown subclass passes zero.
   */
  protected GroupPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivPicture, LinearLayout llUnlock, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivPicture = ivPicture;
    this.llUnlock = llUnlock;
    this.tvName = tvName;
  }

  @NonNull
  public static GroupPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, so root must then be non-null.
    // The returned binding belongs to that inflated layout, not to root.
    return ViewDataBinding.<GroupPictureBinding>inflateInternal(inflater, R.layout.group_picture, root, attachToRoot, component);
  }

  @NonNull
  public static GroupPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return ViewDataBinding.<GroupPictureBinding>inflateInternal(inflater, R.layout.group_picture, null, false, component);
  }

  public static GroupPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.group_picture, so the view must be the root of that layout
    // for the cast to hold.
    return (GroupPictureBinding)bind(component, view, R.layout.group_picture);
  }
}
