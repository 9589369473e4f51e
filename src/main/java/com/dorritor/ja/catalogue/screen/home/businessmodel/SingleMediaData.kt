/*
 * Home item pairing untyped media data with a title, a description, and a price kept as a string
 * beside its currency.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class SingleMediaData(val videoImageData: Any?,
                           val title: String?,
                           val description: String?,
                           val price: String?,
                           val currency: String?
)
    :HomeData()
