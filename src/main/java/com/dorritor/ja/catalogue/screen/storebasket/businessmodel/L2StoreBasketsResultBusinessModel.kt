/*
 * Wraps a list of stores typed as Any, so callers must check each element's type before using it.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class L2StoreBasketsResultBusinessModel(val stores:List<Any>)
