/*
 * Declares a runtime-retained injection qualifier that separates bindings of one type; its
 * companion object is empty.
 */
package com.dorritor.ja.catalogue.di.data

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class BackendType {

    companion object
}
