/*
 * Fills a FragmentMineBinding from an inflated root. The static id table assigns twelve view ids
 * to slots 1 to 12, and the public constructor runs mapBindings over a 13-slot array. The private
 * constructor casts each slot to the field type in that order. This binding has no includes,
 * accepts no variables and observes no fields, so every update hook is empty or returns false.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldedor.look.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings gets null and only the id table drives the lookup.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_ll_open_vip, 1);
        sViewsWithIds.put(R.id.id_ll_user, 2);
        sViewsWithIds.put(R.id.id_name, 3);
        sViewsWithIds.put(R.id.id_rl_gkls, 4);
        sViewsWithIds.put(R.id.id_rl_lxkf, 5);
        sViewsWithIds.put(R.id.id_rl_tshjy, 6);
        sViewsWithIds.put(R.id.id_rl_yhzc, 7);
        sViewsWithIds.put(R.id.id_rl_yjjy, 8);
        sViewsWithIds.put(R.id.id_rl_yjjy_line, 9);
        sViewsWithIds.put(R.id.id_rl_ysxy, 10);
        sViewsWithIds.put(R.id.id_tv_user_vip, 11);
        sViewsWithIds.put(R.id.id_user_img, 12);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root at index 0 plus the twelve ids registered above. Adding a view
        // means raising this count and extending the cast list to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Tags the root view with this binding so it can be fetched back from that view later.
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
