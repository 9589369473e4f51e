/*
 * Creates a MessageDataManager typed to MessageBusinessModel, combining a remote message source,
 * local message and news stores, the common preferences manager, a mapper from Message to
 * MessageBusinessModel and a device name provider. The mapper's output type must match the
 * manager's type argument, which ties this factory to that business model.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.Mapper
import com.quamenix.data.message.entity.Message
import com.quamenix.data.devices.DeviceNameProvider
import com.quamenix.data.message.MessageDataManager
import com.quamenix.data.message.MessageDataManagerImpl
import com.quamenix.data.message.MessageLocal
import com.quamenix.data.message.MessageRemote
import com.quamenix.data.message.NewsLocal
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageBusinessModel

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataManagerModule_ProvideMessageDataManagerFactory(
  public val remoteProvider: Provider<MessageRemote>,
  public val messageLocalProvider: Provider<MessageLocal>,
  public val newsLocalProvider: Provider<NewsLocal>,
  public val commonPreferencesDataManagerProvider: Provider<CommonPreferencesDataManager>,
  public val mapperProvider: Provider<Mapper<Message, MessageBusinessModel>>,
  public val deviceNameProviderProvider: dagger.internal.Provider<DeviceNameProvider>
) : Factory<MessageDataManager<MessageBusinessModel>> {
  /**
   * A new MessageDataManagerImpl is built per call; the six providers are read in constructor
   * order, the remote first and the device name last.
   */
  public override fun `get`(): MessageDataManager<MessageBusinessModel> =
      MessageDataManagerImpl(remoteProvider.get(), messageLocalProvider.get(),
      newsLocalProvider.get(), commonPreferencesDataManagerProvider.get(), mapperProvider.get(),
      deviceNameProviderProvider.get())
}
