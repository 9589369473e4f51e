/*
 * Fetches the category mapping over HTTP with Retrofit. Brand and region come from the injected
 * RemoteContext and the locale from the user settings, and RetrofitV1ApiResultHandler turns the
 * raw Result into a Single<Mapping>.
 */
package com.quamenix.data.mapping

import dagger.Lazy

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@Singleton
internal class MappingRemoteV1 @Inject constructor(
    @Named("webapi+") private val context: RemoteContext,
    @Named("V1") private val retrofit: Retrofit,
    private val userLocalSetting: Lazy<UserLocalSetting>
) : MappingRemote {
    override fun fetchMapping(): Single<Mapping> {
        // The locale is read when fetchMapping is called. For example, brand "b" and region "r"
        // request b/r/mapping/category?locale=….
        return retrofit.create(Api::class.java)
            .fetchMapping(context.brandName, context.region, userLocalSetting.get().apiLocale)
            .compose(RetrofitV1ApiResultHandler())
    }

    interface Api {
        /**
         * Retrofit leaves out the locale query when it is null.
         */
        @GET("{brand}/{region}/mapping/category")
        fun fetchMapping(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?
        ): Single<Result<Mapping>>
    }
}
