/*
 * Enumerates the account menu entries, each holding a string resource id in label for its text.
 */
package com.dorritor.ja.catalogue.screen.accountsetting

import com.dorritor.au.catalogue.R

/**
 * accountメニューの一覧
 */
enum class AccountMenu(val label: Int) {
    EDIT_ACCOUNT(R.string.text_memberinfo_edit),
    E_NEWS_LETTER(R.string.text_enewsletter_title),
    EDIT_EMAIL(R.string.text_change_email_title),
    EDIT_PASSWORD(R.string.text_edit_pw_title),
    ORDER_SETTING(R.string.text_express_order_setting_title),
    CREDIT_CARD(R.string.text_creditcard_list),
    GIFT_CARD(R.string.text_uq_gift_card_balance_expire_date_check),
    ADDRESS_BOOK(R.string.text_addressbook_edit),
    CONFIRM_MYSIZE(R.string.text_mysize_confirm_edit),
    SUBMITTED_REVIEW(R.string.text_see_all_submited_review),
    LOGOUT(R.string.text_logout),
    WITHDRAW(R.string.text_withdraw_from_app_membership);

    // AccountMenuGroup defines no groups, so there is no menu list to look up
    fun isLast(group: AccountMenuGroup): Boolean = throw NullPointerException()

    companion object {
        // Holds ten of the twelve entries, EDIT_ACCOUNT through SUBMITTED_REVIEW in declaration
        // order; LOGOUT and WITHDRAW are not included.
        private val setting: List<AccountMenu> = listOf(
            EDIT_ACCOUNT,
            E_NEWS_LETTER,
            EDIT_EMAIL,
            EDIT_PASSWORD,
            ORDER_SETTING,
            CREDIT_CARD,
            GIFT_CARD,
            ADDRESS_BOOK,
            CONFIRM_MYSIZE,
            SUBMITTED_REVIEW
        )
    }
}
