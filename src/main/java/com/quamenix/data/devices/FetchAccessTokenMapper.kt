/*
 * Maps a devices/auth response into a Single of Devices holding its status and result, typed as
 * Any on both sides.
 */
package com.quamenix.data.devices

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.DevicesAuthResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class FetchAccessTokenMapper : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {

        // The generic argument is erased, so this cast checks only SPAResponseT, and a null result
        // then throws at !!.
        t as SPAResponseT<DevicesAuthResult>
        return Single.just(Devices(t.status, t.result!!))
    }
}
