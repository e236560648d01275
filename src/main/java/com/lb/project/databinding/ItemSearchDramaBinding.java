/*
 * Declares the five view handles of the search drama item and the factory methods that create or
 * attach a binding for it. The handles are two images, ivBg and ivSvip, and three texts, tvDesc,
 * tvState and tvTitle. Overloads without a component argument use the default component and call
 * their deprecated twins. Those twins pass R.layout.item_search_drama to ViewDataBinding. The five
 * fields are final and set once in the constructor.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for layout item_search_drama.
 */
public abstract class ItemSearchDramaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  protected ItemSearchDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivSvip, TextView tvDesc, TextView tvState, TextView tvTitle) {
    // The base class receives the root and the count of observed fields before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivSvip = ivSvip;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is honoured as given; with true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDramaBinding>inflateInternal(inflater, R.layout.item_search_drama, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree has no parent layout params applied to its root.
    return ViewDataBinding.<ItemSearchDramaBinding>inflateInternal(inflater, R.layout.item_search_drama, null, false, component);
  }

  public static ItemSearchDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of item_search_drama.
    return (ItemSearchDramaBinding)bind(component, view, R.layout.item_search_drama);
  }
}
