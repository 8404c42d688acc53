/*
 * Concrete binding with no variables for a layout with five id-tagged views. The static table
 * numbers them 1 to 5, and mapBindings fills an array of six from the root's view tree. The
 * private constructor casts each slot into its base field. Nothing is observed, so the binding
 * hooks stay empty.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldedor.look.R;

public class ActivityVipOpen2BindingImpl extends ActivityVipOpen2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indexes cast in the private constructor.
        sViewsWithIds.put(R.id.id_rb_wx, 1);
        sViewsWithIds.put(R.id.id_rv_auto, 2);
        sViewsWithIds.put(R.id.id_rv_price, 3);
        sViewsWithIds.put(R.id.id_tv_open, 4);
        sViewsWithIds.put(R.id.m_title_view, 5);
    }

    public ActivityVipOpen2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = slot 0 plus five mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVipOpen2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to AutoRecyclerView, so the layout must use that subclass there, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (com.caldedor.look.ui.weight.AutoRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[5]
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

    /**
     * The local field count is 0, so no observable fields are registered and no change is ever
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
