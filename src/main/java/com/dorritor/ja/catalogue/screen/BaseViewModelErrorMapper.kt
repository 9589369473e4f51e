package com.dorritor.ja.catalogue.screen

import com.dorritor.ja.catalogue.screen.common.Failure

import io.reactivex.rxjava3.functions.Function

/**
 * Error mapper of view model.
 */
private object BaseViewModelErrorMapper : Function<Failure, String> {

    /**
     * Always fails with a NullPointerException for the given [Failure].
     *
     * @param error The error object.
     */
    override fun apply(error: Failure): String {
        // Any failure passed in raises a NullPointerException, so no message string is ever
        // produced.
        throw NullPointerException()
    }
}
