/*
 * Typed handle for the activirt_buy_his layout, exposing its RecyclerView and title bar as final
 * fields. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which inflate R.layout.activirt_buy_his into a parent or detached. The
 * bind overloads wrap a view already inflated from that layout. A concrete subclass supplies both
 * views through the protected constructor.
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

import com.hjq.bar.TitleBar;
import com.lb.project.R;

public abstract class ActivirtBuyHisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRvItem;

  @NonNull
  public final TitleBar mTitleView;

  protected ActivirtBuyHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRvItem, TitleBar mTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRvItem = idRvItem;
    this.mTitleView = mTitleView;
  }

  @NonNull
  public static ActivirtBuyHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated view is added to root depends on attachToRoot; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivirtBuyHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivirtBuyHisBinding>inflateInternal(inflater, R.layout.activirt_buy_his, root, attachToRoot, component);
  }

  @NonNull
  public static ActivirtBuyHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivirtBuyHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached view that the caller adds itself.
    return ViewDataBinding.<ActivirtBuyHisBinding>inflateInternal(inflater, R.layout.activirt_buy_his, null, false, component);
  }

  public static ActivirtBuyHisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivirtBuyHisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activirt_buy_his.
    return (ActivirtBuyHisBinding)bind(component, view, R.layout.activirt_buy_his);
  }
}
