/*
 * Search destination holding a query, path, color and size codes, sort, offset and limit, all
 * nullable, so callers must handle any absent value.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class SearchDestination(val dest: Any?,
                             val query: String?,
                             val path: String?,
                             val colorCodes: Any?,
                             val sizeCodes: Any?,
                             val sort: String?,
                             val offset: Int?,
                             val limit: Int?
):Destination()
