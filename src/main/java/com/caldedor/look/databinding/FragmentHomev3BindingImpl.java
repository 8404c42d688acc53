/*
 * Builds the home binding from an inflated root. A static table maps each view id to a slot, and
 * the library's mapBindings walks the view tree into a nine-slot array. The private constructor
 * then casts slots 1 to 8 into the parent's fields. This binding accepts no variables and observes
 * no fields, so the update hooks are empty or return false.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldedor.look.R;

public class FragmentHomev3BindingImpl extends FragmentHomev3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 for the root, 1 to 7 for the id-mapped views and 8 for the included
        // layout. The count must match the 9 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits under the view in slot 0, which is the root, and its binding is stored
        // in slot 8.
        sIncludes.setIncludes(0,
            new String[] {"fragment_home_view_trial"},
            new int[] {8},
            new int[] {R.layout.fragment_home_view_trial});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_dd, 1);
        sViewsWithIds.put(R.id.id_rv_drama_list, 2);
        sViewsWithIds.put(R.id.id_rv_drama_type, 3);
        sViewsWithIds.put(R.id.id_srl_re, 4);
        sViewsWithIds.put(R.id.id_toolbar, 5);
        sViewsWithIds.put(R.id.id_tv_dd, 6);
        sViewsWithIds.put(R.id.id_tv_top_vip, 7);
    }

    public FragmentHomev3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomev3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.caldedor.look.databinding.FragmentHomeViewTrialBinding) bindings[8]
            );
        // Links the included layout's binding to this one as its containing binding.
        setContainedBinding(this.in);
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
