/*
 * Holds typed references to the ViewPager2 and SmartRefreshLayout of fragment_drama_list and
 * supplies static inflate and bind factories for that layout. Each factory either adds
 * DataBindingUtil.getDefaultComponent and forwards, or calls ViewDataBinding.inflateInternal or
 * the base bind with R.layout.fragment_drama_list. The constructor stores whatever views a
 * subclass passes, in parameter order.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lb.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout fragment_drama_list, exposing its views that have ids as typed fields.
 */
public abstract class FragmentDramaListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * In this layout smartRefreshLayout is also the root view, because the subclass fills it from
   * slot 0, where mapBindings puts the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected FragmentDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mViewPager, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the SmartRefreshLayout root to that
    // parent.
    return ViewDataBinding.<FragmentDramaListBinding>inflateInternal(inflater, R.layout.fragment_drama_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaListBinding>inflateInternal(inflater, R.layout.fragment_drama_list, null, false, component);
  }

  public static FragmentDramaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the SmartRefreshLayout root of a fragment_drama_list layout for the cast to
    // hold.
    return (FragmentDramaListBinding)bind(component, view, R.layout.fragment_drama_list);
  }
}
