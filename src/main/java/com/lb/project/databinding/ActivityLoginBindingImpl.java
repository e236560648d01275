/*
 * Connects an inflated activity_login view tree to the typed fields of ActivityLoginBinding. The
 * public constructor has mapBindings walk the tree once into an 8-slot array, with the root in
 * slot 0 and each id from the static table in its own slot. The private constructor then casts
 * those slots to their view types and passes them to the superclass. The binding then records
 * itself on the root and marks itself dirty; with nothing to bind, executeBindings only clears the
 * flag that hasPendingBindings reads.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for activity_login. The layout has no expressions to run.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  /**
   * Null since the layout includes no other binding layouts, so mapBindings has no included
   * layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so mapBindings needs 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etPhone, 1);
    sViewsWithIds.put(R.id.etCode, 2);
    sViewsWithIds.put(R.id.tvCode, 3);
    sViewsWithIds.put(R.id.tvLogin, 4);
    sViewsWithIds.put(R.id.ivSel, 5);
    sViewsWithIds.put(R.id.tvProtocol, 6);
    sViewsWithIds.put(R.id.tvPrivacy, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes etCode before etPhone, so slot 2 is passed ahead of slot 1; each cast
    // succeeds only if the layout declares that view type for the id.
    super(bindingComponent, root, 0
      , (EditText) bindings[2]
      , (EditText) bindings[1]
      , (ImageView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag once mapping is done, before setRootTag stores this binding on
    // the root for later lookups.
    this.mboundView0.setTag(null);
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
