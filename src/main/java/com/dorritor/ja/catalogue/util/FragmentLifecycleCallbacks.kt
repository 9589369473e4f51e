package com.dorritor.ja.catalogue.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hands every fragment to the block before its onAttach runs, so fields read there are already set.
 */
class FragmentLifecycleCallbacks(
    private val onFragmentPreAttachedBlock: (FragmentManager, Fragment) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Runs before onAttach for the fragments of the manager this is registered on. The context
     * argument is dropped.
     */
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) =
        onFragmentPreAttachedBlock(fm, f)
}
