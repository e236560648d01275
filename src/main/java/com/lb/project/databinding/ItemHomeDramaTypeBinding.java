/*
 * Declares the two view handles of the drama type item, the TextView idTvDramaType and the
 * ImageView svip. It also provides the static entry points that inflate the layout or wrap an
 * existing view from it. The non-deprecated overloads pick the default component and delegate. The
 * deprecated ones call ViewDataBinding with R.layout.item_home_drama_type. The fields are final
 * and are filled once by the subclass's constructor call.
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
 * Binding for layout item_home_drama_type.
 */
public abstract class ItemHomeDramaTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTvDramaType;

  @NonNull
  public final ImageView svip;

  protected ItemHomeDramaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTvDramaType, ImageView svip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTvDramaType = idTvDramaType;
    this.svip = svip;
  }

  @NonNull
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDramaTypeBinding>inflateInternal(inflater, R.layout.item_home_drama_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return ViewDataBinding.<ItemHomeDramaTypeBinding>inflateInternal(inflater, R.layout.item_home_drama_type, null, false, component);
  }

  public static ItemHomeDramaTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDramaTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result ties the view to item_home_drama_type; a view from another layout cannot
    // yield this type.
    return (ItemHomeDramaTypeBinding)bind(component, view, R.layout.item_home_drama_type);
  }
}
