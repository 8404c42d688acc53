/*
 * Concrete binding with no variables for a layout with five id-tagged views. The static table
 * numbers them 1 to 5, and mapBindings walks the root into an array of six. The private
 * constructor casts each slot into its base field. Nothing is observed, so the hooks below never
 * mark or run any binding.
 */
package com.caldedor.look.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldedor.look.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indexes cast in the private constructor.
        sViewsWithIds.put(R.id.id_ll_edit_dgjl, 1);
        sViewsWithIds.put(R.id.id_ll_edit_js, 2);
        sViewsWithIds.put(R.id.id_ll_edit_name, 3);
        sViewsWithIds.put(R.id.id_tv_edit_img, 4);
        sViewsWithIds.put(R.id.m_title_view, 5);
    }

    public ActivityMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = slot 0 plus five mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are all LinearLayouts, so the cast cannot catch a mix-up; only the table
        // order picks idLlEditDgjl, idLlEditJs and idLlEditName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Stays false because nothing in this class can mark the binding dirty.
     */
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
