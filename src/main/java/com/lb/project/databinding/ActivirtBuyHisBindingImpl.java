/*
 * Concrete binding for activirt_buy_his. It collects the root RelativeLayout, the title bar and
 * the RecyclerView in one mapping pass and passes them to the superclass. A dirty-flag word
 * records a pending rebind. With no variables or observed fields, executeBindings only clears it.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lb.project.R;

public class ActivirtBuyHisBindingImpl extends ActivirtBuyHisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The title bar goes to slot 1 and the RecyclerView to slot 2, with the root at slot 0, which
    // is why mapBindings is called with a size of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleView, 1);
    sViewsWithIds.put(R.id.id_rv_item, 2);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivirtBuyHisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivirtBuyHisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The constructor takes the RecyclerView first, so slot 2 is passed before slot 1; keep each
    // slot index paired with its view type.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      , (TitleBar) bindings[1]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending until executeBindings resets it to zero.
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
    // Returns true for any id and keeps nothing, since the layout has no variables.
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
