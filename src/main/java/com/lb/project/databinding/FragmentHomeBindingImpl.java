/*
 * Builds the fragment_home binding. mapBindings walks the inflated tree once into a 15-slot array.
 * The private constructor casts thirteen slots to typed views, wraps slot 5 with
 * HomeToolbarBinding.bind and keeps slot 0 as the LinearLayout root. The layout has no
 * expressions, so executeBindings only clears mDirtyFlags, which invalidateAll sets to 1 and
 * hasPendingBindings reads under the instance lock.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_home. The layout has no expressions to run.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so mapBindings needs 15 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_toolbar, 1);
    sViewsWithIds.put(R.id.id_iv_to_search, 2);
    sViewsWithIds.put(R.id.id_tv_top_vip, 3);
    sViewsWithIds.put(R.id.id_srl_re, 4);
    // The view with id inToolbar is stored in slot 5 as a plain View and becomes a nested binding
    // in the constructor instead of being cast.
    sViewsWithIds.put(R.id.inToolbar, 5);
    sViewsWithIds.put(R.id.id_ll_btn_lay, 6);
    sViewsWithIds.put(R.id.id_tv_start_vip, 7);
    sViewsWithIds.put(R.id.id_tv_dd, 8);
    sViewsWithIds.put(R.id.id_tv_time_h, 9);
    sViewsWithIds.put(R.id.id_tv_time_f, 10);
    sViewsWithIds.put(R.id.id_tv_time_m, 11);
    sViewsWithIds.put(R.id.id_rv_drama_rank, 12);
    sViewsWithIds.put(R.id.id_rv_drama_type, 13);
    sViewsWithIds.put(R.id.id_rv_drama_list, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: idIvToSearch is slot 2,
    // idToolbar is slot 1, and idTvTopVip, the last TextView, is slot 3.
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[6]
      , (RecyclerView) bindings[14]
      , (RecyclerView) bindings[12]
      , (RecyclerView) bindings[13]
      , (SmartRefreshLayout) bindings[4]
      , (LinearLayout) bindings[1]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (TextView) bindings[10]
      , (TextView) bindings[9]
      , (TextView) bindings[11]
      , (TextView) bindings[3]
      , HomeToolbarBinding.bind((View) bindings[5])
      );
    // Slot 0 is the root, so fragment_home's top view must be a LinearLayout for this cast to
    // succeed.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings stays true until the rebind it requests runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; 1 is the only bit used because no expression has a
        // flag of its own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
