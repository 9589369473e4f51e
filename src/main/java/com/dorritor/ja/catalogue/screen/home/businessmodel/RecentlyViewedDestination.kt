/*
 * Destination with no fields; not being a data class, its instances compare by identity.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

class RecentlyViewedDestination: Destination()
