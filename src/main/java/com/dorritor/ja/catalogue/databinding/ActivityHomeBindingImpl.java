/*
 * Concrete home layout binding with no variables or expressions. mDirtyFlags holds the pending
 * state: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is non-zero. Every read and write of the flag takes the
 * object's lock.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ActivityHomeBindingImpl(View view, FrameLayout rootLayout) {
        super(view, rootLayout);
    }

    public static Object[] mapBindings(androidx.databinding.DataBindingComponent component, View root, int numBindings) {
        // Passes null for both include and view-id tables, since the layout has no included or
        // id-tagged child views.
        return ViewDataBinding.mapBindings(component, root, numBindings, null, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
