/*
 * Declares the map key annotation that tags a binding method with its ViewModel class, building
 * the map that ViewModelFactory reads.
 */
package com.dorritor.ja.catalogue.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ViewModelKey(
    @Suppress("unused")
    val value: KClass<out ViewModel>
)
