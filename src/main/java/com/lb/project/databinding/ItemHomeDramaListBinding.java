/*
 * Exposes seven id-carrying views of item_home_drama_list as final fields: two frame layouts, a
 * linear layout, two images and two texts. Static factories either inflate
 * R.layout.item_home_drama_list or bind a root already inflated from it. The plain overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the subclass
 * instance they return fills every field in its constructor.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for layout item_home_drama_list.
 */
public abstract class ItemHomeDramaListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView idIvDramaImg;

  @NonNull
  public final TextView idTvDramaJj;

  @NonNull
  public final TextView idTvDramaTitle;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A subclass hands over all seven views already cast to their types, along with its count of
   * observed fields. Every field is final and assigned exactly once here, so a view added to the
   * layout needs a new parameter and assignment.
   */
  protected ItemHomeDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, FrameLayout flParent, ImageView idIvDramaImg, TextView idTvDramaJj,
      TextView idTvDramaTitle, ImageView ivSvip, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flParent = flParent;
    this.idIvDramaImg = idIvDramaImg;
    this.idTvDramaJj = idTvDramaJj;
    this.idTvDramaTitle = idTvDramaTitle;
    this.ivSvip = ivSvip;
    this.llContent = llContent;
  }

  @NonNull
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, so root must then be non-null.
    // The binding returned still wraps the inflated root, not root.
    return ViewDataBinding.<ItemHomeDramaListBinding>inflateInternal(inflater, R.layout.item_home_drama_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the item root gets no parent layout params and is not
    // attached, leaving that to the caller.
    return ViewDataBinding.<ItemHomeDramaListBinding>inflateInternal(inflater, R.layout.item_home_drama_list, null, false, component);
  }

  public static ItemHomeDramaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDramaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.item_home_drama_list, so the cast holds only for a root
    // view inflated from that layout.
    return (ItemHomeDramaListBinding)bind(component, view, R.layout.item_home_drama_list);
  }
}
