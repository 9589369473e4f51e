/*
 * ObjectBox entity that stores one string payload under an id the caller assigns.
 */
package com.quamenix.data.store.entity.local

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class StoreCache(
    @Id(assignable = true)
    var id: Long = 0,

    val data: String
)
