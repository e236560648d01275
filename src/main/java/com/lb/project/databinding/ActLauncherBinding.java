/*
 * Typed handle for the act_launcher layout, which exposes no child views as fields. The short
 * inflate overloads pass DataBindingUtil's default component on to the deprecated overloads, which
 * inflate R.layout.act_launcher either into a given parent or detached. The bind overloads wrap a
 * view already inflated from that layout.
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

public abstract class ActLauncherBinding extends ViewDataBinding {
  protected ActLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated view is added to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLauncherBinding>inflateInternal(inflater, R.layout.act_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached view for the caller to place.
    return ViewDataBinding.<ActLauncherBinding>inflateInternal(inflater, R.layout.act_launcher, null, false, component);
  }

  public static ActLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_launcher.
    return (ActLauncherBinding)bind(component, view, R.layout.act_launcher);
  }
}
