package com.dorritor.ja.catalogue.di.data

import dagger.Module

/**
 * PreferencesModule provides all components related with preference storage.
 */
@Module
class PreferencesModule
