/*
 * Checks that SearchDataManagerImpl saves a StoreSelection into shared preferences through
 * StoreSelectionLocal, reads back an equal one, and clears it to an empty store ID. A stream
 * subscribed before any change records both the saved and the cleared value. The remote and mapper
 * appear only as constructor arguments.
 */
package com.quamenix.data.search

import android.content.Context
import com.google.gson.Gson
import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameterImpl
import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.preferences.RegionPreferencesImpl
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.store.entity.local.StoreSelection
import com.quamenix.data.store.entity.local.StoreSelectionLocal
import com.quamenix.data.store.entity.local.StoreSelectionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreSelectionTest {

    @Test
    fun savedStoreIsKeptUnderItsKeysReadBackAndCleared() {
        val app = RuntimeEnvironment.getApplication()
        // This same preferences object is handed to StoreSelectionLocal, so reading it directly
        // below shows which keys and value forms the local store writes.
        val preferences = app.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // ApiParameterImpl needs region preferences, and these are kept in a separate file from
        // the store selection.
        val regionPreferences = RegionPreferencesImpl(app.getSharedPreferences("region_data", Context.MODE_PRIVATE))
        // The remote is never called here; the web API only has to exist.
        val webApi = Retrofit.Builder().baseUrl("http://localhost/").build().create(SearchRemote.WebApi::class.java)
        val remote = SearchRemote(webApi, ApiParameterImpl("uq", "au", regionPreferences, emptyList()), ApiErrorHandler(Gson()))
        // Returns the response unchanged, typed as Any.
        val unused = object : Mapper<SPAResponseT<List<SearchRecommendedStore>>, Any> {
            override fun transform(entity: SPAResponseT<List<SearchRecommendedStore>>): Any = entity
            override fun transformList(entities: List<SPAResponseT<List<SearchRecommendedStore>>>): List<Any> = entities
            override fun transformToList(entity: SPAResponseT<List<SearchRecommendedStore>>): List<Any> = listOf(entity)
        }
        val manager = SearchDataManagerImpl(remote, StoreSelectionLocal(preferences), unused)
        // The subscription starts before anything is saved, and the last assertion expects exactly
        // two values, saved then cleared, so no extra value is expected when subscribing.
        val stream = manager.storeSelectionStream.test()

        // The ID is expected under store_id_key_6, and the type under store_selection_type_key as
        // its enum name, USER_SELECTED.
        manager.setStoreSelection(StoreSelection("6180", "Ginza", StoreSelectionType.USER_SELECTED, BusinessStatus.OPEN, 1000L))

        assertEquals("6180", preferences.getString("store_id_key_6", null))
        assertEquals("USER_SELECTED", preferences.getString("store_selection_type_key", null))
        // The selection read back must equal the one saved in all five fields, not just the ID.
        assertEquals(StoreSelection("6180", "Ginza", StoreSelectionType.USER_SELECTED, BusinessStatus.OPEN, 1000L), manager.storeSelection)

        manager.clearStoreSelection()
        // Clearing leaves a selection that is not null, with an empty ID rather than 6180.
        assertEquals("", manager.storeSelection.g1ImsStoreId6)
        assertEquals(listOf("6180", ""), stream.values().map { it.g1ImsStoreId6 })
    }
}
