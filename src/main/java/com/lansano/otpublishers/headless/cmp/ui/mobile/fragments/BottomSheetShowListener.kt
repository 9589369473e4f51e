/*
 * Prepares a bottom sheet dialog once it is shown, for fragment f. It stores the dialog on the
 * fragment, calls l.r when a check passes, blocks cancelling, sets the title, clears the sheet
 * background and installs a key listener.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lansano.otpublishers.headless.UI.Helper.l
import com.lansano.otpublishers.headless.UI.TVUI.fragments.G0
import com.lansano.otpublishers.headless.UI.mobiledatautils.d
import com.dorritor.au.catalogue.R

/**
 * A class to simplify initializing a dialog's onShow listener
 *
 */
class BottomSheetShowListener(
    @JvmField val fragment: f,
    @JvmField val dialog: BottomSheetDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The cast throws if the shown dialog is not a BottomSheetDialog, and every later step
        // reads the dialog back through this fragment field.
        fragment.bottomSheetDialog = dialogInterface as BottomSheetDialog
        // l.r runs only when d.j accepts m0() with the "OT_PConCreateDialog" tag and f1 is set.
        if (d.j(
                fragment.m0(),
                "OT_PConCreateDialog"
            ) && fragment.f1 != null
        ) {
            l.r(
                fragment.W0(),
                fragment.bottomSheetDialog
            )
        }
        // After these two calls, neither a back-press cancel nor a tap outside the sheet closes
        // the dialog.
        fragment.bottomSheetDialog.setCancelable(false)
        fragment.bottomSheetDialog.setCanceledOnTouchOutside(false)

        fragment.h1?.let {
            fragment.bottomSheetDialog.setTitle(
               it.l
            )
        }
        // Looked up on the constructor's dialog, not the shown one. The view must exist, because
        // !! throws otherwise. The zero-alpha colour makes the sheet background transparent.
        val bottomSheetInternal =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        bottomSheetInternal!!.setBackgroundColor(Color.parseColor("#00000000"))
        fragment.bottomSheetDialog.setOnKeyListener(
            G0(fragment,
                25
            )
        )
    }
}
