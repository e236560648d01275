/*
 * Declares the twelve view handles of the VIP trial pop-up layout and the static methods that
 * inflate it or bind an existing root. The handles are ImageViews, LinearLayouts and TextViews,
 * plus a ViewPager2 named vpTrial and a CircleIndicator3 named indicator. The CircleIndicator3
 * comes from the me.relex.circleindicator library, so that library must be on the classpath for
 * this class to load. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Only the
 * deprecated overloads pass R.layout.pop_vip_trial_main to ViewDataBinding. Every field is final
 * and is assigned once, in constructor parameter order.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lb.project.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for layout pop_vip_trial_main.
 */
public abstract class PopVipTrialMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvSelTxt;

  @NonNull
  public final LinearLayout idLlDeal;

  @NonNull
  public final LinearLayout idLlGxxy;

  @NonNull
  public final TextView idTvPriceVip;

  @NonNull
  public final TextView idTvTimeH;

  @NonNull
  public final TextView idTvTimeM;

  @NonNull
  public final TextView idTvTimeS;

  @NonNull
  public final TextView idTvYyd;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ViewPager2 vpTrial;

  protected PopVipTrialMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvSelTxt, LinearLayout idLlDeal, LinearLayout idLlGxxy, TextView idTvPriceVip,
      TextView idTvTimeH, TextView idTvTimeM, TextView idTvTimeS, TextView idTvYyd,
      CircleIndicator3 indicator, ImageView ivClose, LinearLayout llVip, ViewPager2 vpTrial) {
    // The base class is set up first; the twelve assignments that follow just copy the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvSelTxt = idIvSelTxt;
    this.idLlDeal = idLlDeal;
    this.idLlGxxy = idLlGxxy;
    this.idTvPriceVip = idTvPriceVip;
    this.idTvTimeH = idTvTimeH;
    this.idTvTimeM = idTvTimeM;
    this.idTvTimeS = idTvTimeS;
    this.idTvYyd = idTvYyd;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.llVip = llVip;
    this.vpTrial = vpTrial;
  }

  @NonNull
  public static PopVipTrialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through; with attachToRoot true the inflated tree also joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipTrialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVipTrialMainBinding>inflateInternal(inflater, R.layout.pop_vip_trial_main, root, attachToRoot, component);
  }

  @NonNull
  public static PopVipTrialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipTrialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, with no parent, for the caller to add or show.
    return ViewDataBinding.<PopVipTrialMainBinding>inflateInternal(inflater, R.layout.pop_vip_trial_main, null, false, component);
  }

  public static PopVipTrialMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVipTrialMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of pop_vip_trial_main for the cast to give this binding.
    return (PopVipTrialMainBinding)bind(component, view, R.layout.pop_vip_trial_main);
  }
}
