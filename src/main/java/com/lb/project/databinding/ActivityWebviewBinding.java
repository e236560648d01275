/*
 * Exposes the title bar and web view of activity_webview as typed fields and offers inflate and
 * bind factories for that layout. The inflate overloads differ only in parent, attach flag and
 * component, and all delegate to ViewDataBinding.inflateInternal with R.layout.activity_webview.
 * The bind overloads delegate to the base bind with the same id. The protected constructor stores
 * the two views a subclass gives it.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lb.project.R;

/**
 * Binding for layout activity_webview, exposing its views that have ids as typed fields.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar mTitleView;

  @NonNull
  public final WebView mWebView;

  /**
   * mTitleView and mWebView are stored exactly as passed; their order must match the subclass's
   * call, which reads them from slots 1 and 2.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar mTitleView, WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleView = mTitleView;
    this.mWebView = mWebView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
