/*
 * Exposes the FrameLayout with id nativeDrawAdView from the fragment_species layout, and offers
 * inflate and bind factories for that layout. Each factory goes through
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_species, with the default
 * component unless one is supplied. The protected constructor just stores the view it is given.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for layout fragment_species.
 */
public abstract class FragmentSpeciesBinding extends ViewDataBinding {
  /**
   * The only public view. The root FrameLayout is held privately by the subclass.
   */
  @NonNull
  public final FrameLayout nativeDrawAdView;

  /**
   * The base class gets component, root and observed-field count before the field is set.
   */
  protected FragmentSpeciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeDrawAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeDrawAdView = nativeDrawAdView;
  }

  @NonNull
  public static FragmentSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against the container for layout parameters, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate paths end in inflateInternal with R.layout.fragment_species.
    return ViewDataBinding.<FragmentSpeciesBinding>inflateInternal(inflater, R.layout.fragment_species, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root takes no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeciesBinding>inflateInternal(inflater, R.layout.fragment_species, null, false, component);
  }

  public static FragmentSpeciesBinding bind(@NonNull View view) {
    // Wraps an existing fragment_species root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup keys on R.layout.fragment_species, and the cast narrows the result to this type.
    return (FragmentSpeciesBinding)bind(component, view, R.layout.fragment_species);
  }
}
