/*
 * Defines the typed view handles of fragment_home, including a nested HomeToolbarBinding for its
 * included toolbar, and the static inflate and bind helpers for that layout. Inflate overloads
 * forward to ViewDataBinding.inflateInternal with R.layout.fragment_home, and bind overloads go to
 * the base bind with the same id. Both use DataBindingUtil.getDefaultComponent when no component
 * is given. The protected constructor stores the thirteen views and the nested binding exactly as
 * a subclass passes them, so the subclass must keep the parameter order.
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

import com.lb.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout fragment_home, exposing its views that have ids as typed fields.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvToSearch;

  @NonNull
  public final LinearLayout idLlBtnLay;

  @NonNull
  public final RecyclerView idRvDramaList;

  @NonNull
  public final RecyclerView idRvDramaRank;

  @NonNull
  public final RecyclerView idRvDramaType;

  @NonNull
  public final SmartRefreshLayout idSrlRe;

  @NonNull
  public final LinearLayout idToolbar;

  @NonNull
  public final TextView idTvDd;

  @NonNull
  public final TextView idTvStartVip;

  @NonNull
  public final TextView idTvTimeF;

  @NonNull
  public final TextView idTvTimeH;

  @NonNull
  public final TextView idTvTimeM;

  @NonNull
  public final TextView idTvTopVip;

  /**
   * inToolbar holds the binding made from the included view in slot 5, not that view itself.
   */
  @NonNull
  public final HomeToolbarBinding inToolbar;

  /**
   * Five TextViews and three RecyclerViews arrive by position, so mixing up, say, idTvTimeF and
   * idTvTimeH would still compile but bind the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvToSearch, LinearLayout idLlBtnLay, RecyclerView idRvDramaList,
      RecyclerView idRvDramaRank, RecyclerView idRvDramaType, SmartRefreshLayout idSrlRe,
      LinearLayout idToolbar, TextView idTvDd, TextView idTvStartVip, TextView idTvTimeF,
      TextView idTvTimeH, TextView idTvTimeM, TextView idTvTopVip, HomeToolbarBinding inToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvToSearch = idIvToSearch;
    this.idLlBtnLay = idLlBtnLay;
    this.idRvDramaList = idRvDramaList;
    this.idRvDramaRank = idRvDramaRank;
    this.idRvDramaType = idRvDramaType;
    this.idSrlRe = idSrlRe;
    this.idToolbar = idToolbar;
    this.idTvDd = idTvDd;
    this.idTvStartVip = idTvStartVip;
    this.idTvTimeF = idTvTimeF;
    this.idTvTimeH = idTvTimeH;
    this.idTvTimeM = idTvTimeM;
    this.idTvTopVip = idTvTopVip;
    this.inToolbar = inToolbar;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_home layout; the result is cast to this class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
