/*
 * Concrete binding for the VIP list item. A static table gives each of six view ids a slot number,
 * and the public constructor lets ViewDataBinding.mapBindings fill an array from the root view.
 * The private constructor then casts slots 1 to 6 into the base class fields. The layout has no
 * variables or expressions, so the overrides bind nothing and report no pending work.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldedor.look.R;

public class ItemVipListBindingImpl extends ItemVipListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor; a mismatch would
        // hand the wrong view, or nothing, to a field.
        sViewsWithIds.put(R.id.id_iv_wx_ic, 1);
        sViewsWithIds.put(R.id.id_ll_f, 2);
        sViewsWithIds.put(R.id.id_tv_new, 3);
        sViewsWithIds.put(R.id.id_tv_price_btn, 4);
        sViewsWithIds.put(R.id.id_tv_price_cen, 5);
        sViewsWithIds.put(R.id.id_tv_price_top, 6);
    }

    public ItemVipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
