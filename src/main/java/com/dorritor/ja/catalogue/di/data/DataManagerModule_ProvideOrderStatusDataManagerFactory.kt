/*
 * Builds an OrderStatusDataManager for OrderStatusBusinessModel from a remote source, a local
 * store and a mapper. The mapper takes a Pair of an OrderStatusResult and an OrderStatusCache that
 * may be null, so it has to handle results that have no cached counterpart.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.Mapper
import com.quamenix.data.order.entity.local.OrderStatusCache
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.OrderStatusDataManager
import com.quamenix.data.order.OrderStatusDataManagerImpl
import com.quamenix.data.order.OrderStatusLocal
import com.quamenix.data.order.OrderStatusRemote
import com.dorritor.ja.catalogue.screen.order.businessmodel.OrderStatusBusinessModel

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataManagerModule_ProvideOrderStatusDataManagerFactory(
  public val mapperProvider: dagger.internal.Provider<Mapper<Pair<OrderStatusResult, OrderStatusCache?>, OrderStatusBusinessModel>>,
  public val remoteProvider: Provider<OrderStatusRemote>,
  public val localProvider: Provider<OrderStatusLocal>
) : Factory<OrderStatusDataManager<OrderStatusBusinessModel>> {
  /**
   * The fields list the mapper first, but the constructor takes remote, local, then mapper, and
   * the providers are read in that constructor order.
   */
  public override fun `get`(): OrderStatusDataManager<OrderStatusBusinessModel> =
      OrderStatusDataManagerImpl(remoteProvider.get(), localProvider.get(), mapperProvider.get())
}
