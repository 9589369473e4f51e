/*
 * Source of one mapping, fetched as a single asynchronous result.
 */
package com.quamenix.data.mapping

import io.reactivex.rxjava3.core.Single

internal interface MappingRemote {
    fun fetchMapping(): Single<Mapping>
}
