package com.dorritor.ja.catalogue.di

import dagger.Module

/**
 * Dagger module without bindings.
 */
@Module
interface ServiceModule {
}
