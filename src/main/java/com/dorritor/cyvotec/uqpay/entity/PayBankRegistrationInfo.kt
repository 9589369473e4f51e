package com.dorritor.cyvotec.uqpay.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in an Intent or Bundle between screens. Bank code, account type,
 * limit type and cardholder fields must be non-null; branch, deposit type, account name and number
 * may be null, with a separate flag recorded for each.
 */
@Parcelize
data class PayBankRegistrationInfo(
    val accountType: String,               // 口座種別 required
    val bankCode: String,                  // 金融機関コード required
    val branchCode: String?,               // 支店コード
    val accountName: String?,              // 口座名義
    val depositType: String?,              // 預金種別
    val accountNum: String?,               // 口座番号
    val limitType: String,                 // 上限区分 required
    val cardholderName: String,            // カード会員名 required
    val cardholderEmailAddress: String,    // メールアドレス required
    val accountNameFlag: Boolean,          // 口座名義フラグ required
    val accountNumFlag: Boolean,           // 口座番号フラグ required
    val branchCodeFlag: Boolean,           // 支店コードフラグ required
    val depositTypeFlag: Boolean,          // 預金種別フラグ required
) : Parcelable
