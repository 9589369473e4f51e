/*
 * Declares an empty marker class with no members or behavior.
 */
package com.quamenix.data.utils

class Signal
