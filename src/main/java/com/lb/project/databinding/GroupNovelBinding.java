/*
 * Holds the image, unlock row and three text views of the group_novel layout as final fields, and
 * supplies inflate and bind factories for that layout. Every factory passes R.layout.group_novel
 * to ViewDataBinding.inflateInternal or bind, using the default component when none is passed. The
 * protected constructor stores the views in its parameter order, so a subclass must line its slots
 * up with that order.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for layout group_novel.
 */
public abstract class GroupNovelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContent, tvName and tvTitle are all TextView parameters in a row. Passing them in another
   * order would compile and misassign the fields without any error.
   */
  protected GroupNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llUnlock, TextView tvContent, TextView tvName,
      TextView tvTitle) {
    // The base class stores component, root and observed-field count before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llUnlock = llUnlock;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GroupNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the container for layout parameters, attaches only if asked, and uses the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Component-taking inflate paths end in inflateInternal with R.layout.group_novel.
    return ViewDataBinding.<GroupNovelBinding>inflateInternal(inflater, R.layout.group_novel, root, attachToRoot, component);
  }

  @NonNull
  public static GroupNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupNovelBinding>inflateInternal(inflater, R.layout.group_novel, null, false, component);
  }

  public static GroupNovelBinding bind(@NonNull View view) {
    // Attaches a binding to an existing group_novel root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses R.layout.group_novel, and the cast narrows its result to this type.
    return (GroupNovelBinding)bind(component, view, R.layout.group_novel);
  }
}
