/*
 * Declares typed handles for the fourteen views of activity_vip_open that have ids, plus static
 * entry points that create a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_vip_open, and both bind overloads end in
 * the base bind call with the same layout id. The concrete subclass is therefore supplied by the
 * data binding runtime, not chosen here. The protected constructor only stores the views its
 * subclass hands it, in parameter order, so that order must match the subclass's call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lb.project.R;

/**
 * Binding for layout activity_vip_open, exposing its views that have ids as typed fields.
 */
public abstract class ActivityVipOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvAlipay;

  @NonNull
  public final ImageView idIvBack;

  @NonNull
  public final ImageView idIvWx;

  @NonNull
  public final LinearLayout idLlAlipay;

  @NonNull
  public final LinearLayout idLlWx;

  @NonNull
  public final TextView idTvPriceTxt;

  @NonNull
  public final ImageView idVipCheck;

  @NonNull
  public final RecyclerView idVipList;

  @NonNull
  public final TextView idVipTvTxt;

  @NonNull
  public final LinearLayout llMs;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final ViewPager2 vpTrial;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0. Views are matched by position, so swapping two of the same type, such as tvMinutes
   * and tvSecond, would still compile but bind the wrong view.
   */
  protected ActivityVipOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvAlipay, ImageView idIvBack, ImageView idIvWx, LinearLayout idLlAlipay,
      LinearLayout idLlWx, TextView idTvPriceTxt, ImageView idVipCheck, RecyclerView idVipList,
      TextView idVipTvTxt, LinearLayout llMs, TextView tvMillisecond, TextView tvMinutes,
      TextView tvSecond, ViewPager2 vpTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvAlipay = idIvAlipay;
    this.idIvBack = idIvBack;
    this.idIvWx = idIvWx;
    this.idLlAlipay = idLlAlipay;
    this.idLlWx = idLlWx;
    this.idTvPriceTxt = idTvPriceTxt;
    this.idVipCheck = idVipCheck;
    this.idVipList = idVipList;
    this.idVipTvTxt = idVipTvTxt;
    this.llMs = llMs;
    this.tvMillisecond = tvMillisecond;
    this.tvMinutes = tvMinutes;
    this.tvSecond = tvSecond;
    this.vpTrial = vpTrial;
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true the inflated layout is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipOpenBinding>inflateInternal(inflater, R.layout.activity_vip_open, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and no
    // layout parameters taken from one.
    return ViewDataBinding.<ActivityVipOpenBinding>inflateInternal(inflater, R.layout.activity_vip_open, null, false, component);
  }

  public static ActivityVipOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an activity_vip_open
    // layout.
    return (ActivityVipOpenBinding)bind(component, view, R.layout.activity_vip_open);
  }
}
