/*
 * Converts an account entity's result into a member business model. All three Mapper entry points
 * delegate to toBusinessModel, so single and list conversions always give the same fields.
 */
package com.dorritor.ja.catalogue.screen.member

import com.quamenix.data.account.entity.Account
import com.quamenix.data.common.Mapper
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel

class MemberMapper : Mapper<Account, MemberBusinessModel> {
    /**
     * Member and basket ids are converted to strings, and the uqPayInvalidated flag is carried
     * over as changeAccount.
     */
    fun toBusinessModel(entity: Account): MemberBusinessModel {
        return MemberBusinessModel(
            entity.result.memberId.toString(),
            entity.result.basketId.toString(),
            entity.result.uqPayInvalidated,
            entity.result.mergeNotifyFlag,
            entity.result.showMfaPhoneNumberPrompt
        )
    }

    override fun transform(entity: Account): MemberBusinessModel = toBusinessModel(entity)
    override fun transformList(entities: List<Account>): List<MemberBusinessModel> =
        entities.map { item -> toBusinessModel(item) }

    /**
     * Wraps the one converted account in a single-element list.
     */
    override fun transformToList(entity: Account): List<MemberBusinessModel> = listOf(toBusinessModel(entity))
}
