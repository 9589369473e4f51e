/*
 * Builds a NewsLocal the same way as MessageLocal: two file names from StringsModule factories,
 * each wrapped in a File, plus the DefaultLocalFactory's Gson.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.message.NewsLocal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.io.File

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideNewsLocalFactory(
  val localFactoryProvider: Provider<DefaultLocalFactory>,
  val newsFilenameProvider: StringsModule_ProvideNewsFilenameFactory,
  val newsIdFilenameProvider: StringsModule_ProvideNewsIdFilenameFactory
) : Factory<NewsLocal> {
  override fun get(): NewsLocal {
    val localFactory: DefaultLocalFactory = localFactoryProvider.get()
    val newsFilename: String = newsFilenameProvider.get()
    val newsIdFilename: String = newsIdFilenameProvider.get()
    // Argument order matters: the news name goes first and the news id name second, matching the
    // positions used for MessageLocal.
    return NewsLocal(File(newsFilename), File(newsIdFilename), localFactory.gson)
  }
}
