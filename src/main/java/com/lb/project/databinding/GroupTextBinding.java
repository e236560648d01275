/*
 * Gives the three id-carrying views of group_text as final fields, with static factories to obtain
 * them. The factories inflate R.layout.group_text or bind an existing root of it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated variants.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete
 * subclass that assigns these fields.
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
 * Binding for layout group_text.
 */
public abstract class GroupTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Used only by a subclass that has already found the views. The shown subclass passes zero
   * observed fields.
   */
  protected GroupTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static GroupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated root to root, which therefore must not be null in that
    // case.
    return ViewDataBinding.<GroupTextBinding>inflateInternal(inflater, R.layout.group_text, root, attachToRoot, component);
  }

  @NonNull
  public static GroupTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and not attached, so any layout params come from the
    // layout itself.
    return ViewDataBinding.<GroupTextBinding>inflateInternal(inflater, R.layout.group_text, null, false, component);
  }

  public static GroupTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup goes by R.layout.group_text, so the view must be that layout's root for the cast to
    // hold.
    return (GroupTextBinding)bind(component, view, R.layout.group_text);
  }
}
