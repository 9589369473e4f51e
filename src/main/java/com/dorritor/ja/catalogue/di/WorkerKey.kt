/*
 * Declares the map key annotation that tags a worker factory binding with its ListenableWorker
 * class, as WorkerBindingModule does for FcmWorker.
 */
package com.dorritor.ja.catalogue.di

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey(@Suppress("unused") val value: KClass<out ListenableWorker>)
