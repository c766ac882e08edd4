/*
 * Wires the web view screen from two included layouts and keeps their rebinding in step with its
 * own. Construction maps the root and both included bindings, makes this binding their container,
 * and calls invalidateAll. invalidateAll marks this binding and both children dirty and requests a
 * scheduled pass. Bit 0 of mDirtyFlags tracks the toolbar, bit 1 the web view layout and bit 2 a
 * full invalidation. executeBindings clears them all, then runs each child's pending bindings.
 */
package core.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.sdk.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: root 0, with the toolbar at 1 and the web view layout at 2, both included
        // directly under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "layout_webview"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.layout_webview});
        // No view outside the includes has an id, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 sizes the observer table for local fields 0 and 1, the ids onFieldChange accepts.
        super(bindingComponent, root, 2
            , (core.sdk.databinding.ToolbarBinding) bindings[1]
            , (core.sdk.databinding.LayoutWebviewBinding) bindings[2]
            );
        // Makes this binding the container of each child, so a child's rebind request is routed
        // through this binding.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutWebView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) is this binding's own full-invalidation flag.
            mDirtyFlags = 0x4L;
        }
        // Both children now also owe a rebind; their requests reach this binding through the
        // container link.
        layoutToolbar.invalidateAll();
        layoutWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts even when this binding's own flags are clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutWebView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included layouts observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutWebView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included layout; its change marks flag 1 << i.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the library this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the children run, so a change raised during their pass sets a fresh flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children now, toolbar first, instead of waiting for their own scheduled passes.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutWebView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
