/*
 * Builds the activity_vip_open binding. The public constructor has mapBindings walk the inflated
 * tree once and fill a 15-slot array indexed by the numbers in sViewsWithIds. The private
 * constructor then casts each slot into a typed field of the base class. The layout binds no data,
 * so the only shared state is mDirtyFlags: invalidateAll sets it to 1, executeBindings clears it,
 * and hasPendingBindings reads it, all under the instance lock.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lb.project.R;

/**
 * Binding for activity_vip_open. The layout has no expressions to run.
 */
public class ActivityVipOpenBindingImpl extends ActivityVipOpenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so mapBindings needs 15 slots.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array, so they must be unique and below 15. Each must also
    // match its cast in the private constructor; for example, slot 11 (id_iv_alipay) becomes the
    // first argument, an ImageView.
    sViewsWithIds.put(R.id.id_iv_back, 1);
    sViewsWithIds.put(R.id.vp_trial, 2);
    sViewsWithIds.put(R.id.tv_minutes, 3);
    sViewsWithIds.put(R.id.tv_second, 4);
    sViewsWithIds.put(R.id.tv_millisecond, 5);
    sViewsWithIds.put(R.id.id_vip_list, 6);
    sViewsWithIds.put(R.id.ll_ms, 7);
    sViewsWithIds.put(R.id.id_ll_wx, 8);
    sViewsWithIds.put(R.id.id_iv_wx, 9);
    sViewsWithIds.put(R.id.id_ll_alipay, 10);
    sViewsWithIds.put(R.id.id_iv_alipay, 11);
    sViewsWithIds.put(R.id.id_vip_tv_txt, 12);
    sViewsWithIds.put(R.id.id_tv_price_txt, 13);
    sViewsWithIds.put(R.id.id_vip_check, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityVipOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityVipOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: idIvAlipay comes
    // from slot 11 and idIvBack from slot 1.
    super(bindingComponent, root, 0
      , (ImageView) bindings[11]
      , (ImageView) bindings[1]
      , (ImageView) bindings[9]
      , (LinearLayout) bindings[10]
      , (LinearLayout) bindings[8]
      , (TextView) bindings[13]
      , (ImageView) bindings[14]
      , (RecyclerView) bindings[6]
      , (TextView) bindings[12]
      , (LinearLayout) bindings[7]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (ViewPager2) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a pending binding exists until
    // executeBindings has run once.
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
