/*
 * Gives typed access to the single text view tv_content in the activity_novel layout. Static
 * inflate overloads build the tree through ViewDataBinding.inflateInternal, and bind overloads
 * attach to an existing tree. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take a component. The concrete subclass locates the view and hands it
 * to the protected constructor once.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for layout activity_novel, exposing its views that have ids as typed fields.
 */
public abstract class ActivityNovelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The view is stored once in a final field; the subclass passes 0 for _localFieldCount since it
   * observes no fields.
   */
  protected ActivityNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelBinding>inflateInternal(inflater, R.layout.activity_novel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelBinding>inflateInternal(inflater, R.layout.activity_novel, null, false, component);
  }

  public static ActivityNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNovelBinding)bind(component, view, R.layout.activity_novel);
  }
}
