/*
 * Dagger module class whose body declares no providers.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.Module

@Module
class VideoNetworkModule {
}
