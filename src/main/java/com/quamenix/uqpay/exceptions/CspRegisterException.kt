package com.quamenix.uqpay.exceptions

abstract class CspRegisterException(
    message: String?,
) : Exception(message) {

    // Splits the text between the first '[' and the first ']' of the message by commas
    fun parseErrorCodes(): List<String> {
        val msg = message ?: ""
        val openIndex = msg.indexOf("[")
        val closeIndex = msg.indexOf("]")
        // Needs '[' before ']'; for "x [E1,E2]" this gives ["E1", "E2"]. Otherwise it yields a
        // single empty string, never an empty list.
        val codes = if (openIndex in 0 until closeIndex) {
            msg.substring(openIndex + 1, closeIndex).split(",")
        } else {
            listOf("")
        }
        return codes
    }
}
