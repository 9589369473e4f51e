/*
 * Lists the gender groups an item can be tagged with for ranking.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

enum class GenderForRanking {
    MEN, WOMEN, KIDS, BABY
}
