/*
 * Empty Dagger module; this class body holds no bindings.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.Module

@Module
class StringsModule {
}
