/*
 * Exposes the RecyclerView of the fragment_redpack_group layout as a final field, and supplies
 * inflate and bind factories for that layout. All factories funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_redpack_group, using the default
 * component when none is given. The protected constructor only stores the view, and the concrete
 * subclass locates it in the inflated tree.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.project.R;

/**
 * Binding for layout fragment_redpack_group.
 */
public abstract class FragmentRedpackGroupBinding extends ViewDataBinding {
  /**
   * The only view held here. The root FrameLayout stays private in the subclass.
   */
  @NonNull
  public final RecyclerView rvChat;

  /**
   * The base class receives component, root and observed-field count before rvChat is stored.
   */
  protected FragmentRedpackGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChat = rvChat;
  }

  @NonNull
  public static FragmentRedpackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the container through for layout parameters and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedpackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads resolve to inflateInternal with
    // R.layout.fragment_redpack_group.
    return ViewDataBinding.<FragmentRedpackGroupBinding>inflateInternal(inflater, R.layout.fragment_redpack_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedpackGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedpackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedpackGroupBinding>inflateInternal(inflater, R.layout.fragment_redpack_group, null, false, component);
  }

  public static FragmentRedpackGroupBinding bind(@NonNull View view) {
    // Attaches to an existing fragment_redpack_group root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedpackGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up R.layout.fragment_redpack_group, and the cast narrows the result to
    // this type.
    return (FragmentRedpackGroupBinding)bind(component, view, R.layout.fragment_redpack_group);
  }
}
