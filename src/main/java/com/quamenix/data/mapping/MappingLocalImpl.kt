/*
 * Keeps the mapping as Gson JSON in the app cache directory and reads a bundled fallback from
 * assets. A missing or unparsable cache yields null, which lets callers fall through to the asset.
 */
package com.quamenix.data.mapping

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.io.use

@Singleton
internal class MappingLocalImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson
) : MappingLocal {
    override fun readCacheMapping(): Mapping? {
        return try {
            FileReader(File(context.cacheDir, "mapping.json")).use {
                gson.fromJson<Mapping>(it, Mapping::class.java)
            }
        } catch (e: Exception) {
            // Only a missing file or a Gson parse or IO error becomes null, and any other
            // exception propagates.
            when (e) {
                is JsonIOException, is JsonSyntaxException, is FileNotFoundException -> {
                    null
                }
                else -> throw e
            }
        }
    }

    override fun readLocalMapping(): Mapping {
        // The local TypeToken subclass keeps the List<MappingSection> type argument for Gson.
        class MappingSectionList : TypeToken<List<MappingSection>>()

        // The asset holds a bare section list, so it is wrapped in a Mapping whose status stays
        // "ok".
        val sections = context.assets.open("mapping.json").use {
            gson.fromJson<List<MappingSection>>(it.bufferedReader(), MappingSectionList().type)
        }
        return Mapping(MappingResult(sections))
    }

    override fun writeCacheMapping(mapping: Mapping): Boolean {
        return try {
            // append=false replaces any earlier cache, and an IOException returns false instead of
            // throwing.
            FileWriter(File(context.cacheDir, "mapping.json"), false).use {
                gson.toJson(mapping, it)
                true
            }
        } catch (_: IOException) {
            false
        }
    }
}
