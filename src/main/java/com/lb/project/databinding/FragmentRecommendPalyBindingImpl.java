/*
 * Builds the fragment_recommend_paly binding by mapping the inflated tree into ten slots in one
 * pass. It then hands them to the parent constructor, cast in that constructor's parameter order.
 * The root FrameLayout in slot 0 is kept privately, because the parent has no field for it. The
 * layout has no variables or observed fields, so the dirty flag only records a pending rebind that
 * executeBindings clears.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

public class FragmentRecommendPalyBindingImpl extends FragmentRecommendPalyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // view id -> slot in the bindings array; slot 0 is the root
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 1);
    sViewsWithIds.put(R.id.iv_bg, 2);
    sViewsWithIds.put(R.id.ll1, 3);
    // Worked trace: R.id.tv_title maps to slot 4. The constructor casts bindings[4] to TextView
    // and passes it last, so it becomes tvTitle.
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_desc, 5);
    sViewsWithIds.put(R.id.tv_state, 6);
    sViewsWithIds.put(R.id.tv_money, 7);
    sViewsWithIds.put(R.id.ll_to_detail, 8);
    sViewsWithIds.put(R.id.ll_chase, 9);
  }
  /**
   * The root FrameLayout from slot 0. The parent class exposes no field for it.
   */
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentRecommendPalyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 is the nine id entries plus the root. Adding an id entry means raising this
    // number too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentRecommendPalyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are consumed out of numeric order to match the parent's parameter list. Each cast
    // throws ClassCastException if the layout changes that view's class.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[1]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[8]
      , (TextView) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag after mapping, then setRootTag associates this binding with the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, which only clears it again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks the binding as needing a pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending, including the all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // the layout has no variables
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The count passed up is 0, so nothing is observed and no change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist to write into the views, so resetting the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
