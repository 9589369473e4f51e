/*
 * An IOException signalling that no network is available, with an optional message.
 */
package com.dorritor.ja.catalogue.screen.common

import java.io.IOException

class NetworkNotAvailableException(override val message: String? = null) :
    IOException(message)
