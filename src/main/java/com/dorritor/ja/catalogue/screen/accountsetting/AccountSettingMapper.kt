/*
 * Converts a pair of a linkage flag and an optional linkage result into the account setting
 * business model; every Mapper method here goes through toBusinessModel.
 */
package com.dorritor.ja.catalogue.screen.accountsetting

import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.common.Mapper
import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel

class AccountSettingMapper : Mapper<Pair<Boolean, AccountLinkageResult?>, AccountSettingBusinessModel> {

    override fun transform(entity: Pair<Boolean, AccountLinkageResult?>) = toBusinessModel(entity)

    override fun transformToList(entity: Pair<Boolean, AccountLinkageResult?>) = listOf(entity)
        .map { toBusinessModel(it) }

    override fun transformList(entities: List<Pair<Boolean, AccountLinkageResult?>>) = entities.map { toBusinessModel(it) }

    /**
     * The pair's first value becomes hasLinkage; with a null second, the four String fields become
     * empty strings while payStatus and uid stay null, so Pair(false, null) gives empty strings,
     * false and two nulls.
     */
    fun toBusinessModel(entity: Pair<Boolean, AccountLinkageResult?>): AccountSettingBusinessModel =
        entity.second.let {
            AccountSettingBusinessModel(
                ecMemberId = it?.ecMemberId ?: "",
                email = it?.accountEmail ?: "",
                hasLinkage = entity.first,
                sub = it?.sub ?: "",
                deviceId = it?.deviceId ?: "",
                payStatus = it?.payStatus,
                uid = it?.uid
            )
        }
}
