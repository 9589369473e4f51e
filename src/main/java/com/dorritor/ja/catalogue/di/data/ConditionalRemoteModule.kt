/*
 * Declares a Dagger module class with no provider methods or included modules.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.Module

@Module
class ConditionalRemoteModule {
}
