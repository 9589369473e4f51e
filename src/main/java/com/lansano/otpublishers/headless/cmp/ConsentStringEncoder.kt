/*
 * Converts text to UTF-8 bytes and returns them as Base64 on a single line, since NO_WRAP omits
 * line breaks, logging the result at level 3 first.
 */
package com.lansano.otpublishers.headless.cmp

import android.util.Base64
import com.lansano.otpublishers.headless.Internal.Helper.LogHelper
import java.nio.charset.Charset

internal object ConsentStringEncoder {
    @JvmStatic
    fun encode(otConsentData: String): String {
        return Base64.encodeToString(
            otConsentData.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP
        ).also {
            LogHelper.logValue("generateOTConsentString: ", 3, it, "OTCMP")
        }
    }
}
