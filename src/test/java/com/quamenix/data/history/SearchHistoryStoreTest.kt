/*
 * Runs on Robolectric and records search keywords through QueryHistoryDataManagerImpl backed by
 * SearchLocalBox. It then checks the keyword lists per region and across regions, and checks that
 * a second manager over a freshly opened store reads back the same rows.
 */
package com.quamenix.data.history

import com.google.gson.Gson
import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.common.Mapper
import com.quamenix.data.history.entity.SearchHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchHistoryStoreTest {
    /**
     * Reduces the stored rows to their keywords, so each assertion compares plain strings in the
     * order the stream emits them.
     */
    private val keywords = object : Mapper<List<SearchHistory>, List<String>> {
        override fun transform(entity: List<SearchHistory>) = entity.map { it.keyword }
        override fun transformList(entities: List<List<SearchHistory>>) = entities.map { transform(it) }
        override fun transformToList(entity: List<SearchHistory>) = listOf(transform(entity))
    }

    private fun openLocal(): SearchLocal {
        // Each call goes through a new DefaultLocalFactory, so the reopened check depends on rows
        // written through the first box being visible through the second.
        val store = DefaultLocalFactory(RuntimeEnvironment.getApplication(), Gson()).boxStore.value
        return SearchLocalBox(store.boxFor(SearchHistory::class.java))
    }

    @Test
    fun searchesComeBackNewestFirstAndSurviveAReopenedStore() {
        val manager = QueryHistoryDataManagerImpl(openLocal(), keywords)
        for (query in listOf("shirt", "pants", "SHIRT")) {
            manager.addSearchQuery(query, "au").blockingAwait()
            // A 5 ms pause separates the additions, and the expected lists follow the order in
            // which they were made.
            Thread.sleep(5)
        }
        // Because this is stored under jp, it must stay out of the au list, yet it leads the list
        // that spans regions.
        manager.addSearchQuery("socks", "jp").blockingAwait()

        // The repeated keyword (matched case-insensitively) moved to the top instead of adding a row.
        assertEquals(listOf("SHIRT", "pants"), manager.getSearchHistoryStream("au", false).blockingFirst())

        val reopened = QueryHistoryDataManagerImpl(openLocal(), keywords)
        assertEquals(listOf("SHIRT", "pants"), reopened.getSearchHistoryStream("au", false).blockingFirst())
        // With a null region and the flag set, keywords of every region come back: socks (added
        // last, jp) first, then SHIRT and pants.
        assertEquals(listOf("socks", "SHIRT", "pants"), reopened.getSearchHistoryStream(null, true).blockingFirst())
    }
}
