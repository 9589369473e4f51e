/*
 * Declares a class with no constructor parameters and no members.
 */
package com.quamenix.data.common

class ChannelKeyProvider
