/*
 * Loads the locally saved list of already-read news ids, stored as a JSON string array in
 * newsIdFile.
 */
package com.quamenix.data.message

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader

class NewsLocal(
    newsFile: File,
    internal val newsIdFile: File,
    internal val gson: Gson
) {

    /**
     * 既読のニュースIDを取得する
     */
    fun readAlreadyReadNewsIds(): List<String>? {
        // A missing file or malformed JSON returns null rather than throwing; the caller maps null
        // to an empty list.
        try {
            FileReader(newsIdFile).use {
                val type = object : TypeToken<List<String>>() {}.type
                return gson.fromJson(it, type)
            }
        } catch (e: JsonIOException) {
        } catch (e: JsonSyntaxException) {
        } catch (e: FileNotFoundException) {
        }
        // NOP
        return null
    }
}
