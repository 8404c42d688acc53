/*
 * Concrete binding with no variables. The refresh layout, title bar and list ids map to slots 1, 2
 * and 3, and mapBindings fills a four-slot array from the root's view tree. The private
 * constructor casts those slots into the base fields, and the hooks below do no work.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldedor.look.R;

public class ActivitySearchDramaBindingImpl extends ActivitySearchDramaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indexes read in the private constructor.
        sViewsWithIds.put(R.id.id_srl_re, 1);
        sViewsWithIds.put(R.id.m_title_bar, 2);
        sViewsWithIds.put(R.id.rv_search, 3);
    }

    public ActivitySearchDramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDramaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SmartRefreshLayout, TitleBar, RecyclerView is the base constructor's order, matching
        // slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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

    /**
     * Returns false for any id because this layout declares no variables, which tells the caller
     * that the variable was not set.
     */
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
