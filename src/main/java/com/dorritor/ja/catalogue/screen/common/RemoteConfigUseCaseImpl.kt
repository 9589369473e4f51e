/*
 * An empty implementation of RemoteConfigUseCase that holds no state or behaviour.
 */
package com.dorritor.ja.catalogue.screen.common

class RemoteConfigUseCaseImpl : RemoteConfigUseCase
