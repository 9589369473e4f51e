/*
 * Section title item: typed title text plus untyped, nullable subtitle, color, header type,
 * alignment and margins.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class TitleData(val title: String?,
                     val subTitle: Any?,
                     val color: Any?,
                     val headerType: Any?,
                     val alignment: Any?,
                     val margins: Any?)
    :HomeData()
