/*
 * Offers typed access to the container flContainer in activity_red_group, along with static
 * factories. inflate goes through ViewDataBinding.inflateInternal with this layout's id, while
 * bind wraps a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. A subclass fills the single
 * final field once, through the protected constructor.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for layout activity_red_group, exposing its views that have ids as typed fields.
 */
public abstract class ActivityRedGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * flContainer is whatever view the subclass passes; ActivityRedGroupBindingImpl passes the
   * layout's root.
   */
  protected ActivityRedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedGroupBinding>inflateInternal(inflater, R.layout.activity_red_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<ActivityRedGroupBinding>inflateInternal(inflater, R.layout.activity_red_group, null, false, component);
  }

  public static ActivityRedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedGroupBinding)bind(component, view, R.layout.activity_red_group);
  }
}
