/*
 * Declares the view handles of the drama rank item and the static ways to obtain them. A binding
 * comes either from inflating the layout fresh or from wrapping a view already inflated from it.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. Only that twin reaches ViewDataBinding with the layout id. The
 * four view fields are final and are set once in the constructor, which a concrete subclass calls
 * after locating the views.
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
 * Binding for layout item_home_drama_rank.
 */
public abstract class ItemHomeDramaRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvDramaImg;

  @NonNull
  public final TextView idTvDramaTitle;

  @NonNull
  public final TextView idTvDramaType;

  @NonNull
  public final TextView idTvIndex;

  protected ItemHomeDramaRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvDramaImg, TextView idTvDramaTitle, TextView idTvDramaType, TextView idTvIndex) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvDramaImg = idIvDramaImg;
    this.idTvDramaTitle = idTvDramaTitle;
    this.idTvDramaType = idTvDramaType;
    this.idTvIndex = idTvIndex;
  }

  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; when attachToRoot is true the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDramaRankBinding>inflateInternal(inflater, R.layout.item_home_drama_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the root's layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ItemHomeDramaRankBinding>inflateInternal(inflater, R.layout.item_home_drama_rank, null, false, component);
  }

  public static ItemHomeDramaRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDramaRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_home_drama_rank, the layout id passed
    // alongside it.
    return (ItemHomeDramaRankBinding)bind(component, view, R.layout.item_home_drama_rank);
  }
}
