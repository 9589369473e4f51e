/*
 * Open, serializable base type for the category kinds that taxonomy lists hold.
 */
package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

import java.io.Serializable

open class CategoryBusinessModel : Serializable
