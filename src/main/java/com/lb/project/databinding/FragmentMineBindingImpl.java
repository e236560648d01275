/*
 * Builds the concrete fragment_mine binding by walking the inflated tree once and placing each
 * view with an id into a numbered slot. Those slots go to the parent constructor in its parameter
 * order. sViewsWithIds fixes each id's slot, mapBindings fills the slot array from it, and the
 * private constructor casts each slot to its field type. The layout has no variables or observed
 * fields, so the dirty flag only records that a rebind is pending, and executeBindings just clears
 * it.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * Binding for fragment_mine. The layout has no expressions to run.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

  /**
   * There are no included layouts to resolve, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so mapBindings needs 15 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_ll_user, 1);
    sViewsWithIds.put(R.id.id_user_img, 2);
    sViewsWithIds.put(R.id.id_name, 3);
    sViewsWithIds.put(R.id.id_tv_user_vip, 4);
    sViewsWithIds.put(R.id.id_ll_open_vip, 5);
    sViewsWithIds.put(R.id.id_rl_gkls, 6);
    sViewsWithIds.put(R.id.id_rl_yhzc, 7);
    sViewsWithIds.put(R.id.id_rl_ysxy, 8);
    sViewsWithIds.put(R.id.id_rl_lxkf, 9);
    sViewsWithIds.put(R.id.id_rl_tshjy, 10);
    sViewsWithIds.put(R.id.id_rl_qsn, 11);
    sViewsWithIds.put(R.id.id_rl_yjjy_line, 12);
    sViewsWithIds.put(R.id.id_rl_yjjy, 13);
    // Worked trace: R.id.banner_container maps to slot 14. The private constructor casts
    // bindings[14] to FrameLayout and passes it first, so it becomes bannerContainer.
    sViewsWithIds.put(R.id.banner_container, 14);
  }
  /**
   * The root ScrollView, taken from slot 0. The parent class has no field for it, so it is kept
   * privately here.
   */
  @NonNull
  private final ScrollView mboundView0;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs as an argument to this(...), so the slot array is complete before the
    // parent constructor assigns its final fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout. If the layout changes one of these views
    // to another class, the cast throws ClassCastException while the binding is being built.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[14]
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[1]
      , (TextView) bindings[3]
      , (RelativeLayout) bindings[6]
      , (RelativeLayout) bindings[9]
      , (RelativeLayout) bindings[11]
      , (RelativeLayout) bindings[10]
      , (RelativeLayout) bindings[7]
      , (RelativeLayout) bindings[13]
      , (View) bindings[12]
      , (RelativeLayout) bindings[8]
      , (TextView) bindings[4]
      , (ImageView) bindings[2]
      );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the tag the root carried after inflation. setRootTag then links this binding to the
    // root so it can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind. With no expressions, that pass only clears
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since no variable needs a bit of its own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones start value that the field
        // holds until the constructor's invalidateAll sets it to 1.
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
    // No observed fields were registered, because the count passed up is 0, so no change ever asks
    // for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to write to the views. Resetting to 0 makes hasPendingBindings report
        // false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
