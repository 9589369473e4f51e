/*
 * Private Boolean-to-Unit function that ignores the network-state value it receives.
 */
package com.dorritor.ja.catalogue.ext

private class NetworkStateHandler : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {

    }
}
