/*
 * Declares an empty WebViewCacheHelper class with no members or behaviour of its own.
 */
package com.dorritor.ja.catalogue.util

class WebViewCacheHelper
