/*
 * Enumerates three review kinds, TOP, LIST and MORE, which carry no data.
 */
package com.dorritor.ja.catalogue.screen.common

enum class ReviewType {
    TOP,
    LIST,
    MORE
}
