/*
 * Builds the fragment_drama_list binding. mapBindings fills a 2-slot array whose slot 0 is the
 * root itself, passed to the base class as smartRefreshLayout, and whose slot 1 is the ViewPager2.
 * Because the root already has a typed field, no separate root field is kept. mDirtyFlags alone
 * tracks whether executeBindings, which binds nothing, still has to run.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lb.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_drama_list. The layout has no expressions to run.
 */
public class FragmentDramaListBindingImpl extends FragmentDramaListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so mapBindings needs 2 slots.
    sViewsWithIds = new SparseIntArray();
    // Only mViewPager needs an entry, because the root reaches slot 0 without one.
    sViewsWithIds.put(R.id.mViewPager, 1);
  }

  public FragmentDramaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDramaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ViewPager2) bindings[1]
      , (SmartRefreshLayout) bindings[0]
      );
    // The tag is cleared through smartRefreshLayout because that field is the root view;
    // setRootTag then attaches this binding to it.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
