/*
 * Supplies Android's ConnectivityManager to the Dagger graph by taking the Application from the
 * instance factory and asking it for the connectivity system service on every get call.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideConnectivityManagerFactory(
  val applicationProvider: InstanceFactory<*>
) : Factory<ConnectivityManager> {
  override fun get(): ConnectivityManager {
    // The cast throws ClassCastException if the held instance is not an Application.
    val application: Context = applicationProvider.get() as Application
    return application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  }
}
