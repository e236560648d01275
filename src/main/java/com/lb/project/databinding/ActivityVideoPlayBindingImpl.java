/*
 * Builds the typed view binding for activity_video_play from an inflated root. The public
 * constructor has mapBindings walk the view tree once, and the private one casts the views it
 * found into the base class's fields. The layout has no expressions, so the only state is
 * mDirtyFlags. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it
 * under the same instance lock.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;
import com.lb.project.weight.RedStandardGSYVideoPlayer;

/**
 * Binding for activity_video_play. The layout has no expressions to run.
 */
public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so mapBindings needs 2 slots.
    sViewsWithIds = new SparseIntArray();
    // R.id.detail_player goes to slot 1, which the private constructor casts to
    // RedStandardGSYVideoPlayer; a view with this id but of another class would fail that cast
    // during construction.
    sViewsWithIds.put(R.id.detail_player, 1);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RedStandardGSYVideoPlayer) bindings[1]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the root's tag removes the layout tag that identified it to data binding, freeing
    // the view tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; a single bit is enough because no expression has a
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
