/*
 * A gender is one kind of category and adds nothing to the base type.
 */
package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

class GenderBusinessModel : CategoryBusinessModel()
