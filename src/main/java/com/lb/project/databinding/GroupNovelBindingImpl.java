/*
 * Builds the group_novel binding by mapping the inflated tree into six slots. It feeds the parent
 * constructor slots 1 to 5, cast in its parameter order, and keeps the root LinearLayout from slot
 * 0 privately. No variables or observed fields exist, so the dirty flag only marks a pending
 * rebind, which executeBindings clears.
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

import com.lb.project.R;

public class GroupNovelBindingImpl extends GroupNovelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // view id -> slot in the bindings array; slot 0 is the root
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    // Worked trace: R.id.ll_unlock maps to slot 5. The constructor casts bindings[5] to
    // LinearLayout and passes it second, so it becomes llUnlock.
    sViewsWithIds.put(R.id.ll_unlock, 5);
  }
  /**
   * The root LinearLayout. It shares a type with llUnlock, so only its slot number tells them
   * apart.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public GroupNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 is the five id entries plus the root. It has to change together with
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GroupNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order, not numerically. A wrong index among the
    // TextView slots 2 to 4 would compile and run while filling the wrong field.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (LinearLayout) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, after which setRootTag links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 1 and requests a rebind, which only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices, because there are no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero counts as pending, covering both 1 and the all-ones start value.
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
    // Nothing is observed, because the count passed up is 0, so no change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions update the views. Clearing the flag is all a rebind does.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
