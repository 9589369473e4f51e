/*
 * Checks preference classes against real SharedPreferences files under Robolectric. Each test
 * builds the implementation over named preference files and writes through its API. It then reads
 * the value back both through the API and straight from the file under its raw key. The data
 * managers' Rx results are waited on with blockingAwait and blockingGet, and cart count changes
 * are collected with an Rx TestObserver.
 */
package com.quamenix.data.preferences

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesRoundTripTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun accessTokenIsSavedAndReadUnderTheAccountKey() {
        val accountData = app.getSharedPreferences("account_data", Context.MODE_PRIVATE)
        val regionPreferences = RegionPreferencesImpl(app.getSharedPreferences("region_data", Context.MODE_PRIVATE))
        val dataManager = AccountPreferencesDataManagerImpl(AccountPreferencesImpl(accountData, regionPreferences, false))

        dataManager.putAccessToken("token-1").blockingAwait()

        // The token is stored in account_data under the raw key "accesstoken->token".
        assertEquals("token-1", accountData.getString("accesstoken->token", null))
        assertEquals("token-1", dataManager.getAccessToken().blockingGet())
    }

    @Test
    fun cartCountObserversSeeTheCountClearedToZero() {
        val accountData = app.getSharedPreferences("account_data", Context.MODE_PRIVATE)
        val regionPreferences = RegionPreferencesImpl(app.getSharedPreferences("region_data", Context.MODE_PRIVATE))
        val dataManager = AccountPreferencesDataManagerImpl(AccountPreferencesImpl(accountData, regionPreferences, false))
        // Subscribes before any write. assertValues(3, 0) then requires exactly these two
        // emissions in order, with nothing emitted on subscribe, and the clear shows up as 0.
        val counts = dataManager.notifyCartProductsCount().test()

        dataManager.putCartProductsCount(3).blockingAwait()
        dataManager.clearCartProductsCount().blockingAwait()

        counts.assertValues(3, 0)
    }

    @Test
    fun commonPreferencesKeepOnboardingAndFcmToken() {
        val uqapp = app.getSharedPreferences("uqapp", Context.MODE_PRIVATE)
        // Only the "uqapp" file is checked, because both values are expected there under the keys
        // below.
        val preferences = CommonPreferencesImpl(uqapp, app.getSharedPreferences("legacy", Context.MODE_PRIVATE))

        preferences.putIsOnboardingCompleted(true)
        preferences.putFcmRegistrationToken("fcm-1")

        assertTrue(uqapp.getBoolean("is_onboarding_completed", false))
        assertTrue(preferences.getIsOnboardingCompleted())
        assertEquals("fcm-1", uqapp.getString("uqapp_fcm_token", null))
        assertEquals("fcm-1", CommonPreferencesDataManagerImpl(preferences).getFcmRegistrationToken().blockingGet())
    }
}
