/*
 * Binds activity_webview. mapBindings collects the root and the two views with ids into a 3-slot
 * array. The private constructor hands slots 1 and 2 to the base class as TitleBar and WebView and
 * keeps slot 0 as the LinearLayout root. There are no expressions, so executeBindings only resets
 * mDirtyFlags, which invalidateAll sets to 1 and hasPendingBindings checks.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lb.project.R;

/**
 * Binding for activity_webview. The layout has no expressions to run.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so mapBindings needs 3 slots.
    sViewsWithIds = new SparseIntArray();
    // R.id.mTitleView and R.id.mWebView map to slots 1 and 2; adding a view here means raising the
    // slot count passed in the public constructor.
    sViewsWithIds.put(R.id.mTitleView, 1);
    sViewsWithIds.put(R.id.mWebView, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TitleBar) bindings[1]
      , (WebView) bindings[2]
      );
    // Slot 0 holds the root, cast to LinearLayout, so the layout's top view must be a LinearLayout
    // or construction throws ClassCastException.
    this.mboundView0 = (LinearLayout) bindings[0];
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
