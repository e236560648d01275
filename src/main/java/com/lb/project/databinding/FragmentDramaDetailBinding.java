/*
 * Gives fragment_drama_detail a typed handle to its detailPlayer view, plus static inflate and
 * bind helpers. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_drama_detail. The constructor stores the player the subclass passes in.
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
import com.lb.project.weight.MyStandardGSYVideoPlayer;

/**
 * Binding for layout fragment_drama_detail, exposing its views that have ids as typed fields.
 */
public abstract class FragmentDramaDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyStandardGSYVideoPlayer detailPlayer;

  /**
   * detailPlayer is typed MyStandardGSYVideoPlayer, so the view with id detail_player in this
   * layout must be of that class for the subclass's cast to succeed.
   */
  protected FragmentDramaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyStandardGSYVideoPlayer detailPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
  }

  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it or root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaDetailBinding>inflateInternal(inflater, R.layout.fragment_drama_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaDetailBinding>inflateInternal(inflater, R.layout.fragment_drama_detail, null, false, component);
  }

  public static FragmentDramaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDramaDetailBinding)bind(component, view, R.layout.fragment_drama_detail);
  }
}
