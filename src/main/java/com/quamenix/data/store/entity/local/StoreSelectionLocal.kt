/*
 * Pairs preference storage with a subject that replays the latest store selection to each new
 * subscriber.
 */
package com.quamenix.data.store.entity.local

import android.content.SharedPreferences
import io.reactivex.rxjava3.subjects.BehaviorSubject

class StoreSelectionLocal(val sharedPreferences: SharedPreferences) {
    val subject: BehaviorSubject<StoreSelection> = BehaviorSubject.create()
}
