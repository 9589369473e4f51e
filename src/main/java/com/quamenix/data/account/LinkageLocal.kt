package com.quamenix.data.account

import com.quamenix.data.account.entity.AccountLinkageResult

/**
 * Holds state in memory only: linkage stays null until first stored, and linked holds the
 * flag from the last LinkageStoreAction.
 */
class LinkageLocal {
    var linkage: AccountLinkageResult? = null
    var linked = false
}
