/*
 * Web login use case contract; adds a withdrawal-time local cache clear to UseCase.
 */
package com.dorritor.ja.catalogue.screen.login.web

import com.dorritor.ja.catalogue.screen.common.UseCase

interface NewWebLoginUseCase : UseCase
{
    fun clearLocalCachesForWithdrawal();
}
