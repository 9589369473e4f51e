/*
 * Declares an empty interface that PagingAdapter implements, adding no members.
 */
package com.quamenix.design.paging

interface StickyHeaderHandler
