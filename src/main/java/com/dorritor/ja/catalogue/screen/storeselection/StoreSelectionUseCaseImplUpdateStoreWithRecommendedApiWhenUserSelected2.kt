package com.dorritor.ja.catalogue.screen.storeselection

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Invoking this always throws NullPointerException.
 */
internal class StoreSelectionUseCaseImplUpdateStoreWithRecommendedApiWhenUserSelected2 :
    Lambda<Any?>(0),
    Function0<Any?> {
    // no receiver is attached to this callback, so it always fails
    override fun invoke(): Any? = throw NullPointerException()
}
