/*
 * Holds one lazily created Gson instance shared by the JSON converters.
 */
package com.quamenix.data.common.entity.local

import com.google.gson.Gson

internal object GsonProvider {

  val lazyGson = lazy { Gson() }
}
