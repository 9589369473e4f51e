/*
 * Empty Dagger module class; it declares no provide methods of its own.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.Module

@Module
class MapperModule
