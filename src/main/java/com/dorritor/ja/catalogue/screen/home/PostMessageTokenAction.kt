package com.dorritor.ja.catalogue.screen.home

/**
 * Post message token action
 *
 * @constructor Create empty Post message token action
 */
internal class PostMessageTokenAction : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()

    }
}
