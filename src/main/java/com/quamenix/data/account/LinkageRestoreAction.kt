/*
 * Holds one deferred write as an opcode, a target manager and an argument, and performs it when
 * RxJava runs the Action. The opcode decides which manager type the target is cast to and what the
 * argument must be, so the three constructor values have to agree.
 */
package com.quamenix.data.account

import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.history.QueryHistoryDataManagerImpl
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import com.quamenix.data.preferences.CommonPreferencesDataManagerImpl
import com.quamenix.data.preferences.entity.IqChatSetting
import com.quamenix.data.preferences.entity.VideoSetting

import io.reactivex.rxjava3.functions.Action

/**
 * RxJava actions that apply deferred updates to the data managers.
 */
class LinkageRestoreAction(private val opcode: Int,
                           private val target: Any,
                           private val argument: Any) : Action {
    @Throws(Exception::class)
    override fun run() {
        // None of the casts are checked when the action is built. A target or argument of the
        // wrong type fails with ClassCastException only when run is called.
        when (opcode) {
            0 -> {
                val accountManager = target as AccountDataManagerV2Impl<*, Any>
                val linkageState = argument as Pair<Boolean, AccountLinkageResult?>
                accountManager.linkageSubject.onNext(accountManager.accountSettingsMapper.transform(linkageState))
            }
            1 -> {
                val historyManager = target as QueryHistoryDataManagerImpl<*>
                val search = argument as SearchHistory
                historyManager.local.putSearch(search)
            }
            2 -> {
                val historyManager = target as QueryHistoryDataManagerImpl<*>
                val localQueries = argument as List<String>
                // Each plain query string becomes a KEYWORD entry. currentTimeMillis is read once
                // per element, so entries created in one call can carry slightly different
                // timestamps.
                historyManager.local.migrateSearchHistory(
                    localQueries.map { inputText -> SearchHistory(type = SearchType.KEYWORD, keyword = inputText,
                        timestamp = System.currentTimeMillis()) })
            }
            3 -> {
                val preferencesManager = target as CommonPreferencesDataManagerImpl
                preferencesManager.preferences.putIqChatSetting(argument as IqChatSetting)
            }
            4 -> {
                val preferencesManager = target as CommonPreferencesDataManagerImpl
                preferencesManager.preferences.putVideoSetting(argument as VideoSetting)
            }
            else -> {
                val preferencesManager = target as CommonPreferencesDataManagerImpl
                // Every opcode outside 0 to 4 reaches this branch, and a null argument is stored
                // as a delivery time of 0L.
                val deliveryTime = argument as Long?
                preferencesManager.preferences.putLatestMessageDeliveryTime(deliveryTime ?: 0L)
            }
        }
    }

}
