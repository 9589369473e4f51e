/*
 * Destination with no fields whose instances compare by identity, not by value.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

class RecommendationDestination: Destination()
