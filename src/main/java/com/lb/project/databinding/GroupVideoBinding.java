/*
 * Offers the four id-carrying views of group_video as final fields, with static factories that
 * inflate R.layout.group_video or bind a view already inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind. Either way the concrete
 * subclass is returned with the fields already set.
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
 * Binding for layout group_video.
 */
public abstract class GroupVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from a subclass constructor with the views already found. _localFieldCount is
   * zero from the shown subclass.
   */
  protected GroupVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivPicture, LinearLayout llUnlock, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivPicture = ivPicture;
    this.llUnlock = llUnlock;
    this.tvName = tvName;
  }

  @NonNull
  public static GroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated root becomes a child of root, so root may be null only
    // when it is false.
    return ViewDataBinding.<GroupVideoBinding>inflateInternal(inflater, R.layout.group_video, root, attachToRoot, component);
  }

  @NonNull
  public static GroupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the root unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<GroupVideoBinding>inflateInternal(inflater, R.layout.group_video, null, false, component);
  }

  public static GroupVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of R.layout.group_video, the id the lookup is keyed
    // by.
    return (GroupVideoBinding)bind(component, view, R.layout.group_video);
  }
}
