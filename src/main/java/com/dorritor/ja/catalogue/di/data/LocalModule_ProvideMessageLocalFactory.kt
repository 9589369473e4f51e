/*
 * Builds a MessageLocal from two file names supplied by the StringsModule factories and the Gson
 * held by the DefaultLocalFactory.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.message.MessageLocal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import dagger.internal.Provider

import java.io.File

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideMessageLocalFactory(
  val localFactoryProvider: Provider<DefaultLocalFactory>,
  val messageFilenameProvider: StringsModule_ProvideMessageFilenameFactory,
  val messageIdFilenameProvider: StringsModule_ProvideMessageIdFilenameFactory
) : Factory<MessageLocal> {
  override fun get(): MessageLocal {
    val localFactory: DefaultLocalFactory = localFactoryProvider.get()
    // Both names are read from the StringsModule factory fields on every get call rather than
    // being stored in this factory.
    val messageFilename: String = messageFilenameProvider.get()
    val messageIdFilename: String = messageIdFilenameProvider.get()
    // Each name becomes a File with no parent directory added here; the message file goes first
    // and the id file second.
    return MessageLocal(File(messageFilename), File(messageIdFilename), localFactory.gson)
  }
}
