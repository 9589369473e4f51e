/*
 * A marker interface with no members, implemented by RemoteConfigUseCaseImpl.
 */
package com.dorritor.ja.catalogue.screen.common

interface RemoteConfigUseCase
