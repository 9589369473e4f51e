/*
 * Supplies a RetrofitFactory configured with RxJava 3 call adaptation and Gson JSON conversion.
 * Callers get it through one shared, stateless factory instance.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class NetworkModule_ProvideRetrofitFactoryFactory : Factory<RetrofitFactory> {
    override fun get(): RetrofitFactory {
        // Both library factories are created fresh on each call, and GsonConverterFactory.create()
        // uses a default Gson instance.
        return RetrofitFactory(
                RxJava3CallAdapterFactory.create(), GsonConverterFactory.create())
    }

    /**
     * create() always returns the same holder instance, so every caller shares one factory.
     */
    companion object {
        @JvmStatic
        fun create(): NetworkModule_ProvideRetrofitFactoryFactory =
                InstanceHolder.INSTANCE
    }

    object InstanceHolder {
        @JvmField
        val INSTANCE = NetworkModule_ProvideRetrofitFactoryFactory()
    }
}
