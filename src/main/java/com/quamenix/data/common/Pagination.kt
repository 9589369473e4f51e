package com.quamenix.data.common

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null when absent from JSON and are private, so readable only through Gson.
 */
class Pagination {

    /**
     * Number of records in this page.
     */
    @SerializedName("count")
    private var count: Int? = null

    /**
     * Current maximum number of records in a page.
     */
    @SerializedName("limit")
    private var limit: Int? = null

    /**
     * Current number of records to skip at the beginning of the current result set.
     */
    @SerializedName("offset")
    private var offset: Int? = null

    /**
     * Total number of records in the result set.
     */
    @SerializedName("total")
    private var total: Int? = null
}
