/*
 * Configures a bottom sheet dialog at the moment it is shown, branching on mode to cast the stored
 * fragment to one fixed fragment type and the dialog to BottomSheetDialog. If mode does not match
 * the fragment's real type, the cast throws ClassCastException. Each branch applies the dialog
 * style only when the tag check passes, then turns off both cancel paths. Modes 0 and 3 and the
 * fallback also set a title.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.UI.Helper.OTUIHelper
import com.lansano.otpublishers.headless.UI.mobiledatautils.MobileDataUtils

// mode selects which fragment's dialog is being shown
class BottomSheetShowListener(
    val fragment: BottomSheetDialogFragment,
    val mode: Int
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        when (mode) {
            0 -> {
                val purposeDialog: BottomSheetDialog = di as BottomSheetDialog

                val purposeFilterFragment = fragment as PurposeFilterFragment
                // Modes 0, 2 and 3 pass the same tag to this check, while the SDK list and vendor
                // list branches pass their own.
                if (MobileDataUtils.isTagAllowed(purposeFilterFragment.m0(), "OT_PConCreateDialog")) {
                    OTUIHelper.applyDialogStyle(purposeFilterFragment.W0(), purposeDialog)
                }
                // With both calls set to false, neither a back press nor a touch outside the sheet
                // closes the dialog.
                purposeDialog.setCancelable(false)
                purposeDialog.setCanceledOnTouchOutside(false)
                // The title is read from a property on the PurposeFilterFragment class itself, not
                // from this fragment instance, and may be null.
                purposeDialog.setTitle(PurposeFilterFragment.buttonProperty?.title)
            }

            1 -> {
                val sdkListTvDialog: BottomSheetDialog = di as BottomSheetDialog
                // This bare cast smart-casts fragment for the rest of the branch, so m0() and W0()
                // resolve on TvSdkListFragment.
                fragment as TvSdkListFragment

                if (MobileDataUtils.isTagAllowed(fragment.m0(), "OT_SDK_LISTonCreateDialog")) {
                    OTUIHelper.applyDialogStyle(fragment.W0(), sdkListTvDialog)
                }
                sdkListTvDialog.setCancelable(false)
                sdkListTvDialog.setCanceledOnTouchOutside(false)
            }

            2 -> {
                fragment as TvIllustrationDetailFragment
                val illDetailDialog: BottomSheetDialog = di as BottomSheetDialog

                if (MobileDataUtils.isTagAllowed(fragment.m0(), "OT_PConCreateDialog")) {
                    OTUIHelper.applyDialogStyle(fragment.W0(), illDetailDialog)
                }
                illDetailDialog.setCancelable(false)
                illDetailDialog.setCanceledOnTouchOutside(false)
            }

            3 -> {
                fragment as PcTitleFragment
                val pcTitleFragment: BottomSheetDialog = di as BottomSheetDialog

                if (MobileDataUtils.isTagAllowed(fragment.m0(), "OT_PConCreateDialog")) {
                    OTUIHelper.applyDialogStyle(fragment.W0(), pcTitleFragment)
                }
                pcTitleFragment.setCancelable(false)
                pcTitleFragment.setCanceledOnTouchOutside(false)
                // As in mode 0, the title comes from a property on the class rather than the
                // instance.
                pcTitleFragment.setTitle(PcTitleFragment.detailUIProperty?.titleText)
            }

            else -> {
                // Every mode other than 0 to 3 lands here, so any such value must come with a
                // VendorListTvFragment.
                val vendorDialog: BottomSheetDialog = di as BottomSheetDialog
                fragment as VendorListTvFragment

                if (MobileDataUtils.isTagAllowed(fragment.m0(), "OT_VENDOR_LISTonCreateDialog")) {
                    OTUIHelper.applyDialogStyle(fragment.W0(), vendorDialog)
                }
                vendorDialog.setCancelable(false)
                vendorDialog.setCanceledOnTouchOutside(false)

                val vlUIProperty = fragment.vlUIProperty
                // With text "Vendors" and title "Partners", the title reads "Vendors - Partners".
                // A missing part is formatted as the literal "null".
                vendorDialog.setTitle(
                    String.format(
                        "%s - %s",
                        vlUIProperty?.titleProperty?.textProperty?.text,
                        vlUIProperty?.title
                    )
                )
            }
        }
    }
}
