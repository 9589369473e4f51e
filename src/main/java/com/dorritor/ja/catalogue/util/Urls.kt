/*
 * Keeps the ApiParameter given at construction and exposes it read-only as apiParameter.
 */
package com.dorritor.ja.catalogue.util

import com.quamenix.data.Endpoint
import com.quamenix.data.common.ApiParameter

class Urls(endPoint: Endpoint, parameter: ApiParameter) {
    val apiParameter: ApiParameter

    init {
        // The value is set once here and never reassigned, because apiParameter is a val.
        this.apiParameter = parameter
    }

    companion object
}
