/*
 * Empty Dagger module that declares no bindings or providers.
 */
package com.dorritor.ja.catalogue.common.di

import dagger.Module

@Module
abstract class FlutterUseCaseModule
