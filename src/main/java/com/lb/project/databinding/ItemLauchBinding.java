/*
 * Declares a binding for item_lauch that exposes no view fields, only the root reachable through
 * the base class. Its static methods either inflate the layout or wrap an existing root.
 * Component-free overloads add the default component and delegate to the deprecated ones, which
 * pass R.layout.item_lauch to ViewDataBinding.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for layout item_lauch.
 */
public abstract class ItemLauchBinding extends ViewDataBinding {
  protected ItemLauchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base state is set; there are no views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root as well as returned.
    return ViewDataBinding.<ItemLauchBinding>inflateInternal(inflater, R.layout.item_lauch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLauchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLauchBinding>inflateInternal(inflater, R.layout.item_lauch, null, false, component);
  }

  public static ItemLauchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLauchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_lauch for this cast to be the binding's own type.
    return (ItemLauchBinding)bind(component, view, R.layout.item_lauch);
  }
}
