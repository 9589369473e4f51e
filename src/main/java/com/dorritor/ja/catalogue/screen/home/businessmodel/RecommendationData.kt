/*
 * Home item holding only a nullable scheme string.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

data class RecommendationData(val scheme: String?):HomeData()
