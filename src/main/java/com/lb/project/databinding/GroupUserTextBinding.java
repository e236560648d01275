/*
 * Presents the two id-carrying views of group_user_text, an image and a text, as final fields.
 * Static factories either inflate R.layout.group_user_text or bind a root already inflated from
 * it. The overloads lacking a component supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated ones. Those delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which return the concrete subclass that sets the fields.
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
 * Binding for layout group_user_text.
 */
public abstract class GroupUserTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  /**
   * A subclass calls this with both views resolved. The shown subclass gives zero observed fields.
   */
  protected GroupUserTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
  }

  @NonNull
  public static GroupUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the new root to root, so root has to be non-null then.
    return ViewDataBinding.<GroupUserTextBinding>inflateInternal(inflater, R.layout.group_user_text, root, attachToRoot, component);
  }

  @NonNull
  public static GroupUserTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the view goes.
    return ViewDataBinding.<GroupUserTextBinding>inflateInternal(inflater, R.layout.group_user_text, null, false, component);
  }

  public static GroupUserTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupUserTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.group_user_text, so the view must be that layout's root
    // for the cast to work.
    return (GroupUserTextBinding)bind(component, view, R.layout.group_user_text);
  }
}
