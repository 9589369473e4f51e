/*
 * Declares a class whose only member is an empty companion object.
 */
package com.dorritor.ja.catalogue.util

class JsCallbackBroker {
    companion object
}
