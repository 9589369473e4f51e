/*
 * Declares an empty account menu group type with no members.
 */
package com.dorritor.ja.catalogue.screen.accountsetting

class AccountMenuGroup {

}
