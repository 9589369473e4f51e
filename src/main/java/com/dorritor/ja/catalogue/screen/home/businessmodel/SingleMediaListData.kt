/*
 * Home item holding untyped items and adapter plus a window-attachment flag.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class SingleMediaListData(val items: Any?,
                               val adapter: Any?,
                               val isAttachedToWindow: Boolean)
    :HomeData()
