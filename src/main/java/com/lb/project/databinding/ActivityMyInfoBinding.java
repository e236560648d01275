/*
 * Exposes the four views in activity_my_info that have ids, one text view and three rows, as final
 * typed fields, plus static factories. The inflate overloads create a new tree from
 * activity_my_info through ViewDataBinding.inflateInternal. The bind overloads adopt an existing
 * tree. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * delegates, so one library call serves every path. Fields are assigned once by the subclass
 * constructor and never change afterwards.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for layout activity_my_info, exposing its views that have ids as typed fields.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLlEditDgjl;

  @NonNull
  public final LinearLayout idLlEditJs;

  @NonNull
  public final LinearLayout idLlEditName;

  @NonNull
  public final TextView idTvEditImg;

  /**
   * Stores the four views once; their order here is the reverse of the slots 1 to 4 that
   * ActivityMyInfoBindingImpl assigns them.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlEditDgjl, LinearLayout idLlEditJs, LinearLayout idLlEditName,
      TextView idTvEditImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlEditDgjl = idLlEditDgjl;
    this.idLlEditJs = idLlEditJs;
    this.idLlEditName = idLlEditName;
    this.idTvEditImg = idTvEditImg;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_my_info, using the default component; the
   * cast in the other overload assumes the result was built for this layout.
   */
  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
