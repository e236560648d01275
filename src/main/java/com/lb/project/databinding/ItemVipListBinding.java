/*
 * Gives typed access to the seven views of the item_vip_list layout through a data-binding object.
 * Every inflate overload ends in inflateInternal with R.layout.item_vip_list, and every bind
 * overload ends in ViewDataBinding's bind with the same layout id. The one- and three-argument
 * forms fill in DataBindingUtil's default component. The concrete subclass supplies the views
 * through the protected constructor, so the public fields are set once per binding and stay fixed.
 */
package com.lb.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.project.R;

/**
 * The abstract type only declares the fields and factory methods; the objects returned by the
 * static methods come from the data-binding runtime, which picks the subclass registered for
 * item_vip_list.
 */
public abstract class ItemVipListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final FrameLayout idRl;

    @NonNull
    public final TextView idTvTxtBottom;

    @NonNull
    public final TextView idTvTxtCenter;

    @NonNull
    public final TextView idTvTxtRight;

    @NonNull
    public final TextView idTvTxtTop;

    @NonNull
    public final TextView tvTag;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks; ItemVipListBindingImpl passes 0. Each view argument is stored in the final
     * field of the same name.
     */
    protected ItemVipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl, FrameLayout idRl, TextView idTvTxtBottom, TextView idTvTxtCenter,
        TextView idTvTxtRight, TextView idTvTxtTop, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.idRl = idRl;
        this.idTvTxtBottom = idTvTxtBottom;
        this.idTvTxtCenter = idTvTxtCenter;
        this.idTvTxtRight = idTvTxtRight;
        this.idTvTxtTop = idTvTxtTop;
        this.tvTag = tvTag;
    }

    @NonNull
    public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with the default component, so callers that never set a
        // DataBindingComponent need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #inflate(LayoutInflater)} if no DataBindingComponent is
     * used.
     */
    @Deprecated
    @NonNull
    public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout params from
        // any container and is not attached anywhere.
        return ViewDataBinding.<ItemVipListBinding>inflateInternal(inflater, R.layout.item_vip_list, null, false, component);
    }

    @NonNull
    public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated view; with
        // true, the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if no DataBindingComponent is
     * used.
     */
    @Deprecated
    @NonNull
    public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVipListBinding>inflateInternal(inflater, R.layout.item_vip_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipListBinding bind(@NonNull View view) {
        // Binds an existing view tree, for example one already inflated from item_vip_list,
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use
     * {@link #bind(View)} if no DataBindingComponent is
     * used.
     */
    @Deprecated
    @Nullable
    public static ItemVipListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from item_vip_list; as the
        // @Nullable return shows, the value can be null and callers should check it.
        return (ItemVipListBinding)bind(component, view, R.layout.item_vip_list);
    }
}
