/*
 * Empty Dagger module, listed in the app component, that contributes no bindings.
 */
package com.dorritor.ja.catalogue.di

import dagger.Module

@Module
interface ActivityModule {
}
