package com.dorritor.ja.catalogue.di.data

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the DM version.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DmVersion
