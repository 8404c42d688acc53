// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime, not served):
// the base of the generated-style bindings. mapBindings collects the views by id (viewsWithIds) and binds the
// included layouts, found by their root tag "layout/<name>_0".
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        sBindings.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return sBindings.get(view);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        executeBindings();
    }

    protected void requestRebind() {
        executeBindings();
    }

    /** Nothing is observed, so there is nothing to detach. */
    public void unbind() {
    }

    /**
     * Returns Object[numBindings]: [0] = root, [viewsWithIds.get(id)] = the view with that id, and for each
     * include the included layout's binding. Included layouts are not searched for ids.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, includes, includes == null ? null : new ArrayList<>(includes.tags), viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings, IncludedLayouts includes, List<String> pending, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int include = includes == null || view.getTag() == null ? -1 : pending.indexOf(view.getTag());
            if (include >= 0) {
                pending.set(include, null);
                bindings[includes.slots.get(include)] = DataBindingUtil.bind(view, includes.layoutIds.get(include));
                continue;
            }
            int index = viewsWithIds == null || view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
            if (index >= 0) bindings[index] = view;
            if (view instanceof ViewGroup) mapChildren((ViewGroup) view, bindings, includes, pending, viewsWithIds);
        }
    }

    /** The includes of a layout. The parent's binding index is not needed: included roots are found by tag. */
    protected static class IncludedLayouts {
        final List<String> tags = new ArrayList<>();
        final List<Integer> slots = new ArrayList<>();
        final List<Integer> layoutIds = new ArrayList<>();

        public IncludedLayouts(int bindingCount) {
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            for (int i = 0; i < layouts.length; i++) {
                tags.add("layout/" + layouts[i] + "_0");
                slots.add(indexes[i]);
                this.layoutIds.add(layoutIds[i]);
            }
        }

    }
}
