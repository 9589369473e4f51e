package com.dorritor.ja.catalogue.screen.accountsetting

import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.common.Mapper
import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel

class AccountSettingMapper : Mapper<Pair<Boolean, AccountLinkageResult?>, AccountSettingBusinessModel> {

    /**
     * The cast checks only that the entity is a Pair; the element types are checked when the
     * values are read.
     */
    override fun transform(entity: Pair<Boolean, AccountLinkageResult?>) = toBusinessModel(entity as Pair<Boolean, AccountLinkageResult?>)

    /**
     * Wraps the single entity as a one-element list.
     */
    override fun transformToList(entity: Pair<Boolean, AccountLinkageResult?>) = listOf(entity)
        .map { toBusinessModel(it as Pair<Boolean, AccountLinkageResult?>) }

    override fun transformList(entities: List<Pair<Boolean, AccountLinkageResult?>>) = entities.map { it as Pair<Boolean, AccountLinkageResult?> }
        .map { toBusinessModel(it) }

    /**
     * A null linkage result gives empty strings for the text fields and nulls for payStatus and
     * uid; hasLinkage always comes from the pair's first value.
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
