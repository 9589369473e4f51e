package com.quamenix.data.message

import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Action
import java.io.File
import java.io.FileWriter
import java.io.IOException

/**
 * Rx Action that records id as seen; kind ACTION_NEWS_FILE targets the news id file, any
 * other value the message id file.
 */
class LocalIdListSaveAction(val manager: MessageDataManagerImpl<*>, val id: String, val kind: Int) : Action {

    override fun run() {
        when (kind) {
            ACTION_NEWS_FILE -> {
                val newsLocal = manager.newsLocal
                appendId(newsLocal.readAlreadyReadNewsIds(), newsLocal.newsIdFile, newsLocal.gson)
            }
            else -> {
                val messageLocal = manager.messageLocal
                appendId(messageLocal.readAlreadyReadMessageIds(), messageLocal.messageIdFile, messageLocal.gson)
            }
        }
    }

    // Adds the id to the stored list and rewrites the file; I/O errors are ignored.
    private fun appendId(storedIds: List<String>?, file: File, gson: Gson) {
        // A missing stored list counts as empty, so the first id creates a one-element list.
        val ids = (storedIds ?: emptyList()).toMutableList()
        // Duplicates are skipped, so running twice leaves one entry and no rewrite.
        if (!ids.contains(id)) {
            ids.add(id)
            try {
                // Overwrites rather than appends, so the whole list, old ids plus the new one, is
                // serialized each time.
                FileWriter(file, false).use { gson.toJson(ids, it) }
            } catch (e: IOException) {
            }
        }
    }

    companion object {

        const val ACTION_NEWS_FILE = 0
    }
}
