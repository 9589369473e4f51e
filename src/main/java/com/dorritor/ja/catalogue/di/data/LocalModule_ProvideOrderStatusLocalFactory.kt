/*
 * Builds an OrderStatusLocal around an ObjectBox Box of OrderStatusCache entities taken from the
 * BoxStore held by the DefaultLocalFactory.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.order.OrderStatusLocal
import com.quamenix.data.order.entity.local.OrderStatusCache

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.objectbox.Box
import io.objectbox.BoxStore

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideOrderStatusLocalFactory(
  val localFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<OrderStatusLocal> {
  override fun get(): OrderStatusLocal {
    val localFactory: DefaultLocalFactory = localFactoryProvider.get()
    // Reading boxStore.value yields the BoxStore shared through the DefaultLocalFactory; the
    // search and store factories read the same property.
    val boxStore: BoxStore = localFactory.boxStore.value
    // boxFor gives the Box for one entity class.
    val box: Box<OrderStatusCache> = boxStore.boxFor(OrderStatusCache::class.java)
    return OrderStatusLocal(box)
  }
}
