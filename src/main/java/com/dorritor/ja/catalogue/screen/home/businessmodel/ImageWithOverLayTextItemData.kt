/*
 * One overlay item with a title and an image URL, which is itself also a HomeData.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class ImageWithOverLayTextItemData (
    val title: String,
    val imageUrl: String
) : HomeData()
