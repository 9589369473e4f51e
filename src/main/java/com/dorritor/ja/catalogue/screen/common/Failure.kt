/*
 * Wraps a caught Throwable together with the FailureType it was classified as, and derives an
 * Origin from the throwable's class at construction. ApiException gives a Bff origin, SpaException
 * gives a Spa origin carrying its errorCode, and other throwables give App origins with fixed
 * codes. Equality and hashing cover throwable, origin and failureType, so two failures that wrap
 * equal throwables with the same type compare equal.
 */
package com.dorritor.ja.catalogue.screen.common

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.google.gson.JsonSyntaxException

class Failure(
    val throwable: Throwable,
    val failureType: FailureType,
) {

    /**
     * Evaluated once, and the first matching branch wins: a JsonSyntaxException yields App("106"),
     * a NetworkNotAvailableException yields App("103"), and any other throwable yields App("109").
     */
    val origin: Origin = when (throwable) {
        // BFF failures are always reported with code 0
        is ApiException -> Origin.Bff(0.toString())
        is SpaException -> Origin.Spa(throwable.errorCode.toString())
        is JsonSyntaxException -> Origin.App("106")
        is NetworkNotAvailableException -> Origin.App("103")
        else -> Origin.App("109")
    }

    /**
     * The value field does not always equal the ordinal: ACCESS_RESTRICTION_WITH_ADD_TO_BASKET has
     * ordinal 14 but value 16, so code that needs the value must read the field.
     */
    enum class FailureType(val value: Int) {
        DEFAULT(0),
        LINKAGE(1),
        SCAN(2),
        SCAN_QR(3),
        OFFLINE(4),
        BASKET(5),
        BASKET_EXCEED_LIMIT(6),
        INVENTORY(7),
        LOCATION(8),
        GPS(9),
        BACK_IN_STOCK(10),
        EC_TOKEN_EXPIRED(11),
        ACCESS_RESTRICTION(12),
        ACCESS_RESTRICTION_WITH_NON_CACHE(13),
        ACCESS_RESTRICTION_WITH_ADD_TO_BASKET(16),
        DUPLICATE_SCAN(17),
        OVER_MAX_SCAN(18),
        NOTIFICATION_SETTING_UPDATE(19),
        NOTIFICATION_SETTING_GET(20),
        DUPLICATE_SUBMISSION_ERROR(21),
        SUSPENDED_STORE_INVENTORY(22)
    }

    sealed class Origin {
        data class Bff(val code: String) : Origin()
        data class Spa(val code: String) : Origin()
        data class App(val code: String) : Origin()
    }

    enum class ResolutionType {
        UNDEFINED,
        RETRY,
        LOGOUT,
        RE_LOGIN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Failure) return false

        if (throwable != other.throwable) return false
        if (origin != other.origin) return false
        if (failureType != other.failureType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = throwable.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + failureType.hashCode()
        return result
    }

    override fun toString(): String {
        return "Failure(throwable=$throwable, origin=$origin, failureType=$failureType, resolution=null, resolutionType=null)"
    }
}
