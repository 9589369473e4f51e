/*
 * Maps layout ids to generated data binding classes for this module. The static layoutIdMap turns
 * a resource id into a local case number, and getDataBinder switches on that number to build the
 * binding. The view's tag must match the expected layout tag before the binding is created.
 * getLayoutId and convertBrIdToString answer reverse lookups from the two nested tables.
 * collectDependencies lists the mappers of the libraries this module depends on, so their layouts
 * resolve too.
 */
package com.dorritor.ja.catalogue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.databinding.ActivityHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIdMap  = new SparseIntArray(1);

    static {
        // activity_home is case 1 in the switch in getDataBinder.
        layoutIdMap.put(com.dorritor.au.catalogue.R.layout.activity_home, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quamenix.design.DataBinderMapperImpl());
        result.add(new com.quamenix.uqpay.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout other than activity_home
        // gives 0 and falls through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must be exactly "layout/activity_home_0", the same key
                    // InnerLayoutIdLookup maps to activity_home.
                    if (!"layout/activity_home_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                    }
                    // Collect the bound views of the layout into the array
                    Object[] bindings = new Object[1];
                    bindings = ActivityHomeBindingImpl.mapBindings(component, view, 1);
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    ActivityHomeBindingImpl binding = new ActivityHomeBindingImpl(view, rootLayout);
                    // The binding is stored on the root view under the dataBinding id before
                    // invalidateAll runs, so the first rebind it requests finds the binding
                    // already attached.
                    binding.mDirtyFlags = -1L;
                    // Clears the plain tag on the bound FrameLayout once the layout tag has been
                    // checked.
                    binding.rootLayout.setTag(null);
                    view.setTag(com.dorritor.au.catalogue.R.id.dataBinding, binding);
                    synchronized (binding) {
                        binding.mDirtyFlags = 1L;
                    }
                    binding.invalidateAll();
                    return binding;
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array yields null before any tag is read; views[0] is only touched once the
        // array is known to be non-empty.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(com.dorritor.au.catalogue.R.layout.activity_home);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0; "layout/activity_home_0" gives
        // R.layout.activity_home.
        Integer id = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR id 0 gives "_all"; any other id gives null, since SparseArray.get returns null for
        // missing keys.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_home_0", com.dorritor.au.catalogue.R.layout.activity_home);
        }
    }

    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
