/*
 * Empty Dagger module class; the factory classes that carry its name in this package supply its
 * bindings.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.Module

@Module
class NetworkModule
