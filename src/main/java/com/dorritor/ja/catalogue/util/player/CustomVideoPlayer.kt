/*
 * Declares a CustomVideoPlayer class whose only member is an empty companion object.
 */
package com.dorritor.ja.catalogue.util.player

class CustomVideoPlayer {
    companion object
}
