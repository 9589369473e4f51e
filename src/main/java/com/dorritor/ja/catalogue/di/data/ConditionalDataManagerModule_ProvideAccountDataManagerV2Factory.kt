/*
 * Builds the V2 account data manager implementation from nine injected providers. get pulls one
 * value from each provider and passes them to the AccountDataManagerV2Impl constructor. It takes
 * brand and region out of the web API parameter rather than passing that parameter object itself.
 * Nothing is cached here, so each call constructs a new manager unless the binding is scoped by
 * the caller.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.account.AccountDataManager
import com.quamenix.data.account.AccountDataManagerV2Impl
import com.quamenix.data.account.AccountRemoteV2
import com.quamenix.data.account.LinkageLocal
import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.common.Mapper
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.account.entity.Account
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.RegionPreferences
import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalDataManagerModule_ProvideAccountDataManagerV2Factory(
    @JvmField val accountRemoteV2Provider: Provider<AccountRemoteV2>,
    @JvmField val linkageLocalProvider: Provider<LinkageLocal>,
    @JvmField val memberMapperProvider: Provider<Mapper<Account, MemberBusinessModel>>,
    @JvmField val cookieDataManagerProvider: Provider<CookieDataManager>,
    @JvmField val accountSettingMapperProvider: dagger.internal.Provider<Mapper<Pair<Boolean, AccountLinkageResult?>, AccountSettingBusinessModel>>,
    @JvmField val webApiParameterProvider: Provider<ApiParameter>,
    @JvmField val webApiErrorHandlerProvider: Provider<ApiErrorHandler>,
    @JvmField val accountPreferencesProvider: Provider<AccountPreferences>,
    @JvmField val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel>> {
    override fun get(): AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel> {
        // Each provider is queried exactly once per call; whether a dependency is shared or fresh
        // depends on that dependency's own binding.
        val accountRemoteV2 = accountRemoteV2Provider.get()
        val linkageLocal = linkageLocalProvider.get()
        val memberMapper = memberMapperProvider.get()
        val cookieDataManager = cookieDataManagerProvider.get()
        val accountSettingMapper = accountSettingMapperProvider.get()
        val webApiParameter = webApiParameterProvider.get()
        val webApiErrorHandler = webApiErrorHandlerProvider.get()
        val accountPreferences = accountPreferencesProvider.get()
        val regionPreferences = regionPreferencesProvider.get()
        // Arguments are positional, so this order must match the implementation's parameter list:
        // brand, region, remote, local, member mapper, setting mapper, cookie manager, error
        // handler, then account and region preferences. Note that the setting mapper comes before
        // the cookie manager here, unlike in the field list.
        return AccountDataManagerV2Impl(
            webApiParameter.brand,
            webApiParameter.region,
            accountRemoteV2,
            linkageLocal,
            memberMapper,
            accountSettingMapper,
            cookieDataManager,
            webApiErrorHandler,
            accountPreferences,
            regionPreferences
        )
    }
}
