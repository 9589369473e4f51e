package com.dorritor.cyvotec.uqpay.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable for passing between screens; every field is non-null, so optionalData1 and
 * optionalData2 need a value even when unused. Holds the card number and security code in plain
 * strings.
 */
@Parcelize
data class PayCreditCardRegistrationInfo(
    val accountType: String,               // 口座種別 required
    val accountNum: String,                // 口座番号 required
    val expiryDate: String,                // 有効期限 required
    val cvv: String,                       // セキュリティコード required
    val activation: Boolean,               // アクティベーション要否 required
    val isThreeDSecure: Boolean,           // 3Dセキュリティ利用要否 required
    val cardAttributeJudgeType: String,    // カード属性判別区分 required
    val limitType: String,                 // 上限区分 required
    val cardholderName: String,            // カード会員名 required
    val cardholderEmailAddress: String,    // メールアドレス required
    val optionalData1: String,             // 任意データ1 required
    val optionalData2: String,             // 任意データ2 required
) : Parcelable
