/*
 * Declares an empty Dagger module with no bindings or included modules.
 */
package com.dorritor.ja.catalogue.di.activity

import dagger.Module

@Module
interface HomeActivityModule {
}
