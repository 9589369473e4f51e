/*
 * Empty Dagger module included in the app component, with no provider methods declared.
 */
package com.dorritor.ja.catalogue.di

import dagger.Module

@Module
class HelperModule {
}
