/*
 * Destination with no fields; as a plain class, its instances compare by identity.
 */
package com.dorritor.ja.catalogue.screen.home.businessmodel

class RankingDestination: Destination() {

}
