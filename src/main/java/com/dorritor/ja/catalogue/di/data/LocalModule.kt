/*
 * Empty Dagger module class to which the LocalModule factories in this package belong.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.Module

@Module
class LocalModule
