/*
 * Emits a mapping with no sections without making any request. An update through it fills both
 * caches with that empty mapping.
 */
package com.quamenix.data.mapping

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MappingRemoteV2 @Inject constructor() : MappingRemote {
    override fun fetchMapping(): Single<Mapping> {
        return Single.just(Mapping(MappingResult(emptyList())))
    }
}
