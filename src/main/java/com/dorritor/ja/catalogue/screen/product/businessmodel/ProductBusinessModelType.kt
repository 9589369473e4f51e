/*
 * Abstract base type with no members, so it defines no behaviour of its own.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

abstract class ProductBusinessModelType
