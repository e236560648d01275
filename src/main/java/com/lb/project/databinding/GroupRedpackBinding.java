/*
 * Holds the five id-carrying views of group_redpack as final fields and offers static factories to
 * get them. The factories either inflate R.layout.group_redpack or wrap an existing root view of
 * that layout. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones. Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind,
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for layout group_redpack.
 */
public abstract class GroupRedpackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRed;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnlockType;

  /**
   * The subclass supplies all five views already cast to their types. _localFieldCount counts
   * observed fields and is zero from the shown subclass.
   */
  protected GroupRedpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRed, ImageView ivHead, ImageView ivRed, TextView tvName,
      TextView tvUnlockType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRed = clRed;
    this.ivHead = ivHead;
    this.ivRed = ivRed;
    this.tvName = tvName;
    this.tvUnlockType = tvUnlockType;
  }

  @NonNull
  public static GroupRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root, so a null root is only valid with
    // false.
    return ViewDataBinding.<GroupRedpackBinding>inflateInternal(inflater, R.layout.group_redpack, root, attachToRoot, component);
  }

  @NonNull
  public static GroupRedpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout params,
    // as a list adapter would need before handing it to its container.
    return ViewDataBinding.<GroupRedpackBinding>inflateInternal(inflater, R.layout.group_redpack, null, false, component);
  }

  public static GroupRedpackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupRedpackBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by R.layout.group_redpack, so view has to be the root inflated from
    // that layout for the cast to succeed.
    return (GroupRedpackBinding)bind(component, view, R.layout.group_redpack);
  }
}
