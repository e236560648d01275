/*
 * Binds fragment_drama_sel, whose root RecyclerView is the only tracked view. Because
 * sViewsWithIds is null, mapBindings fills a 1-slot array holding just the root, and the private
 * constructor passes it on as idRv. The binding has no expressions, so its only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_drama_sel. The layout has no expressions to run.
 */
public class FragmentDramaSelBindingImpl extends FragmentDramaSelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null suffices because the root occupies slot 0 without an id entry and no other view is
    // looked up.
    sViewsWithIds = null;
  }

  public FragmentDramaSelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentDramaSelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[0]
      );
    // idRv is the root, so clearing its tag frees the root's tag before setRootTag stores this
    // binding there.
    this.idRv.setTag(null);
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
