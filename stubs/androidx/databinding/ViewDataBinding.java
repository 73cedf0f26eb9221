// Stand-in for androidx.databinding (the data-binding runtime, not served): the base of every
// binding class; holds the root view.
package androidx.databinding;

import android.view.View;

import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    static final WeakHashMap<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        BOUND.put(root, this);
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);
}
