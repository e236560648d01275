/*
 * Looks up the VIP trial pop-up's twelve id'd views once after inflation and stores them in the
 * abstract binding's fields. The root LinearLayout is kept privately. mapBindings fills a
 * thirteen-slot array using the id table, and the private constructor maps slots to base
 * parameters by id rather than by position. The constructor then clears the root tag, registers
 * the binding and schedules the first bind. With no variables declared, the bind cycle only sets
 * and clears mDirtyFlags.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lb.project.R;
import me.relex.circleindicator.CircleIndicator3;

public class PopVipTrialMainBindingImpl extends PopVipTrialMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // view id -> slot in the bindings array; slot 0 is the root
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.id_tv_time_h, 2);
    sViewsWithIds.put(R.id.id_tv_time_m, 3);
    sViewsWithIds.put(R.id.id_tv_time_s, 4);
    sViewsWithIds.put(R.id.vp_trial, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.ll_vip, 7);
    sViewsWithIds.put(R.id.id_tv_price_vip, 8);
    sViewsWithIds.put(R.id.id_ll_deal, 9);
    sViewsWithIds.put(R.id.id_iv_sel_txt, 10);
    sViewsWithIds.put(R.id.id_ll_gxxy, 11);
    sViewsWithIds.put(R.id.id_tv_yyd, 12);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public PopVipTrialMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus the twelve ids numbered 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PopVipTrialMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: idIvSelTxt is slot 10, idLlDeal 9, idLlGxxy 11, the three
    // idTvTime views 2 to 4, and vpTrial 5. A view of the wrong type in the layout makes its cast
    // throw here.
    super(bindingComponent, root, 0
      , (ImageView) bindings[10]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[11]
      , (TextView) bindings[8]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[12]
      , (CircleIndicator3) bindings[6]
      , (ImageView) bindings[1]
      , (LinearLayout) bindings[7]
      , (ViewPager2) bindings[5]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag records the binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because the layout has a single thing to track: whether a rebind is
        // owed.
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
    // the layout has no variables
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
        // Clearing the flags is the whole bind, since no view values depend on data.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
