/*
 * Builds a JSON converter for List<T>, capturing T through a reified anonymous TypeToken subclass.
 */
@file:JvmName("GenericJsonConverterKt")

package com.quamenix.data.common.entity.local

import com.google.gson.reflect.TypeToken

internal inline fun <reified T> listConverter(): GenericJsonConverter<List<T>> {
  return GenericJsonConverter(object : TypeToken<List<T>>() {}.type)
}
