/*
 * Declares an empty Dagger module class with no bindings or members of its own.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.Module

@Module
public class DataModule
