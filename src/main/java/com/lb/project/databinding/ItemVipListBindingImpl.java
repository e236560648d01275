/*
 * Concrete binding for item_vip_list: it finds the layout's views once, passes them to
 * ItemVipListBinding, and tracks pending work in one dirty-flag field. mapBindings fills a
 * seven-slot array in which slot 0 is the root and slots 1 to 6 come from the id table in
 * sViewsWithIds. The layout declares no variables or bound expressions, so a rebind only clears
 * the flag.
 */
package com.lb.project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

public class ItemVipListBindingImpl extends ItemVipListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and the constructor's casts rely on these
        // numbers: R.id.cl at 1 becomes bindings[1], the ConstraintLayout, and R.id.tv_tag at 6
        // becomes tvTag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.id_tv_txt_top, 2);
        sViewsWithIds.put(R.id.id_tv_txt_center, 3);
        sViewsWithIds.put(R.id.id_tv_txt_right, 4);
        sViewsWithIds.put(R.id.id_tv_txt_bottom, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
    }

    public ItemVipListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids registered above. Changing the
        // table without changing this count would leave slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVipListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, which is why idRl is cast to FrameLayout. 0 local fields are
        // passed because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared before setRootTag records this binding on the root, and
        // invalidateAll then queues the first rebind.
        this.idRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here. Any nonzero value makes hasPendingBindings return true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a concurrent rebind cannot be half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags starts with every bit set, so the binding counts as pending until the first
        // executeBindings. With no expressions to evaluate, that pass only sets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
