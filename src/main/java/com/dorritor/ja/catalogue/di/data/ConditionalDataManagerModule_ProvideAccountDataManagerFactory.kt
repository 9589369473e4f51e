/*
 * Supplies the account data manager binding by delegating to the provider of the V2 account data
 * manager. Each get call wraps that provider in a DoubleCheck lazy, reads its value once,
 * null-checks it and returns it. The result is whatever the V2 provider yields on that call.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.account.AccountDataManager
import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel
import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
class ConditionalDataManagerModule_ProvideAccountDataManagerFactory(
    @JvmField val accountDataManagerV2Provider: Provider<AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel>>
) : Factory<AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel>> {
    override fun get(): AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel> {
        // The lazy is created anew on each call, so it caches nothing between calls; any sharing
        // comes from the delegate provider's own scope.
        val accountDataManagerV2: Lazy<AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel>> =
            DoubleCheck.lazy(accountDataManagerV2Provider)
        val accountDataManager = accountDataManagerV2.get()
        // Throws a NullPointerException if the delegate returned null.
        Preconditions.checkNotNullFromProvides(accountDataManager)
        return accountDataManager
    }
}
