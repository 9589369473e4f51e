/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.quamenix.data.product

class ProductRemoteV2
