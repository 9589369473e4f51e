/*
 * Implements LoginUrlProvider; of its three constructor parameters, only apiParameter is kept as a
 * property.
 */
package com.dorritor.ja.catalogue.screen.login

import com.quamenix.data.Endpoint
import com.quamenix.data.common.ApiParameter

class LoginUrlProviderImpl(
    loginScheme: String,
    endpoint: Endpoint,
    private val apiParameter: ApiParameter
) : LoginUrlProvider
