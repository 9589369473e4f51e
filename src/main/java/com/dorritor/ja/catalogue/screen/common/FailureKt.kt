/*
 * Classifies a Throwable into a FailureType using two lookup tables: statusCodeMap, keyed by an
 * integer code, and errorMap, keyed by a status whose lambda also checks a message id. A
 * SpaException's errorCode is looked up in statusCodeMap, an ApiException goes through errorMap, a
 * NetworkNotAvailableException always gives OFFLINE, and anything unmatched falls back to the
 * caller's default.
 */
@file:JvmName("FailureKt")

package com.dorritor.ja.catalogue.screen.common

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.dorritor.ja.catalogue.screen.common.Failure.FailureType
import timber.log.Timber

/**
 * Each lambda returns null for an id it does not recognise, which sends the caller to its default.
 */
val errorMap :Map<Int,(String?) -> FailureType?> = mapOf(
    401 to { code -> if (code == "#C-0002-0401") FailureType.EC_TOKEN_EXPIRED else  null },
    404 to { code ->
        if (code == "#C-0002-0404") FailureType.SCAN
        else if (code == "#C-0000-0404") FailureType.SCAN
        else null
    },
    422 to { code -> if (code == "#C-0001-0422") FailureType.BASKET_EXCEED_LIMIT else  null },
    429 to { code -> if (code == "#C-0000-0429") FailureType.ACCESS_RESTRICTION else  null },
)

val statusCodeMap :Map<Int,FailureType> = mapOf(
    200 to FailureType.EC_TOKEN_EXPIRED,
    429 to FailureType.ACCESS_RESTRICTION,
    465 to FailureType.BASKET_EXCEED_LIMIT,
    665 to FailureType.BASKET_EXCEED_LIMIT,
    113 to FailureType.DUPLICATE_SUBMISSION_ERROR,
)

fun Throwable.mapToFailureType(defValue: FailureType): FailureType {
    when (this) {
        is SpaException -> {
            Timber.Forest.a("SpaException statusCode = " + statusCode + " code = " + errorCode + " ")
            val code = errorCode
            // For example, errorCode 113 gives DUPLICATE_SUBMISSION_ERROR, and a code that is not
            // in the map gives defValue.
            return statusCodeMap[code] ?: defValue
        }
        is ApiException -> {
            // BFF failures are looked up with code 0 and no message id
            val code = 0
            val id: String? = null
            Timber.Forest.a("ApiException code = $code, id = $id")
            // errorMap has no entry for 0, so this lookup is null and defValue is returned.
            return errorMap[code]?.invoke(id) ?: defValue
        }
        is NetworkNotAvailableException -> return FailureType.OFFLINE
        else -> return defValue
    }
}
