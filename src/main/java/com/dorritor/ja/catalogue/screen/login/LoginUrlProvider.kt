/*
 * Interface with no members, implemented by LoginUrlProviderImpl and injected into
 * NewWebLoginUseCaseImpl.
 */
package com.dorritor.ja.catalogue.screen.login

interface LoginUrlProvider
