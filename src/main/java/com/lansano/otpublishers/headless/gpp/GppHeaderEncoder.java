package com.lansano.otpublishers.headless.gpp;

import com.lansano.otpublishers.headless.Internal.Helper.LogHelper;

import java.util.HashMap;

/**
 * GPP Header Encoder implementation.
 */
public final class GppHeaderEncoder {
    /**
     * Concatenates the field values in the order given by fieldInSegmentsOfGpp. A missing field is
     * logged and skipped, so the result is shorter rather than padded, which shifts every later
     * field.
     */
    public static String buildBitString(HashMap<String, String> fields, String[] fieldInSegmentsOfGpp) {

        /*
         * Create a new string builder.
         */
        StringBuilder gppString = new StringBuilder();

        /* 
         * Iterate segments in GPP, find necessary values in raw fields, add to string builder.
         */
        for (String field : fieldInSegmentsOfGpp) {
            if (fields.containsKey(field)) {
                gppString.append(fields.get(field));
            } else {
                LogHelper.logWithValue("encodeToBitString: field not found ", 6, field, "GPPHeader");
            }
        }

        /*
         * Return string builder as a string.
         */
        return gppString.toString();
    }
}
