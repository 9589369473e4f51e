/*
 * Payment statuses, each tied to the text saved in preferences, with a check for each value.
 */
package com.quamenix.uqpay.model

enum class PayStatus(val text: String) {
    ENABLE("enable"),
    UNREGISTERED("unregistered"),
    BLOCKED("blocked"),
    DISABLE("disable");

    fun isEnabled() = this == ENABLE

    fun isUnregistered() = this == UNREGISTERED

    fun isBlocked() = this == BLOCKED

    fun isDisabled() = this == DISABLE

    /**
     * DISABLE never changes. Any other status takes the given one, so BLOCKED.moveNext(ENABLE)
     * returns ENABLE.
     */
    fun moveNext(provision: PayStatus): PayStatus = when (this) {
        DISABLE -> DISABLE
        else -> provision
    }

    companion object
}
