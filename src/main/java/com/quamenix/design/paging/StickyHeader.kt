/*
 * Declares an empty interface that adds no members.
 */
package com.quamenix.design.paging

interface StickyHeader
