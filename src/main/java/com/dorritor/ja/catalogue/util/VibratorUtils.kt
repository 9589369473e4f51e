/*
 * Declares an empty VibratorUtils class with no members or behaviour of its own.
 */
package com.dorritor.ja.catalogue.util

class VibratorUtils
