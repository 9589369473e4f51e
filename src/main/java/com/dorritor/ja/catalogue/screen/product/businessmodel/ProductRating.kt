/*
 * Holds a product's rating summary: average score, total count, fit value, and a separate count
 * for each star level.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * No check ties the five star counts to totalCount.
 */
data class ProductRating(val average: Float,
                         val totalCount: Int,
                         val fit: Float,
                         val starOneCount: Int,
                         val starTwoCount: Int,
                         val starThreeCount: Int,
                         val starFourCount: Int,
                         val starFiveCount: Int)
